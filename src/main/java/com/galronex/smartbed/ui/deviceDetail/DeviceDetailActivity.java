/*
 * Shows one smart-bed device's details and lets the user change them. The screen binds its views,
 * fills in localized titles, then builds a DeviceDetailPresenter that fills the screen back
 * through the DeviceDetailContract.View callbacks: status, name, room, image and counts, the
 * original-audio row, the rename dialog and the delete result. Most taps go to the presenter; the
 * feedback row opens FeedbackProblemsActivity directly, and the weight reset first asks for
 * confirmation. The rename EditDialog reports its buttons to onClickEditDialogButtonCallback, and
 * the snore switch reports to onCheckedChanged, both forwarding to the presenter. onDestroy
 * disposes the presenter and dismisses both dialogs before the base teardown.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.mvp.contract.DeviceDetailContract;
import com.galronex.smartbed.mvp.presenter.DeviceDetailPresenter;
import com.galronex.smartbed.ui.my.FeedbackProblemsActivity;
import com.galronex.smartbed.utils.SoftInputUtils;
import com.galronex.smartbed.widget.SwitchButton;

public class DeviceDetailActivity extends BaseActivity implements DeviceDetailContract.View, EditDialog.OnClickButtonListener, SwitchButton.OnCheckedChangeListener {

    public final static String KEY_DEVICE_DETAIL_INFO = "DeviceDetailActivity_device_detail_info";
    public static final String KEY_DEVICE_INFO = "DeviceDetailActivity_device_info";

    public static final String ACTION_DEVICE_AUDIO = "action_device_audio";
    public static final String KEY_BUNDLE_DEVICE_AUDIO = "key_bundle_device_audio";

    @BindView(R.id.user_number_tv)
    TextView mUserNumberTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.device_bed_iv)
    ImageView mDeviceBedIv;
    @BindView(R.id.device_code_tv)
    TextView mDeviceCodeTv;
    @BindView(R.id.device_nick_name_tv)
    TextView mDeviceNickNameTv;
    @BindView(R.id.firmware_tv)
    TextView mFirmwareTv;
    @BindView(R.id.device_nick_name_title_tv)
    TextView mDeviceNickNameTitleTv;
    @BindView(R.id.device_code_title_tv)
    TextView mDeviceCodeTitleTv;
    @BindView(R.id.firmware_title_tv)
    TextView mFirmwareTitleTv;
    @BindView(R.id.use_help_title_tv)
    TextView mUseHelpTitleTv;
    @BindView(R.id.feedback_problem_title_tv)
    TextView mFeedbackProblemTitleTv;
    @BindView(R.id.delete_btn)
    Button mDeleteBtn;
    @BindView(R.id.room_title_tv)
    TextView mRoomTitleTv;
    @BindView(R.id.room_name_tv)
    TextView mRoomNameTv;
    @BindView(R.id.emptyWeight_title_tv)
    TextView mEmptyWeightTv;
    @BindView(R.id.original_audio_ll)
    LinearLayout mOriginalAudioLl;
    @BindView(R.id.original_audio_tv)
    TextView mOriginalAudioTv;
    @BindView(R.id.audio_capture_title_tv)
    TextView mAudioCaptureTitleTv;
    @BindView(R.id.audio_capture_switch_btn)
    SwitchButton mAudioCaptureSwitchBtn;

    /**
     * Created last in onCreate, after the views and the rename dialog exist; the click handlers
     * skip their call while it is still null.
     */
    private DeviceDetailPresenter mPresenter;
    private EditDialog mEditDialog;
    /**
     * Created on the first weight-reset tap and reused on every later one.
     */
    private CommonDialog mEmptyWegihtDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail_layout);

        // Must run before initView, which dereferences the bound fields.
        ButterKnife.bind(this);

        initView();

        // The activity itself is passed for all three constructor parameters.
        mPresenter = new DeviceDetailPresenter(this, this, this);
    }

    private void initView() {
        bindBack();

        setBaseTitle(getSourceString(SrcStringManager.SRC_device_details));

        mDeviceNickNameTitleTv.setText(getSourceString(SrcStringManager.SRC_device_name));
        mDeviceCodeTitleTv.setText(getSourceString(SrcStringManager.SRC_device_number));
        mFirmwareTitleTv.setText(getSourceString(SrcStringManager.SRC_firmware_version));
        mUseHelpTitleTv.setText(getSourceString(SrcStringManager.SRC_use_help));
        mFeedbackProblemTitleTv.setText(getSourceString(SrcStringManager.SRC_feedback_problem));
        mDeleteBtn.setText(getSourceString(SrcStringManager.SRC_delete_device));
        mRoomTitleTv.setText(getSourceString(SrcStringManager.SRC_room));
        mEmptyWeightTv.setText(getSourceString(SrcStringManager.SRC_weight_reset));

        mAudioCaptureTitleTv.setText(getSourceString(SrcStringManager.SRC_snoring_analysis));

        mAudioCaptureSwitchBtn.setOnCheckedChangeListener(this);

        // One dialog is reused for every rename; its button taps arrive in
        // onClickEditDialogButtonCallback.
        mEditDialog = new EditDialog(this);
        mEditDialog.setOnClickButtonListener(this);
    }

    @OnClick(R.id.device_nick_name_ll)
    void onClickDeviceNickNameLl(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickDeviceNickName();
        }
    }

    @OnClick(R.id.emptyWeight_ll)
    void onClickEmptyWeightLl(View view) {
        // Each tap reshows the same dialog with the fixed prompt and replaces the confirm
        // listener, so one confirmation triggers one reset.
        if (mEmptyWegihtDialog == null) {
            mEmptyWegihtDialog = new CommonDialog(this);
        }
        mEmptyWegihtDialog.show("是否将该设备重量置零？");
        // Shows the second button next to the confirm button.
        mEmptyWegihtDialog.leftBtn.setVisibility(View.VISIBLE);
        // Confirming asks the presenter to zero the weight and then closes the dialog; closing it
        // any other way sends nothing.
        mEmptyWegihtDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.setEmptyWeight();
                }
                mEmptyWegihtDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.room_ll)
    void onClickRoomLl(View view) {
        if (mPresenter != null) {
            mPresenter.startRoomManagerAct();
        }
    }

    @OnClick(R.id.delete_btn)
    void onClickDeleteDeviceBtn(View view) {
        if (mPresenter != null) {
            mPresenter.handleClickDeleteDevice();
        }
    }

    @OnClick(R.id.feedback_ll)
    void onClickFeedbackBtn(View view) {
        Intent intent = new Intent(this, FeedbackProblemsActivity.class);

        // With FLAG_ACTIVITY_CLEAR_TOP, an existing FeedbackProblemsActivity in the task is reused
        // and the activities above it close, instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    @OnClick(R.id.original_audio_ll)
    void onClickOriginalAudioLl(View view) {
        if (mPresenter != null) {
            mPresenter.startOriginalAudioAct();
        }
    }

    /**
     * The message is toasted and the screen closes whatever the outcome text says.
     */
    @Override
    public void updateDeleteDeviceResult(String result) {
        ToastUtils.show(result);

        finish();
    }

    @Override
    protected void onDestroy() {
        // Presenter and dialogs are released before super.onDestroy, while the activity is still
        // valid.
        if (mPresenter != null) {
            mPresenter.dispose();
        }

        if (mEditDialog != null) {
            mEditDialog.dismiss();
        }

        if (mEmptyWegihtDialog != null) {
            mEmptyWegihtDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void updateDeviceStatusTv(int deviceStatus) {
        // 1 = online, 2 = offline, anything else is abnormal
        if (deviceStatus == 1) {
            mStatusTv.setText(getSourceString(SrcStringManager.SRC_online));
            mStatusTv.setTextColor(getResources().getColor(R.color.theme_color_01));
        } else if (deviceStatus == 2) {
            mStatusTv.setText(getSourceString(SrcStringManager.SRC_off_line));
            mStatusTv.setTextColor(getResources().getColor(R.color.text_color_03));
        } else {
            mStatusTv.setText(getSourceString(SrcStringManager.SRC_abnormal));
            mStatusTv.setTextColor(getResources().getColor(R.color.text_color_01));
        }
    }

    @Override
    public void updateDeviceNameTv(String deviceName) {
        mDeviceNickNameTv.setText(deviceName);
    }

    @Override
    public void updateRoomNameTv(String roomName) {
        mRoomNameTv.setText(roomName);
    }

    @Override
    public void updateView(String deviceImgUrl, int bindUserNumber, String deviceCode, String firmware, boolean isSnore) {
        // Disk caching is off, so the image is fetched again on each load; the cross-fade and
        // fitCenter only affect how it is drawn.
        Glide.with(this)
                .load(deviceImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .fitCenter()
                .into(mDeviceBedIv);

        // For example bindUserNumber 3 shows the localized number label followed by ": 3".
        mUserNumberTv.setText(getSourceString(SrcStringManager.SRC_number) + ": " + String.valueOf(bindUserNumber));
        mDeviceCodeTv.setText(deviceCode);
        mFirmwareTv.setText(firmware);

        // Sets the snore-analysis switch from the state the presenter supplies.
        mAudioCaptureSwitchBtn.setChecked(isSnore);
    }

    @Override
    public void showOriginalAudio() {
        // The row is made visible only here; nothing in this class hides it again.
        mOriginalAudioLl.setVisibility(View.VISIBLE);
        mOriginalAudioTv.setText("原始音频");
    }

    @Override
    public void showDeviceNickNameDialog(String deviceName) {
        // The dialog is shown first, then filled with the current name, with the cursor after its
        // last character.
        mEditDialog.show();

        mEditDialog.titleTv.setText(getResources().getString(SrcStringManager.SRC_device_name));
        mEditDialog.editText.setText(deviceName);
        mEditDialog.editText.setSelection(deviceName.length());

        // Keyboard and focus are requested 300 ms later on the edit text's message queue rather
        // than immediately after show.
        mEditDialog.editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showSoftInput(DeviceDetailActivity.this);

                mEditDialog.editText.setFocusable(true);
                mEditDialog.editText.requestFocus();
            }
        }, 300);
    }

    @Override
    public void onClickEditDialogButtonCallback(View view) {
        // Only the right button acts; other ids fall to default and do nothing. The name is
        // trimmed, so "  Bed 1 " is sent as "Bed 1", and an all-blank entry is still passed on as
        // an empty string.
        switch (view.getId()) {
            case R.id.right_btn:
                String editDeviceName = mEditDialog.editText.getText().toString().trim();

                mPresenter.modifyDeviceName(editDeviceName);

                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Forwards the new switch state to the presenter on each change.
        mPresenter.setAudioCapture(isChecked);
    }
}
