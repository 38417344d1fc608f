/*
 * Holds the code, display name and default icon of a recognised device as three Strings, so the
 * object serializes whole and can be passed as one Intent extra. No field is checked, so any may
 * be null.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * A device the server recognised from a scanned MAC. Passed through Intents, hence Serializable.
 */
public class FindNewDeviceInfoBean implements Serializable {

    private String deviceCode;
    private String deviceName;
    private String defaultIcon;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }
}
