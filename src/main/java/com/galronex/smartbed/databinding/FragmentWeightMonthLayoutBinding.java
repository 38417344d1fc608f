/*
 * Gives typed access to the views of the weight month layout so callers need no lookups by ID. An
 * instance comes either from inflate, which builds the layout and hands its root to bind, or from
 * bind on a view that is already inflated. bind looks up each of 26 required child IDs in a fixed
 * order and stops at the first one that is absent, naming it in a NullPointerException. Every
 * field is final and is set once by the private constructor, which bind calls only after all
 * lookups succeed.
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

import com.haibin.calendarview.CalendarView;
import com.galronex.moduleecharts.ECharts;
import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.CustomComparisonRect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWeightMonthLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same object that bind received and cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgStatisticalTitleTv;

  /**
   * bmiRect and weightAvgRect are both CustomComparisonRect views, told apart only by their IDs
   * bmi_rect and weight_avg_rect.
   */
  @NonNull
  public final CustomComparisonRect bmiRect;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final ECharts changeWeightLineChart;

  @NonNull
  public final TextView changeWeightTrendsTv;

  @NonNull
  public final TextView changeWeightTv;

  @NonNull
  public final TextView comparisonBmiTv;

  @NonNull
  public final TextView comparisonWeightTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView excessiveLeanTv;

  @NonNull
  public final TextView fatTv;

  @NonNull
  public final TextView fatterTv;

  @NonNull
  public final ImageView leftNextIv;

  @NonNull
  public final TextView maxChangeTitleTv;

  @NonNull
  public final TextView maxChangeTv;

  @NonNull
  public final TextView maxHeavyTitleTv;

  @NonNull
  public final TextView maxHeavyTv;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final TextView obesityTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightNextIv;

  @NonNull
  public final TextView seriousLeanTv;

  @NonNull
  public final TextView severeObesityTv;

  @NonNull
  public final TextView thinTv;

  @NonNull
  public final CustomComparisonRect weightAvgRect;

  @NonNull
  public final ECharts weightLineChart;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null; the constructor just stores the references.
   */
  private FragmentWeightMonthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgStatisticalTitleTv, @NonNull CustomComparisonRect bmiRect,
      @NonNull CalendarView calenderView, @NonNull ECharts changeWeightLineChart,
      @NonNull TextView changeWeightTrendsTv, @NonNull TextView changeWeightTv,
      @NonNull TextView comparisonBmiTv, @NonNull TextView comparisonWeightTv,
      @NonNull TextView dateTv, @NonNull TextView excessiveLeanTv, @NonNull TextView fatTv,
      @NonNull TextView fatterTv, @NonNull ImageView leftNextIv, @NonNull TextView maxChangeTitleTv,
      @NonNull TextView maxChangeTv, @NonNull TextView maxHeavyTitleTv, @NonNull TextView maxHeavyTv,
      @NonNull TextView normalTv, @NonNull TextView obesityTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rightNextIv,
      @NonNull TextView seriousLeanTv, @NonNull TextView severeObesityTv, @NonNull TextView thinTv,
      @NonNull CustomComparisonRect weightAvgRect, @NonNull ECharts weightLineChart) {
    this.rootView = rootView;
    this.avgStatisticalTitleTv = avgStatisticalTitleTv;
    this.bmiRect = bmiRect;
    this.calenderView = calenderView;
    this.changeWeightLineChart = changeWeightLineChart;
    this.changeWeightTrendsTv = changeWeightTrendsTv;
    this.changeWeightTv = changeWeightTv;
    this.comparisonBmiTv = comparisonBmiTv;
    this.comparisonWeightTv = comparisonWeightTv;
    this.dateTv = dateTv;
    this.excessiveLeanTv = excessiveLeanTv;
    this.fatTv = fatTv;
    this.fatterTv = fatterTv;
    this.leftNextIv = leftNextIv;
    this.maxChangeTitleTv = maxChangeTitleTv;
    this.maxChangeTv = maxChangeTv;
    this.maxHeavyTitleTv = maxHeavyTitleTv;
    this.maxHeavyTv = maxHeavyTv;
    this.normalTv = normalTv;
    this.obesityTv = obesityTv;
    this.refreshLayout = refreshLayout;
    this.rightNextIv = rightNextIv;
    this.seriousLeanTv = seriousLeanTv;
    this.severeObesityTv = severeObesityTv;
    this.thinTv = thinTv;
    this.weightAvgRect = weightAvgRect;
    this.weightLineChart = weightLineChart;
  }

  /**
   * Returns the stored LinearLayout that bind received, not a copy and not a fresh inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached, so the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentWeightMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching is done below, so the root passed to bind is always the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_weight_month_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same ID checks as a direct bind call run on the new root, so a layout that lacks a
    // required ID fails here at inflate time.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root whose subtree holds all 26 IDs below; findViewById searches the root
   * and its descendants, so nesting depth does not matter, but a view of the wrong type under a
   * right ID fails with ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public static FragmentWeightMonthLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the ID just looked up, can still
    // be read after a break.
    int id;
    // Each failed lookup breaks out of this block; the success path returns from inside, so
    // falling out of the block always means a view was missing.
    missingId: {
      // id is set before every lookup, so after a break it names the first missing view in this
      // order; if date_tv and thin_tv are both missing, only date_tv is reported.
      id = R.id.avg_statistical_title_tv;
      TextView avgStatisticalTitleTv = rootView.findViewById(id);
      if (avgStatisticalTitleTv == null) {
        break missingId;
      }

      id = R.id.bmi_rect;
      CustomComparisonRect bmiRect = rootView.findViewById(id);
      if (bmiRect == null) {
        break missingId;
      }

      id = R.id.calender_view;
      CalendarView calenderView = rootView.findViewById(id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.change_weight_line_chart;
      ECharts changeWeightLineChart = rootView.findViewById(id);
      if (changeWeightLineChart == null) {
        break missingId;
      }

      id = R.id.change_weight_trends_tv;
      TextView changeWeightTrendsTv = rootView.findViewById(id);
      if (changeWeightTrendsTv == null) {
        break missingId;
      }

      id = R.id.change_weight_tv;
      TextView changeWeightTv = rootView.findViewById(id);
      if (changeWeightTv == null) {
        break missingId;
      }

      id = R.id.comparison_bmi_tv;
      TextView comparisonBmiTv = rootView.findViewById(id);
      if (comparisonBmiTv == null) {
        break missingId;
      }

      id = R.id.comparison_weight_tv;
      TextView comparisonWeightTv = rootView.findViewById(id);
      if (comparisonWeightTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.excessive_lean_tv;
      TextView excessiveLeanTv = rootView.findViewById(id);
      if (excessiveLeanTv == null) {
        break missingId;
      }

      id = R.id.fat_tv;
      TextView fatTv = rootView.findViewById(id);
      if (fatTv == null) {
        break missingId;
      }

      id = R.id.fatter_tv;
      TextView fatterTv = rootView.findViewById(id);
      if (fatterTv == null) {
        break missingId;
      }

      id = R.id.left_next_iv;
      ImageView leftNextIv = rootView.findViewById(id);
      if (leftNextIv == null) {
        break missingId;
      }

      id = R.id.max_change_title_tv;
      TextView maxChangeTitleTv = rootView.findViewById(id);
      if (maxChangeTitleTv == null) {
        break missingId;
      }

      id = R.id.max_change_tv;
      TextView maxChangeTv = rootView.findViewById(id);
      if (maxChangeTv == null) {
        break missingId;
      }

      id = R.id.max_heavy_title_tv;
      TextView maxHeavyTitleTv = rootView.findViewById(id);
      if (maxHeavyTitleTv == null) {
        break missingId;
      }

      id = R.id.max_heavy_tv;
      TextView maxHeavyTv = rootView.findViewById(id);
      if (maxHeavyTv == null) {
        break missingId;
      }

      id = R.id.normal_tv;
      TextView normalTv = rootView.findViewById(id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.obesity_tv;
      TextView obesityTv = rootView.findViewById(id);
      if (obesityTv == null) {
        break missingId;
      }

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

      id = R.id.serious_lean_tv;
      TextView seriousLeanTv = rootView.findViewById(id);
      if (seriousLeanTv == null) {
        break missingId;
      }

      id = R.id.severe_obesity_tv;
      TextView severeObesityTv = rootView.findViewById(id);
      if (severeObesityTv == null) {
        break missingId;
      }

      id = R.id.thin_tv;
      TextView thinTv = rootView.findViewById(id);
      if (thinTv == null) {
        break missingId;
      }

      id = R.id.weight_avg_rect;
      CustomComparisonRect weightAvgRect = rootView.findViewById(id);
      if (weightAvgRect == null) {
        break missingId;
      }

      id = R.id.weight_line_chart;
      ECharts weightLineChart = rootView.findViewById(id);
      if (weightLineChart == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentWeightMonthLayoutBinding((LinearLayout) rootView, avgStatisticalTitleTv,
          bmiRect, calenderView, changeWeightLineChart, changeWeightTrendsTv, changeWeightTv,
          comparisonBmiTv, comparisonWeightTv, dateTv, excessiveLeanTv, fatTv, fatterTv, leftNextIv,
          maxChangeTitleTv, maxChangeTv, maxHeavyTitleTv, maxHeavyTv, normalTv, obesityTv,
          refreshLayout, rightNextIv, seriousLeanTv, severeObesityTv, thinTv, weightAvgRect,
          weightLineChart);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, so the message reads like "<package>:id/thin_tv" rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
