/*
 * Binds the views of the fragment_sleep_week_layout resource to typed fields so callers reach them
 * without repeated id lookups. The static inflate methods build the view tree from that layout and
 * hand its root to bind. bind looks up thirty-four child views by id in a fixed order and stops at
 * the first one it cannot find; if all are found, it passes them to the private constructor. The
 * resulting object holds nothing but these final references, and getRoot returns the outer
 * LinearLayout.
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
import com.galronex.moduleecharts.ECharts;
import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are created only through bind, because the constructor is private, so every public
 * field is known to be non-null once an object is returned.
 */
public final class FragmentSleepWeekLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root view to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adequateSleepTv;

  @NonNull
  public final TextView avgStatisticalTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView excessiveSleepTv;

  @NonNull
  public final TextView lackOfSleepTv;

  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightNextIv;

  @NonNull
  public final TextView sampleRangeContentTv;

  /**
   * The ECharts and PieChart fields are matched by cast in bind, so the layout must declare each
   * id with exactly these view types.
   */
  @NonNull
  public final ECharts sleepAgeLineChart;

  @NonNull
  public final TextView sleepAgeTitleTv;

  @NonNull
  public final PieChart sleepAvgPieChart;

  @NonNull
  public final TextView sleepAvgTv;

  @NonNull
  public final ECharts sleepBarChart;

  @NonNull
  public final ECharts sleepBreathLineChart;

  @NonNull
  public final TextView sleepBreathTitleTv;

  @NonNull
  public final ECharts sleepCoughScatterChart;

  @NonNull
  public final TextView sleepCoughTitleTv;

  @NonNull
  public final ECharts sleepMoveLineChart;

  @NonNull
  public final TextView sleepMoveTitleTv;

  @NonNull
  public final ECharts sleepScoreLineChart;

  @NonNull
  public final TextView sleepScoreTitleTv;

  @NonNull
  public final ECharts sleepSnoreLineChart;

  @NonNull
  public final TextView sleepSnoreTitleTv;

  @NonNull
  public final ECharts sleepTalkScatterChart;

  @NonNull
  public final TextView sleepTalkTitleTv;

  @NonNull
  public final ECharts sleepTimeLineChart;

  @NonNull
  public final TextView sleepTimeTitleTv;

  @NonNull
  public final PieChart sleepTotalPieChart;

  @NonNull
  public final TextView sleepTotalTv;

  @NonNull
  public final PieChart wakeAvgPieChart;

  @NonNull
  public final TextView wakeAvgTv;

  @NonNull
  public final ECharts wakeTimeLineChart;

  @NonNull
  public final TextView wakeTimeTitleTv;

  /**
   * Stores references only, with no lookups or null checks, and relies on bind to have rejected
   * any missing view first. Many adjacent parameters share the TextView or ECharts type, so a
   * swapped argument would still compile and silently bind the wrong view; keep the order in step
   * with bind's call.
   */
  private FragmentSleepWeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adequateSleepTv, @NonNull TextView avgStatisticalTitleTv,
      @NonNull TextView dateTv, @NonNull TextView excessiveSleepTv, @NonNull TextView lackOfSleepTv,
      @NonNull ImageView leftBackIv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView rightNextIv, @NonNull TextView sampleRangeContentTv,
      @NonNull ECharts sleepAgeLineChart, @NonNull TextView sleepAgeTitleTv,
      @NonNull PieChart sleepAvgPieChart, @NonNull TextView sleepAvgTv,
      @NonNull ECharts sleepBarChart, @NonNull ECharts sleepBreathLineChart,
      @NonNull TextView sleepBreathTitleTv, @NonNull ECharts sleepCoughScatterChart,
      @NonNull TextView sleepCoughTitleTv, @NonNull ECharts sleepMoveLineChart,
      @NonNull TextView sleepMoveTitleTv, @NonNull ECharts sleepScoreLineChart,
      @NonNull TextView sleepScoreTitleTv, @NonNull ECharts sleepSnoreLineChart,
      @NonNull TextView sleepSnoreTitleTv, @NonNull ECharts sleepTalkScatterChart,
      @NonNull TextView sleepTalkTitleTv, @NonNull ECharts sleepTimeLineChart,
      @NonNull TextView sleepTimeTitleTv, @NonNull PieChart sleepTotalPieChart,
      @NonNull TextView sleepTotalTv, @NonNull PieChart wakeAvgPieChart,
      @NonNull TextView wakeAvgTv, @NonNull ECharts wakeTimeLineChart,
      @NonNull TextView wakeTimeTitleTv) {
    this.rootView = rootView;
    this.adequateSleepTv = adequateSleepTv;
    this.avgStatisticalTitleTv = avgStatisticalTitleTv;
    this.dateTv = dateTv;
    this.excessiveSleepTv = excessiveSleepTv;
    this.lackOfSleepTv = lackOfSleepTv;
    this.leftBackIv = leftBackIv;
    this.refreshLayout = refreshLayout;
    this.rightNextIv = rightNextIv;
    this.sampleRangeContentTv = sampleRangeContentTv;
    this.sleepAgeLineChart = sleepAgeLineChart;
    this.sleepAgeTitleTv = sleepAgeTitleTv;
    this.sleepAvgPieChart = sleepAvgPieChart;
    this.sleepAvgTv = sleepAvgTv;
    this.sleepBarChart = sleepBarChart;
    this.sleepBreathLineChart = sleepBreathLineChart;
    this.sleepBreathTitleTv = sleepBreathTitleTv;
    this.sleepCoughScatterChart = sleepCoughScatterChart;
    this.sleepCoughTitleTv = sleepCoughTitleTv;
    this.sleepMoveLineChart = sleepMoveLineChart;
    this.sleepMoveTitleTv = sleepMoveTitleTv;
    this.sleepScoreLineChart = sleepScoreLineChart;
    this.sleepScoreTitleTv = sleepScoreTitleTv;
    this.sleepSnoreLineChart = sleepSnoreLineChart;
    this.sleepSnoreTitleTv = sleepSnoreTitleTv;
    this.sleepTalkScatterChart = sleepTalkScatterChart;
    this.sleepTalkTitleTv = sleepTalkTitleTv;
    this.sleepTimeLineChart = sleepTimeLineChart;
    this.sleepTimeTitleTv = sleepTimeTitleTv;
    this.sleepTotalPieChart = sleepTotalPieChart;
    this.sleepTotalTv = sleepTotalTv;
    this.wakeAvgPieChart = wakeAvgPieChart;
    this.wakeAvgTv = wakeAvgTv;
    this.wakeTimeLineChart = wakeTimeLineChart;
    this.wakeTimeTitleTv = wakeTimeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new layout root instead
    // of the parent, while still letting a non-null parent supply layout parameters; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fragment_sleep_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so every id lookup searches only this layout's own
    // tree and its descendants.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepWeekLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below, with id still holding the identifier that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both date_tv and
      // wake_avg_tv were absent, only date_tv would be named in the exception.
      id = R.id.adequate_sleep_tv;
      // The cast assumes this id names a TextView; a view of another type under the same id throws
      // ClassCastException rather than the missing-view error.
      TextView adequateSleepTv = (TextView) rootView.findViewById(id);
      if (adequateSleepTv == null) {
        break missingId;
      }

      id = R.id.avg_statistical_title_tv;
      TextView avgStatisticalTitleTv = (TextView) rootView.findViewById(id);
      if (avgStatisticalTitleTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.excessive_sleep_tv;
      TextView excessiveSleepTv = (TextView) rootView.findViewById(id);
      if (excessiveSleepTv == null) {
        break missingId;
      }

      id = R.id.lack_of_sleep_tv;
      TextView lackOfSleepTv = (TextView) rootView.findViewById(id);
      if (lackOfSleepTv == null) {
        break missingId;
      }

      id = R.id.left_back_iv;
      ImageView leftBackIv = (ImageView) rootView.findViewById(id);
      if (leftBackIv == null) {
        break missingId;
      }

      // FragmentSmartLayoutBinding also looks up refresh_layout; each binding searches only
      // beneath its own root, so the shared id causes no conflict between the two layouts.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_next_iv;
      ImageView rightNextIv = (ImageView) rootView.findViewById(id);
      if (rightNextIv == null) {
        break missingId;
      }

      id = R.id.sample_range_content_tv;
      TextView sampleRangeContentTv = (TextView) rootView.findViewById(id);
      if (sampleRangeContentTv == null) {
        break missingId;
      }

      // Chart ids mix lower and upper case, such as lineChart and ScatterChart, and must match the
      // layout's declarations exactly for the lookup to succeed.
      id = R.id.sleep_age_lineChart;
      ECharts sleepAgeLineChart = (ECharts) rootView.findViewById(id);
      if (sleepAgeLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_age_title_tv;
      TextView sleepAgeTitleTv = (TextView) rootView.findViewById(id);
      if (sleepAgeTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_avg_pieChart;
      PieChart sleepAvgPieChart = (PieChart) rootView.findViewById(id);
      if (sleepAvgPieChart == null) {
        break missingId;
      }

      id = R.id.sleep_avg_tv;
      TextView sleepAvgTv = (TextView) rootView.findViewById(id);
      if (sleepAvgTv == null) {
        break missingId;
      }

      id = R.id.sleep_barChart;
      ECharts sleepBarChart = (ECharts) rootView.findViewById(id);
      if (sleepBarChart == null) {
        break missingId;
      }

      id = R.id.sleep_breath_lineChart;
      ECharts sleepBreathLineChart = (ECharts) rootView.findViewById(id);
      if (sleepBreathLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_breath_title_tv;
      TextView sleepBreathTitleTv = (TextView) rootView.findViewById(id);
      if (sleepBreathTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_cough_ScatterChart;
      ECharts sleepCoughScatterChart = (ECharts) rootView.findViewById(id);
      if (sleepCoughScatterChart == null) {
        break missingId;
      }

      id = R.id.sleep_cough_title_tv;
      TextView sleepCoughTitleTv = (TextView) rootView.findViewById(id);
      if (sleepCoughTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_move_lineChart;
      ECharts sleepMoveLineChart = (ECharts) rootView.findViewById(id);
      if (sleepMoveLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_move_title_tv;
      TextView sleepMoveTitleTv = (TextView) rootView.findViewById(id);
      if (sleepMoveTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_score_lineChart;
      ECharts sleepScoreLineChart = (ECharts) rootView.findViewById(id);
      if (sleepScoreLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_score_title_tv;
      TextView sleepScoreTitleTv = (TextView) rootView.findViewById(id);
      if (sleepScoreTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_snore_lineChart;
      ECharts sleepSnoreLineChart = (ECharts) rootView.findViewById(id);
      if (sleepSnoreLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_snore_title_tv;
      TextView sleepSnoreTitleTv = (TextView) rootView.findViewById(id);
      if (sleepSnoreTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_talk_ScatterChart;
      ECharts sleepTalkScatterChart = (ECharts) rootView.findViewById(id);
      if (sleepTalkScatterChart == null) {
        break missingId;
      }

      id = R.id.sleep_talk_title_tv;
      TextView sleepTalkTitleTv = (TextView) rootView.findViewById(id);
      if (sleepTalkTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_time_lineChart;
      ECharts sleepTimeLineChart = (ECharts) rootView.findViewById(id);
      if (sleepTimeLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_time_title_tv;
      TextView sleepTimeTitleTv = (TextView) rootView.findViewById(id);
      if (sleepTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.sleep_total_pieChart;
      PieChart sleepTotalPieChart = (PieChart) rootView.findViewById(id);
      if (sleepTotalPieChart == null) {
        break missingId;
      }

      id = R.id.sleep_total_tv;
      TextView sleepTotalTv = (TextView) rootView.findViewById(id);
      if (sleepTotalTv == null) {
        break missingId;
      }

      id = R.id.wake_avg_pieChart;
      PieChart wakeAvgPieChart = (PieChart) rootView.findViewById(id);
      if (wakeAvgPieChart == null) {
        break missingId;
      }

      id = R.id.wake_avg_tv;
      TextView wakeAvgTv = (TextView) rootView.findViewById(id);
      if (wakeAvgTv == null) {
        break missingId;
      }

      id = R.id.wake_time_lineChart;
      ECharts wakeTimeLineChart = (ECharts) rootView.findViewById(id);
      if (wakeTimeLineChart == null) {
        break missingId;
      }

      id = R.id.wake_time_title_tv;
      TextView wakeTimeTitleTv = (TextView) rootView.findViewById(id);
      if (wakeTimeTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Casting rootView to LinearLayout
      // throws ClassCastException if the layout's root element is another type.
      return new FragmentSleepWeekLayoutBinding((LinearLayout) rootView, adequateSleepTv,
          avgStatisticalTitleTv, dateTv, excessiveSleepTv, lackOfSleepTv, leftBackIv, refreshLayout,
          rightNextIv, sampleRangeContentTv, sleepAgeLineChart, sleepAgeTitleTv, sleepAvgPieChart,
          sleepAvgTv, sleepBarChart, sleepBreathLineChart, sleepBreathTitleTv,
          sleepCoughScatterChart, sleepCoughTitleTv, sleepMoveLineChart, sleepMoveTitleTv,
          sleepScoreLineChart, sleepScoreTitleTv, sleepSnoreLineChart, sleepSnoreTitleTv,
          sleepTalkScatterChart, sleepTalkTitleTv, sleepTimeLineChart, sleepTimeTitleTv,
          sleepTotalPieChart, sleepTotalTv, wakeAvgPieChart, wakeAvgTv, wakeTimeLineChart,
          wakeTimeTitleTv);
    }
    // Only a failed lookup reaches this point. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null ensures callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
