/*
 * Connects a SleepDayFragment to the views of its inflated layout and later removes those links.
 * The constructor looks up each view by resource id under the given root and stores it in a field
 * of the fragment. It also attaches debounced click listeners that forward taps to the fragment's
 * handler methods. Eleven clickable views are kept in this object as well, so that unbind can
 * detach their listeners. unbind must run at most once after the constructor: it clears every view
 * field on the fragment, removes the listeners and drops the fragment reference, and a second call
 * throws.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.SleepDayBarChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unbinder is the ButterKnife contract whose single method, unbind, releases what the constructor
 * bound; the fragment keeps this object so it can undo the binding later.
 */
public class SleepDayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views; set in the constructor and nulled by unbind, and that
   * null is how a repeated unbind is detected.
   */
  private SleepDayFragment target;

  /**
   * Each of these eleven fields keeps a clickable view only so unbind can remove its listener. The
   * two weight layouts are also stored on the fragment, while the other nine are held nowhere but
   * here.
   */
  private View beforeWeightLlView;
  private View afterWeightLlView;
  private View leftBackFlView;
  private View rightNextFlView;
  private View circleLlView;
  private View talkUnfoldLlView;
  private View snoreUnfoldLlView;
  private View teethUnfoldLlView;
  private View coughUnfoldLlView;
  private View ambientNoiseUnfoldLlView;
  private View exceptionUnfoldLlView;

  /**
   * source is the root of the inflated layout, and every lookup below searches beneath it. target
   * is final because the anonymous listeners capture it, so each listener keeps the fragment
   * reachable for as long as its view holds that listener.
   */
  public SleepDayFragment_ViewBinding(final SleepDayFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found under source or
    // the view is not of the given class. The quoted string names the field in that message, so a
    // layout missing any of these ids fails here rather than later through a null field.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMainHeadTv = Utils.findRequiredViewAsType(source, R.id.main_head_tv, "field 'mMainHeadTv'", TextView.class);
    target.mSubHeadTv = Utils.findRequiredViewAsType(source, R.id.sub_head_tv, "field 'mSubHeadTv'", TextView.class);
    // SleepDayBarChart is an app widget, so the layout must declare this id with that class or a
    // subclass; any other view under the same id fails the type check.
    target.mSleepBarChart = Utils.findRequiredViewAsType(source, R.id.sleep_barChart, "field 'mSleepBarChart'", SleepDayBarChart.class);
    target.mSleepDeepTimeTv = Utils.findRequiredViewAsType(source, R.id.sleep_deep_time_tv, "field 'mSleepDeepTimeTv'", TextView.class);
    target.mSleepCheepTimeTv = Utils.findRequiredViewAsType(source, R.id.light_sleep_time_tv, "field 'mSleepCheepTimeTv'", TextView.class);
    target.mSoberSleepTimeTv = Utils.findRequiredViewAsType(source, R.id.sober_sleep_time_tv, "field 'mSoberSleepTimeTv'", TextView.class);
    target.mSleepErrorTimeTv = Utils.findRequiredViewAsType(source, R.id.sleep_error_time_tv, "field 'mSleepErrorTimeTv'", TextView.class);
    target.mSleepStartIv = Utils.findRequiredViewAsType(source, R.id.sleep_start_iv, "field 'mSleepStartIv'", ImageView.class);
    target.mSleepStartTv = Utils.findRequiredViewAsType(source, R.id.sleep_start_tv, "field 'mSleepStartTv'", TextView.class);
    target.mSleepEndIv = Utils.findRequiredViewAsType(source, R.id.sleep_end_iv, "field 'mSleepEndIv'", ImageView.class);
    target.mSleepEndTv = Utils.findRequiredViewAsType(source, R.id.sleep_end_tv, "field 'mSleepEndTv'", TextView.class);
    target.mDeepSleepTv = Utils.findRequiredViewAsType(source, R.id.deep_sleep_tv, "field 'mDeepSleepTv'", TextView.class);
    target.mLightSleepTv = Utils.findRequiredViewAsType(source, R.id.light_sleep_tv, "field 'mLightSleepTv'", TextView.class);
    target.mSoberSleepTv = Utils.findRequiredViewAsType(source, R.id.sober_sleep_tv, "field 'mSoberSleepTv'", TextView.class);
    target.mOutOfBedTv = Utils.findRequiredViewAsType(source, R.id.out_of_bed_tv, "field 'mOutOfBedTv'", TextView.class);
    // This RecyclerView and mSleepCartRecyclerView2 below need distinct ids, since two fields
    // bound to one id would end up holding the same view.
    target.mSleepCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_data_cart_recycler_view, "field 'mSleepCartRecyclerView'", RecyclerView.class);
    target.mSleepMoveTimeTv = Utils.findRequiredViewAsType(source, R.id.sleep_move_time_tv, "field 'mSleepMoveTimeTv'", TextView.class);
    target.mSleepBreathNumTv = Utils.findRequiredViewAsType(source, R.id.sleep_breath_num_tv, "field 'mSleepBreathNumTv'", TextView.class);
    target.mSleepScoreTv = Utils.findRequiredViewAsType(source, R.id.sleep_score_tv, "field 'mSleepScoreTv'", TextView.class);
    target.mSleepAgeTv = Utils.findRequiredViewAsType(source, R.id.sleep_age_tv, "field 'mSleepAgeTv'", TextView.class);
    target.mSleepCartRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.sleep_data_cart_recycler_view_2, "field 'mSleepCartRecyclerView2'", RecyclerView.class);
    target.mSleepMoveUnitTv = Utils.findRequiredViewAsType(source, R.id.sleep_move_unit_tv, "field 'mSleepMoveUnitTv'", TextView.class);
    target.mSleepMoveContentTv = Utils.findRequiredViewAsType(source, R.id.sleep_move_content_tv, "field 'mSleepMoveContentTv'", TextView.class);
    target.mSleepBreathUnitTv = Utils.findRequiredViewAsType(source, R.id.sleep_breath_unit_tv, "field 'mSleepBreathUnitTv'", TextView.class);
    target.mSleepBreathContentTv = Utils.findRequiredViewAsType(source, R.id.sleep_breath_content_tv, "field 'mSleepBreathContentTv'", TextView.class);
    target.mSleepScoreContentTv = Utils.findRequiredViewAsType(source, R.id.sleep_score_content_tv, "field 'mSleepScoreContentTv'", TextView.class);
    target.mSleepAgeContentTv = Utils.findRequiredViewAsType(source, R.id.sleep_age_content_tv, "field 'mSleepAgeContentTv'", TextView.class);

    // weight views

    target.mIdealWeightTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_tv, "field 'mIdealWeightTv'", TextView.class);
    target.mBmiTv = Utils.findRequiredViewAsType(source, R.id.bmi_tv, "field 'mBmiTv'", TextView.class);
    target.mBmiMartTv = Utils.findRequiredViewAsType(source, R.id.bmi_mark_tv, "field 'mBmiMartTv'", TextView.class);
    target.mBfrTv = Utils.findRequiredViewAsType(source, R.id.bfr_tv, "field 'mBfrTv'", TextView.class);
    target.mBeforeWeightTv = Utils.findRequiredViewAsType(source, R.id.before_weight_tv, "field 'mBeforeWeightTv'", TextView.class);
    target.mBeforeWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.before_weight_unit_tv, "field 'mBeforeWeightUnitTv'", TextView.class);
    target.mAverageWeightTv = Utils.findRequiredViewAsType(source, R.id.average_weight_tv, "field 'mAverageWeightTv'", TextView.class);
    target.mAfterWeightTv = Utils.findRequiredViewAsType(source, R.id.after_weight_tv, "field 'mAfterWeightTv'", TextView.class);
    target.mAfterWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.after_weight_unit_tv, "field 'mAfterWeightUnitTv'", TextView.class);
    // One lookup serves both the field and the listener. findRequiredView fails if the id is
    // absent, and its description names both the field and the method, so the error points at
    // either use.
    View view = Utils.findRequiredView(source, R.id.before_weight_ll, "field 'mBeforeWeightLl' and method 'onClickWeightBefore'");
    // castView checks that the found view is a LinearLayout and throws with the field name if it
    // is not.
    target.mBeforeWeightLl = Utils.castView(view, R.id.before_weight_ll, "field 'mBeforeWeightLl'", LinearLayout.class);
    // Kept here so unbind can clear the listener without going through the fragment, whose field
    // unbind has already nulled by then.
    beforeWeightLlView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // next main-thread pass, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here the before-weight layout, passed unchanged to the
        // fragment's handler.
        target.onClickWeightBefore(p0);
      }
    });
    // The local variable view is reused for every clickable lookup. Each value is first copied to
    // its own field, because the next assignment overwrites it.
    view = Utils.findRequiredView(source, R.id.after_weight_ll, "field 'mAfterWeightLl' and method 'onClickWeightAfter'");
    target.mAfterWeightLl = Utils.castView(view, R.id.after_weight_ll, "field 'mAfterWeightLl'", LinearLayout.class);
    afterWeightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeightAfter(p0);
      }
    });
    // These lookups are independent of the weight layouts bound just above. Reordering them
    // changes only which missing id is reported first, since the first failure throws and stops
    // binding.
    target.mBeforeWeightContentTv = Utils.findRequiredViewAsType(source, R.id.before_weight_content_tv, "field 'mBeforeWeightContentTv'", TextView.class);
    target.mAfterWeightContentTv = Utils.findRequiredViewAsType(source, R.id.after_wight_content_tv, "field 'mAfterWeightContentTv'", TextView.class);
    target.mDiffWeightIv = Utils.findRequiredViewAsType(source, R.id.diff_weight_iv, "field 'mDiffWeightIv'", ImageView.class);
    // The field mDiffWeightTv is bound to the id change_weight_tv, so a search of the layout must
    // use the id name, not the field name.
    target.mDiffWeightTv = Utils.findRequiredViewAsType(source, R.id.change_weight_tv, "field 'mDiffWeightTv'", TextView.class);

    // Each weight metric has its value, title and unit in separate text views under distinct ids.
    // All of them are required, so removing a label from the layout breaks binding even if the
    // fragment never writes to it.
    target.mIdealWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_title_tv, "field 'mIdealWeightTitleTv'", TextView.class);
    target.mIdealWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_unit_tv, "field 'mIdealWeightUnitTv'", TextView.class);
    target.mBmiTitleTv = Utils.findRequiredViewAsType(source, R.id.bmi_title_tv, "field 'mBmiTitleTv'", TextView.class);
    target.mBfrTitleTv = Utils.findRequiredViewAsType(source, R.id.bfr_title_tv, "field 'mBfrTitleTv'", TextView.class);
    target.mBfrUnitTv = Utils.findRequiredViewAsType(source, R.id.bfr_unit_tv, "field 'mBfrUnitTv'", TextView.class);
    target.mAvgWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.average_weight_title_tv, "field 'mAvgWeightTitleTv'", TextView.class);
    target.mAvgWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.average_weight_unit_tv, "field 'mAvgWeightUnitTv'", TextView.class);
    target.mDiffWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.diff_weight_title_tv, "field 'mDiffWeightTitleTv'", TextView.class);
    target.mDiffWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.diff_weight_unit_tv, "field 'mDiffWeightUnitTv'", TextView.class);

    //  health monitor

    target.mBreathMonitorTv = Utils.findRequiredViewAsType(source, R.id.breath_monitor_tv, "field 'mBreathMonitorTv'", TextView.class);
    // The two chart containers are bound as LinearLayout rather than as a chart type, so the
    // layout must use LinearLayout or a subclass for these ids.
    target.mBreathChartLl = Utils.findRequiredViewAsType(source, R.id.breath_chart_ll, "field 'mBreathChartLl'", LinearLayout.class);
    target.mSleepMoveMonitorTv = Utils.findRequiredViewAsType(source, R.id.sleep_move_monitor_tv, "field 'mSleepMoveMonitorTv'", TextView.class);
    target.mSleepMoveChartLl = Utils.findRequiredViewAsType(source, R.id.sleep_move_chart_ll, "field 'mSleepMoveChartLl'", LinearLayout.class);
    // Each sound category below follows the same pattern: an unfold label and arrow, at least one
    // counter, a RecyclerView and a monitor label. The categories are talk, snore, teeth, cough,
    // ambient noise and exception. Their unfold rows get click handlers near the end of the
    // constructor.
    target.mTalkCountTv = Utils.findRequiredViewAsType(source, R.id.talk_count_tv, "field 'mTalkCountTv'", TextView.class);
    target.mTalkUnfoldTv = Utils.findRequiredViewAsType(source, R.id.talk_unfold_tv, "field 'mTalkUnfoldTv'", TextView.class);
    target.mTalkUnfoldIv = Utils.findRequiredViewAsType(source, R.id.talk_unfold_iv, "field 'mTalkUnfoldIv'", ImageView.class);
    target.mTalkRecyclerView = Utils.findRequiredViewAsType(source, R.id.talk_recycler_view, "field 'mTalkRecyclerView'", RecyclerView.class);
    target.mTalkMonitorTv = Utils.findRequiredViewAsType(source, R.id.talk_monitor_tv, "field 'mTalkMonitorTv'", TextView.class);
    target.mSnoreUnfoldTv = Utils.findRequiredViewAsType(source, R.id.snore_unfold_tv, "field 'mSnoreUnfoldTv'", TextView.class);
    target.mSnoreUnfoldIv = Utils.findRequiredViewAsType(source, R.id.snore_unfold_iv, "field 'mSnoreUnfoldIv'", ImageView.class);
    target.mSnoreCountTv = Utils.findRequiredViewAsType(source, R.id.snore_count_tv, "field 'mSnoreCountTv'", TextView.class);
    target.mSnoreDbTv = Utils.findRequiredViewAsType(source, R.id.snore_db_tv, "field 'mSnoreDbTv'", TextView.class);
    target.mSnoreDurationTv = Utils.findRequiredViewAsType(source, R.id.snore_duration_tv, "field 'mSnoreDurationTv'", TextView.class);
    target.mSnoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.snore_recycler_view, "field 'mSnoreRecyclerView'", RecyclerView.class);
    target.mSnoreMonitorTv = Utils.findRequiredViewAsType(source, R.id.snore_monitor_tv, "field 'mSnoreMonitorTv'", TextView.class);
    target.mTeethUnfoldTv = Utils.findRequiredViewAsType(source, R.id.teeth_unfold_tv, "field 'mTeethUnfoldTv'", TextView.class);
    target.mTeethUnfoldIv = Utils.findRequiredViewAsType(source, R.id.teeth_unfold_iv, "field 'mTeethUnfoldIv'", ImageView.class);
    target.mTeethCountTv = Utils.findRequiredViewAsType(source, R.id.teeth_count_tv, "field 'mTeethCountTv'", TextView.class);
    target.mTeethDbTv = Utils.findRequiredViewAsType(source, R.id.teeth_db_tv, "field 'mTeethDbTv'", TextView.class);
    target.mTeethRecyclerView = Utils.findRequiredViewAsType(source, R.id.teeth_recycler_view, "field 'mTeethRecyclerView'", RecyclerView.class);
    target.mTeethMonitorTv = Utils.findRequiredViewAsType(source, R.id.teeth_monitor_tv, "field 'mTeethMonitorTv'", TextView.class);
    target.mCoughUnfoldTv = Utils.findRequiredViewAsType(source, R.id.cough_unfold_tv, "field 'mCoughUnfoldTv'", TextView.class);
    target.mCoughUnfoldIv = Utils.findRequiredViewAsType(source, R.id.cough_unfold_iv, "field 'mCoughUnfoldIv'", ImageView.class);
    target.mCoughCountTv = Utils.findRequiredViewAsType(source, R.id.cough_count_tv, "field 'mCoughCountTv'", TextView.class);
    target.mCoughDbTv = Utils.findRequiredViewAsType(source, R.id.cough_db_tv, "field 'mCoughDbTv'", TextView.class);
    target.mCoughHzTv = Utils.findRequiredViewAsType(source, R.id.cough_hz_tv, "field 'mCoughHzTv'", TextView.class);
    target.mCoughRecyclerView = Utils.findRequiredViewAsType(source, R.id.cough_recycler_view, "field 'mCoughRecyclerView'", RecyclerView.class);
    target.mCoughMonitorTv = Utils.findRequiredViewAsType(source, R.id.cough_monitor_tv, "field 'mCoughMonitorTv'", TextView.class);
    target.mAmbientNoiseUnfoldTv = Utils.findRequiredViewAsType(source, R.id.ambientNoise_unfold_tv, "field 'mAmbientNoiseUnfoldTv'", TextView.class);
    target.mAmbientNoiseUnfoldIv = Utils.findRequiredViewAsType(source, R.id.ambientNoise_unfold_iv, "field 'mAmbientNoiseUnfoldIv'", ImageView.class);
    target.mAmbientNoiseCountTv = Utils.findRequiredViewAsType(source, R.id.ambientNoise_count_tv, "field 'mAmbientNoiseCountTv'", TextView.class);
    target.mAmbientNoiseDbTv = Utils.findRequiredViewAsType(source, R.id.ambientNoise_db_tv, "field 'mAmbientNoiseDbTv'", TextView.class);
    target.mAmbientNoiseRecyclerView = Utils.findRequiredViewAsType(source, R.id.ambientNoise_recycler_view, "field 'mAmbientNoiseRecyclerView'", RecyclerView.class);
    target.mAmbientNoiseMonitorTv = Utils.findRequiredViewAsType(source, R.id.ambientNoise_monitor_tv, "field 'mAmbientNoiseMonitorTv'", TextView.class);
    target.mExceptionUnfoldTv = Utils.findRequiredViewAsType(source, R.id.exception_unfold_tv, "field 'mExceptionUnfoldTv'", TextView.class);
    target.mExceptionUnfoldIv = Utils.findRequiredViewAsType(source, R.id.exception_unfold_iv, "field 'mExceptionUnfoldIv'", ImageView.class);
    target.mExceptionCountTv = Utils.findRequiredViewAsType(source, R.id.exception_count_tv, "field 'mExceptionCountTv'", TextView.class);
    target.mExceptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.exception_recycler_view, "field 'mExceptionRecyclerView'", RecyclerView.class);
    target.mExceptionMonitorTv = Utils.findRequiredViewAsType(source, R.id.exception_monitor_tv, "field 'mExceptionMonitorTv'", TextView.class);

    // Views bound only for clicks use findRequiredView without a cast, since no fragment field
    // receives them; the description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.left_back_fl, "method 'onClickLeft'");
    leftBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_next_fl, "method 'onClickRight'");
    rightNextFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_ll, "method 'onClickCircleLl'");
    circleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCircleLl(p0);
      }
    });
    // Each of the six unfold rows forwards to its own handler. The debounce gate inside
    // DebouncingOnClickListener is shared by all instances, so a tap on one row also blocks a
    // near-simultaneous tap on any other bound view.
    view = Utils.findRequiredView(source, R.id.talk_unfold_ll, "method 'onClickTalkUnfold'");
    talkUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalkUnfold(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.snore_unfold_ll, "method 'onClickSnoreUnfold'");
    snoreUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSnoreUnfold(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teeth_unfold_ll, "method 'onClickTeethUnfold'");
    teethUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeethUnfold(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cough_unfold_ll, "method 'onClickCoughUnfold'");
    coughUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoughUnfold(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ambientNoise_unfold_ll, "method 'onClickAmbientNoiseUnfold'");
    ambientNoiseUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAmbientNoiseUnfold(p0);
      }
    });
    // This is the last binding. If an earlier required lookup threw, construction stopped before
    // this point and no Unbinder was returned to call unbind on.
    view = Utils.findRequiredView(source, R.id.exception_unfold_ll, "method 'onClickExceptionUnfold'");
    exceptionUnfoldLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExceptionUnfold(p0);
      }
    });
  }

  /**
   * Call this once, after the views are no longer needed. It reverses the constructor in two
   * passes: first the fragment's view fields, then the stored listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared up front while the remaining lines still reach
    // the fragment.
    SleepDayFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field pass, so a later call is reported as already cleared even if a line
    // below throws.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding those
    // views. Any fragment code that reads these fields after unbind sees null.
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mMainHeadTv = null;
    target.mSubHeadTv = null;
    target.mSleepBarChart = null;
    target.mSleepDeepTimeTv = null;
    target.mSleepCheepTimeTv = null;
    target.mSoberSleepTimeTv = null;
    target.mSleepErrorTimeTv = null;
    target.mSleepStartIv = null;
    target.mSleepStartTv = null;
    target.mSleepEndIv = null;
    target.mSleepEndTv = null;
    target.mDeepSleepTv = null;
    target.mLightSleepTv = null;
    target.mSoberSleepTv = null;
    target.mOutOfBedTv = null;
    target.mSleepCartRecyclerView = null;
    target.mSleepMoveTimeTv = null;
    target.mSleepBreathNumTv = null;
    target.mSleepScoreTv = null;
    target.mSleepAgeTv = null;
    target.mSleepCartRecyclerView2 = null;
    target.mSleepMoveUnitTv = null;
    target.mSleepMoveContentTv = null;
    target.mSleepBreathUnitTv = null;
    target.mSleepBreathContentTv = null;
    target.mSleepScoreContentTv = null;
    target.mSleepAgeContentTv = null;
    target.mIdealWeightTv = null;
    target.mBmiTv = null;
    target.mBmiMartTv = null;
    target.mBfrTv = null;
    target.mBeforeWeightTv = null;
    target.mBeforeWeightUnitTv = null;
    target.mAverageWeightTv = null;
    target.mAfterWeightTv = null;
    target.mAfterWeightUnitTv = null;
    target.mBeforeWeightLl = null;
    target.mAfterWeightLl = null;
    target.mBeforeWeightContentTv = null;
    target.mAfterWeightContentTv = null;
    target.mDiffWeightIv = null;
    target.mDiffWeightTv = null;
    target.mIdealWeightTitleTv = null;
    target.mIdealWeightUnitTv = null;
    target.mBmiTitleTv = null;
    target.mBfrTitleTv = null;
    target.mBfrUnitTv = null;
    target.mAvgWeightTitleTv = null;
    target.mAvgWeightUnitTv = null;
    target.mDiffWeightTitleTv = null;
    target.mDiffWeightUnitTv = null;
    target.mBreathMonitorTv = null;
    target.mBreathChartLl = null;
    target.mSleepMoveMonitorTv = null;
    target.mSleepMoveChartLl = null;
    target.mTalkCountTv = null;
    target.mTalkUnfoldTv = null;
    target.mTalkUnfoldIv = null;
    target.mTalkRecyclerView = null;
    target.mTalkMonitorTv = null;
    target.mSnoreUnfoldTv = null;
    target.mSnoreUnfoldIv = null;
    target.mSnoreCountTv = null;
    target.mSnoreDbTv = null;
    target.mSnoreDurationTv = null;
    target.mSnoreRecyclerView = null;
    target.mSnoreMonitorTv = null;
    target.mTeethUnfoldTv = null;
    target.mTeethUnfoldIv = null;
    target.mTeethCountTv = null;
    target.mTeethDbTv = null;
    target.mTeethRecyclerView = null;
    target.mTeethMonitorTv = null;
    target.mCoughUnfoldTv = null;
    target.mCoughUnfoldIv = null;
    target.mCoughCountTv = null;
    target.mCoughDbTv = null;
    target.mCoughHzTv = null;
    target.mCoughRecyclerView = null;
    target.mCoughMonitorTv = null;
    target.mAmbientNoiseUnfoldTv = null;
    target.mAmbientNoiseUnfoldIv = null;
    target.mAmbientNoiseCountTv = null;
    target.mAmbientNoiseDbTv = null;
    target.mAmbientNoiseRecyclerView = null;
    target.mAmbientNoiseMonitorTv = null;
    target.mExceptionUnfoldTv = null;
    target.mExceptionUnfoldIv = null;
    target.mExceptionCountTv = null;
    target.mExceptionRecyclerView = null;
    target.mExceptionMonitorTv = null;

    // Removing each listener breaks the view-to-fragment link held through the captured target,
    // and nulling the field means this object holds no views either. These lines rely on the
    // constructor having completed, since each field is dereferenced without a null check.
    beforeWeightLlView.setOnClickListener(null);
    beforeWeightLlView = null;
    afterWeightLlView.setOnClickListener(null);
    afterWeightLlView = null;
    leftBackFlView.setOnClickListener(null);
    leftBackFlView = null;
    rightNextFlView.setOnClickListener(null);
    rightNextFlView = null;
    circleLlView.setOnClickListener(null);
    circleLlView = null;
    talkUnfoldLlView.setOnClickListener(null);
    talkUnfoldLlView = null;
    snoreUnfoldLlView.setOnClickListener(null);
    snoreUnfoldLlView = null;
    teethUnfoldLlView.setOnClickListener(null);
    teethUnfoldLlView = null;
    coughUnfoldLlView.setOnClickListener(null);
    coughUnfoldLlView = null;
    ambientNoiseUnfoldLlView.setOnClickListener(null);
    ambientNoiseUnfoldLlView = null;
    // This is the last of the eleven pairs. Afterwards the Unbinder holds no references, and its
    // null target is the only record that unbinding happened.
    exceptionUnfoldLlView.setOnClickListener(null);
    exceptionUnfoldLlView = null;
  }
}
