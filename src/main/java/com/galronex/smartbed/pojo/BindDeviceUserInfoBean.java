/*
 * Holds one bound user's profile and sleep state as plain fields with matching getters and setters
 * and no logic of its own.
 */
package com.galronex.smartbed.pojo;

/**
 * A user bound to a bed. lastWeight is boxed and may be missing.
 */
public class BindDeviceUserInfoBean {

    /**
     * Primitive long; reads 0 until setId is called.
     */
    private long id;
    private String name;
    private String nickName;
    private String image;
    private String phone;
    /**
     * Primitive int, so an instance whose status was never set reads 0.
     */
    private int sleepStatus;
    private Float lastWeight;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }

    /**
     * Can return null when no weight is known; unboxing it into a float without a check throws
     * NullPointerException.
     */
    public Float getLastWeight() {
        return lastWeight;
    }

    public void setLastWeight(Float lastWeight) {
        this.lastWeight = lastWeight;
    }
}
