/*
 * Connects WeightMonthFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching fragment field and wires the left_back_ll and right_next_ll taps to
 * onClickLeftIv and onClickRight. unbind reverses all of it and can run only once per instance.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.CustomComparisonRect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeightMonthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that is what makes a second unbind throw.
   */
  private WeightMonthFragment target;

  /**
   * view7f090259 and view7f090374 are kept only so that unbind can remove the click listeners it
   * set.
   */
  private View view7f090259;

  private View view7f090374;

  public WeightMonthFragment_ViewBinding(final WeightMonthFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or wrong type throws, and the quoted text names the field in the message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mCalender = Utils.findRequiredViewAsType(source, R.id.calender_view, "field 'mCalender'", CalendarView.class);
    target.mChangeWeightLineChartLl = Utils.findRequiredViewAsType(source, R.id.change_weight_lineChart_ll, "field 'mChangeWeightLineChartLl'", LinearLayout.class);
    target.mAvgStatisticalTitleTv = Utils.findRequiredViewAsType(source, R.id.avg_statistical_title_tv, "field 'mAvgStatisticalTitleTv'", TextView.class);
    target.mDiffWeightTv = Utils.findRequiredViewAsType(source, R.id.change_weight_tv, "field 'mDiffWeightTv'", TextView.class);
    target.mSeriousLeanTv = Utils.findRequiredViewAsType(source, R.id.serious_lean_tv, "field 'mSeriousLeanTv'", TextView.class);
    target.mExcessiveLeanTv = Utils.findRequiredViewAsType(source, R.id.excessive_lean_tv, "field 'mExcessiveLeanTv'", TextView.class);
    target.mThinTv = Utils.findRequiredViewAsType(source, R.id.thin_tv, "field 'mThinTv'", TextView.class);
    target.mNormalTv = Utils.findRequiredViewAsType(source, R.id.normal_tv, "field 'mNormalTv'", TextView.class);
    target.mFatterTv = Utils.findRequiredViewAsType(source, R.id.fatter_tv, "field 'mFatterTv'", TextView.class);
    target.mFatTv = Utils.findRequiredViewAsType(source, R.id.fat_tv, "field 'mFatTv'", TextView.class);
    target.mObesityTv = Utils.findRequiredViewAsType(source, R.id.obesity_tv, "field 'mObesityTv'", TextView.class);
    target.mSevereObesityTv = Utils.findRequiredViewAsType(source, R.id.severe_obesity_tv, "field 'mSevereObesityTv'", TextView.class);
    target.mComparisonWeightTv = Utils.findRequiredViewAsType(source, R.id.comparison_weight_tv, "field 'mComparisonWeightTv'", TextView.class);
    target.mComparisonBmiTv = Utils.findRequiredViewAsType(source, R.id.comparison_bmi_tv, "field 'mComparisonBmiTv'", TextView.class);
    target.mWeightAvgRect = Utils.findRequiredViewAsType(source, R.id.weight_avg_rect, "field 'mWeightAvgRect'", CustomComparisonRect.class);
    target.mBmiRect = Utils.findRequiredViewAsType(source, R.id.bmi_rect, "field 'mBmiRect'", CustomComparisonRect.class);
    target.mChangeWeightTrendsTv = Utils.findRequiredViewAsType(source, R.id.change_weight_trends_tv, "field 'mChangeWeightTrendsTv'", TextView.class);
    target.mWeightLineChartLl = Utils.findRequiredViewAsType(source, R.id.weight_lineChart_ll, "field 'mWeightLineChartLl'", LinearLayout.class);
    target.mMaxHeavyTitleTv = Utils.findRequiredViewAsType(source, R.id.max_heavy_title_tv, "field 'mMaxHeavyTitleTv'", TextView.class);
    target.mMaxHeavyTv = Utils.findRequiredViewAsType(source, R.id.max_heavy_tv, "field 'mMaxHeavyTv'", TextView.class);
    target.mMaxChangeTitleTv = Utils.findRequiredViewAsType(source, R.id.max_change_title_tv, "field 'mMaxChangeTitleTv'", TextView.class);
    target.mMaxChangeTv = Utils.findRequiredViewAsType(source, R.id.max_change_tv, "field 'mMaxChangeTv'", TextView.class);
    // Found without a cast because only a click listener is attached, so any View type works here.
    view7f090259 = Utils.findRequiredView(source, R.id.left_back_ll, "method 'onClickLeftIv'");
    // DebouncingOnClickListener drops a tap that follows before the first one has been handled. A
    // quick double tap therefore asks the presenter for one previous month, not two.
    view7f090259.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftIv(p0);
      }
    });
    view7f090374 = Utils.findRequiredView(source, R.id.right_next_ll, "method 'onClickRight'");
    view7f090374.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeightMonthFragment target = this.target;
    // Calling unbind twice is treated as a bug and throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the old view tree be released while the fragment object
    // lives on. Fragment code that runs after this sees null fields.
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mDateTv = null;
    target.mCalender = null;
    target.mChangeWeightLineChartLl = null;
    target.mAvgStatisticalTitleTv = null;
    target.mDiffWeightTv = null;
    target.mSeriousLeanTv = null;
    target.mExcessiveLeanTv = null;
    target.mThinTv = null;
    target.mNormalTv = null;
    target.mFatterTv = null;
    target.mFatTv = null;
    target.mObesityTv = null;
    target.mSevereObesityTv = null;
    target.mComparisonWeightTv = null;
    target.mComparisonBmiTv = null;
    target.mWeightAvgRect = null;
    target.mBmiRect = null;
    target.mChangeWeightTrendsTv = null;
    target.mWeightLineChartLl = null;
    target.mMaxHeavyTitleTv = null;
    target.mMaxHeavyTv = null;
    target.mMaxChangeTitleTv = null;
    target.mMaxChangeTv = null;

    // Removing the listeners breaks the link from the views back to the fragment as well.
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
  }
}
