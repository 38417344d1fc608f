/*
 * Wraps the smart-operate-device-list layout in a holder with a LinearLayout, a number TextView, a
 * RecyclerView and an IndicatorSeekBar from the warkiz widget library. Inflating hands the new
 * tree to bind, whose four ordered lookups either all succeed or stop at the first missing id and
 * throw.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivitySmartOperateDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as IndicatorSeekBar, so the view under seek_bar must be of that class or a subclass.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  private ActivitySmartOperateDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView numberTv,
      @NonNull RecyclerView recyclerView, @NonNull IndicatorSeekBar seekBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.numberTv = numberTv;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartOperateDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartOperateDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below only when it
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_smart_operate_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartOperateDeviceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // R.id.recycler_view is the same constant other layouts use; findViewById searches only this
      // root and its descendants, so it resolves to this layout's list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      IndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // Field and parameter order follow the alphabetical lookup order, linear_layout through
      // seek_bar.
      return new ActivitySmartOperateDeviceListBinding((LinearLayout) rootView, linearLayout,
          numberTv, recyclerView, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
