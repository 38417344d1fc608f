/*
 * Connects a SleepWeekFragment to its inflated views. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's field, then hooks the left and right navigation
 * areas to the fragment's onClickLeft and onClickRight. unbind reverses this by clearing those
 * fields and both click listeners. The constructor needs the layout to exist already, and unbind
 * can succeed only once per instance.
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
import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SleepWeekFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SleepWeekFragment target;

  /**
   * Holds the left_back_fl view so that unbind can remove its click listener.
   */
  private View view7f090257;

  /**
   * Holds the right_next_fl view so that unbind can remove its click listener.
   */
  private View view7f090372;

  /**
   * source is the root view searched for every id; an id that is absent from it, or a view of the
   * wrong type, makes the lookup throw, so the layout must contain all of them.
   */
  public SleepWeekFragment_ViewBinding(final SleepWeekFragment target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view before that view is stored in its own
    // field.
    View view;
    // The quoted text names the field and appears only in the error raised when the lookup fails.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMainHeadTv = Utils.findRequiredViewAsType(source, R.id.main_head_tv, "field 'mMainHeadTv'", TextView.class);
    target.mSleepBarChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_barChart_ll, "field 'mSleepBarChartLl'", LinearLayout.class);
    target.mLackOfSleepTv = Utils.findRequiredViewAsType(source, R.id.lack_of_sleep_tv, "field 'mLackOfSleepTv'", TextView.class);
    target.mAdequateSleepTv = Utils.findRequiredViewAsType(source, R.id.adequate_sleep_tv, "field 'mAdequateSleepTv'", TextView.class);
    target.mExcessiveSleepTv = Utils.findRequiredViewAsType(source, R.id.excessive_sleep_tv, "field 'mExcessiveSleepTv'", TextView.class);
    target.mSampleRangeContentTv = Utils.findRequiredViewAsType(source, R.id.sample_range_content_tv, "field 'mSampleRangeContentTv'", TextView.class);
    target.mAvgStatisticalTitleTv = Utils.findRequiredViewAsType(source, R.id.avg_statistical_title_tv, "field 'mAvgStatisticalTitleTv'", TextView.class);
    // The three pie charts are bound as PieChart, while the line and scatter chart slots below are
    // bound only as LinearLayout containers.
    target.mSleepAvgPieChart = Utils.findRequiredViewAsType(source, R.id.sleep_avg_pieChart, "field 'mSleepAvgPieChart'", PieChart.class);
    target.mWakeAvgPieChart = Utils.findRequiredViewAsType(source, R.id.wake_avg_pieChart, "field 'mWakeAvgPieChart'", PieChart.class);
    target.mSleepTotalPieChart = Utils.findRequiredViewAsType(source, R.id.sleep_total_pieChart, "field 'mSleepTotalPieChart'", PieChart.class);
    target.mSleepAvgTv = Utils.findRequiredViewAsType(source, R.id.sleep_avg_tv, "field 'mSleepAvgTv'", TextView.class);
    target.mWakeAvgTv = Utils.findRequiredViewAsType(source, R.id.wake_avg_tv, "field 'mWakeAvgTv'", TextView.class);
    target.mSleepTotalTv = Utils.findRequiredViewAsType(source, R.id.sleep_total_tv, "field 'mSleepTotalTv'", TextView.class);
    target.mWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.weight_title_tv, "field 'mWeightTitleTv'", TextView.class);
    target.mWeightLineChartLl = Utils.findRequiredViewAsType(source, R.id.weight_lineChart_ll, "field 'mWeightLineChartLl'", LinearLayout.class);
    target.mSleepTimeLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_time_lineChart_ll, "field 'mSleepTimeLineChartLl'", LinearLayout.class);
    target.mWakeTimeLineChartLl = Utils.findRequiredViewAsType(source, R.id.wake_time_lineChart_ll, "field 'mWakeTimeLineChartLl'", LinearLayout.class);
    target.mMoveLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_move_lineChart_ll, "field 'mMoveLineChartLl'", LinearLayout.class);
    target.mBreathLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_breath_lineChart_ll, "field 'mBreathLineChartLl'", LinearLayout.class);
    target.mSnoreLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_snore_lineChart_ll, "field 'mSnoreLineChartLl'", LinearLayout.class);
    target.mScoreLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_score_lineChart_ll, "field 'mScoreLineChartLl'", LinearLayout.class);
    target.mSleepAgeLineChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_age_lineChart_ll, "field 'mSleepAgeLineChartLl'", LinearLayout.class);
    target.mSleepTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_time_title_tv, "field 'mSleepTimeTitleTv'", TextView.class);
    target.mWakeTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.wake_time_title_tv, "field 'mWakeTimeTitleTv'", TextView.class);
    target.mSleepMoveTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_move_title_tv, "field 'mSleepMoveTitleTv'", TextView.class);
    target.mSleepBreathTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_breath_title_tv, "field 'mSleepBreathTitleTv'", TextView.class);
    target.mSleepTalkTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_talk_title_tv, "field 'mSleepTalkTitleTv'", TextView.class);
    target.mSleepCoughTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_cough_title_tv, "field 'mSleepCoughTitleTv'", TextView.class);
    target.mSleepSnoreTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_snore_title_tv, "field 'mSleepSnoreTitleTv'", TextView.class);
    target.mSleepScoreTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_score_title_tv, "field 'mSleepScoreTitleTv'", TextView.class);
    target.mSleepAgeTitleTv = Utils.findRequiredViewAsType(source, R.id.sleep_age_title_tv, "field 'mSleepAgeTitleTv'", TextView.class);
    // Talk and cough data get scatter chart containers rather than the line chart containers used
    // above.
    target.mTalkScatterChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_talk_scatterChart_ll, "field 'mTalkScatterChartLl'", LinearLayout.class);
    target.mCoughScatterChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_cough_scatterChart_ll, "field 'mCoughScatterChartLl'", LinearLayout.class);
    // This lookup returns a plain View, because only a click handler is attached and no typed
    // field is set.
    view = Utils.findRequiredView(source, R.id.left_back_fl, "method 'onClickLeft'");
    view7f090257 = view;
    // The debouncing listener drops clicks that arrive in the same burst, so a rapid double tap
    // normally calls onClickLeft only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft(p0);
      }
    });
    // Same pattern for the right area, routed to onClickRight.
    view = Utils.findRequiredView(source, R.id.right_next_fl, "method 'onClickRight'");
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's views are released.
    SleepWeekFragment target = this.target;
    // A second call finds the field already null and fails here, instead of touching a fragment
    // whose views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment no longer holds views once
    // unbind returns.
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mMainHeadTv = null;
    target.mSleepBarChartLl = null;
    target.mLackOfSleepTv = null;
    target.mAdequateSleepTv = null;
    target.mExcessiveSleepTv = null;
    target.mSampleRangeContentTv = null;
    target.mAvgStatisticalTitleTv = null;
    target.mSleepAvgPieChart = null;
    target.mWakeAvgPieChart = null;
    target.mSleepTotalPieChart = null;
    target.mSleepAvgTv = null;
    target.mWakeAvgTv = null;
    target.mSleepTotalTv = null;
    target.mWeightTitleTv = null;
    target.mWeightLineChartLl = null;
    target.mSleepTimeLineChartLl = null;
    target.mWakeTimeLineChartLl = null;
    target.mMoveLineChartLl = null;
    target.mBreathLineChartLl = null;
    target.mSnoreLineChartLl = null;
    target.mScoreLineChartLl = null;
    target.mSleepAgeLineChartLl = null;
    target.mSleepTimeTitleTv = null;
    target.mWakeTimeTitleTv = null;
    target.mSleepMoveTitleTv = null;
    target.mSleepBreathTitleTv = null;
    target.mSleepTalkTitleTv = null;
    target.mSleepCoughTitleTv = null;
    target.mSleepSnoreTitleTv = null;
    target.mSleepScoreTitleTv = null;
    target.mSleepAgeTitleTv = null;
    target.mTalkScatterChartLl = null;
    target.mCoughScatterChartLl = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the fragment.
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
  }
}
