/*
 * Binds SmartScenesManagerActivity's annotated fields and click handlers to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view by id, assigns
 * the ten view fields on the activity, and gives eight views a DebouncingOnClickListener that
 * forwards to the matching activity method. Those eight views are also kept in fields of their own
 * so unbind can remove their listeners; target doubles as the bound or unbound flag.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class SmartScenesManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it and throws if it is already null, so
   * a second unbind fails.
   */
  private SmartScenesManagerActivity target;

  /**
   * Held only so unbind can clear listeners; the bottom_btn view is also stored as the activity's
   * mBottomBtn.
   */
  private View bottomBtnView;
  private View addConditionFlView;
  private View addActionFlView;
  private View smartNameCardView;
  private View matchTypeLlView;
  private View leftFlView;
  private View rightTvFlView;
  private View smartTimeCardView;

  public SmartScenesManagerActivity_ViewBinding(SmartScenesManagerActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's window are found;
    // setContentView must already have run, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SmartScenesManagerActivity_ViewBinding(final SmartScenesManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at bind time with a message naming the field,
    // so layout mismatches fail here rather than on first use.
    target.mConditionTv = Utils.findRequiredViewAsType(source, R.id.condition_tv, "field 'mConditionTv'", TextView.class);
    target.mMatchTypeTv = Utils.findRequiredViewAsType(source, R.id.match_type_tv, "field 'mMatchTypeTv'", TextView.class);
    target.mConditionRecyclerView = Utils.findRequiredViewAsType(source, R.id.condition_recycler_view, "field 'mConditionRecyclerView'", RecyclerView.class);
    target.mActionTv = Utils.findRequiredViewAsType(source, R.id.action_tv, "field 'mActionTv'", TextView.class);
    target.mActionRecyclerView = Utils.findRequiredViewAsType(source, R.id.action_recycler_view, "field 'mActionRecyclerView'", RecyclerView.class);
    target.mSmartNameTitleTv = Utils.findRequiredViewAsType(source, R.id.smart_name_title_tv, "field 'mSmartNameTitleTv'", TextView.class);
    target.mSmartNameTv = Utils.findRequiredViewAsType(source, R.id.smart_name_tv, "field 'mSmartNameTv'", TextView.class);
    target.mSmartTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.smart_time_title_tv, "field 'mSmartTimeTitleTv'", TextView.class);
    target.mSmartTimeTv = Utils.findRequiredViewAsType(source, R.id.smart_time_tv, "field 'mSmartTimeTv'", TextView.class);
    // bottom_btn serves both a field and a click method, so it is found once as a plain View and
    // then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.bottom_btn, "field 'mBottomBtn' and method 'onClickBottomBtn'");
    target.mBottomBtn = Utils.castView(view, R.id.bottom_btn, "field 'mBottomBtn'", Button.class);
    bottomBtnView = view;
    // DebouncingOnClickListener ignores clicks that follow one it has just handled until its reset
    // runs on the main thread, so a quick double tap on save calls onClickBottomBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottomBtn(p0);
      }
    });
    // Views used only for clicks are found without a cast; each gets its own listener that calls
    // the named activity method.
    view = Utils.findRequiredView(source, R.id.add_condition_fl, "method 'onClickAddConditionFl'");
    addConditionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddConditionFl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_action_fl, "method 'onClickAddActionFl'");
    addActionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddActionFl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_name_card_view, "method 'onClickSmartName'");
    smartNameCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSmartName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_type_ll, "method 'onClickMatchTypeLl'");
    matchTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatchTypeLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_fl, "method 'onClickBack'");
    leftFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickDelete'");
    rightTvFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_time_card_view, "method 'onClickSmartTime'");
    smartTimeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSmartTime(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartScenesManagerActivity target = this.target;
    // Clearing the same fields the constructor set lets the activity's views be released; the
    // activity's view fields are null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConditionTv = null;
    target.mMatchTypeTv = null;
    target.mConditionRecyclerView = null;
    target.mActionTv = null;
    target.mActionRecyclerView = null;
    target.mSmartNameTitleTv = null;
    target.mSmartNameTv = null;
    target.mSmartTimeTitleTv = null;
    target.mSmartTimeTv = null;
    target.mBottomBtn = null;

    // Listeners are removed before the references are dropped, so a later click on these views no
    // longer reaches the activity's handlers.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    addConditionFlView.setOnClickListener(null);
    addConditionFlView = null;
    addActionFlView.setOnClickListener(null);
    addActionFlView = null;
    smartNameCardView.setOnClickListener(null);
    smartNameCardView = null;
    matchTypeLlView.setOnClickListener(null);
    matchTypeLlView = null;
    leftFlView.setOnClickListener(null);
    leftFlView = null;
    rightTvFlView.setOnClickListener(null);
    rightTvFlView = null;
    smartTimeCardView.setOnClickListener(null);
    smartTimeCardView = null;
  }
}
