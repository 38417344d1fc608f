/*
 * Tracks an air conditioner's state from a device detail bean and turns button taps into the next
 * value to send. handleStatus must first receive a bean with non-empty status and function lists;
 * until then every click handler returns null. The status codes power, temp, mode and wind go to
 * handlers that store the power flag, temperature range, mode index and fan index, and that update
 * the view. The click handlers then use those fields to work out the next temperature step, mode
 * command, fan level or power flag for the caller to send.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 空调的控制相关presenter
 */
public class TuyaAcPresenter implements TuyaDeviceControllerContract.TuyaAcPresenter {

    private Context mContext;
    private TuyaDeviceControllerContract.TuyaAcView mView;
    private boolean mIsOpen;
    /**
     * Order matters: the device's mode value is used directly as an index here, and index 2
     * ("auto") and 4 ("dehumidification") get their own view calls and temperature handling.
     */
    private String[] mModeArr = {"cold", "heat", "auto", "wind_dry", "dehumidification"};
    /**
     * Device wind values index into this array, for example "2" gives "mid".
     */
    private String[] mFanArr = {"auto", "low", "mid", "high"};
    private int mModeIndex;
    private int mFanIndex;
    /**
     * Current, maximum and minimum temperatures come from the temp status and its function
     * definition, and they bound the add and subtract steps.
     */
    private int mCurrentTemp;
    private int mMaxTemp;
    private int mMinTemp;
    private Gson mGson;
    private TuyaDeviceDetailInfoBean mInfoBean;

    public static final String Function_Code_Temp = "temp";
    public static final String Function_Code_Switch = "switch";
    public static final String Function_Code_Mode = "mode";
    public static final String Function_Code_Fan = "fan";


    public TuyaAcPresenter(Context context, TuyaDeviceControllerContract.TuyaAcView view) {
        this.mContext = context;
        this.mView = view;
        mGson = GsonUtil.getInstance();
    }

    @Override
    public void handleStatus(TuyaDeviceDetailInfoBean infoBean) {
        if (infoBean == null || infoBean.getStatus() == null || infoBean.getFunctions() == null |
                infoBean.getStatus().size() <= 0 || infoBean.getFunctions().size() <= 0)
            return;
        this.mInfoBean = infoBean;
        // handleTemp reads mModeIndex, so when the mode status comes after temp in this list, the
        // temperature display reflects the mode from the previous call.
        for (TuyaDeviceDetailInfoBean.StatusBean statusBean : infoBean.getStatus()) {
            String code = statusBean.getCode();
            switch (code) {
                case "power":
                    handleSwitchPower(statusBean);
                    break;
                case Function_Code_Temp:
                    handleTemp(statusBean, infoBean.getFunctions());
                    break;
                case Function_Code_Mode:
                    handleMode(statusBean);
                    break;
                case "wind":
                    handleWindLevel(statusBean);
                    break;

            }
        }
    }

    @Override
    public Object handleClickActionSub() {
        if (mInfoBean == null) return null;
        // Example: with min 16, a current value of 16 returns null and leaves it unchanged; a
        // current value of 20 becomes 19, and 19 is returned.
        if (this.mCurrentTemp == mMinTemp) {
            return null;
        } else {
            mCurrentTemp--;
        }
        return mCurrentTemp;
    }

    @Override
    public Object handleClickActionAdd() {
        if (mInfoBean == null) return null;
        // Mirrors the subtract step: with max 30, 30 returns null, and 25 becomes 26.
        if (this.mCurrentTemp == mMaxTemp) {
            return null;
        } else {
            mCurrentTemp++;
        }
        return mCurrentTemp;
    }

    @Override
    public TuyaDeviceControlInfoBean.CommandsBean[] handleClickMode() {
        if (mInfoBean == null) return null;

        // Cycles through the modes and wraps around: index 4 goes back to 0 ("cold"), and index 1
        // moves to 2 ("auto"). The local index changes before the device confirms the new mode.
        if (mModeIndex >= mModeArr.length - 1) {
            this.mModeIndex = 0;
        } else {
            this.mModeIndex++;
        }
        List<TuyaDeviceControlInfoBean.CommandsBean> commandsList = new ArrayList<>();
        TuyaDeviceControlInfoBean.CommandsBean bean = new TuyaDeviceControlInfoBean.CommandsBean();
        bean.setCode(Function_Code_Mode);
        bean.setValue(mModeArr[mModeIndex]);
        commandsList.add(bean);

        // The result is a one-element command array with code "mode" and the mode name as its
        // value.
        return commandsList.toArray(new TuyaDeviceControlInfoBean.CommandsBean[0]);
    }

    @Override
    public Object handleClickFan() {
        if (mInfoBean == null) return null;
        // Wraps from the last level to the first: index 3 ("high") returns to 0 ("auto"). Only the
        // level string is returned, not a command object.
        if (mFanIndex == mFanArr.length - 1) {
            mFanIndex = 0;
        } else {
            mFanIndex++;
        }
        return mFanArr[mFanIndex];
    }

    @Override
    public Object handleClickSwitch() {
        if (mInfoBean == null) return null;
        // Returns the opposite of the stored power state without changing mIsOpen; the field
        // changes only when a later power status arrives.
        return !mIsOpen;
    }

    private void handleSwitchPower(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        // Only "true", in any letter case, turns the power on; any other value, including null,
        // counts as off.
        this.mIsOpen = Boolean.parseBoolean(statusBean.getValue());
        mView.updateSwitchPower(mIsOpen);
    }




    private void handleMode(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        // The status value must be a numeric string; for example "2" selects "auto" and goes to
        // updateAutoMode.
        mModeIndex = Integer.parseInt(statusBean.getValue());

        if (mModeIndex == 2) {
            mView.updateAutoMode(mModeArr[mModeIndex]);
        } else if (mModeIndex == 4) {
            mView.updateDehumidificationMode(mModeArr[mModeIndex]);
        } else {
            mView.updateMode(mModeArr[mModeIndex]);
        }
    }

    private void handleTemp(TuyaDeviceDetailInfoBean.StatusBean statusBean, List<TuyaDeviceDetailInfoBean.FunctionsBean> functionsList) {
        for (TuyaDeviceDetailInfoBean.FunctionsBean functionsBean : functionsList) {
            if (Function_Code_Temp.equals(functionsBean.getCode())) {
                // The function's values field is a JSON string that Gson reads as a number range
                // with max, min and unit.
                OperatorInfoBean.NumberBean numberBean = mGson.fromJson(functionsBean.getValues(), OperatorInfoBean.NumberBean.class);
                this.mMaxTemp = numberBean.getMax();
                this.mMinTemp = numberBean.getMin();
                this.mCurrentTemp = Integer.parseInt(statusBean.getValue());
                // In auto mode the view shows "--" with no unit, but mCurrentTemp still keeps the
                // reported value.
                if (mModeIndex == 2) {
                    mView.updateTemp("--", "");
                } else {
                    mView.updateTemp(statusBean.getValue(), numberBean.getUnit());
                }
                break;
            }
        }
    }

    private void handleWindLevel(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        mFanIndex = Integer.parseInt(statusBean.getValue());
        mView.updateWindLevel(mFanArr[mFanIndex]);
    }
}
