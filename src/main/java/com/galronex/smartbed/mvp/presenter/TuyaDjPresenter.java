/*
 * Turns a dimmable light's reported status into view updates and builds values for control
 * commands. handleStatus must run first: it stores the detail bean, without which
 * handleClickSwitch and handleColourChange return null. It then walks the status list, sending
 * "switch_led" to the switch state and "colour_data" or "colour_data_v2" to HSV parsing. The
 * values returned match the value parameter of TuyaDeviceControllerPresenter.controlDevice(key,
 * value).
 */
package com.galronex.smartbed.mvp.presenter;

import com.google.gson.Gson;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.utils.GsonUtil;

/***
 *   func:  调节灯设备控制相关逻辑
 *
 */
public class TuyaDjPresenter implements TuyaDeviceControllerContract.TuyaDjPresenter {

    public static final String FUNCTION_colour_data_v2 = "colour_data_v2";
    public static final String FUNCTION_colour_data = "colour_data";
    public static final String FUNCTION_switch_led = "switch_led";

    /**
     * Static and mutable: it starts empty and handleColourData sets it to whichever of
     * "colour_data" or "colour_data_v2" was last reported by any instance.
     */
    public static String FUNCTION_COLOUR_CODE = "";

    private TuyaDeviceControllerContract.TuyaDjView mView;
    private Gson mGson;
    /**
     * Last reported switch_led state; false until a status containing that code has been handled.
     */
    private boolean mIsOpen;
    private TuyaDeviceDetailInfoBean mInfoBean;

    public TuyaDjPresenter(TuyaDeviceControllerContract.TuyaDjView view) {
        mView = view;
        mGson = GsonUtil.getInstance();
    }

    @Override
    public void handleStatus(TuyaDeviceDetailInfoBean infoBean) {
        if (null == infoBean || null == infoBean.getStatus() || null == infoBean.getFunctions())
            return;
        // Both lists must be non-empty, though only the status list is read below.
        if (infoBean.getStatus().size() <= 0 || infoBean.getFunctions().size() <= 0)
            return;

        this.mInfoBean = infoBean;

        for (TuyaDeviceDetailInfoBean.StatusBean statusBean : infoBean.getStatus()) {
            // Codes other than the three constants are ignored; if a code repeats in the list, the
            // later entry sets the final state.
            switch (statusBean.getCode()) {
                case FUNCTION_switch_led:
                    handleSwitchLed(statusBean);
                    break;
                case FUNCTION_colour_data:
                case FUNCTION_colour_data_v2:
                    handleColourData(statusBean);
                    break;
            }
        }
    }

    @Override
    public Object handleClickSwitch() {
        if (null == mInfoBean) return null;
        // Returns the opposite of the last reported state as a Boolean, e.g. reported true gives
        // false; mIsOpen itself changes only with the next status.
        return !mIsOpen;
    }

    @Override
    public Object handleColourChange(float hue, float sat, float value) {
        if (null == mInfoBean) return null;

        OperatorInfoBean.HsvBean hsvBean = new OperatorInfoBean.HsvBean();
        hsvBean.setHue(hue);
        hsvBean.setSaturation(sat);
        hsvBean.setValue(value);
        // Serialises the three floats through an HsvBean with Gson, so e.g. hue 120, sat 0.5 and
        // value 1 become one JSON string of those fields.
        return mGson.toJson(hsvBean);
    }

    private void handleSwitchLed(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        // parseBoolean gives true only for "true" in any letter case; any other text or null
        // counts as off.
        mIsOpen = Boolean.parseBoolean(statusBean.getValue());
        if (mIsOpen) {
            mView.updateSwitchOn();
        } else {
            mView.updateSwitchOff();
        }
    }

    private void handleColourData(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        FUNCTION_COLOUR_CODE = statusBean.getCode();

        if (FUNCTION_colour_data.contentEquals(statusBean.getCode())) {
            String value = statusBean.getValue();
            // The status value is itself JSON text of the HSV fields; both codes parse into the
            // same HsvBean type but reach different view methods.
            OperatorInfoBean.HsvBean hsvBean = mGson.fromJson(value, OperatorInfoBean.HsvBean.class);
            mView.updateColourDataUI(hsvBean);
        } else if (FUNCTION_colour_data_v2.contentEquals(statusBean.getCode())) {
            FUNCTION_COLOUR_CODE = statusBean.getCode();

            String value = statusBean.getValue();
            OperatorInfoBean.HsvBean hsvBean = mGson.fromJson(value, OperatorInfoBean.HsvBean.class);
            mView.updateColourDataV2UI(hsvBean);
        }
    }
}
