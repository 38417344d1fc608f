/*
 * Connects DeviceDetailActivity to its layout. The constructor looks up each view by id, casts it
 * to the field's type and stores it on the activity, and attaches click listeners that call the
 * activity's handler methods. A lookup throws an exception naming the field or method when a view
 * is missing or of the wrong type. The clickable views are kept in fields so unbind can detach
 * their listeners, and unbind clears the target first so a second call throws.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.SwitchButton;

public class DeviceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a repeated call.
   */
  private DeviceDetailActivity target;

  /**
   * Each of the six view fields holds one clickable view so unbind can remove its listener. The
   * delete button and the original-audio row are also stored on the activity; the other four rows
   * only have handlers.
   */
  private View view7f09013c;

  private View view7f0902fe;

  private View view7f090158;

  private View view7f09017e;

  private View view7f090380;

  private View view7f0901a6;

  public DeviceDetailActivity_ViewBinding(DeviceDetailActivity target) {
    // Searches from the window's decor view, so ids are found anywhere in the activity's layout,
    // which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailActivity_ViewBinding(final DeviceDetailActivity target, View source) {
    this.target = target;

    target.mUserNumberTv = Utils.findRequiredViewAsType(source, R.id.user_number_tv, "field 'mUserNumberTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mDeviceBedIv = Utils.findRequiredViewAsType(source, R.id.device_bed_iv, "field 'mDeviceBedIv'", ImageView.class);
    target.mDeviceCodeTv = Utils.findRequiredViewAsType(source, R.id.device_code_tv, "field 'mDeviceCodeTv'", TextView.class);
    target.mDeviceNickNameTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_tv, "field 'mDeviceNickNameTv'", TextView.class);
    target.mFirmwareTv = Utils.findRequiredViewAsType(source, R.id.firmware_tv, "field 'mFirmwareTv'", TextView.class);
    target.mDeviceNickNameTitleTv = Utils.findRequiredViewAsType(source, R.id.device_nick_name_title_tv, "field 'mDeviceNickNameTitleTv'", TextView.class);
    target.mDeviceCodeTitleTv = Utils.findRequiredViewAsType(source, R.id.device_code_title_tv, "field 'mDeviceCodeTitleTv'", TextView.class);
    target.mFirmwareTitleTv = Utils.findRequiredViewAsType(source, R.id.firmware_title_tv, "field 'mFirmwareTitleTv'", TextView.class);
    target.mUseHelpTitleTv = Utils.findRequiredViewAsType(source, R.id.use_help_title_tv, "field 'mUseHelpTitleTv'", TextView.class);
    target.mFeedbackProblemTitleTv = Utils.findRequiredViewAsType(source, R.id.feedback_problem_title_tv, "field 'mFeedbackProblemTitleTv'", TextView.class);
    View view;
    // Looked up once and used for both the field and the click handler; castView checks the type
    // separately so the error names the field.
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClickDeleteDeviceBtn'");
    target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", Button.class);
    view7f09013c = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's reset has
    // run on the main thread, so a quick double tap calls onClickDeleteDeviceBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteDeviceBtn(p0);
      }
    });
    target.mRoomTitleTv = Utils.findRequiredViewAsType(source, R.id.room_title_tv, "field 'mRoomTitleTv'", TextView.class);
    target.mRoomNameTv = Utils.findRequiredViewAsType(source, R.id.room_name_tv, "field 'mRoomNameTv'", TextView.class);
    target.mEmptyWeightTv = Utils.findRequiredViewAsType(source, R.id.emptyWeight_title_tv, "field 'mEmptyWeightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.original_audio_ll, "field 'mOriginalAudioLl' and method 'onClickOriginalAudioLl'");
    target.mOriginalAudioLl = Utils.castView(view, R.id.original_audio_ll, "field 'mOriginalAudioLl'", LinearLayout.class);
    view7f0902fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOriginalAudioLl(p0);
      }
    });
    target.mOriginalAudioTv = Utils.findRequiredViewAsType(source, R.id.original_audio_tv, "field 'mOriginalAudioTv'", TextView.class);
    target.mAudioCaptureTitleTv = Utils.findRequiredViewAsType(source, R.id.audio_capture_title_tv, "field 'mAudioCaptureTitleTv'", TextView.class);
    target.mAudioCaptureSwitchBtn = Utils.findRequiredViewAsType(source, R.id.audio_capture_switch_btn, "field 'mAudioCaptureSwitchBtn'", SwitchButton.class);
    // Rows that only have a handler need no field on the activity, so the view is found without a
    // cast.
    view = Utils.findRequiredView(source, R.id.device_nick_name_ll, "method 'onClickDeviceNickNameLl'");
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeviceNickNameLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emptyWeight_ll, "method 'onClickEmptyWeightLl'");
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmptyWeightLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_ll, "method 'onClickRoomLl'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoomLl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_ll, "method 'onClickFeedbackBtn'");
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedbackBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // After this the activity's view fields are null, so its View callbacks must not run once
    // unbind has happened.
    target.mUserNumberTv = null;
    target.mStatusTv = null;
    target.mDeviceBedIv = null;
    target.mDeviceCodeTv = null;
    target.mDeviceNickNameTv = null;
    target.mFirmwareTv = null;
    target.mDeviceNickNameTitleTv = null;
    target.mDeviceCodeTitleTv = null;
    target.mFirmwareTitleTv = null;
    target.mUseHelpTitleTv = null;
    target.mFeedbackProblemTitleTv = null;
    target.mDeleteBtn = null;
    target.mRoomTitleTv = null;
    target.mRoomNameTv = null;
    target.mEmptyWeightTv = null;
    target.mOriginalAudioLl = null;
    target.mOriginalAudioTv = null;
    target.mAudioCaptureTitleTv = null;
    target.mAudioCaptureSwitchBtn = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f0902fe.setOnClickListener(null);
    view7f0902fe = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
