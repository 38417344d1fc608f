/*
 * Binds the month sleep report layout's views to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * hand the new root to bind, or passes an already inflated root straight to bind. Bind looks up
 * each of the 44 child views by resource id in the order written. If all are found, it passes them
 * to the private constructor, which stores them in final fields. The first id that finds no view
 * stops the lookup, and bind throws a NullPointerException naming that id's resource.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.haibin.calendarview.CalendarView;
import com.galronex.moduleecharts.ECharts;
import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.CustomComparisonRect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the layout's root LinearLayout and one final, public reference per child view; instances
 * are built only in bind after every lookup succeeds, so no field is left null.
 */
public final class FragmentSleepMonthLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final TextView basicStatisticsTv;

  /**
   * Calendar widget from the haibin CalendarView library, found under R.id.calender_view; the
   * field keeps that spelling.
   */
  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final TextView comparisonAvgSleepScoreTv;

  @NonNull
  public final TextView comparisonAvgSleepTimeTv;

  @NonNull
  public final TextView comparisonAvgWakeUpTimeTv;

  @NonNull
  public final TextView comparisonSleepDurationTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView excellentTv;

  @NonNull
  public final TextView improvementTv;

  @NonNull
  public final TextView lastMonthComparisonTv;

  /**
   * Plain ImageView reference, as is rightNextIv; the binding only finds and stores the view and
   * sets up no click handling, so any listener has to be added by the caller.
   */
  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final TextView maxDurationTitleTv;

  @NonNull
  public final TextView maxDurationTv;

  @NonNull
  public final TextView maxEarlyTitleTv;

  @NonNull
  public final TextView maxEarlyTv;

  @NonNull
  public final TextView maxFastTitleTv;

  @NonNull
  public final TextView maxFastTv;

  @NonNull
  public final TextView maxLastTitleTv;

  @NonNull
  public final TextView maxLastTv;

  @NonNull
  public final TextView qualifiedTv;

  /**
   * Refresh container from the SmartRefreshLayout library; like the other fields it is a child
   * found inside the root, not the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightNextIv;

  @NonNull
  public final CustomComparisonRect sleepAvgRect;

  /**
   * The three PieChart fields use the MPAndroidChart class, while the four ECharts fields use the
   * app's moduleecharts widget; bind only finds and stores them and leaves all chart setup to the
   * caller.
   */
  @NonNull
  public final PieChart sleepAvgScorePieChart;

  @NonNull
  public final TextView sleepAvgScoreTv;

  @NonNull
  public final ECharts sleepDayBarChart;

  @NonNull
  public final PieChart sleepDayDurationPieChart;

  @NonNull
  public final TextView sleepDayDurationTv;

  @NonNull
  public final TextView sleepDayTitleTv;

  @NonNull
  public final ECharts sleepDurationLineChart;

  @NonNull
  public final CustomComparisonRect sleepDurationRect;

  @NonNull
  public final TextView sleepDurationTrendTitleTv;

  @NonNull
  public final TextView sleepLastMonthTv;

  @NonNull
  public final PieChart sleepMonthDurationPieChart;

  @NonNull
  public final TextView sleepMonthDurationTv;

  @NonNull
  public final TextView sleepMonthTipTv;

  @NonNull
  public final TextView sleepNowMonthTv;

  @NonNull
  public final ECharts sleepTimeLineChart;

  @NonNull
  public final TextView sleepTrendTv;

  @NonNull
  public final TextView wakeLastMonthTv;

  @NonNull
  public final TextView wakeNowMonthTv;

  @NonNull
  public final ECharts wakeTimeLineChart;

  @NonNull
  public final TextView wakeUpTimeTrendTv;

  /**
   * Private: bind calls it only after every argument has been found, so each parameter really is
   * non-null as annotated.
   */
  private FragmentSleepMonthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionTv, @NonNull TextView basicStatisticsTv,
      @NonNull CalendarView calenderView, @NonNull TextView comparisonAvgSleepScoreTv,
      @NonNull TextView comparisonAvgSleepTimeTv, @NonNull TextView comparisonAvgWakeUpTimeTv,
      @NonNull TextView comparisonSleepDurationTv, @NonNull TextView dateTv,
      @NonNull TextView excellentTv, @NonNull TextView improvementTv,
      @NonNull TextView lastMonthComparisonTv, @NonNull ImageView leftBackIv,
      @NonNull TextView maxDurationTitleTv, @NonNull TextView maxDurationTv,
      @NonNull TextView maxEarlyTitleTv, @NonNull TextView maxEarlyTv,
      @NonNull TextView maxFastTitleTv, @NonNull TextView maxFastTv,
      @NonNull TextView maxLastTitleTv, @NonNull TextView maxLastTv, @NonNull TextView qualifiedTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rightNextIv,
      @NonNull CustomComparisonRect sleepAvgRect, @NonNull PieChart sleepAvgScorePieChart,
      @NonNull TextView sleepAvgScoreTv, @NonNull ECharts sleepDayBarChart,
      @NonNull PieChart sleepDayDurationPieChart, @NonNull TextView sleepDayDurationTv,
      @NonNull TextView sleepDayTitleTv, @NonNull ECharts sleepDurationLineChart,
      @NonNull CustomComparisonRect sleepDurationRect,
      @NonNull TextView sleepDurationTrendTitleTv, @NonNull TextView sleepLastMonthTv,
      @NonNull PieChart sleepMonthDurationPieChart, @NonNull TextView sleepMonthDurationTv,
      @NonNull TextView sleepMonthTipTv, @NonNull TextView sleepNowMonthTv,
      @NonNull ECharts sleepTimeLineChart, @NonNull TextView sleepTrendTv,
      @NonNull TextView wakeLastMonthTv, @NonNull TextView wakeNowMonthTv,
      @NonNull ECharts wakeTimeLineChart, @NonNull TextView wakeUpTimeTrendTv) {
    // Plain assignments in parameter order. Adding a view means adding a field, a parameter here,
    // a lookup in bind and an argument in the matching position of bind's constructor call. Many
    // parameters share the TextView type, so a swapped pair would still compile.
    this.rootView = rootView;
    this.attentionTv = attentionTv;
    this.basicStatisticsTv = basicStatisticsTv;
    this.calenderView = calenderView;
    this.comparisonAvgSleepScoreTv = comparisonAvgSleepScoreTv;
    this.comparisonAvgSleepTimeTv = comparisonAvgSleepTimeTv;
    this.comparisonAvgWakeUpTimeTv = comparisonAvgWakeUpTimeTv;
    this.comparisonSleepDurationTv = comparisonSleepDurationTv;
    this.dateTv = dateTv;
    this.excellentTv = excellentTv;
    this.improvementTv = improvementTv;
    this.lastMonthComparisonTv = lastMonthComparisonTv;
    this.leftBackIv = leftBackIv;
    this.maxDurationTitleTv = maxDurationTitleTv;
    this.maxDurationTv = maxDurationTv;
    this.maxEarlyTitleTv = maxEarlyTitleTv;
    this.maxEarlyTv = maxEarlyTv;
    this.maxFastTitleTv = maxFastTitleTv;
    this.maxFastTv = maxFastTv;
    this.maxLastTitleTv = maxLastTitleTv;
    this.maxLastTv = maxLastTv;
    this.qualifiedTv = qualifiedTv;
    this.refreshLayout = refreshLayout;
    this.rightNextIv = rightNextIv;
    this.sleepAvgRect = sleepAvgRect;
    this.sleepAvgScorePieChart = sleepAvgScorePieChart;
    this.sleepAvgScoreTv = sleepAvgScoreTv;
    this.sleepDayBarChart = sleepDayBarChart;
    this.sleepDayDurationPieChart = sleepDayDurationPieChart;
    this.sleepDayDurationTv = sleepDayDurationTv;
    this.sleepDayTitleTv = sleepDayTitleTv;
    this.sleepDurationLineChart = sleepDurationLineChart;
    this.sleepDurationRect = sleepDurationRect;
    this.sleepDurationTrendTitleTv = sleepDurationTrendTitleTv;
    this.sleepLastMonthTv = sleepLastMonthTv;
    this.sleepMonthDurationPieChart = sleepMonthDurationPieChart;
    this.sleepMonthDurationTv = sleepMonthDurationTv;
    this.sleepMonthTipTv = sleepMonthTipTv;
    this.sleepNowMonthTv = sleepNowMonthTv;
    this.sleepTimeLineChart = sleepTimeLineChart;
    this.sleepTrendTv = sleepTrendTv;
    this.wakeLastMonthTv = wakeLastMonthTv;
    this.wakeNowMonthTv = wakeNowMonthTv;
    this.wakeTimeLineChart = wakeTimeLineChart;
    this.wakeUpTimeTrendTv = wakeUpTimeTrendTv;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * delegates to the three-argument form.
   */
  @NonNull
  public static FragmentSleepMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, addView
   * below throws NullPointerException.
   */
  @NonNull
  public static FragmentSleepMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout params for the root, and attaching is done by hand below, so the view passed
    // to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_sleep_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same lookup and failure path as a caller that inflated the view itself and
    // called bind directly.
    return bind(root);
  }

  /**
   * Expects the root of fragment_sleep_month_layout; any other view fails either at the first id
   * it lacks or at the LinearLayout cast before the constructor.
   */
  @NonNull
  public static FragmentSleepMonthLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // id is set before each lookup, so when a break happens it still holds the id that failed; the
    // block leaves only by the final return or by a break.
    missingId: {
      // Lookups stop at the first miss: a layout lacking both attention_tv and date_tv reports
      // only attention_tv, since that is looked up first.
      id = R.id.attention_tv;
      // findViewById searches the root and all its descendants and returns the first match, so an
      // id used twice in the layout binds whichever view the search reaches first.
      TextView attentionTv = rootView.findViewById(id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.basic_statistics_tv;
      TextView basicStatisticsTv = rootView.findViewById(id);
      if (basicStatisticsTv == null) {
        break missingId;
      }

      id = R.id.calender_view;
      CalendarView calenderView = rootView.findViewById(id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.comparison_avg_sleep_score_tv;
      TextView comparisonAvgSleepScoreTv = rootView.findViewById(id);
      if (comparisonAvgSleepScoreTv == null) {
        break missingId;
      }

      id = R.id.comparison_avg_sleep_time_tv;
      TextView comparisonAvgSleepTimeTv = rootView.findViewById(id);
      if (comparisonAvgSleepTimeTv == null) {
        break missingId;
      }

      id = R.id.comparison_avg_wake_up_time_tv;
      TextView comparisonAvgWakeUpTimeTv = rootView.findViewById(id);
      if (comparisonAvgWakeUpTimeTv == null) {
        break missingId;
      }

      id = R.id.comparison_sleep_duration_tv;
      TextView comparisonSleepDurationTv = rootView.findViewById(id);
      if (comparisonSleepDurationTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.excellent_tv;
      TextView excellentTv = rootView.findViewById(id);
      if (excellentTv == null) {
        break missingId;
      }

      id = R.id.improvement_tv;
      TextView improvementTv = rootView.findViewById(id);
      if (improvementTv == null) {
        break missingId;
      }

      id = R.id.last_month_comparison_tv;
      TextView lastMonthComparisonTv = rootView.findViewById(id);
      if (lastMonthComparisonTv == null) {
        break missingId;
      }

      id = R.id.left_back_iv;
      ImageView leftBackIv = rootView.findViewById(id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.max_duration_title_tv;
      TextView maxDurationTitleTv = rootView.findViewById(id);
      if (maxDurationTitleTv == null) {
        break missingId;
      }

      id = R.id.max_duration_tv;
      TextView maxDurationTv = rootView.findViewById(id);
      if (maxDurationTv == null) {
        break missingId;
      }

      id = R.id.max_early_title_tv;
      TextView maxEarlyTitleTv = rootView.findViewById(id);
      if (maxEarlyTitleTv == null) {
        break missingId;
      }

      id = R.id.max_early_tv;
      TextView maxEarlyTv = rootView.findViewById(id);
      if (maxEarlyTv == null) {
        break missingId;
      }

      id = R.id.max_fast_title_tv;
      TextView maxFastTitleTv = rootView.findViewById(id);
      if (maxFastTitleTv == null) {
        break missingId;
      }

      id = R.id.max_fast_tv;
      TextView maxFastTv = rootView.findViewById(id);
      if (maxFastTv == null) {
        break missingId;
      }

      id = R.id.max_last_title_tv;
      TextView maxLastTitleTv = rootView.findViewById(id);
      if (maxLastTitleTv == null) {
        break missingId;
      }

      id = R.id.max_last_tv;
      TextView maxLastTv = rootView.findViewById(id);
      if (maxLastTv == null) {
        break missingId;
      }

      id = R.id.qualified_tv;
      TextView qualifiedTv = rootView.findViewById(id);
      if (qualifiedTv == null) {
        break missingId;
      }

      // Views nested inside this container are still found from rootView, because each lookup
      // descends through every level of the tree.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_next_iv;
      ImageView rightNextIv = rootView.findViewById(id);
      if (rightNextIv == null) {
        break missingId;
      }

      id = R.id.sleep_avg_rect;
      CustomComparisonRect sleepAvgRect = rootView.findViewById(id);
      if (sleepAvgRect == null) {
        break missingId;
      }

      id = R.id.sleep_avg_score_pieChart;
      PieChart sleepAvgScorePieChart = rootView.findViewById(id);
      if (sleepAvgScorePieChart == null) {
        break missingId;
      }

      id = R.id.sleep_avg_score_tv;
      TextView sleepAvgScoreTv = rootView.findViewById(id);
      if (sleepAvgScoreTv == null) {
        break missingId;
      }

      id = R.id.sleep_day_barChart;
      ECharts sleepDayBarChart = rootView.findViewById(id);
      if (sleepDayBarChart == null) {
        break missingId;
      }

      id = R.id.sleep_day_duration_pieChart;
      PieChart sleepDayDurationPieChart = rootView.findViewById(id);
      if (sleepDayDurationPieChart == null) {
        break missingId;
      }

      id = R.id.sleep_day_duration_tv;
      TextView sleepDayDurationTv = rootView.findViewById(id);
      if (sleepDayDurationTv == null) {
        break missingId;
      }

      id = R.id.sleep_day_title_tv;
      TextView sleepDayTitleTv = rootView.findViewById(id);
      if (sleepDayTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_duration_lineChart;
      ECharts sleepDurationLineChart = rootView.findViewById(id);
      if (sleepDurationLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_duration_rect;
      CustomComparisonRect sleepDurationRect = rootView.findViewById(id);
      if (sleepDurationRect == null) {
        break missingId;
      }

      id = R.id.sleep_duration_trend_title_tv;
      TextView sleepDurationTrendTitleTv = rootView.findViewById(id);
      if (sleepDurationTrendTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_last_month_tv;
      TextView sleepLastMonthTv = rootView.findViewById(id);
      if (sleepLastMonthTv == null) {
        break missingId;
      }

      id = R.id.sleep_month_duration_pieChart;
      PieChart sleepMonthDurationPieChart = rootView.findViewById(id);
      if (sleepMonthDurationPieChart == null) {
        break missingId;
      }

      id = R.id.sleep_month_duration_tv;
      TextView sleepMonthDurationTv = rootView.findViewById(id);
      if (sleepMonthDurationTv == null) {
        break missingId;
      }

      id = R.id.sleep_month_tip_tv;
      TextView sleepMonthTipTv = rootView.findViewById(id);
      if (sleepMonthTipTv == null) {
        break missingId;
      }

      id = R.id.sleep_now_month_tv;
      TextView sleepNowMonthTv = rootView.findViewById(id);
      if (sleepNowMonthTv == null) {
        break missingId;
      }

      id = R.id.sleep_time_lineChart;
      ECharts sleepTimeLineChart = rootView.findViewById(id);
      if (sleepTimeLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_trend_tv;
      TextView sleepTrendTv = rootView.findViewById(id);
      if (sleepTrendTv == null) {
        break missingId;
      }

      id = R.id.wake_last_month_tv;
      TextView wakeLastMonthTv = rootView.findViewById(id);
      if (wakeLastMonthTv == null) {
        break missingId;
      }

      id = R.id.wake_now_month_tv;
      TextView wakeNowMonthTv = rootView.findViewById(id);
      if (wakeNowMonthTv == null) {
        break missingId;
      }

      id = R.id.wake_time_lineChart;
      ECharts wakeTimeLineChart = rootView.findViewById(id);
      if (wakeTimeLineChart == null) {
        break missingId;
      }

      // Last lookup: only when it succeeds does control reach the return below, so a binding never
      // exists with fewer than all 44 views.
      id = R.id.wake_up_time_trend_tv;
      TextView wakeUpTimeTrendTv = rootView.findViewById(id);
      if (wakeUpTimeTrendTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here rather than the missing-view error below.
      return new FragmentSleepMonthLayoutBinding((LinearLayout) rootView, attentionTv,
          basicStatisticsTv, calenderView, comparisonAvgSleepScoreTv, comparisonAvgSleepTimeTv,
          comparisonAvgWakeUpTimeTv, comparisonSleepDurationTv, dateTv, excellentTv, improvementTv,
          lastMonthComparisonTv, leftBackIv, maxDurationTitleTv, maxDurationTv, maxEarlyTitleTv,
          maxEarlyTv, maxFastTitleTv, maxFastTv, maxLastTitleTv, maxLastTv, qualifiedTv,
          refreshLayout, rightNextIv, sleepAvgRect, sleepAvgScorePieChart, sleepAvgScoreTv,
          sleepDayBarChart, sleepDayDurationPieChart, sleepDayDurationTv, sleepDayTitleTv,
          sleepDurationLineChart, sleepDurationRect, sleepDurationTrendTitleTv, sleepLastMonthTv,
          sleepMonthDurationPieChart, sleepMonthDurationTv, sleepMonthTipTv, sleepNowMonthTv,
          sleepTimeLineChart, sleepTrendTv, wakeLastMonthTv, wakeNowMonthTv, wakeTimeLineChart,
          wakeUpTimeTrendTv);
    }
    // Reached only through a break. getResourceName turns the failing int id into its
    // package:type/entry name, so a miss on R.id.date_tv reads as the app package followed by
    // :id/date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of inflate and bind
    // need no throws clause, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
