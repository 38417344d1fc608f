/*
 * Binds a LinearLayout root that holds an ImageView with ID more_iv and a SlidingTabLayout with ID
 * tab_layout. inflate builds the layout and delegates to bind, which checks both IDs in that order
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.smartbed.R;

public final class IncludeDeviceListFixedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private IncludeDeviceListFixedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreIv, @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.moreIv = moreIv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDeviceListFixedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeviceListFixedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_device_list_fixed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDeviceListFixedLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the missing ID; if both views are absent,
    // only more_iv is reported.
    int id;
    missingId: {
      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeDeviceListFixedLayoutBinding((LinearLayout) rootView, moreIv, tabLayout);
    }
    // Resolves the ID to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
