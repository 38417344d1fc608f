/*
 * Connects TuyaAcControllerFragment to its inflated layout. The constructor looks up each view by
 * id, casts it into the fragment's fields, and installs debounced click listeners that call the
 * fragment's click methods, keeping a reference to each clicked view. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaAcControllerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private TuyaAcControllerFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still detach listeners after nulling the
   * fragment's references.
   */
  private View modeContentTvView;

  private View fanContentTvView;

  private View switchBtnView;

  private View actionSubLlView;

  private View actionAddLlView;

  public TuyaAcControllerFragment_ViewBinding(final TuyaAcControllerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the description
    // string names the field in that error.
    target.mTempTv = Utils.findRequiredViewAsType(source, R.id.temp_tv, "field 'mTempTv'", TextView.class);
    target.mTempContentTv = Utils.findRequiredViewAsType(source, R.id.temp_content_tv, "field 'mTempContentTv'", TextView.class);
    target.mMidContentTv = Utils.findRequiredViewAsType(source, R.id.mid_content_tv, "field 'mMidContentTv'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.mode_content_tv, "field 'mModeContentTv' and method 'onClickMode'");
    target.mModeContentTv = Utils.castView(view, R.id.mode_content_tv, "field 'mModeContentTv'", TextView.class);
    modeContentTvView = view;
    // DebouncingOnClickListener ignores a click that follows another before it re-enables itself,
    // which limits duplicate commands from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMode(p0);
      }
    });
    target.mModeTv = Utils.findRequiredViewAsType(source, R.id.mode_tv, "field 'mModeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fan_content_tv, "field 'mFanContentTv' and method 'onClickFan'");
    target.mFanContentTv = Utils.castView(view, R.id.fan_content_tv, "field 'mFanContentTv'", TextView.class);
    fanContentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFan(p0);
      }
    });
    target.mFanTv = Utils.findRequiredViewAsType(source, R.id.fan_tv, "field 'mFanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_btn, "field 'mSwitchBtn' and method 'onClickSwitch'");
    target.mSwitchBtn = Utils.castView(view, R.id.switch_btn, "field 'mSwitchBtn'", Button.class);
    switchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch(p0);
      }
    });
    // The image views inside the plus and minus rows are bound only as fields; clicks are taken by
    // the surrounding LinearLayouts.
    target.mActionSubIv = Utils.findRequiredViewAsType(source, R.id.action_sub_iv, "field 'mActionSubIv'", ImageView.class);
    target.mActionAddIv = Utils.findRequiredViewAsType(source, R.id.action_add_iv, "field 'mActionAddIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_sub_ll, "field 'mActionSubLl' and method 'onClickSubIv'");
    target.mActionSubLl = Utils.castView(view, R.id.action_sub_ll, "field 'mActionSubLl'", LinearLayout.class);
    actionSubLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubIv(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_add_ll, "field 'mActionAddLl' and method 'onClickAddIv'");
    target.mActionAddLl = Utils.castView(view, R.id.action_add_ll, "field 'mActionAddLl'", LinearLayout.class);
    actionAddLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddIv(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TuyaAcControllerFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTempTv = null;
    target.mTempContentTv = null;
    target.mMidContentTv = null;
    target.mModeContentTv = null;
    target.mModeTv = null;
    target.mFanContentTv = null;
    target.mFanTv = null;
    target.mSwitchBtn = null;
    target.mActionSubIv = null;
    target.mActionAddIv = null;
    target.mActionSubLl = null;
    target.mActionAddLl = null;

    // Removing the listeners keeps views that outlive the fragment from calling into it.
    modeContentTvView.setOnClickListener(null);
    modeContentTvView = null;
    fanContentTvView.setOnClickListener(null);
    fanContentTvView = null;
    switchBtnView.setOnClickListener(null);
    switchBtnView = null;
    actionSubLlView.setOnClickListener(null);
    actionSubLlView = null;
    actionAddLlView.setOnClickListener(null);
    actionAddLlView = null;
  }
}
