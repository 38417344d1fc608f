/*
 * Interprets Tuya device data by product category string. getTuyaControllerFragment picks the
 * control screen for a category. getTuyaSwitchCode finds the power code to send, and
 * getKjCommandList builds the purifier's on/off pair; getControlDeviceInfo packs either into a
 * request bean. In the other direction, the list forms of getTuyaDeviceState and getTuyaContent
 * scan the reported statuses through their single-status forms, which rely on isSwitchCode and
 * per-category codes, to give an on/off value and a short status line. The Kj string helpers turn
 * purifier readings into display text, and the class keeps no state.
 */
package com.galronex.smartbed.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galronex.modulesrc.R;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaAcControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaClControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaCzControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaDjControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaJsqControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaKgControllerFragment;
import com.galronex.smartbed.ui.deviceDetail.tuya.fragment.TuyaKjControllerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tuya device helpers by product category: which controller screen, on/off state and short status
 * text of a device, and the command beans sent to it.
 */
public class TuyaSettingUtils {

    // Tuya product categories
    private static final String CATEGORY_AC = "kt";
    /**
     * Infrared air conditioners are grouped with kt in every category switch of this class.
     */
    private static final String CATEGORY_INFRARED_AC = "infrared_ac";
    private static final String CATEGORY_CURTAIN = "cl";
    private static final String CATEGORY_SOCKET = "cz";
    /**
     * Power strips share every cz socket rule here: the same screen and switch codes, and no
     * status text.
     */
    private static final String CATEGORY_POWER_STRIP = "pc";
    private static final String CATEGORY_LIGHT = "dj";
    private static final String CATEGORY_HUMIDIFIER = "jsq";
    private static final String CATEGORY_SWITCH = "kg";
    private static final String CATEGORY_AIR_PURIFIER = "kj";

    /**
     * The controller screen for the device's category; null for a category without one.
     */
    public static Fragment getTuyaControllerFragment(TuyaDeviceDetailInfoBean infoBean) {
        // A null category returns null here, because a switch on a null string would throw
        // NullPointerException.
        if (infoBean == null || infoBean.getCategory() == null) {
            return null;
        }
        // The match is exact and case-sensitive, so "KT" falls to default and gives null.
        switch (infoBean.getCategory()) {
            case CATEGORY_AC:
            case CATEGORY_INFRARED_AC:
                return TuyaAcControllerFragment.newInstance(infoBean);
            case CATEGORY_CURTAIN:
                return TuyaClControllerFragment.newInstance(infoBean);
            case CATEGORY_SOCKET:
            case CATEGORY_POWER_STRIP:
                return TuyaCzControllerFragment.newInstance(infoBean);
            case CATEGORY_LIGHT:
                return TuyaDjControllerFragment.newInstance(infoBean);
            case CATEGORY_HUMIDIFIER:
                return TuyaJsqControllerFragment.newInstance(infoBean);
            case CATEGORY_SWITCH:
                return TuyaKgControllerFragment.newInstance(infoBean);
            case CATEGORY_AIR_PURIFIER:
                return TuyaKjControllerFragment.newInstance(infoBean);
            default:
                return null;
        }
    }

    /**
     * One code/value command for one device.
     */
    public static TuyaDeviceControlInfoBean getControlDeviceInfo(long deviceId, Object code, Object value) {
        // Code and value are held as Object, so a caller can pass a Boolean for a switch or a
        // String for a mode unchanged. The list holds exactly this one command.
        TuyaDeviceControlInfoBean deviceControlInfoBean = new TuyaDeviceControlInfoBean();
        deviceControlInfoBean.setDeviceId(deviceId);
        TuyaDeviceControlInfoBean.CommandsBean commandsBean = new TuyaDeviceControlInfoBean.CommandsBean();
        commandsBean.setCode(code);
        commandsBean.setValue(value);
        List<TuyaDeviceControlInfoBean.CommandsBean> commandsBeans = new ArrayList<>();
        commandsBeans.add(commandsBean);
        deviceControlInfoBean.setCommands(commandsBeans);
        return deviceControlInfoBean;
    }

    /**
     * Several commands for one device in one request.
     */
    public static TuyaDeviceControlInfoBean getControlDeviceInfo(long deviceId, TuyaDeviceControlInfoBean.CommandsBean... commandsBeans) {
        TuyaDeviceControlInfoBean deviceControlInfoBean = new TuyaDeviceControlInfoBean();
        deviceControlInfoBean.setDeviceId(deviceId);
        // Calling with no commands passes an empty array, not null, so the null branch is reached
        // only when null is passed explicitly. Arrays.asList gives a fixed-size list backed by the
        // varargs array, so commands cannot be added to or removed from it later.
        deviceControlInfoBean.setCommands(commandsBeans == null
                ? new ArrayList<TuyaDeviceControlInfoBean.CommandsBean>() : Arrays.asList(commandsBeans));
        return deviceControlInfoBean;
    }

    /**
     * Air purifier on/off: switching on also sets auto mode, switching off sets manual mode (as the
     * purifier's own screen does).
     */
    public static TuyaDeviceControlInfoBean.CommandsBean[] getKjCommandList(int isOpen) {
        // Any non-zero value counts as on: 2 gives switch true and mode "auto".
        boolean open = isOpen != 0;
        TuyaDeviceControlInfoBean.CommandsBean switchCommand = new TuyaDeviceControlInfoBean.CommandsBean();
        switchCommand.setCode("switch");
        switchCommand.setValue(open);
        TuyaDeviceControlInfoBean.CommandsBean modeCommand = new TuyaDeviceControlInfoBean.CommandsBean();
        modeCommand.setCode("mode");
        modeCommand.setValue(open ? "auto" : "manual");
        // Switch comes first and mode second, and passed to the varargs getControlDeviceInfo the
        // request keeps that order.
        return new TuyaDeviceControlInfoBean.CommandsBean[]{switchCommand, modeCommand};
    }

    /**
     * The function code that switches the device: "switch", else "switch_led", else "power", else
     * the first other switch code (not an inching or spray one). Null when there is none.
     */
    public static Object getTuyaSwitchCode(List<TuyaDeviceDetailInfoBean.FunctionsBean> functions) {
        if (functions == null || functions.isEmpty()) {
            return null;
        }
        // Preference order wins over list order. Each preferred code is searched through the whole
        // list before the next, so functions [power, switch_led] give "switch_led".
        String[] preferred = {"switch", "switch_led", "power"};
        for (String code : preferred) {
            for (TuyaDeviceDetailInfoBean.FunctionsBean bean : functions) {
                if (code.equals(bean.getCode())) {
                    return code;
                }
            }
        }
        // The fallback takes the first match in list order, so [countdown_1, switch_1, switch_2]
        // gives "switch_1". Codes such as "switch_inching" or "switch_spray" are skipped.
        for (TuyaDeviceDetailInfoBean.FunctionsBean bean : functions) {
            String code = bean.getCode();
            if (code != null && code.contains("switch") && !code.contains("inching") && !code.contains("spray")) {
                return code;
            }
        }
        return null;
    }

    /**
     * On (1) / off (0) from one reported status; null when this status says nothing about it.
     */
    public static Integer getTuyaDeviceState(String category, TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        if (statusBean == null || statusBean.getCode() == null) {
            return null;
        }
        String code = statusBean.getCode();
        String value = statusBean.getValue();
        // Curtains have no power switch, so the control command stands for the state. "open" and
        // "continue" count as on, "close" as off, and "stop" or any other value gives null.
        if (CATEGORY_CURTAIN.equals(category)) {
            if ("control".equals(code)) {
                if ("open".equals(value) || "continue".equals(value)) {
                    return 1;
                } else if ("close".equals(value)) {
                    return 0;
                }
            }
            return null;
        }
        // For other categories the value is read as a boolean string. "true" in any case, or "1",
        // gives 1, and any other value, such as "false" or "0", gives 0.
        if (isSwitchCode(category, code)) {
            return "true".equalsIgnoreCase(value) || "1".equals(value) ? 1 : 0;
        }
        return null;
    }

    /**
     * On when any switch of the device is on; null when no status says anything about it.
     */
    public static Integer getTuyaDeviceState(String category, List<TuyaDeviceDetailInfoBean.StatusBean> statusList) {
        if (statusList == null) {
            return null;
        }
        // Stays null until some status gives a result.
        Integer state = null;
        for (TuyaDeviceDetailInfoBean.StatusBean statusBean : statusList) {
            Integer itemState = getTuyaDeviceState(category, statusBean);
            if (itemState == null) {
                continue;
            }
            // Any on status ends the scan. A power strip reporting switch_1 off and switch_2 on
            // gives 1, and 0 comes back only when every matching status is off.
            if (itemState == 1) {
                return 1;
            }
            state = itemState;
        }
        return state;
    }

    /**
     * Short status text from one reported status (curtain position, temperature, humidity,
     * PM2.5); "" when this status has none.
     */
    public static String getTuyaContent(String category, TuyaDeviceDetailInfoBean.StatusBean statusBean) {
        // A null category returns "" here, because a switch on a null string would throw.
        if (category == null || statusBean == null || statusBean.getCode() == null
                || UnitUtils.isEmpty(statusBean.getValue())) {
            return "";
        }
        String code = statusBean.getCode();
        String value = statusBean.getValue();
        // Codes are matched per category, so the same code under another category gives "". For
        // example, "humidity" from an air purifier gives "".
        switch (category) {
            case CATEGORY_CURTAIN:
                if ("percent_state".equals(code) || "percent_control".equals(code)) {
                    // The value is appended as reported: percent_state "40" gives "40%".
                    return value + "%";
                }
                break;
            case CATEGORY_AC:
            case CATEGORY_INFRARED_AC:
                if ("temp".equals(code) || "temp_set".equals(code)) {
                    // No scaling is applied to the raw value: temp_set "26" gives "26℃".
                    return value + "℃";
                }
                break;
            case CATEGORY_HUMIDIFIER:
                if ("humidity_current".equals(code) || "humidity".equals(code)) {
                    return value + "%";
                }
                break;
            case CATEGORY_AIR_PURIFIER:
                if ("pm25".equals(code)) {
                    // A pm25 value of "12" gives "PM2.5 12".
                    return "PM2.5 " + value;
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * The first status text the device reports; "" when none.
     */
    public static String getTuyaContent(String category, List<TuyaDeviceDetailInfoBean.StatusBean> statusList) {
        if (statusList == null) {
            return "";
        }
        // List order decides. A curtain reporting percent_control before percent_state shows the
        // control value.
        for (TuyaDeviceDetailInfoBean.StatusBean statusBean : statusList) {
            String content = getTuyaContent(category, statusBean);
            if (!content.isEmpty()) {
                return content;
            }
        }
        return "";
    }

    /**
     * Air quality level of a PM2.5 reading (µg/m³), by the national AQI bands.
     */
    public static String getKjAirQualityString(Context context, int pm25) {
        int resId;
        // Each band includes its upper bound: 35 is excellent, 36 general, 115 mild, 151 serious,
        // and anything above 250 severe. A negative reading falls into the first band.
        if (pm25 <= 35) {
            resId = R.string.excellent;
        } else if (pm25 <= 75) {
            resId = R.string.general;
        } else if (pm25 <= 115) {
            resId = R.string.mild_pollution;
        } else if (pm25 <= 150) {
            resId = R.string.moderate_pollution;
        } else if (pm25 <= 250) {
            resId = R.string.serious_pollution;
        } else {
            resId = R.string.severe_pollution;
        }
        // The strings come from the imported module R, com.galronex.modulesrc.R, not the app's own
        // R.
        return context.getResources().getString(resId);
    }

    /**
     * Display text of an air purifier mode value; an unknown value is shown as it is.
     */
    public static String getKjModeString(Context context, String mode) {
        // A null mode gives "" instead of throwing in the switch.
        if (mode == null) {
            return "";
        }
        switch (mode) {
            case "auto":
                return context.getResources().getString(R.string.auto_mode);
            case "manual":
                return context.getResources().getString(R.string.manual_mode);
            case "sleep":
                return context.getResources().getString(R.string.sleep_mode);
            case "strong":
                return context.getResources().getString(R.string.strong_mode);
            default:
                // An unknown mode such as "turbo" is returned raw, without translation.
                return mode;
        }
    }

    /**
     * Display text of an air purifier fan speed value; an unknown value is shown as it is.
     */
    public static String getKjSpeedString(Context context, String speed) {
        if (speed == null) {
            return "";
        }
        switch (speed) {
            case "low":
                return context.getResources().getString(R.string.low_speed);
            case "mid":
            // Both "mid" and "middle" map to the same medium-speed text.
            case "middle":
                return context.getResources().getString(R.string.medium_speed);
            case "high":
                return context.getResources().getString(R.string.high_speed);
            default:
                return speed;
        }
    }

    /**
     * Whether a status code is the power switch of a device of this category.
     */
    private static boolean isSwitchCode(String category, String code) {
        // A null category becomes "" so the switch can run and the default rules apply.
        if (category == null) {
            category = "";
        }
        switch (category) {
            case CATEGORY_AC:
            case CATEGORY_INFRARED_AC:
                // Air conditioners accept "power" as well as "switch".
                return "power".equals(code) || "switch".equals(code);
            case CATEGORY_LIGHT:
                return "switch_led".equals(code);
            case CATEGORY_HUMIDIFIER:
            case CATEGORY_AIR_PURIFIER:
                return "switch".equals(code);
            case CATEGORY_SOCKET:
            case CATEGORY_POWER_STRIP:
            case CATEGORY_SWITCH:
                // Socket-type devices count every code containing "switch", such as "switch_1" or
                // "switch_usb1", but not "switch_inching". Unlike the default branch, "spray" is
                // not excluded here. The code is not null-checked here; the only caller has
                // already rejected a null code.
                return code.contains("switch") && !code.contains("inching");
            default:
                // The default accepts an exact switch, switch_led or power, or any code starting
                // "switch_" without inching or spray. So "switch_2" counts, but "switchx" does
                // not.
                return "switch".equals(code) || "switch_led".equals(code) || "power".equals(code)
                        || (code.startsWith("switch_") && !code.contains("inching") && !code.contains("spray"));
        }
    }
}
