/*
 * Describes one device for a list row: its id, name, image, numeric status flags, optional room,
 * category and the users on it, each user given as an image and a sleep status. Serializing an
 * instance also serializes the nested user list, which is why the nested class implements
 * Serializable as well.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * One device of the device list. Passed through Intents, hence Serializable.
 * status: 1 online, 2 offline, 3 abnormal. original: 0 own device, 1 Tuya device.
 * roomId is boxed: a device without a room has none.
 */
public class DeviceInfoBean implements Serializable {

    private long deviceId;
    private String nickName;
    private String imgUrl;
    /**
     * status, isLight, withPeople and original are primitive ints that read 0 when never set; 0 is
     * none of the listed status values, so an unset status matches none of online, offline or
     * abnormal, while an unset original reads as an own device.
     */
    private int status;
    private int isLight;
    private int withPeople;
    private int original;
    private Long roomId;
    private String roomName;
    private String category;
    /**
     * The list serializes only if the concrete list behind it does; ArrayList does, but a list
     * type that does not would make serializing the whole device fail.
     */
    private List<DeviceAndUserInfoBean> deviceAndUserInfoList;

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public int getWithPeople() {
        return withPeople;
    }

    public void setWithPeople(int withPeople) {
        this.withPeople = withPeople;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    /**
     * Returns null for a device without a room; assigning it to a long unboxes it and throws
     * NullPointerException.
     */
    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<DeviceAndUserInfoBean> getDeviceAndUserInfoList() {
        return deviceAndUserInfoList;
    }

    public void setDeviceAndUserInfoList(List<DeviceAndUserInfoBean> deviceAndUserInfoList) {
        this.deviceAndUserInfoList = deviceAndUserInfoList;
    }

    public static class DeviceAndUserInfoBean implements Serializable {

        private String image;
        private int sleepStatus;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getSleepStatus() {
            return sleepStatus;
        }

        public void setSleepStatus(int sleepStatus) {
            this.sleepStatus = sleepStatus;
        }
    }
}
