/*
 * Holds one bed's detail as plain fields; implementing Serializable lets the whole object travel
 * as a single extra, and every field is a primitive or String, both of which serialize with no
 * further work.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * Detail of a bed. isAudio is text, "0" or "1". Passed through Intents and Bundles, hence Serializable.
 */
public class DeviceDetailInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field changes it, and a copy serialized before such a change then fails to
     * read back.
     */
    private long id;
    private String name;
    private String deviceCode;
    private String imgUrl;
    private int status;
    /**
     * isLight is an int while isAudio is text, so the two on/off values are tested differently:
     * isAudio must be compared with strings such as "1", not with numbers.
     */
    private int isLight;
    private String isAudio;
    private int usedNumber;
    private String firmware;
    private int managerKeeping;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsLight() {
        return isLight;
    }

    public void setIsLight(int isLight) {
        this.isLight = isLight;
    }

    public String getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(String isAudio) {
        this.isAudio = isAudio;
    }

    public int getUsedNumber() {
        return usedNumber;
    }

    public void setUsedNumber(int usedNumber) {
        this.usedNumber = usedNumber;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public int getManagerKeeping() {
        return managerKeeping;
    }

    public void setManagerKeeping(int managerKeeping) {
        this.managerKeeping = managerKeeping;
    }
}
