/*
 * Connects the user identification layout to UserIdentifyActivity. The constructor resolves eleven
 * views into the activity's fields and attaches click listeners to three views, which call
 * onClickConfirm, onClickWomenLl and onClickRightFl. The three clicked views are kept here so
 * unbind can remove their listeners and set the activity fields to null. unbind is allowed only
 * once.
 */
package com.galronex.smartbed.ui.addDevice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.zyyoona7.wheel.WheelView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserIdentifyActivity_ViewBinding implements Unbinder {
  private UserIdentifyActivity target;

  private View confirmBtnView;

  private View womenLlView;

  private View rightTvFlView;

  public UserIdentifyActivity_ViewBinding(UserIdentifyActivity target) {
    // Ids are searched from the window's decor view, so the activity must have called
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserIdentifyActivity_ViewBinding(final UserIdentifyActivity target, View source) {
    this.target = target;

    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mWeightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'mWeightTv'", TextView.class);
    // confirm_btn is both a field and a click target, so the view is found once, cast to Button
    // separately and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClickConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
    target.mLeftIv = Utils.findRequiredViewAsType(source, R.id.left_women_iv, "field 'mLeftIv'", ImageView.class);
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.right_women_iv, "field 'mRightIv'", ImageView.class);
    target.mSleepTipTv = Utils.findRequiredViewAsType(source, R.id.sleep_tip_tv, "field 'mSleepTipTv'", TextView.class);
    target.mSleepTip2Tv = Utils.findRequiredViewAsType(source, R.id.sleep_tip_2_tv, "field 'mSleepTip2Tv'", TextView.class);
    target.mChooseSleepStateTv = Utils.findRequiredViewAsType(source, R.id.choose_sleep_state_tv, "field 'mChooseSleepStateTv'", TextView.class);
    // The type check uses only the raw WheelView class. The field's String element type is not
    // verified at runtime, so the wheel's data must be strings to match how the activity reads
    // selections.
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'mWheelView'", WheelView.class);
    // women_ll and right_tv_fl are click targets with no activity field, so the found view is kept
    // only here for unbinding. A missing id throws, and the error carries the given description.
    view = Utils.findRequiredView(source, R.id.women_ll, "method 'onClickWomenLl'");
    womenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWomenLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv_fl, "method 'onClickRightFl'");
    rightTvFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightFl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserIdentifyActivity target = this.target;
    // A second call throws instead of dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mPhoneTv = null;
    target.mUserNameTv = null;
    target.mWeightTv = null;
    target.mConfirmBtn = null;
    target.mLeftIv = null;
    target.mRightIv = null;
    target.mSleepTipTv = null;
    target.mSleepTip2Tv = null;
    target.mChooseSleepStateTv = null;
    target.mWheelView = null;

    // The anonymous listeners hold the final target parameter, so clearing this.target alone would
    // leave the activity reachable from these views.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    womenLlView.setOnClickListener(null);
    womenLlView = null;
    rightTvFlView.setOnClickListener(null);
    rightTvFlView = null;
  }
}
