/*
 * Turns a humidifier's reported status into view updates and builds control values for its power
 * switch and spray button. handleStatus stores the detail bean and walks the status list, caching
 * "switch", "mode" and "switch_spray"; the click handlers return null until it has run. The spray
 * button steps off → continuous → interval → off, with handleClickMode returning the commands for
 * the next step, which TuyaDeviceControllerPresenter.controlDevice sends in one request. The spray
 * display reads mCurrentMode, so it reflects this status's mode only if "mode" comes before
 * "switch_spray" in the list; otherwise it uses the mode cached earlier, or none.
 */
package com.galronex.smartbed.mvp.presenter;

import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

/***
 *   func:  加湿器设备控制相关逻辑
 *
 */
public class TuyaJsqPresenter implements TuyaDeviceControllerContract.TuyaJsqPresenter {

    public static final String FUNCTION_switch_led = "switch_led";
    public static final String FUNCTION_switch_spray = "switch_spray";
    public static final String FUNCTION_mode = "mode";
    public static final String FUNCTION_work_mode = "work_mode";
    public static final String FUNCTION_switch = "switch";
    /**
     * Only ever sent, never read from status: handleClickMode sends it with "cancel" when turning
     * the spray off.
     */
    public static final String FUNCTION_countdown = "countdown";
    // 模式切换
    private static final String WORK_MODE_1 = "colourful1";
    private static final String WORK_MODE_2 = "colourful2";

    private boolean mIsOpen;
    /**
     * Last reported switch_spray state; selects the branch handleClickMode takes.
     */
    private boolean mIsSprayOpen;
    private boolean mIsLedOpen;
    /**
     * Raw "mode" value as last reported, null until then; read by handleSwitchSpray and
     * handleClickMode.
     */
    private String mCurrentMode;

    private TuyaDeviceControllerContract.TuyaJsqView mView;
    private TuyaDeviceDetailInfoBean mInfoBean;

    public TuyaJsqPresenter(TuyaDeviceControllerContract.TuyaJsqView view) {
        mView = view;
    }

    @Override
    public void handleStatus(TuyaDeviceDetailInfoBean infoBean) {
        if (null == infoBean || null == infoBean.getStatus() || infoBean.getStatus().size() <= 0
                || null == infoBean.getFunctions() || infoBean.getFunctions().size() <= 0) {
            return;
        }

        this.mInfoBean = infoBean;

        for (TuyaDeviceDetailInfoBean.StatusBean statusBean : infoBean.getStatus()) {
            // Only these three codes are tracked; any other code, including switch_led, is
            // ignored.
            switch (statusBean.getCode()) {
                case FUNCTION_switch:
                    handleSwitch(statusBean);
                    break;
                case FUNCTION_mode:
                    handleMode(statusBean);
                    break;
                case FUNCTION_switch_spray:
                    handleSwitchSpray(statusBean);
                    break;
            }
        }
    }

    @Override
    public Object handleClickSwitch() {
        if (null == mInfoBean) return null;

        // Returns the opposite of the cached power state without changing it; mIsOpen changes only
        // when a new status arrives.
        return !mIsOpen;
    }

    @Override
    public TuyaDeviceControlInfoBean.CommandsBean[] handleClickMode() {
        if (null == mInfoBean) return null;

        List<TuyaDeviceControlInfoBean.CommandsBean> list = new ArrayList<>();

        // With the spray on and a mode other than continuous or interval, neither branch adds
        // anything and the returned array is empty.
        if (mIsSprayOpen) {
            // A mode not yet reported counts as any other mode.
            if ("continuous".equals(mCurrentMode)) {
                TuyaDeviceControlInfoBean.CommandsBean sprayCommand = new TuyaDeviceControlInfoBean.CommandsBean();
                sprayCommand.setCode(FUNCTION_mode);
                sprayCommand.setValue("interval");
                list.add(sprayCommand);
            } else if ("interval".equals(mCurrentMode)) {
                // close spray
                TuyaDeviceControlInfoBean.CommandsBean sprayCommand = new TuyaDeviceControlInfoBean.CommandsBean();
                sprayCommand.setCode(FUNCTION_switch_spray);
                // A Boolean false is sent here, unlike the string values sent for mode.
                sprayCommand.setValue(false);
                list.add(sprayCommand);

                //  countdown
                TuyaDeviceControlInfoBean.CommandsBean countCommand = new TuyaDeviceControlInfoBean.CommandsBean();
                countCommand.setCode(FUNCTION_countdown);
                // Spray-off and countdown cancel go out together in one request, in this order.
                countCommand.setValue("cancel");
                list.add(countCommand);
            }
        } else {
            // open spray
            // 1、open spray
            TuyaDeviceControlInfoBean.CommandsBean sprayCommand = new TuyaDeviceControlInfoBean.CommandsBean();
            sprayCommand.setCode(FUNCTION_switch_spray);
            sprayCommand.setValue(true);
            list.add(sprayCommand);

            // 2、change continuous
            TuyaDeviceControlInfoBean.CommandsBean modeCommand = new TuyaDeviceControlInfoBean.CommandsBean();
            modeCommand.setCode(FUNCTION_mode);
            modeCommand.setValue("continuous");
            list.add(modeCommand);
        }

        // The array keeps the order of adding, e.g. starting from off it holds switch_spray true,
        // then mode continuous.
        return list.toArray(new TuyaDeviceControlInfoBean.CommandsBean[0]);
    }

    private void handleMode(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        // Only caches the mode; the view changes when switch_spray is handled.
        mCurrentMode = statusBean.getValue();
    }

    private void handleSwitchSpray(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        mIsSprayOpen = Boolean.parseBoolean(statusBean.getValue());

        // Off takes precedence over mode; when on, any mode other than "continuous", null
        // included, shows as interval.
        if (!mIsSprayOpen) {
            mView.updateSprayModeOff();
        } else {
            // 喷雾开启
            if ("continuous".equals(mCurrentMode)){
                // continuous
                mView.updateSprayModeContinuous();
            }else {
                // intervals
                mView.updateSprayModeInterval();
            }
        }
    }

    /**
     * parseBoolean treats anything but "true" in any letter case as off.
     */
    private void handleSwitch(TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        mIsOpen = Boolean.parseBoolean(statusBean.getValue());

        if (mIsOpen) {
            mView.updateSwitchOn();
        } else {
            mView.updateSwitchOff();
        }
    }

}
