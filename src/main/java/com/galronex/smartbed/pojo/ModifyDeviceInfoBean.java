/*
 * Holds a device id, a new name and the audio flag for one device update request, with plain
 * getters and setters and no checks.
 */
package com.galronex.smartbed.pojo;

/**
 * Body of modifyDeviceInfo. audio is text, "0" or "1".
 */
public class ModifyDeviceInfoBean {

    private long deviceId;
    private String deviceName;
    private String audio;

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Despite the is-prefix, this returns the stored text, not a boolean.
     */
    public String isAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
