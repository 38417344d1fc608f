/*
 * Drives the Kj controller screen: a switch, a mode picker, a speed picker and readouts for PM2.5,
 * air quality and filter level. initView first posts background and title styling events to the
 * host through EventBus. It then reads the device bean from the arguments and starts a
 * TuyaKjPresenter, which calls back the update methods below. Picker taps open bottom dialogs
 * whose choices go to the inherited controlDevice with a fixed code. Switching off greys out the
 * pickers and switching on restores them.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.TuyaBottomDialogItemRecyclerAdapter;
import com.galronex.smartbed.dialog.bottomDialog.TuyaControllerBottomDialog;
import com.galronex.smartbed.eventbus.TuyaControlUiEventBus;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaKjPresenter;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.utils.TuyaSettingUtils;

import org.greenrobot.eventbus.EventBus;

public class TuyaKjControllerFragment extends BaseTuyaControllerFragment implements TuyaDeviceControllerContract.TuyaKjView {

    @BindView(R.id.mode_value_tv)
    TextView mModeValueTv;
    @BindView(R.id.pm25_value_tv)
    TextView mPm25ValueTv;
    @BindView(R.id.air_quality_tv)
    TextView mAirQualityTv;
    @BindView(R.id.filter_tv)
    TextView mFilterTv;
    @BindView(R.id.fan_speed_value_tv)
    TextView mFanSpeedValueTv;
    @BindView(R.id.switch_tv)
    TextView mSwitchTv;
    @BindView(R.id.switch_iv)
    ImageView mSwitchIv;
    @BindView(R.id.mode_tv)
    TextView mModeTv;
    @BindView(R.id.mode_iv)
    ImageView mModeIv;
    @BindView(R.id.speed_tv)
    TextView mFanSpeedTv;
    @BindView(R.id.speed_iv)
    ImageView mFanSpeedIv;
    @BindView(R.id.mode_ll)
    LinearLayout mModeLl;
    @BindView(R.id.speed_ll)
    LinearLayout mSpeedLl;
    @BindView(R.id.shade_view)
    View mShadeView;
    /**
     * Both dialogs exist only when a device bean was supplied; the click handlers check for null
     * before using them.
     */
    private TuyaControllerBottomDialog mModeBottomDialog;
    private TuyaControllerBottomDialog mSpeedBottomDialog;
    private TuyaKjPresenter mPresenter;

    public TuyaKjControllerFragment() {
    }

    public static TuyaKjControllerFragment newInstance(TuyaDeviceDetailInfoBean infoBean) {
        Bundle args = new Bundle();
        args.putSerializable("key_bundle_device_info", infoBean);
        TuyaKjControllerFragment fragment = new TuyaKjControllerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_controller_kj;
    }

    @Override
    public void initView() {
        //通知修改主界面标题栏背景色
        TuyaControlUiEventBus.BackgroundEvent backgroundEvent = TuyaControlUiEventBus.BackgroundEvent.getInstance();
        backgroundEvent.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color_09));
        TuyaControlUiEventBus.TitleUIEvent event =
                TuyaControlUiEventBus.TitleUIEvent.getInstance();
        event.setTitleBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        event.setTitleContentTextColor(mContext.getResources().getColor(R.color.white));
        event.setTitleLeftIv(R.mipmap.icon_left_next_2);
        event.setTitleRightTvColor(mContext.getResources().getColor(R.color.white));
        EventBus.getDefault().post(backgroundEvent);
        EventBus.getDefault().post(event);

        mSwitchTv.setText(getSourceString(SrcStringManager.SRC_on_off_switch));
        mModeTv.setText(getSourceString(SrcStringManager.SRC_mode));
        mFanSpeedTv.setText(getSourceString(SrcStringManager.SRC_wind_speed));

        // The key must match the one written in newInstance.
        TuyaDeviceDetailInfoBean infoBean = (TuyaDeviceDetailInfoBean)
                getArguments().getSerializable("key_bundle_device_info");
        // Returning here leaves the presenter and both dialogs null, so all three click handlers
        // do nothing.
        if (infoBean == null) {
            return;
        }
        mPresenter = new TuyaKjPresenter(this, mContext);
        mPresenter.handleStatus(infoBean);

        mModeBottomDialog = new TuyaControllerBottomDialog();
        // The callback ignores the dialog tag and sends the code "mode" with the chosen item's
        // value; the speed dialog below does the same with "speed".
        mModeBottomDialog.setOnClickBottomItemListener(new TuyaControllerBottomDialog.OnClickBottomItemListener() {
            @Override
            public void onClickBottomItemCallback(TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean itemBean, String tag) {
                TuyaKjControllerFragment.this.controlDevice("mode", itemBean.getValue());
            }
        });
        mSpeedBottomDialog = new TuyaControllerBottomDialog();
        mSpeedBottomDialog.setOnClickBottomItemListener(new TuyaControllerBottomDialog.OnClickBottomItemListener() {
            @Override
            public void onClickBottomItemCallback(TuyaBottomDialogItemRecyclerAdapter.TuyaBottomDialogItemBean itemBean, String tag) {
                TuyaKjControllerFragment.this.controlDevice("speed", itemBean.getValue());
            }
        });
    }

    @OnClick(R.id.switch_ll)
    void onClickSwitch(View v) {
        if (mPresenter != null) {
            // The presenter builds the switch command from its current state, and the fragment
            // passes it through unchanged.
            controlDevice(mPresenter.handleClickSwitch());
        }
    }

    @OnClick(R.id.mode_ll)
    void onClickMode(View v) {
        if (mModeBottomDialog != null && mPresenter != null) {
            // The dialog is shown first and then filled from the presenter, so each opening lists
            // options based on the latest status.
            mModeBottomDialog.show(getFragmentManager(), "mode");
            mModeBottomDialog.setBottomItemList(mPresenter.handleClickMode());
        }
    }

    @OnClick(R.id.speed_ll)
    void onClickSpeed(View v) {
        if (mSpeedBottomDialog != null && mPresenter != null) {
            mSpeedBottomDialog.show(getFragmentManager(), "speed");
            mSpeedBottomDialog.setBottomItemList(mPresenter.handleClickSpeed());
        }
    }

    @Override
    public void updateSwitchOff() {
        // Only the mode and speed rows are disabled and dimmed to half opacity; the switch row
        // stays active so the device can be turned back on.
        mShadeView.setVisibility(View.VISIBLE);
        mModeLl.setClickable(false);
        mModeLl.setAlpha(0.5f);
        mSpeedLl.setClickable(false);
        mSpeedLl.setAlpha(0.5f);
    }

    @Override
    public void updateSwitchOn() {
        mShadeView.setVisibility(View.GONE);
        mModeLl.setClickable(true);
        mModeLl.setAlpha(1f);
        mSpeedLl.setClickable(true);
        mSpeedLl.setAlpha(1f);
    }

    @Override
    public void updateMode(String currentMode) {
        mModeValueTv.setText(currentMode);
    }

    @Override
    public void updatePM25(int value) {
        // For example a value of 35 shows "35", and the quality line uses TuyaSettingUtils'
        // wording for that same 35.
        mPm25ValueTv.setText(value + "");
        mPm25ValueTv.setTextSize(50);
        mAirQualityTv.setText(getSourceString(SrcStringManager.SRC_aqi) + "："
                + TuyaSettingUtils.getKjAirQualityString(mContext, value));
    }

    @Override
    public void updateSpeed(String currentSpeed) {
        mFanSpeedValueTv.setText(getSourceString(SrcStringManager.SRC_wind_speed) + "："
                + currentSpeed);
    }

    @Override
    public void updateFilter(int value) {
        // For example 80 shows the filter label followed by " 80 %".
        mFilterTv.setText(getSourceString(SrcStringManager.SRC_filter) +
                " " + value + " %");
    }

    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean result) {
        if (mPresenter != null) {
            mPresenter.handleStatus(result);
        }
    }
}
