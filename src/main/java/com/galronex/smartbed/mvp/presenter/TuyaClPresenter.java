/*
 * Controls a curtain. handleStatus forwards the "percent_state" or "percent_control" status value
 * to the view as an integer percentage. It also records in the static FUNTION_percent_control the
 * function code that contains "percent_", which other classes can read when they build a command.
 * The open, stop and close handlers return fixed command values whatever the stored state is, and
 * they do not require handleStatus to have run first.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.List;

/**
 * 窗帘功能控制的 presenter
 */
public class TuyaClPresenter implements TuyaDeviceControllerContract.TuyaClPresenter {

    private Context mContext;
    private TuyaDeviceControllerContract.TuyaClView mView;
    private int mCurrentPercent;
    private TuyaDeviceDetailInfoBean mInfoBean;
    /**
     * Static and shared by all instances; it stays null until a status with a percent code has
     * been handled, and later calls overwrite it.
     */
    public static String FUNTION_percent_control;
    public static final String FUNTION_control = "control";

    public TuyaClPresenter(Context context, TuyaDeviceControllerContract.TuyaClView view) {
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
            switch (code) {
                // Both codes are handled the same way; if both appear, the view is updated twice
                // and the later entry in the list decides what is shown.
                case "percent_state": //窗帘当前百分比
                case "percent_control"://窗帘控制百分比
                    handlePercentState(statusBean, infoBean.getFunctions());
                    break;
            }
        }

    }

    @Override
    public Object handleClickOpen() {
        return "open";
    }

    @Override
    public Object handleClickStop() {
        return "stop";
    }

    @Override
    public Object handleClickClose() {
        return "close";
    }


    private void handlePercentState(TuyaDeviceDetailInfoBean.StatusBean statusBean, List<TuyaDeviceDetailInfoBean.FunctionsBean> functionsList) {
        // An empty value is treated as fully at 100, and the status bean itself is changed to hold
        // that value.
        if (UnitUtils.isEmpty(statusBean.getValue()))
            statusBean.setValue("100");
        for (TuyaDeviceDetailInfoBean.FunctionsBean functionsBean : functionsList) {
            // When several function codes contain "percent_", the last one in the list is kept.
            if (functionsBean.getCode().contains("percent_")) {
                FUNTION_percent_control = functionsBean.getCode();
            }
        }

        mView.updateCurtainPercentState(Integer.parseInt(statusBean.getValue()));
    }
}
