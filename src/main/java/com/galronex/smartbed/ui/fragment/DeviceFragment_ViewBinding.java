/*
 * Binds DeviceFragment's views by id into its fields and wires the add and more buttons to
 * onClickAdd and onClickMoreManageIv through debounced click listeners. The two button views are
 * kept so that unbind can detach their listeners and clear every field it set.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  private View addIvView;

  private View moreIvView;

  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain all nine
   * views. The quoted text only names the field or method in that error.
   */
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPage'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mConditionIv = Utils.findRequiredViewAsType(source, R.id.condition_iv, "field 'mConditionIv'", ImageView.class);
    target.mConditionTv = Utils.findRequiredViewAsType(source, R.id.condition_tv, "field 'mConditionTv'", TextView.class);
    target.mHumidifyTv = Utils.findRequiredViewAsType(source, R.id.humidify_tv, "field 'mHumidifyTv'", TextView.class);
    target.mWindTv = Utils.findRequiredViewAsType(source, R.id.wind_tv, "field 'mWindTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.add_iv, "method 'onClickAdd'");
    addIvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the scan screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv, "method 'onClickMoreManageIv'");
    moreIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreManageIv(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw instead of clearing fields twice. Listeners
   * are detached so the button views no longer reference the fragment.
   */
  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPage = null;
    target.mRefreshLayout = null;
    target.mConditionIv = null;
    target.mConditionTv = null;
    target.mHumidifyTv = null;
    target.mWindTv = null;

    addIvView.setOnClickListener(null);
    addIvView = null;
    moreIvView.setOnClickListener(null);
    moreIvView = null;
  }
}
