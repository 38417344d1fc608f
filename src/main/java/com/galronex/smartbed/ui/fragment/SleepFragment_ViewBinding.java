/*
 * Binds SleepFragment by storing its tab layout, view pager, avatar image and user name text, and
 * sends clicks on the user row to onClickUserLl. The row has no fragment field, so it is kept here
 * only for unbind() to detach its listener.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.viewpager.GalronexViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds SleepFragment's view fields and click handlers from its layout.
 * unbind() reverses this.
 */
public class SleepFragment_ViewBinding implements Unbinder {
  private SleepFragment target;

  private View viewUserLl;

  public SleepFragment_ViewBinding(final SleepFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    // The pager is looked up as the app's GalronexViewPager, so the layout must declare that class
    // at this id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", GalronexViewPager.class);
    target.mUserImgIv = Utils.findRequiredViewAsType(source, R.id.user_img_iv, "field 'mUserImgIv'", CircleImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_ll, "method 'onClickUserLl'");
    viewUserLl = view;
    // A debouncing listener drops repeat taps that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mUserImgIv = null;
    target.mUserNameTv = null;

    // Removing the listener stops the row holding a reference to the fragment through the
    // anonymous class.
    viewUserLl.setOnClickListener(null);
    viewUserLl = null;
  }
}
