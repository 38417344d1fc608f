/*
 * Controls a switch or socket. handleStatus looks at every status whose code contains "switch" and
 * skips codes containing "_inching", stores the parsed on/off state and that code, and tells the
 * view whether the switch is open or closed. handleClickSwitch then flips the stored state and
 * returns the new value, but only after a status has been received.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

import java.util.List;

public class TuyaCzPresenter implements TuyaDeviceControllerContract.TuyaCzPresenter {

    private Context mContext;
    private TuyaDeviceControllerContract.TuyaCzView mView;
    private boolean mIsOpen;
    private TuyaDeviceDetailInfoBean mInfoBean;
    /**
     * Static and shared by all instances; it holds the code of the last switch status handled and
     * stays null until then.
     */
    public static String FUNCTION_switch;

    public TuyaCzPresenter(Context context, TuyaDeviceControllerContract.TuyaCzView view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void handleStatus(TuyaDeviceDetailInfoBean infoBean) {
        if (infoBean == null || infoBean.getStatus() == null || infoBean.getFunctions() == null
                | infoBean.getStatus().size() <= 0 || infoBean.getFunctions().size() <= 0)
            return;
        mInfoBean = infoBean;
        for (TuyaDeviceDetailInfoBean.StatusBean statusBean : infoBean.getStatus()) {
            String code = statusBean.getCode();
            // Example: "switch_1" is handled and "switch_inching" is skipped. When several switch
            // codes appear, the last one decides mIsOpen and FUNCTION_switch.
            if (code.contains("switch")) { //电源开关
                if (!code.contains("_inching"))
                    handleSwitch(statusBean, infoBean.getFunctions());
            }
        }
    }

    @Override
    public Object handleClickSwitch() {
        if (mInfoBean == null) return null;
        // Unlike the air conditioner, this flips the stored state immediately and returns the new
        // value as a Boolean.
        return mIsOpen = !mIsOpen;
    }

    private void handleSwitch(TuyaDeviceDetailInfoBean.StatusBean statusBean, List<TuyaDeviceDetailInfoBean.FunctionsBean> functionsList) {
        this.mIsOpen = Boolean.parseBoolean(statusBean.getValue());
        FUNCTION_switch = statusBean.getCode();
        if (mIsOpen) {
            mView.updateSwitchOpen();
        } else {
            mView.updateSwitchClose();
        }
    }

}
