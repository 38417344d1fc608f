/*
 * Shows one device's icon, nickname and room, acting as the view side of a presenter. onCreate
 * sets the layout, binds the annotated views and fills the fixed title texts before it creates the
 * presenter. The presenter pushes data back through updateDeviceName, updateDeviceRoom and
 * updateDeviceIcon. Taps on the nickname and room rows are handed to the presenter, and onDestroy
 * disposes it.
 */
package com.galronex.smartbed.ui.deviceDetail;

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

public class TuyaDeviceDetailActivity extends BaseActivity implements TuyaDeviceDetailContract.View {
    public static final String INTENT_DEVICE_INFO = "intent_device_info";

    private TuyaDeviceDetailPresenter mPresenter;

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail_tuya);
        // Binding must follow setContentView, because the lookups search the content set just
        // above.
        ButterKnife.bind(this);
        initView();

        // Created after the views are bound, so updates it pushes from here on find non-null view
        // fields.
        mPresenter = new TuyaDeviceDetailPresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        setBastTitleBackgroundColor(getResources().getColor(R.color.main_bg_gray));
        setLeftIv(R.mipmap.icon_left_next);
        mDeviceNickNameTitleTv.setText(getSourceString(SrcStringManager.SRC_device_name));
        mRoomNameTitleTv.setText(getSourceString(SrcStringManager.SRC_room));
    }

    @OnClick(R.id.device_nick_name_ll)
    void onClickDeviceNickNameLl(View view) {
        // Clicks are ignored while no presenter exists.
        if (mPresenter != null) {
            mPresenter.showDeviceNameEditDialog();
        }
    }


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
    public void updateDeviceIcon(String iconUrl) {
        // Glide.with(this) ties the load to this activity's lifecycle. The image at iconUrl is
        // center-cropped and cross-faded into mDeviceIv, replacing its current picture.
        Glide.with(this)
                .load(iconUrl)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mDeviceIv);
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed before the superclass teardown runs.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
