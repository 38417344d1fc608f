package com.galronex.smartbed.pojo;

/**
 * Reply of setDeviceLightSetting. The app reads nothing from it.
 */
public class DeviceSettingResultInfoBean {

}
