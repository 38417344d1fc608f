/*
 * Keeps one lazily created instance holding a fixed table from raw device code and value strings
 * to string resource ids, filled once in the constructor. getString looks a key up and resolves
 * the resource through the application context on every call, so the text follows the locale at
 * the moment of the call. Callers run init once, then reach the instance through getInstance.
 */
package com.galronex.modulesrc;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns device function/status codes and their values (as the server and Tuya report them) into
 * display text. A key without a string of its own is shown as it is.
 */
public class DeviceFunctionStringManager {

    private static DeviceFunctionStringManager mInstance;

    private Context mContext;
    private Map<String, Integer> mStringMap = new HashMap<>();

    private DeviceFunctionStringManager(Context context) {
        // Only the application context is kept, so the instance holds no activity alive.
        mContext = context.getApplicationContext();
        initStringMap();
    }

    public static void init(Context context) {
        // A later init with another context is ignored; the first context stays.
        if (mInstance == null) {
            mInstance = new DeviceFunctionStringManager(context);
        }
    }

    /**
     * Null until init has run.
     */
    public static DeviceFunctionStringManager getInstance() {
        return mInstance;
    }

    /**
     * Lookup is exact and case sensitive: "middle" gives the text of medium_speed, while "Middle"
     * or "fan_speed" come back unchanged. A null key gives an empty string.
     */
    public String getString(String key) {
        if (key == null) {
            return "";
        }
        Integer resId = mStringMap.get(key);
        if (resId == null) {
            return key;
        }
        return mContext.getResources().getString(resId);
    }

    private void initStringMap() {
        // values
        mStringMap.put("true", R.string.on);
        // The values "true" and "false" are shown as the on and off texts.
        mStringMap.put("false", R.string.off);
        mStringMap.put("open", R.string.open);
        mStringMap.put("close", R.string.close);
        mStringMap.put("stop", R.string.stop);
        mStringMap.put("auto", R.string.auto_mode);
        mStringMap.put("manual", R.string.manual_mode);
        mStringMap.put("sleep", R.string.sleep_mode);
        mStringMap.put("strong", R.string.strong_mode);
        mStringMap.put("low", R.string.low_speed);
        mStringMap.put("mid", R.string.medium_speed);
        // Several keys share one resource, as mid and middle do here, so different reports of the
        // same thing read alike.
        mStringMap.put("middle", R.string.medium_speed);
        mStringMap.put("high", R.string.high_speed);
        mStringMap.put("fastest", R.string.fastest);
        mStringMap.put("continuous", R.string.continuous);
        mStringMap.put("interval", R.string.interval);
        // function / status codes
        mStringMap.put("switch", R.string.on_off_switch);
        mStringMap.put("power", R.string.on_off_switch);
        mStringMap.put("switch_led", R.string.lamplight);
        mStringMap.put("switch_spray", R.string.spray_switch);
        mStringMap.put("bright_value", R.string.brightness);
        mStringMap.put("bright_value_v2", R.string.brightness);
        mStringMap.put("temp", R.string.temperature);
        // temp, temp_set and temp_current all show the same temperature label.
        mStringMap.put("temp_set", R.string.temperature);
        mStringMap.put("temp_current", R.string.temperature);
        mStringMap.put("humidity", R.string.humidity);
        mStringMap.put("humidity_current", R.string.humidity);
        mStringMap.put("mode", R.string.mode);
        mStringMap.put("work_mode", R.string.mode);
        mStringMap.put("fan", R.string.fan);
        mStringMap.put("wind", R.string.wind_speed);
        mStringMap.put("speed", R.string.wind_speed);
        mStringMap.put("filter", R.string.filter);
        mStringMap.put("pm25", R.string.aqi);
        mStringMap.put("countdown", R.string.timing);
        mStringMap.put("countdown_1", R.string.timing);
    }
}
