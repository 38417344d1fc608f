/*
 * Looks up the views of the fragment_sleep_day_layout resource by id and keeps each one in a
 * typed, final field, so callers can reach them without their own findViewById calls. Control
 * enters through one of the two inflate methods or directly through bind. inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind fetches every required
 * child in a fixed order, throws at the first one it cannot find, and otherwise passes all of them
 * to the private constructor. The fields never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galronex.moduleecharts.ECharts;
import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.SleepDayBarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements androidx ViewBinding, whose contract here is getRoot. An instance exists only after
 * bind has found all 73 child views, so no field is ever null and callers need no null checks.
 */
public final class FragmentSleepDayLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the View it receives to LinearLayout before storing it
   * here, so a root of any other type fails with ClassCastException and no instance is created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ambientNoise prefix opens one of six field groups: ambientNoise, cough, exception, snore,
   * talk and teeth. Each pairs a RecyclerView with an unfold ImageView, LinearLayout and TextView,
   * plus count and monitor TextViews. Their ids in bind keep the prefix and add a snake_case
   * suffix, as in ambientNoise_unfold_ll.
   */
  @NonNull
  public final TextView ambientNoiseCountTv;

  @NonNull
  public final TextView ambientNoiseDbTv;

  @NonNull
  public final TextView ambientNoiseMonitorTv;

  @NonNull
  public final RecyclerView ambientNoiseRecyclerView;

  @NonNull
  public final ImageView ambientNoiseUnfoldIv;

  @NonNull
  public final LinearLayout ambientNoiseUnfoldLl;

  @NonNull
  public final TextView ambientNoiseUnfoldTv;

  /**
   * The cough group adds db and hz TextViews. snore has the same pair and alone adds a duration
   * TextView, while ambientNoise and teeth carry db without hz.
   */
  @NonNull
  public final TextView coughCountTv;

  @NonNull
  public final TextView coughDbTv;

  @NonNull
  public final TextView coughHzTv;

  @NonNull
  public final TextView coughMonitorTv;

  @NonNull
  public final RecyclerView coughRecyclerView;

  @NonNull
  public final ImageView coughUnfoldIv;

  @NonNull
  public final LinearLayout coughUnfoldLl;

  @NonNull
  public final TextView coughUnfoldTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView deepSleepTv;

  @NonNull
  public final TextView exceptionCountTv;

  @NonNull
  public final TextView exceptionMonitorTv;

  @NonNull
  public final RecyclerView exceptionRecyclerView;

  @NonNull
  public final ImageView exceptionUnfoldIv;

  @NonNull
  public final LinearLayout exceptionUnfoldLl;

  @NonNull
  public final TextView exceptionUnfoldTv;

  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final TextView lightSleepTimeTv;

  @NonNull
  public final TextView lightSleepTv;

  @NonNull
  public final TextView outOfBedTv;

  /**
   * Typed as the imported SmartRefreshLayout. The cast in bind means the view under
   * R.id.refresh_layout must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightBackIv;

  @NonNull
  public final TextView sleepAgeContentTv;

  @NonNull
  public final TextView sleepAgeTv;

  /**
   * Uses the app's own SleepDayBarChart type. Its id, sleep_barChart, mixes cases and must match
   * the layout exactly.
   */
  @NonNull
  public final SleepDayBarChart sleepBarChart;

  @NonNull
  public final TextView sleepBreathContentTv;

  @NonNull
  public final TextView sleepBreathNumTv;

  @NonNull
  public final TextView sleepBreathUnitTv;

  /**
   * The only RecyclerView outside the six prefixed groups.
   */
  @NonNull
  public final RecyclerView sleepDataCartTwoRecyclerView;

  @NonNull
  public final TextView sleepDeepTimeTv;

  @NonNull
  public final TextView sleepEffciencyContentTv;

  @NonNull
  public final TextView sleepEffciencyTv;

  @NonNull
  public final ImageView sleepEndIv;

  @NonNull
  public final TextView sleepEndTv;

  @NonNull
  public final TextView sleepErrorTimeTv;

  @NonNull
  public final TextView sleepMoveContentTv;

  /**
   * Typed as the ECharts class from the imported moduleecharts package. The layout must declare
   * that class under R.id.sleep_move_lineChart, or the cast in bind fails.
   */
  @NonNull
  public final ECharts sleepMoveLineChart;

  @NonNull
  public final TextView sleepMoveMonitorTv;

  @NonNull
  public final TextView sleepMoveTimeTv;

  @NonNull
  public final TextView sleepMoveUnitTv;

  @NonNull
  public final ImageView sleepStartIv;

  @NonNull
  public final TextView sleepStartTv;

  /**
   * The snore group is the largest, with nine fields. Its lookups in bind run from snore_count_tv
   * to snore_unfold_tv in the same alphabetical order as these declarations.
   */
  @NonNull
  public final TextView snoreCountTv;

  @NonNull
  public final TextView snoreDbTv;

  @NonNull
  public final TextView snoreDurationTv;

  @NonNull
  public final TextView snoreHzTv;

  @NonNull
  public final TextView snoreMonitorTv;

  @NonNull
  public final RecyclerView snoreRecyclerView;

  @NonNull
  public final ImageView snoreUnfoldIv;

  @NonNull
  public final LinearLayout snoreUnfoldLl;

  @NonNull
  public final TextView snoreUnfoldTv;

  @NonNull
  public final TextView soberSleepTv;

  /**
   * The talk group has no db or hz TextView, only count and monitor beside its RecyclerView and
   * unfold trio. exception has the same shape.
   */
  @NonNull
  public final TextView talkCountTv;

  @NonNull
  public final TextView talkMonitorTv;

  @NonNull
  public final RecyclerView talkRecyclerView;

  @NonNull
  public final ImageView talkUnfoldIv;

  @NonNull
  public final LinearLayout talkUnfoldLl;

  @NonNull
  public final TextView talkUnfoldTv;

  @NonNull
  public final TextView teethCountTv;

  @NonNull
  public final TextView teethDbTv;

  @NonNull
  public final TextView teethMonitorTv;

  @NonNull
  public final RecyclerView teethRecyclerView;

  @NonNull
  public final ImageView teethUnfoldIv;

  @NonNull
  public final LinearLayout teethUnfoldLl;

  @NonNull
  public final TextView teethUnfoldTv;

  /**
   * Last field and last lookup in bind. Field order, constructor parameter order and lookup order
   * all run alphabetically by field name.
   */
  @NonNull
  public final TextView wakeUpTimeTv;

  /**
   * Private, so bind is the only way to get an instance. bind must pass the 73 views in exactly
   * this parameter order. Many neighbours share a type, such as runs of TextViews, so swapping two
   * arguments would still compile but silently bind the wrong views.
   */
  private FragmentSleepDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ambientNoiseCountTv, @NonNull TextView ambientNoiseDbTv,
      @NonNull TextView ambientNoiseMonitorTv, @NonNull RecyclerView ambientNoiseRecyclerView,
      @NonNull ImageView ambientNoiseUnfoldIv, @NonNull LinearLayout ambientNoiseUnfoldLl,
      @NonNull TextView ambientNoiseUnfoldTv, @NonNull TextView coughCountTv,
      @NonNull TextView coughDbTv, @NonNull TextView coughHzTv, @NonNull TextView coughMonitorTv,
      @NonNull RecyclerView coughRecyclerView, @NonNull ImageView coughUnfoldIv,
      @NonNull LinearLayout coughUnfoldLl, @NonNull TextView coughUnfoldTv,
      @NonNull TextView dateTv, @NonNull TextView deepSleepTv, @NonNull TextView exceptionCountTv,
      @NonNull TextView exceptionMonitorTv, @NonNull RecyclerView exceptionRecyclerView,
      @NonNull ImageView exceptionUnfoldIv, @NonNull LinearLayout exceptionUnfoldLl,
      @NonNull TextView exceptionUnfoldTv, @NonNull ImageView leftBackIv,
      @NonNull TextView lightSleepTimeTv, @NonNull TextView lightSleepTv,
      @NonNull TextView outOfBedTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView rightBackIv, @NonNull TextView sleepAgeContentTv,
      @NonNull TextView sleepAgeTv, @NonNull SleepDayBarChart sleepBarChart,
      @NonNull TextView sleepBreathContentTv, @NonNull TextView sleepBreathNumTv,
      @NonNull TextView sleepBreathUnitTv, @NonNull RecyclerView sleepDataCartTwoRecyclerView,
      @NonNull TextView sleepDeepTimeTv, @NonNull TextView sleepEffciencyContentTv,
      @NonNull TextView sleepEffciencyTv, @NonNull ImageView sleepEndIv, @NonNull TextView sleepEndTv,
      @NonNull TextView sleepErrorTimeTv, @NonNull TextView sleepMoveContentTv,
      @NonNull ECharts sleepMoveLineChart, @NonNull TextView sleepMoveMonitorTv,
      @NonNull TextView sleepMoveTimeTv, @NonNull TextView sleepMoveUnitTv,
      @NonNull ImageView sleepStartIv, @NonNull TextView sleepStartTv, @NonNull TextView snoreCountTv,
      @NonNull TextView snoreDbTv, @NonNull TextView snoreDurationTv, @NonNull TextView snoreHzTv,
      @NonNull TextView snoreMonitorTv, @NonNull RecyclerView snoreRecyclerView,
      @NonNull ImageView snoreUnfoldIv, @NonNull LinearLayout snoreUnfoldLl,
      @NonNull TextView snoreUnfoldTv, @NonNull TextView soberSleepTv,
      @NonNull TextView talkCountTv, @NonNull TextView talkMonitorTv,
      @NonNull RecyclerView talkRecyclerView, @NonNull ImageView talkUnfoldIv,
      @NonNull LinearLayout talkUnfoldLl, @NonNull TextView talkUnfoldTv,
      @NonNull TextView teethCountTv, @NonNull TextView teethDbTv, @NonNull TextView teethMonitorTv,
      @NonNull RecyclerView teethRecyclerView, @NonNull ImageView teethUnfoldIv,
      @NonNull LinearLayout teethUnfoldLl, @NonNull TextView teethUnfoldTv,
      @NonNull TextView wakeUpTimeTv) {
    // Plain assignments with no checks. The @NonNull promises rely on bind having already rejected
    // every null lookup.
    this.rootView = rootView;
    this.ambientNoiseCountTv = ambientNoiseCountTv;
    this.ambientNoiseDbTv = ambientNoiseDbTv;
    this.ambientNoiseMonitorTv = ambientNoiseMonitorTv;
    this.ambientNoiseRecyclerView = ambientNoiseRecyclerView;
    this.ambientNoiseUnfoldIv = ambientNoiseUnfoldIv;
    this.ambientNoiseUnfoldLl = ambientNoiseUnfoldLl;
    this.ambientNoiseUnfoldTv = ambientNoiseUnfoldTv;
    this.coughCountTv = coughCountTv;
    this.coughDbTv = coughDbTv;
    this.coughHzTv = coughHzTv;
    this.coughMonitorTv = coughMonitorTv;
    this.coughRecyclerView = coughRecyclerView;
    this.coughUnfoldIv = coughUnfoldIv;
    this.coughUnfoldLl = coughUnfoldLl;
    this.coughUnfoldTv = coughUnfoldTv;
    this.dateTv = dateTv;
    this.deepSleepTv = deepSleepTv;
    this.exceptionCountTv = exceptionCountTv;
    this.exceptionMonitorTv = exceptionMonitorTv;
    this.exceptionRecyclerView = exceptionRecyclerView;
    this.exceptionUnfoldIv = exceptionUnfoldIv;
    this.exceptionUnfoldLl = exceptionUnfoldLl;
    this.exceptionUnfoldTv = exceptionUnfoldTv;
    this.leftBackIv = leftBackIv;
    this.lightSleepTimeTv = lightSleepTimeTv;
    this.lightSleepTv = lightSleepTv;
    this.outOfBedTv = outOfBedTv;
    this.refreshLayout = refreshLayout;
    this.rightBackIv = rightBackIv;
    this.sleepAgeContentTv = sleepAgeContentTv;
    this.sleepAgeTv = sleepAgeTv;
    this.sleepBarChart = sleepBarChart;
    this.sleepBreathContentTv = sleepBreathContentTv;
    this.sleepBreathNumTv = sleepBreathNumTv;
    this.sleepBreathUnitTv = sleepBreathUnitTv;
    this.sleepDataCartTwoRecyclerView = sleepDataCartTwoRecyclerView;
    this.sleepDeepTimeTv = sleepDeepTimeTv;
    this.sleepEffciencyContentTv = sleepEffciencyContentTv;
    this.sleepEffciencyTv = sleepEffciencyTv;
    this.sleepEndIv = sleepEndIv;
    this.sleepEndTv = sleepEndTv;
    this.sleepErrorTimeTv = sleepErrorTimeTv;
    this.sleepMoveContentTv = sleepMoveContentTv;
    this.sleepMoveLineChart = sleepMoveLineChart;
    this.sleepMoveMonitorTv = sleepMoveMonitorTv;
    this.sleepMoveTimeTv = sleepMoveTimeTv;
    this.sleepMoveUnitTv = sleepMoveUnitTv;
    this.sleepStartIv = sleepStartIv;
    this.sleepStartTv = sleepStartTv;
    this.snoreCountTv = snoreCountTv;
    this.snoreDbTv = snoreDbTv;
    this.snoreDurationTv = snoreDurationTv;
    this.snoreHzTv = snoreHzTv;
    this.snoreMonitorTv = snoreMonitorTv;
    this.snoreRecyclerView = snoreRecyclerView;
    this.snoreUnfoldIv = snoreUnfoldIv;
    this.snoreUnfoldLl = snoreUnfoldLl;
    this.snoreUnfoldTv = snoreUnfoldTv;
    this.soberSleepTv = soberSleepTv;
    this.talkCountTv = talkCountTv;
    this.talkMonitorTv = talkMonitorTv;
    this.talkRecyclerView = talkRecyclerView;
    this.talkUnfoldIv = talkUnfoldIv;
    this.talkUnfoldLl = talkUnfoldLl;
    this.talkUnfoldTv = talkUnfoldTv;
    this.teethCountTv = teethCountTv;
    this.teethDbTv = teethDbTv;
    this.teethMonitorTv = teethMonitorTv;
    this.teethRecyclerView = teethRecyclerView;
    this.teethUnfoldIv = teethUnfoldIv;
    this.teethUnfoldLl = teethUnfoldLl;
    this.teethUnfoldTv = teethUnfoldTv;
    this.wakeUpTimeTv = wakeUpTimeTv;
  }

  /**
   * Returns the same object bind received as a View, narrowing the ViewBinding return type from
   * View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attaching. Without a parent,
   * LayoutInflater builds no layout params for the root, so layout_ attributes on the resource's
   * root element are not applied.
   */
  @NonNull
  public static FragmentSleepDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is required here, because true with a null parent would reach parent.addView
    // on null.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * itself. With false, parent may be null and is used only to build layout params.
   */
  @NonNull
  public static FragmentSleepDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when the caller asked to attach. LayoutInflater
    // then returns the inflated root itself rather than the parent, which is what bind needs. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_sleep_day_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside the inflater. The root goes in as the parent's
      // last child and keeps the layout params created during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching. If a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate, as long as its root is a LinearLayout
   * and it contains every required id. findViewById checks the root itself and then its
   * descendants at any depth, so with duplicate ids the first match found wins.
   */
  @NonNull
  public static FragmentSleepDayLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block gives all 73 lookups one exit path. Each break skips the return at the end
    // of the block and falls through to the throw below, so no per-view error handling needs to be
    // kept in sync.
    missingId: {
      // id is reassigned before each lookup, so it names the view being sought when a break
      // happens. Dropping one of these assignments would make the error report the previous view's
      // id instead.
      id = R.id.ambientNoise_count_tv;
      // Each cast assumes the layout declares this type or a subclass at this id. A mismatch
      // throws ClassCastException here instead of the missing-view exception. A null result casts
      // without error, so the null check that follows still catches an absent view.
      TextView ambientNoiseCountTv = (TextView) rootView.findViewById(id);
      if (ambientNoiseCountTv == null) {
        break missingId;
      }

      id = R.id.ambientNoise_db_tv;
      TextView ambientNoiseDbTv = (TextView) rootView.findViewById(id);
      if (ambientNoiseDbTv == null) {
        break missingId;
      }

      id = R.id.ambientNoise_monitor_tv;
      TextView ambientNoiseMonitorTv = (TextView) rootView.findViewById(id);
      if (ambientNoiseMonitorTv == null) {
        break missingId;
      }

      id = R.id.ambientNoise_recycler_view;
      RecyclerView ambientNoiseRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (ambientNoiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.ambientNoise_unfold_iv;
      ImageView ambientNoiseUnfoldIv = (ImageView) rootView.findViewById(id);
      if (ambientNoiseUnfoldIv == null) {
        break missingId;
      }

      id = R.id.ambientNoise_unfold_ll;
      LinearLayout ambientNoiseUnfoldLl = (LinearLayout) rootView.findViewById(id);
      if (ambientNoiseUnfoldLl == null) {
        break missingId;
      }

      id = R.id.ambientNoise_unfold_tv;
      TextView ambientNoiseUnfoldTv = (TextView) rootView.findViewById(id);
      if (ambientNoiseUnfoldTv == null) {
        break missingId;
      }

      id = R.id.cough_count_tv;
      TextView coughCountTv = (TextView) rootView.findViewById(id);
      if (coughCountTv == null) {
        break missingId;
      }

      // Example: if the layout lacked cough_db_tv, the seven ambientNoise lookups and
      // cough_count_tv would succeed. This lookup would then return null, and the break would
      // leave id holding R.id.cough_db_tv. The message would end with the name resolved from it,
      // of the form package:id/cough_db_tv.
      id = R.id.cough_db_tv;
      TextView coughDbTv = (TextView) rootView.findViewById(id);
      if (coughDbTv == null) {
        break missingId;
      }

      id = R.id.cough_hz_tv;
      TextView coughHzTv = (TextView) rootView.findViewById(id);
      if (coughHzTv == null) {
        break missingId;
      }

      id = R.id.cough_monitor_tv;
      TextView coughMonitorTv = (TextView) rootView.findViewById(id);
      if (coughMonitorTv == null) {
        break missingId;
      }

      id = R.id.cough_recycler_view;
      RecyclerView coughRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (coughRecyclerView == null) {
        break missingId;
      }

      id = R.id.cough_unfold_iv;
      ImageView coughUnfoldIv = (ImageView) rootView.findViewById(id);
      if (coughUnfoldIv == null) {
        break missingId;
      }

      id = R.id.cough_unfold_ll;
      LinearLayout coughUnfoldLl = (LinearLayout) rootView.findViewById(id);
      if (coughUnfoldLl == null) {
        break missingId;
      }

      id = R.id.cough_unfold_tv;
      TextView coughUnfoldTv = (TextView) rootView.findViewById(id);
      if (coughUnfoldTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deep_sleep_tv;
      TextView deepSleepTv = (TextView) rootView.findViewById(id);
      if (deepSleepTv == null) {
        break missingId;
      }

      id = R.id.exception_count_tv;
      TextView exceptionCountTv = (TextView) rootView.findViewById(id);
      if (exceptionCountTv == null) {
        break missingId;
      }

      id = R.id.exception_monitor_tv;
      TextView exceptionMonitorTv = (TextView) rootView.findViewById(id);
      if (exceptionMonitorTv == null) {
        break missingId;
      }

      id = R.id.exception_recycler_view;
      RecyclerView exceptionRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (exceptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.exception_unfold_iv;
      ImageView exceptionUnfoldIv = (ImageView) rootView.findViewById(id);
      if (exceptionUnfoldIv == null) {
        break missingId;
      }

      id = R.id.exception_unfold_ll;
      LinearLayout exceptionUnfoldLl = (LinearLayout) rootView.findViewById(id);
      if (exceptionUnfoldLl == null) {
        break missingId;
      }

      id = R.id.exception_unfold_tv;
      TextView exceptionUnfoldTv = (TextView) rootView.findViewById(id);
      if (exceptionUnfoldTv == null) {
        break missingId;
      }

      id = R.id.left_back_iv;
      ImageView leftBackIv = (ImageView) rootView.findViewById(id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.light_sleep_time_tv;
      TextView lightSleepTimeTv = (TextView) rootView.findViewById(id);
      if (lightSleepTimeTv == null) {
        break missingId;
      }

      id = R.id.light_sleep_tv;
      TextView lightSleepTv = (TextView) rootView.findViewById(id);
      if (lightSleepTv == null) {
        break missingId;
      }

      id = R.id.out_of_bed_tv;
      TextView outOfBedTv = (TextView) rootView.findViewById(id);
      if (outOfBedTv == null) {
        break missingId;
      }

      // Looked up through rootView like every other child. Views nested inside this layout are
      // still found by the other lookups, because the search covers the whole subtree.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_back_iv;
      ImageView rightBackIv = (ImageView) rootView.findViewById(id);
      if (rightBackIv == null) {
        break missingId;
      }

      id = R.id.sleep_age_content_tv;
      TextView sleepAgeContentTv = (TextView) rootView.findViewById(id);
      if (sleepAgeContentTv == null) {
        break missingId;
      }

      id = R.id.sleep_age_tv;
      TextView sleepAgeTv = (TextView) rootView.findViewById(id);
      if (sleepAgeTv == null) {
        break missingId;
      }

      // The camel-case part of this id is part of the resource name. A layout that spells it in
      // snake case would not match, and bind would stop here.
      id = R.id.sleep_barChart;
      SleepDayBarChart sleepBarChart = (SleepDayBarChart) rootView.findViewById(id);
      if (sleepBarChart == null) {
        break missingId;
      }

      id = R.id.sleep_breath_content_tv;
      TextView sleepBreathContentTv = (TextView) rootView.findViewById(id);
      if (sleepBreathContentTv == null) {
        break missingId;
      }

      id = R.id.sleep_breath_num_tv;
      TextView sleepBreathNumTv = (TextView) rootView.findViewById(id);
      if (sleepBreathNumTv == null) {
        break missingId;
      }

      id = R.id.sleep_breath_unit_tv;
      TextView sleepBreathUnitTv = (TextView) rootView.findViewById(id);
      if (sleepBreathUnitTv == null) {
        break missingId;
      }

      // The lookup for the one ungrouped RecyclerView. It sits between the sleep_breath and
      // sleep_deep ids because of the alphabetical order of field names.
      id = R.id.sleep_data_cart_two_recycler_view;
      RecyclerView sleepDataCartTwoRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (sleepDataCartTwoRecyclerView == null) {
        break missingId;
      }

      id = R.id.sleep_deep_time_tv;
      TextView sleepDeepTimeTv = (TextView) rootView.findViewById(id);
      if (sleepDeepTimeTv == null) {
        break missingId;
      }

      id = R.id.sleep_effciency_content_tv;
      TextView sleepEffciencyContentTv = (TextView) rootView.findViewById(id);
      if (sleepEffciencyContentTv == null) {
        break missingId;
      }

      id = R.id.sleep_effciency_tv;
      TextView sleepEffciencyTv = (TextView) rootView.findViewById(id);
      if (sleepEffciencyTv == null) {
        break missingId;
      }

      id = R.id.sleep_end_iv;
      ImageView sleepEndIv = (ImageView) rootView.findViewById(id);
      if (sleepEndIv == null) {
        break missingId;
      }

      id = R.id.sleep_end_tv;
      TextView sleepEndTv = (TextView) rootView.findViewById(id);
      if (sleepEndTv == null) {
        break missingId;
      }

      id = R.id.sleep_error_time_tv;
      TextView sleepErrorTimeTv = (TextView) rootView.findViewById(id);
      if (sleepErrorTimeTv == null) {
        break missingId;
      }

      id = R.id.sleep_move_content_tv;
      TextView sleepMoveContentTv = (TextView) rootView.findViewById(id);
      if (sleepMoveContentTv == null) {
        break missingId;
      }

      // Casts to ECharts, so a view with this id of any other class throws ClassCastException
      // rather than reaching the null check.
      id = R.id.sleep_move_lineChart;
      ECharts sleepMoveLineChart = (ECharts) rootView.findViewById(id);
      if (sleepMoveLineChart == null) {
        break missingId;
      }

      id = R.id.sleep_move_monitor_tv;
      TextView sleepMoveMonitorTv = (TextView) rootView.findViewById(id);
      if (sleepMoveMonitorTv == null) {
        break missingId;
      }

      id = R.id.sleep_move_time_tv;
      TextView sleepMoveTimeTv = (TextView) rootView.findViewById(id);
      if (sleepMoveTimeTv == null) {
        break missingId;
      }

      id = R.id.sleep_move_unit_tv;
      TextView sleepMoveUnitTv = (TextView) rootView.findViewById(id);
      if (sleepMoveUnitTv == null) {
        break missingId;
      }

      id = R.id.sleep_start_iv;
      ImageView sleepStartIv = (ImageView) rootView.findViewById(id);
      if (sleepStartIv == null) {
        break missingId;
      }

      id = R.id.sleep_start_tv;
      TextView sleepStartTv = (TextView) rootView.findViewById(id);
      if (sleepStartTv == null) {
        break missingId;
      }

      id = R.id.snore_count_tv;
      TextView snoreCountTv = (TextView) rootView.findViewById(id);
      if (snoreCountTv == null) {
        break missingId;
      }

      id = R.id.snore_db_tv;
      TextView snoreDbTv = (TextView) rootView.findViewById(id);
      if (snoreDbTv == null) {
        break missingId;
      }

      id = R.id.snore_duration_tv;
      TextView snoreDurationTv = (TextView) rootView.findViewById(id);
      if (snoreDurationTv == null) {
        break missingId;
      }

      id = R.id.snore_hz_tv;
      TextView snoreHzTv = (TextView) rootView.findViewById(id);
      if (snoreHzTv == null) {
        break missingId;
      }

      id = R.id.snore_monitor_tv;
      TextView snoreMonitorTv = (TextView) rootView.findViewById(id);
      if (snoreMonitorTv == null) {
        break missingId;
      }

      id = R.id.snore_recycler_view;
      RecyclerView snoreRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (snoreRecyclerView == null) {
        break missingId;
      }

      id = R.id.snore_unfold_iv;
      ImageView snoreUnfoldIv = (ImageView) rootView.findViewById(id);
      if (snoreUnfoldIv == null) {
        break missingId;
      }

      id = R.id.snore_unfold_ll;
      LinearLayout snoreUnfoldLl = (LinearLayout) rootView.findViewById(id);
      if (snoreUnfoldLl == null) {
        break missingId;
      }

      id = R.id.snore_unfold_tv;
      TextView snoreUnfoldTv = (TextView) rootView.findViewById(id);
      if (snoreUnfoldTv == null) {
        break missingId;
      }

      id = R.id.sober_sleep_tv;
      TextView soberSleepTv = (TextView) rootView.findViewById(id);
      if (soberSleepTv == null) {
        break missingId;
      }

      id = R.id.talk_count_tv;
      TextView talkCountTv = (TextView) rootView.findViewById(id);
      if (talkCountTv == null) {
        break missingId;
      }

      id = R.id.talk_monitor_tv;
      TextView talkMonitorTv = (TextView) rootView.findViewById(id);
      if (talkMonitorTv == null) {
        break missingId;
      }

      id = R.id.talk_recycler_view;
      RecyclerView talkRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (talkRecyclerView == null) {
        break missingId;
      }

      id = R.id.talk_unfold_iv;
      ImageView talkUnfoldIv = (ImageView) rootView.findViewById(id);
      if (talkUnfoldIv == null) {
        break missingId;
      }

      id = R.id.talk_unfold_ll;
      LinearLayout talkUnfoldLl = (LinearLayout) rootView.findViewById(id);
      if (talkUnfoldLl == null) {
        break missingId;
      }

      id = R.id.talk_unfold_tv;
      TextView talkUnfoldTv = (TextView) rootView.findViewById(id);
      if (talkUnfoldTv == null) {
        break missingId;
      }

      id = R.id.teeth_count_tv;
      TextView teethCountTv = (TextView) rootView.findViewById(id);
      if (teethCountTv == null) {
        break missingId;
      }

      id = R.id.teeth_db_tv;
      TextView teethDbTv = (TextView) rootView.findViewById(id);
      if (teethDbTv == null) {
        break missingId;
      }

      id = R.id.teeth_monitor_tv;
      TextView teethMonitorTv = (TextView) rootView.findViewById(id);
      if (teethMonitorTv == null) {
        break missingId;
      }

      id = R.id.teeth_recycler_view;
      RecyclerView teethRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (teethRecyclerView == null) {
        break missingId;
      }

      id = R.id.teeth_unfold_iv;
      ImageView teethUnfoldIv = (ImageView) rootView.findViewById(id);
      if (teethUnfoldIv == null) {
        break missingId;
      }

      id = R.id.teeth_unfold_ll;
      LinearLayout teethUnfoldLl = (LinearLayout) rootView.findViewById(id);
      if (teethUnfoldLl == null) {
        break missingId;
      }

      id = R.id.teeth_unfold_tv;
      TextView teethUnfoldTv = (TextView) rootView.findViewById(id);
      if (teethUnfoldTv == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 73 views were found and the return below is
      // reached.
      id = R.id.wake_up_time_tv;
      TextView wakeUpTimeTv = (TextView) rootView.findViewById(id);
      if (wakeUpTimeTv == null) {
        break missingId;
      }

      // rootView is cast here, after every child lookup. A root that is not a LinearLayout is
      // therefore detected only once all children were found. The arguments must keep the
      // constructor's parameter order.
      return new FragmentSleepDayLayoutBinding((LinearLayout) rootView, ambientNoiseCountTv,
          ambientNoiseDbTv, ambientNoiseMonitorTv, ambientNoiseRecyclerView, ambientNoiseUnfoldIv,
          ambientNoiseUnfoldLl, ambientNoiseUnfoldTv, coughCountTv, coughDbTv, coughHzTv,
          coughMonitorTv, coughRecyclerView, coughUnfoldIv, coughUnfoldLl, coughUnfoldTv, dateTv,
          deepSleepTv, exceptionCountTv, exceptionMonitorTv, exceptionRecyclerView,
          exceptionUnfoldIv, exceptionUnfoldLl, exceptionUnfoldTv, leftBackIv, lightSleepTimeTv,
          lightSleepTv, outOfBedTv, refreshLayout, rightBackIv, sleepAgeContentTv, sleepAgeTv,
          sleepBarChart, sleepBreathContentTv, sleepBreathNumTv, sleepBreathUnitTv,
          sleepDataCartTwoRecyclerView, sleepDeepTimeTv, sleepEffciencyContentTv, sleepEffciencyTv,
          sleepEndIv, sleepEndTv, sleepErrorTimeTv, sleepMoveContentTv, sleepMoveLineChart,
          sleepMoveMonitorTv, sleepMoveTimeTv, sleepMoveUnitTv, sleepStartIv, sleepStartTv,
          snoreCountTv, snoreDbTv, snoreDurationTv, snoreHzTv, snoreMonitorTv, snoreRecyclerView,
          snoreUnfoldIv, snoreUnfoldLl, snoreUnfoldTv, soberSleepTv, talkCountTv, talkMonitorTv,
          talkRecyclerView, talkUnfoldIv, talkUnfoldLl, talkUnfoldTv, teethCountTv, teethDbTv,
          teethMonitorTv, teethRecyclerView, teethUnfoldIv, teethUnfoldLl, teethUnfoldTv,
          wakeUpTimeTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Only the first missing view in lookup order is
    // reported, so when several are absent, fixing one may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
