/*
 * Binds the five child views of a header layout, two ImageViews and three TextViews, under a
 * LinearLayout root. inflate builds the layout and passes it to bind. bind looks the IDs up in
 * field order, from add_iv first to wind_tv last, and stops at the first one findViewById cannot
 * find, naming it in a NullPointerException. The fields are final and are set once by the private
 * constructor.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class IncludeDeviceListHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addIv and conditionIv are both ImageViews; only their IDs, add_iv and condition_iv, tell them
   * apart.
   */
  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ImageView conditionIv;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final TextView humidifyTv;

  @NonNull
  public final TextView windTv;

  private IncludeDeviceListHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addIv, @NonNull ImageView conditionIv, @NonNull TextView conditionTv,
      @NonNull TextView humidifyTv, @NonNull TextView windTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.conditionIv = conditionIv;
    this.conditionTv = conditionTv;
    this.humidifyTv = humidifyTv;
    this.windTv = windTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeviceListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeviceListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the root is returned
    // instead of the parent.
    View root = inflater.inflate(R.layout.include_device_list_header_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeviceListHeaderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; if humidify_tv is absent, the block breaks with id still
    // equal to it, and wind_tv is never searched for.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.condition_iv;
      ImageView conditionIv = rootView.findViewById(id);
      if (conditionIv == null) {
        break missingId;
      }

      id = R.id.condition_tv;
      TextView conditionTv = rootView.findViewById(id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.humidify_tv;
      TextView humidifyTv = rootView.findViewById(id);
      if (humidifyTv == null) {
        break missingId;
      }

      id = R.id.wind_tv;
      TextView windTv = rootView.findViewById(id);
      if (windTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeDeviceListHeaderLayoutBinding((LinearLayout) rootView, addIv, conditionIv,
          conditionTv, humidifyTv, windTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
