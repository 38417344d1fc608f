/*
 * Wires the detail activity to its layout: it looks up each annotated view by id, stores it in the
 * activity's field, and attaches click listeners that call the activity's handler methods. The
 * views that carry listeners are also kept here so unbind can detach them. Binding must happen
 * after the content view is set, and unbind may run only once, after which the activity's view
 * fields are null again.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.warkiz.widget.IndicatorSeekBar;

public class SmartDeviceValueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SmartDeviceValueDetailActivity target;

  /**
   * Each click view is kept only so unbind can remove its listener; three of them are not stored
   * in any activity field.
   */
  private View operation1ClickView;

  private View operation2ClickView;

  private View operation3ClickView;

  private View nextStepClickView;

  private View leftValueClickView;

  private View rightValueClickView;

  public SmartDeviceValueDetailActivity_ViewBinding(SmartDeviceValueDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SmartDeviceValueDetailActivity_ViewBinding(final SmartDeviceValueDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is missing from the layout or the view has a
    // different type, so a layout change surfaces here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusNumberLl = Utils.findRequiredViewAsType(source, R.id.status_number_ll, "field 'mStatusNumberLl'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", IndicatorSeekBar.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
    target.mMinTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'mMinTv'", TextView.class);
    target.mMaxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'mMaxTv'", TextView.class);
    target.mOperationLl = Utils.findRequiredViewAsType(source, R.id.operation_ll, "field 'mOperationLl'", LinearLayout.class);
    // The operation buttons are both bound to a field and given a click handler, so one lookup
    // serves both and the found view is then cast to a TextView.
    view = Utils.findRequiredView(source, R.id.operation_1_tv, "field 'mOperationTv1' and method 'onClickOperation1'");
    target.mOperationTv1 = Utils.castView(view, R.id.operation_1_tv, "field 'mOperationTv1'", TextView.class);
    operation1ClickView = view;
    // The debouncing listener ignores a further click until its reset has run on the main thread,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOperation1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_2_tv, "field 'mOperationTv2' and method 'onClickOperation2'");
    target.mOperationTv2 = Utils.castView(view, R.id.operation_2_tv, "field 'mOperationTv2'", TextView.class);
    operation2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOperation2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_3_tv, "field 'mOperationTv3' and method 'onClickOperation3'");
    target.mOperationTv3 = Utils.castView(view, R.id.operation_3_tv, "field 'mOperationTv3'", TextView.class);
    operation3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOperation3(p0);
      }
    });
    // Next step and the two arrows have handlers but no fields, so only the click view is stored.
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickNextStep'");
    nextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_value_iv, "method 'onClickLeftValue'");
    leftValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftValue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_value_iv, "method 'onClickRightValue'");
    rightValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightValue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartDeviceValueDetailActivity target = this.target;
    // A second call fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusNumberLl = null;
    target.mSeekBar = null;
    target.mNumberTv = null;
    target.mMinTv = null;
    target.mMaxTv = null;
    target.mOperationLl = null;
    target.mOperationTv1 = null;
    target.mOperationTv2 = null;
    target.mOperationTv3 = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    operation1ClickView.setOnClickListener(null);
    operation1ClickView = null;
    operation2ClickView.setOnClickListener(null);
    operation2ClickView = null;
    operation3ClickView.setOnClickListener(null);
    operation3ClickView = null;
    nextStepClickView.setOnClickListener(null);
    nextStepClickView = null;
    leftValueClickView.setOnClickListener(null);
    leftValueClickView = null;
    rightValueClickView.setOnClickListener(null);
    rightValueClickView = null;
  }
}
