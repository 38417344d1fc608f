/*
 * Binds the fragment's fields to the views in its layout and routes taps to its handlers. The
 * constructor looks up each view by id under the given root, checks its type, and writes it
 * straight into the fragment's package-visible fields. The four clickable views are also kept here
 * so that unbind can detach their listeners. unbind reverses all of this: it drops the fragment
 * reference, nulls every bound field, and removes and forgets the click listeners, and it can run
 * only once.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeightDayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private WeightDayFragment target;

  /**
   * Clickable views kept only so that unbind can remove the listeners set on them.
   */
  private View beforeWeightLlView;

  private View afterWeightLlView;

  private View leftBackLlView;

  private View rightNextLlView;

  /**
   * Each lookup throws with a message naming the field if the id is missing under source or the
   * view has another type. A layout change that drops or retypes a view therefore fails at bind
   * time, not later at use.
   */
  public WeightDayFragment_ViewBinding(final WeightDayFragment target, View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDeviceNameTv'", TextView.class);
    target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'mWeightTv'", TextView.class);
    target.mIdealWeightTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_tv, "field 'mIdealWeightTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBmiTv = Utils.findRequiredViewAsType(source, R.id.bmi_tv, "field 'mBmiTv'", TextView.class);
    target.mBmiMartTv = Utils.findRequiredViewAsType(source, R.id.bmi_mark_tv, "field 'mBmiMartTv'", TextView.class);
    target.mBfrTv = Utils.findRequiredViewAsType(source, R.id.bfr_tv, "field 'mBfrTv'", TextView.class);
    target.mBeforeWeightTv = Utils.findRequiredViewAsType(source, R.id.before_weight_tv, "field 'mBeforeWeightTv'", TextView.class);
    target.mBeforeWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.before_weight_unit_tv, "field 'mBeforeWeightUnitTv'", TextView.class);
    target.mAverageWeightTv = Utils.findRequiredViewAsType(source, R.id.average_weight_tv, "field 'mAverageWeightTv'", TextView.class);
    target.mAfterWeightTv = Utils.findRequiredViewAsType(source, R.id.after_weight_tv, "field 'mAfterWeightTv'", TextView.class);
    target.mAfterWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.after_weight_unit_tv, "field 'mAfterWeightUnitTv'", TextView.class);
    target.mDiffWeightIv = Utils.findRequiredViewAsType(source, R.id.diff_weight_iv, "field 'mDiffWeightIv'", ImageView.class);
    target.mDiffWeightTv = Utils.findRequiredViewAsType(source, R.id.change_weight_tv, "field 'mDiffWeightTv'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // then given the listener, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.before_weight_ll, "field 'mBeforeWeightLl' and method 'onClickWeightBefore'");
    target.mBeforeWeightLl = Utils.castView(view, R.id.before_weight_ll, "field 'mBeforeWeightLl'", LinearLayout.class);
    beforeWeightLlView = view;
    // DebouncingOnClickListener passes a tap on to doClick but drops further taps that arrive
    // before the current one's frame has finished, so a quick double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeightBefore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_weight_ll, "field 'mAfterWeightLl' and method 'onClickWeightAfter'");
    target.mAfterWeightLl = Utils.castView(view, R.id.after_weight_ll, "field 'mAfterWeightLl'", LinearLayout.class);
    afterWeightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeightAfter(p0);
      }
    });
    target.mBeforeWeightContentTv = Utils.findRequiredViewAsType(source, R.id.before_weight_content_tv, "field 'mBeforeWeightContentTv'", TextView.class);
    target.mAfterWeightContentTv = Utils.findRequiredViewAsType(source, R.id.after_wight_content_tv, "field 'mAfterWeightContentTv'", TextView.class);
    target.mWeightGramTv = Utils.findRequiredViewAsType(source, R.id.weight_gram_tv, "field 'mWeightGramTv'", TextView.class);
    target.mIdealWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_title_tv, "field 'mIdealWeightTitleTv'", TextView.class);
    target.mIdealWeightGramTv = Utils.findRequiredViewAsType(source, R.id.ideal_weight_gram_tv, "field 'mIdealWeightGramTv'", TextView.class);
    target.mBmiTitleTv = Utils.findRequiredViewAsType(source, R.id.bmi_title_tv, "field 'mBmiTitleTv'", TextView.class);
    target.mBfrTitleTv = Utils.findRequiredViewAsType(source, R.id.bfr_title_tv, "field 'mBfrTitleTv'", TextView.class);
    target.mBfrUnitTv = Utils.findRequiredViewAsType(source, R.id.bfr_unit_tv, "field 'mBfrUnitTv'", TextView.class);
    target.mAvgWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.average_weight_title_tv, "field 'mAvgWeightTitleTv'", TextView.class);
    target.mAvgWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.average_weight_unit_tv, "field 'mAvgWeightUnitTv'", TextView.class);
    target.mDiffWeightTitleTv = Utils.findRequiredViewAsType(source, R.id.diff_weight_title_tv, "field 'mDiffWeightTitleTv'", TextView.class);
    target.mDiffWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.diff_weight_unit_tv, "field 'mDiffWeightUnitTv'", TextView.class);
    target.mWeightTipTitleTv = Utils.findRequiredViewAsType(source, R.id.weight_tip_title_tv, "field 'mWeightTipTitleTv'", TextView.class);
    target.mWeightTipContentTv = Utils.findRequiredViewAsType(source, R.id.weight_tip_content_tv, "field 'mWeightTipContentTv'", TextView.class);
    target.mBmiTipTitleTv = Utils.findRequiredViewAsType(source, R.id.bmi_tip_title_tv, "field 'mBmiTipTitleTv'", TextView.class);
    target.mBmiTipContentTv = Utils.findRequiredViewAsType(source, R.id.bmi_tip_content_tv, "field 'mBmiTipContentTv'", TextView.class);
    target.mBfrTipTitleTv = Utils.findRequiredViewAsType(source, R.id.bfr_tip_title_tv, "field 'mBfrTipTitleTv'", TextView.class);
    target.mBfrTipContentTv = Utils.findRequiredViewAsType(source, R.id.bfr_tip_content_tv, "field 'mBfrTipContentTv'", TextView.class);
    // The paging buttons have no field in the fragment; only the view is kept, for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.left_back_ll, "method 'onClickLeftPage'");
    leftBackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_next_ll, "method 'onClickRightPage'");
    rightNextLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field before any other work makes a second call
    // throw, instead of writing into a fragment that was already cleared.
    WeightDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that is being torn
    // down, and any later use of these fields fails at once.
    target.mScrollView = null;
    target.mDateTv = null;
    target.mDeviceNameTv = null;
    target.mWeightTv = null;
    target.mIdealWeightTv = null;
    target.mRefreshLayout = null;
    target.mBmiTv = null;
    target.mBmiMartTv = null;
    target.mBfrTv = null;
    target.mBeforeWeightTv = null;
    target.mBeforeWeightUnitTv = null;
    target.mAverageWeightTv = null;
    target.mAfterWeightTv = null;
    target.mAfterWeightUnitTv = null;
    target.mDiffWeightIv = null;
    target.mDiffWeightTv = null;
    target.mBeforeWeightLl = null;
    target.mAfterWeightLl = null;
    target.mBeforeWeightContentTv = null;
    target.mAfterWeightContentTv = null;
    target.mWeightGramTv = null;
    target.mIdealWeightTitleTv = null;
    target.mIdealWeightGramTv = null;
    target.mBmiTitleTv = null;
    target.mBfrTitleTv = null;
    target.mBfrUnitTv = null;
    target.mAvgWeightTitleTv = null;
    target.mAvgWeightUnitTv = null;
    target.mDiffWeightTitleTv = null;
    target.mDiffWeightUnitTv = null;
    target.mWeightTipTitleTv = null;
    target.mWeightTipContentTv = null;
    target.mBmiTipTitleTv = null;
    target.mBmiTipContentTv = null;
    target.mBfrTipTitleTv = null;
    target.mBfrTipContentTv = null;

    // Each anonymous listener captures the fragment through the final constructor parameter, so a
    // listener left attached would keep the fragment reachable from its view.
    beforeWeightLlView.setOnClickListener(null);
    beforeWeightLlView = null;
    afterWeightLlView.setOnClickListener(null);
    afterWeightLlView = null;
    leftBackLlView.setOnClickListener(null);
    leftBackLlView = null;
    rightNextLlView.setOnClickListener(null);
    rightNextLlView = null;
  }
}
