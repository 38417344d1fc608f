/*
 * Binds a view tree whose root is a SmartRefreshLayout, holding an AppBarLayout and a ViewPager.
 * inflate builds the tree and passes it to bind. bind checks the app bar, takes the refresh layout
 * from the root itself, and then checks the pager. rootView and swipeRefresh therefore refer to
 * the same object, so changes made through either field act on one view.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Must be an AppBarLayout. Another view class with this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the root view again, not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewPager;

  private FragmentDeviceLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. The parent, if any, only supplies layout params, and
    // adding is done below.
    View root = inflater.inflate(R.layout.fragment_device_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        // id is assigned only where a lookup fails, and each failure breaks out at once, so id is
        // set whenever it is read after the block.
        id = R.id.app_bar;
        break missingId;
      }

      // There is no lookup here, so this step cannot fail. A root that is not a SmartRefreshLayout
      // throws ClassCastException at this cast.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      // Checked after app_bar. If both are missing, app_bar is the id reported.
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      return new FragmentDeviceLayoutBinding((SmartRefreshLayout) rootView, appBar, swipeRefresh,
          viewPager);
    }
    // The message names the failed id by its "package:id/name" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
