/*
 * Finds WeightReportFragment's sliding tab layout and androidx view pager under the given root and
 * stores them in its fields; unbind() nulls both once.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds WeightReportFragment's view fields from its layout. unbind() clears them again.
 */
public class WeightReportFragment_ViewBinding implements Unbinder {
  private WeightReportFragment target;

  public WeightReportFragment_ViewBinding(WeightReportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the layout or holds a
    // different view type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WeightReportFragment target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
