/*
 * Holds the ids, an optional weight and a side index sent when a person is matched to one side of
 * a bed.
 */
package com.galronex.smartbed.pojo;

/**
 * Body of deviceIdentifyUser. index: 0 left side, 1 right side.
 */
public class UserIdentifyInfoBean {

    private long deviceId;
    private long userId;
    /**
     * A boxed Float, so the weight can be left out as null rather than sent as 0.
     */
    private Float weight;
    private int index;

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
