/*
 * Controls a device that has a main switch, a mode button and a spray switch. initView fills the
 * three labels with strings from getSourceString, then reads the argument bean and has a new
 * presenter apply it. The presenter calls back updateSwitchOn or updateSwitchOff and one of the
 * three updateSprayMode methods. Later reports reach the presenter through
 * updateDeviceDetailCallback. Taps on the mode and switch layouts ask the presenter what to send
 * and pass it to the inherited controlDevice; the spray layout does nothing when tapped.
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
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaJsqPresenter;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

/**
 * 加湿器 控制界面
 */
public class TuyaJsqControllerFragment extends BaseTuyaControllerFragment implements TuyaDeviceControllerContract.TuyaJsqView {

    private TuyaJsqPresenter mPresenter;

    @BindView(R.id.mode_ll)
    LinearLayout mModeLl;
    @BindView(R.id.mode_tv)
    TextView mModeTv;
    @BindView(R.id.change_mode_tv)
    TextView mChangeModeTv;
    @BindView(R.id.shade_view)
    View mShadeView;
    @BindView(R.id.switch_ll)
    LinearLayout mSwitchLl;
    @BindView(R.id.switch_tv)
    TextView mSwitchTv;
    @BindView(R.id.switch_spray_ll)
    LinearLayout mSwitchSprayLl;
    @BindView(R.id.switch_spray_iv)
    ImageView mSwitchSprayIv;
    @BindView(R.id.switch_spray_tv)
    TextView mSwitchSprayTv;

    public TuyaJsqControllerFragment() {

    }

    /**
     * Stores the bean under the key that initView reads back.
     */
    public static TuyaJsqControllerFragment newInstance(TuyaDeviceDetailInfoBean bean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bundle_device_info", bean);
        TuyaJsqControllerFragment fragment = new TuyaJsqControllerFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initView() {

        // The labels are set before the null check, so they show text even without device info.
        mSwitchTv.setText(getSourceString(SrcStringManager.SRC_on_off_switch));
        mSwitchSprayTv.setText(getSourceString(SrcStringManager.SRC_spray_switch));
        mChangeModeTv.setText(getSourceString(SrcStringManager.SRC_click_to_switch_mode));

        Bundle bundle = getArguments();
        TuyaDeviceDetailInfoBean infoBean = (TuyaDeviceDetailInfoBean) bundle.getSerializable("key_bundle_device_info");

        // Without device info no presenter exists, so taps and status updates are ignored.
        if (null == infoBean) {
            return;
        }

        mPresenter = new TuyaJsqPresenter(this);

        mPresenter.handleStatus(infoBean);
    }

    @OnClick(R.id.mode_ll)
    void onClickModeLl(View v) {
        if (null != mPresenter) {
            // Calls the one-argument controlDevice, so the presenter's result alone carries the
            // command. The switch tap, by contrast, names "switch".
            controlDevice(mPresenter.handleClickMode());
        }
    }

    @OnClick(R.id.switch_ll)
    void onClickSwitchLl(View v) {
        if (null != mPresenter) {
            controlDevice("switch", mPresenter.handleClickSwitch());
        }
    }

    @OnClick(R.id.switch_spray_ll)
    void onClickSwitchSprayLl(View v) {
        // 暂时不用
    }

    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean infoBean) {

        if (null != mPresenter) {
            mPresenter.handleStatus(infoBean);
        }

    }

    /**
     * While the device is off, the shade covers the controls and the mode layout stops taking
     * taps. The spray control is also made unclickable at half opacity. updateSwitchOn reverses
     * each of these steps.
     */
    @Override
    public void updateSwitchOff() {
        mShadeView.setVisibility(View.VISIBLE);
        mModeLl.setClickable(false);

        mSwitchSprayIv.setImageResource(R.mipmap.icon_switch_spray_off);
        mSwitchSprayTv.setTextColor(mContext.getResources().getColor(R.color.text_color_03));
        mSwitchSprayLl.setClickable(false);
        mSwitchSprayLl.setAlpha(0.5f);
    }

    @Override
    public void updateSwitchOn() {
        mShadeView.setVisibility(View.GONE);
        mModeLl.setClickable(true);

        mSwitchSprayIv.setImageResource(R.mipmap.icon_switch_spray_on);
        mSwitchSprayTv.setTextColor(mContext.getResources().getColor(R.color.text_color_11));
        mSwitchSprayLl.setClickable(true);
        mSwitchSprayLl.setAlpha(1.0f);
    }

    /**
     * Each mode update sets the label and one of three circular backgrounds, so off, continuous
     * and interval each look different.
     */
    @Override
    public void updateSprayModeOff() {
        mModeTv.setText(getSourceString(SrcStringManager.SRC_off));
        mModeLl.setBackground(mContext.getResources().getDrawable(R.drawable.vector_circular_3));
    }

    @Override
    public void updateSprayModeContinuous() {
        mModeTv.setText(getSourceString(SrcStringManager.SRC_continuous));
        mModeLl.setBackground(mContext.getResources().getDrawable(R.drawable.vector_circular_2));
    }

    @Override
    public void updateSprayModeInterval() {
        mModeTv.setText(getSourceString(SrcStringManager.SRC_interval));
        mModeLl.setBackground(mContext.getResources().getDrawable(R.drawable.vector_circular_1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_controller_jsq;
    }
}
