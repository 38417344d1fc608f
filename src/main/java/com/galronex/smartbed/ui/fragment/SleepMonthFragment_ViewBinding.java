/*
 * Connects a SleepMonthFragment to the views of its layout and later releases them. The
 * constructor looks up each view by id under source, casts it to the field's type and stores it
 * directly in the fragment's fields. It then attaches click listeners to the left back and right
 * next frames that forward to onClickLeft and onClickRight. unbind reverses every step, and only
 * once: it nulls each field, detaches both listeners and drops its own target, and a second call
 * throws.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.haibin.calendarview.CalendarView;
import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.CustomComparisonRect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SleepMonthFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * released.
   */
  private SleepMonthFragment target;

  /**
   * The left_back_fl view, held only so unbind can remove its listener.
   */
  private View view7f090257;

  /**
   * The right_next_fl view, held for the same reason.
   */
  private View view7f090372;

  /**
   * target is final because both anonymous listeners below capture it; source is the root view
   * that every lookup searches under.
   */
  public SleepMonthFragment_ViewBinding(final SleepMonthFragment target, View source) {
    this.target = target;

    // Reused for the two click targets, each stored in its own field before the next lookup.
    View view;
    // Each lookup throws if source lacks the id or the view has another type, so a layout missing
    // any of these views fails here at bind time; the quoted string names the field in that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMainHeadTv = Utils.findRequiredViewAsType(source, R.id.main_head_tv, "field 'mMainHeadTv'", TextView.class);
    // The field keeps its spelling mCalender while the id is calender_view; both must stay in step
    // with the fragment and the layout.
    target.mCalender = Utils.findRequiredViewAsType(source, R.id.calender_view, "field 'mCalender'", CalendarView.class);
    target.mExcellentTv = Utils.findRequiredViewAsType(source, R.id.excellent_tv, "field 'mExcellentTv'", TextView.class);
    target.mQualifiedTv = Utils.findRequiredViewAsType(source, R.id.qualified_tv, "field 'mQualifiedTv'", TextView.class);
    target.mAttentionTv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    target.mImprovementTv = Utils.findRequiredViewAsType(source, R.id.improvement_tv, "field 'mImprovementTv'", TextView.class);
    target.mSleepMonthTipTv = Utils.findRequiredViewAsType(source, R.id.sleep_month_tip_tv, "field 'mSleepMonthTipTv'", TextView.class);
    target.mBasicStatisticsTv = Utils.findRequiredViewAsType(source, R.id.basic_statistics_tv, "field 'mBasicStatisticsTv'", TextView.class);
    // Three MPAndroidChart PieChart fields, one each for day duration, month duration and average
    // score.
    target.mSleepDayDurationPieChart = Utils.findRequiredViewAsType(source, R.id.sleep_day_duration_pieChart, "field 'mSleepDayDurationPieChart'", PieChart.class);
    target.mSleepMonthDurationPieChart = Utils.findRequiredViewAsType(source, R.id.sleep_month_duration_pieChart, "field 'mSleepMonthDurationPieChart'", PieChart.class);
    target.mSleepAvgScorePieChart = Utils.findRequiredViewAsType(source, R.id.sleep_avg_score_pieChart, "field 'mSleepAvgScorePieChart'", PieChart.class);
    target.mSleepDayDurationTv = Utils.findRequiredViewAsType(source, R.id.sleep_day_duration_tv, "field 'mSleepDayDurationTv'", TextView.class);
    target.mSleepMonthDurationTv = Utils.findRequiredViewAsType(source, R.id.sleep_month_duration_tv, "field 'mSleepMonthDurationTv'", TextView.class);
    target.mSleepAvgScoreTv = Utils.findRequiredViewAsType(source, R.id.sleep_avg_score_tv, "field 'mSleepAvgScoreTv'", TextView.class);
    target.mWeightTrendTv = Utils.findRequiredViewAsType(source, R.id.weight_trend_tv, "field 'mWeightTrendTv'", TextView.class);
    // The chart containers bound as LinearLayout here and below are plain layouts; this binding
    // puts no chart into them.
    target.mWeightLineChartLl = Utils.findRequiredViewAsType(source, R.id.weight_lineChart_ll, "field 'mWeightLineChartLl'", LinearLayout.class);
    // Title and value text views come in pairs such as max_heavy_title_tv and max_heavy_tv; some
    // titles are bound further down, out of pair order, which is harmless because each lookup is
    // independent.
    target.mMaxHeavyTitleTv = Utils.findRequiredViewAsType(source, R.id.max_heavy_title_tv, "field 'mMaxHeavyTitleTv'", TextView.class);
    target.mMaxHeavyTv = Utils.findRequiredViewAsType(source, R.id.max_heavy_tv, "field 'mMaxHeavyTv'", TextView.class);
    target.mMaxEarlyTv = Utils.findRequiredViewAsType(source, R.id.max_early_tv, "field 'mMaxEarlyTv'", TextView.class);
    target.mMaxLastTv = Utils.findRequiredViewAsType(source, R.id.max_last_tv, "field 'mMaxLastTv'", TextView.class);
    target.mMaxDurationTv = Utils.findRequiredViewAsType(source, R.id.max_duration_tv, "field 'mMaxDurationTv'", TextView.class);
    target.mMaxFastTv = Utils.findRequiredViewAsType(source, R.id.max_fast_tv, "field 'mMaxFastTv'", TextView.class);
    target.mWakeLastMonthTv = Utils.findRequiredViewAsType(source, R.id.wake_last_month_tv, "field 'mWakeLastMonthTv'", TextView.class);
    target.mWakeNowMonthTv = Utils.findRequiredViewAsType(source, R.id.wake_now_month_tv, "field 'mWakeNowMonthTv'", TextView.class);
    target.mSleepLastMonthTv = Utils.findRequiredViewAsType(source, R.id.sleep_last_month_tv, "field 'mSleepLastMonthTv'", TextView.class);
    target.mSleepNowMonthTv = Utils.findRequiredViewAsType(source, R.id.sleep_now_month_tv, "field 'mSleepNowMonthTv'", TextView.class);
    target.mLastMonthComparisonTv = Utils.findRequiredViewAsType(source, R.id.last_month_comparison_tv, "field 'mLastMonthComparisonTv'", TextView.class);
    // These comparison fields use ids spelled differently from the field names, for example
    // mComparisonAvgWakeupTimeTv comes from comparison_avg_wake_up_time_tv.
    target.mComparisonAvgWakeupTimeTv = Utils.findRequiredViewAsType(source, R.id.comparison_avg_wake_up_time_tv, "field 'mComparisonAvgWakeupTimeTv'", TextView.class);
    target.mComparisonAvgSleepTimeTv = Utils.findRequiredViewAsType(source, R.id.comparison_avg_sleep_time_tv, "field 'mComparisonAvgSleepTimeTv'", TextView.class);
    target.mComparisonSleepDurationTv = Utils.findRequiredViewAsType(source, R.id.comparison_sleep_duration_tv, "field 'mComparisonSleepDurationTv'", TextView.class);
    target.mComparisonAvgSleepScoreTv = Utils.findRequiredViewAsType(source, R.id.comparison_avg_sleep_score_tv, "field 'mComparisonAvgSleepScoreTv'", TextView.class);
    target.mWakeTimeLineChartLl = Utils.findRequiredViewAsType(source, R.id.wake_time_lineChart_ll, "field 'mWakeTimeLineChartLl'", LinearLayout.class);
    target.mSleepTimeLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_time_lineChart_ll, "field 'mSleepTimeLineChartLl'", LinearLayout.class);
    target.mSleepDurationLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_duration_lineChart_ll, "field 'mSleepDurationLineChartLl'", LinearLayout.class);
    target.mSleepDayBarChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_day_barChart_ll, "field 'mSleepDayBarChartLl'", LinearLayout.class);
    // mSleepTotalRect comes from sleep_duration_rect, not from an id named after the field.
    target.mSleepTotalRect = Utils.findRequiredViewAsType(source, R.id.sleep_duration_rect, "field 'mSleepTotalRect'", CustomComparisonRect.class);
    target.mSleepAvgRect = Utils.findRequiredViewAsType(source, R.id.sleep_avg_rect, "field 'mSleepAvgRect'", CustomComparisonRect.class);
    target.mWakeupTimeTrendTv = Utils.findRequiredViewAsType(source, R.id.wake_up_time_trend_tv, "field 'mWakeupTimeTrendTv'", TextView.class);
    target.mMaxEarlyTitleTv = Utils.findRequiredViewAsType(source, R.id.max_early_title_tv, "field 'mMaxEarlyTitleTv'", TextView.class);
    target.mSleepTrendTv = Utils.findRequiredViewAsType(source, R.id.sleep_trend_tv, "field 'mSleepTrendTv'", TextView.class);
    target.mMaxLastTitleTv = Utils.findRequiredViewAsType(source, R.id.max_last_title_tv, "field 'mMaxLastTitleTv'", TextView.class);
    target.mSleepDurationTrendTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_duration_trend_title_tv, "field 'mSleepDurationTrendTitleTv'", TextView.class);
    target.mMaxDurationTitleTv = Utils.findRequiredViewAsType(source, R.id.max_duration_title_tv, "field 'mMaxDurationTitleTv'", TextView.class);
    target.mSleepDayTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_day_title_tv, "field 'mSleepDayTitleTv'", TextView.class);
    target.mMaxFastTitleTv = Utils.findRequiredViewAsType(source, R.id.max_fast_title_tv, "field 'mMaxFastTitleTv'", TextView.class);
    // Click targets use findRequiredView without a cast because they only need setOnClickListener.
    view = Utils.findRequiredView(source, R.id.left_back_fl, "method 'onClickLeft'");
    view7f090257 = view;
    // DebouncingOnClickListener ignores further clicks until it has handled the current one and
    // re-enabled itself, so a rapid double tap leads to one onClickLeft call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on to the fragment's handler.
        target.onClickLeft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_next_fl, "method 'onClickRight'");
    view7f090372 = view;
    // Same debounced forwarding for the right frame, calling onClickRight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight(p0);
      }
    });
  }

  /**
   * Runs at most once per binding; afterwards every bound field in the fragment is null, and code
   * that still uses one fails with a NullPointerException.
   */
  @Override
  public void unbind() {
    SleepMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // Fields are cleared in the same order the constructor set them.
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mMainHeadTv = null;
    target.mCalender = null;
    target.mExcellentTv = null;
    target.mQualifiedTv = null;
    target.mAttentionTv = null;
    target.mImprovementTv = null;
    target.mSleepMonthTipTv = null;
    target.mBasicStatisticsTv = null;
    target.mSleepDayDurationPieChart = null;
    target.mSleepMonthDurationPieChart = null;
    target.mSleepAvgScorePieChart = null;
    target.mSleepDayDurationTv = null;
    target.mSleepMonthDurationTv = null;
    target.mSleepAvgScoreTv = null;
    target.mWeightTrendTv = null;
    target.mWeightLineChartLl = null;
    target.mMaxHeavyTitleTv = null;
    target.mMaxHeavyTv = null;
    target.mMaxEarlyTv = null;
    target.mMaxLastTv = null;
    target.mMaxDurationTv = null;
    target.mMaxFastTv = null;
    target.mWakeLastMonthTv = null;
    target.mWakeNowMonthTv = null;
    target.mSleepLastMonthTv = null;
    target.mSleepNowMonthTv = null;
    target.mLastMonthComparisonTv = null;
    target.mComparisonAvgWakeupTimeTv = null;
    target.mComparisonAvgSleepTimeTv = null;
    target.mComparisonSleepDurationTv = null;
    target.mComparisonAvgSleepScoreTv = null;
    target.mWakeTimeLineChartLl = null;
    target.mSleepTimeLineChartLl = null;
    target.mSleepDurationLineChartLl = null;
    target.mSleepDayBarChartLl = null;
    target.mSleepTotalRect = null;
    target.mSleepAvgRect = null;
    target.mWakeupTimeTrendTv = null;
    target.mMaxEarlyTitleTv = null;
    target.mSleepTrendTv = null;
    target.mMaxLastTitleTv = null;
    target.mSleepDurationTrendTitleTv = null;
    target.mMaxDurationTitleTv = null;
    target.mSleepDayTitleTv = null;
    target.mMaxFastTitleTv = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture
    // target, so the views no longer keep the fragment reachable.
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    // The right frame gets the same treatment; after this the binding holds no references.
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
  }
}
