/*
 * Shows a single switch for a device and keeps its image in step with the reported status.
 * initView reads the device info stored by newInstance, builds the presenter and has it apply the
 * current status. Later status reports reach the same presenter through
 * updateDeviceDetailCallback, and it calls back updateSwitchOpen or updateSwitchClose. A tap asks
 * the presenter for the value to send and passes it, with FUNCTION_switch, to the inherited
 * controlDevice.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.smartbed.R;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaCzPresenter;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

public class TuyaCzControllerFragment extends BaseTuyaControllerFragment implements TuyaDeviceControllerContract.TuyaCzView {

    private TuyaCzPresenter mPresenter;

    @BindView(R.id.switch_iv)
    ImageView mSwitchIv;

    public TuyaCzControllerFragment() {

    }

    /**
     * Stores the bean under the key that initView reads, so the fragment can be rebuilt from its
     * arguments alone.
     */
    public static TuyaCzControllerFragment newInstance(TuyaDeviceDetailInfoBean bean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bundle_device_info", bean);
        TuyaCzControllerFragment fragment = new TuyaCzControllerFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        TuyaDeviceDetailInfoBean infoBean = (TuyaDeviceDetailInfoBean) bundle.getSerializable("key_bundle_device_info");

        // Without device info no presenter is created, so the click and update handlers, which
        // both check mPresenter, do nothing.
        if (null == infoBean) {
            return;
        }

        mPresenter = new TuyaCzPresenter(mContext, this);

        mPresenter.handleStatus(infoBean);
    }

    @OnClick(R.id.switch_iv)
    void onClickSwitch(View v) {

        if (null != mPresenter) {
            controlDevice(TuyaCzPresenter.FUNCTION_switch, mPresenter.handleClickSwitch());
        }

    }

    @Override
    public void updateSwitchOpen() {
        mSwitchIv.setImageResource(R.mipmap.icon_cz_switch_on);
    }

    @Override
    public void updateSwitchClose() {
        mSwitchIv.setImageResource(R.mipmap.icon_cz_switch_off);
    }

    @Override
    public void updateDeviceDetailCallback(TuyaDeviceDetailInfoBean infoBean) {

        if (null != mPresenter) {
            mPresenter.handleStatus(infoBean);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_controller_cz;
    }
}
