/*
 * Binds fragment_sleep_layout, whose root is a LinearLayout, to typed fields for that root and its
 * ViewPager with id view_pager. With one required child, bind does a single lookup and either
 * throws naming view_pager or returns a new binding from the private constructor.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galronex.smartbed.R;

public final class FragmentSleepLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSleepLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep_layout, parent, false);
    // Attaching is done here, after inflation, so a null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepLayoutBinding bind(@NonNull View rootView) {
    // The cast expects the view_pager id to sit on an androidx ViewPager; another widget under
    // that id throws ClassCastException here rather than the missing-view exception.
    ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view_pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires the tree's top view to be a LinearLayout, matching the type getRoot
    // promises.
    return new FragmentSleepLayoutBinding((LinearLayout) rootView, viewPager);
  }
}
