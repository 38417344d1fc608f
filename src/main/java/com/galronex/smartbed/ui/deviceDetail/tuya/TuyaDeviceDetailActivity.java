/*
 * Shows a Tuya device's icon, nickname and room, and lets the user edit the name or change the
 * room. The presenter fills the views through the update callbacks; taps on the name and room rows
 * ask it to open the rename dialog or the room manager. Title labels come from SrcStringManager,
 * and the presenter is disposed when the activity is destroyed.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.TuyaDeviceDetailContract;
import com.galronex.smartbed.mvp.presenter.TuyaDeviceDetailPresenter;

/**
 * 涂鸦设备详情界面
 */
public class TuyaDeviceDetailActivity extends BaseActivity implements TuyaDeviceDetailContract.View {
    public static final String INTENT_DEVICE_INFO = "intent_device_info";

    @BindView(R.id.device_iv)
    ImageView mDeviceIv;
    @BindView(R.id.device_nick_name_title_tv)
    TextView mDeviceNickNameTitleTv;
    @BindView(R.id.device_nick_name_tv)
    TextView mDeviceNickNameTv;
    @BindView(R.id.room_name_title_tv)
    TextView mRoomNameTitleTv;
    @BindView(R.id.room_name_tv)
    TextView mRoomNameTv;


    private TuyaDeviceDetailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail_tuya);
        ButterKnife.bind(this);
        initView();

        // The views are bound and initialized first, because the presenter's update callbacks
        // write straight into them.
        mPresenter = new TuyaDeviceDetailPresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        setBastTitleBackgroundColor(getResources().getColor(R.color.main_bg_gray));
        setLeftIv(R.mipmap.icon_left_next);

        // Only the fixed row labels are set here; the values in the rows come from the presenter.
        mDeviceNickNameTitleTv.setText(getSourceString(SrcStringManager.SRC_device_name));
        mRoomNameTitleTv.setText(getSourceString(SrcStringManager.SRC_room));
    }

    /**
     * 点击设备名称
     */
    @OnClick(R.id.device_nick_name_ll)
    void onClickDeviceNickNameLl(View view) {
        if (mPresenter != null) {
            // Clicks before the presenter exists, or after it was disposed and cleared, do
            // nothing.
            mPresenter.showDeviceNameEditDialog();
        }
    }

    /**
     * 点击房间名称
     */
    @OnClick(R.id.room_name_ll)
    void onClickRoomNameLl(View view) {
        if (mPresenter != null) {
            mPresenter.startRoomManagerAct();
        }
    }

    @Override
    public void updateDeviceName(String deviceName) {
        mDeviceNickNameTv.setText(deviceName);
    }

    @Override
    public void updateDeviceRoom(String roomName) {
        mRoomNameTv.setText(roomName);
    }

    @Override
    public void updateDeviceIcon(String url) {
        // Glide.with(this) ties the request to this activity, so the load stops when the activity
        // is destroyed; the image is center-cropped and cross-faded into the icon view.
        Glide.with(this).load(url).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(mDeviceIv);
    }


    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Disposed before super.onDestroy so the presenter stops before the base class tears
            // down.
            mPresenter.dispose();
        }
        super.onDestroy();
    }

}
