/*
 * Binds SmartFragment's tab layout, view pager, add frame and add icon, and routes taps on the add
 * frame to onClickAdd. unbind() nulls the fields, then detaches the listener through the saved
 * view.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds SmartFragment's view fields and click handlers from its layout.
 * unbind() reverses this.
 */
public class SmartFragment_ViewBinding implements Unbinder {
  private SmartFragment target;

  private View viewAddFl;

  public SmartFragment_ViewBinding(final SmartFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The add frame is both a field and a click target, so it is found once, cast to FrameLayout
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.add_fl, "field 'mAddFl' and method 'onClickAdd'");
    target.mAddFl = Utils.castView(view, R.id.add_fl, "field 'mAddFl'", FrameLayout.class);
    viewAddFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    target.mAddIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'mAddIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mAddFl = null;
    target.mAddIv = null;

    // The listener is removed through viewAddFl, not target.mAddFl, because that field was nulled
    // just above.
    viewAddFl.setOnClickListener(null);
    viewAddFl = null;
  }
}
