/*
 * Carries one sleep period: an id, a result number, overall start and end times, time in several
 * sleep states, device and out-of-bed text, and an ordered list of segments in SleepTypeBean. It
 * is shaped for Gson, which binds each field to the JSON key of the same name unless
 * @SerializedName gives another key.
 */
package com.galronex.smartbed.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SleepPeriodInfoBean {

    /**
     * Long rather than long, so an absent id stays null instead of 0; unboxing it without a check
     * throws NullPointerException.
     */
    private Long sleepId;

    public Long getSleepId() {
        return sleepId;
    }

    public void setSleepId(Long sleepId) {
        this.sleepId = sleepId;
    }

    public int getSleepResultNum() {
        return sleepResultNum;
    }

    public void setSleepResultNum(int sleepResultNum) {
        this.sleepResultNum = sleepResultNum;
    }

    public String getSleepData() {
        return sleepData;
    }

    public void setSleepData(String sleepData) {
        this.sleepData = sleepData;
    }

    /**
     * These fields are declared after some of their accessors; Java resolves field names across
     * the whole class, so this order has no effect.
     */
    private int sleepResultNum;
    private String totalStartSleepTime;
    private String totalEndSleepTime;
    private String deepSleepTime;

    public String getTotalStartSleepTime() {
        return totalStartSleepTime;
    }

    public void setTotalStartSleepTime(String totalStartSleepTime) {
        this.totalStartSleepTime = totalStartSleepTime;
    }

    public String getTotalEndSleepTime() {
        return totalEndSleepTime;
    }

    public void setTotalEndSleepTime(String totalEndSleepTime) {
        this.totalEndSleepTime = totalEndSleepTime;
    }

    public String getDeepSleepTime() {
        return deepSleepTime;
    }

    public void setDeepSleepTime(String deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public String getLatentSleepTIme() {
        return latentSleepTIme;
    }

    public void setLatentSleepTIme(String latentSleepTIme) {
        this.latentSleepTIme = latentSleepTIme;
    }

    public String getWeakUpTime() {
        return weakUpTime;
    }

    public void setWeakUpTime(String weakUpTime) {
        this.weakUpTime = weakUpTime;
    }

    public String getUndetectedTime() {
        return undetectedTime;
    }

    public void setUndetectedTime(String undetectedTime) {
        this.undetectedTime = undetectedTime;
    }

    public int getSleepTotalTime() {
        return sleepTotalTime;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    /**
     * Under Gson's default naming an unannotated field binds to a key spelled exactly as declared,
     * so the casing of latentSleepTIme and the spelling of weakUpTime are the keys read; renaming
     * either changes the key it binds to.
     */
    private String latentSleepTIme;
    private String weakUpTime;
    private String undetectedTime;
    /**
     * sleepTotalTime is an int, so a missing value reads as 0, while the other durations here are
     * Strings and read as null.
     */
    private int sleepTotalTime;
    private String sleepData;
    private String deviceName;
    private String outOfBedTime;

    /**
     * The annotation still applies to the field below even with the Javadoc between them, and it
     * fixes the key at sleepTypeList, so the Java field can be renamed without changing the JSON
     * it reads.
     */
    @SerializedName("sleepTypeList")
    /**
     * 变量名称与json中的一样进行@serializedname 自动解析
     */
    private List<SleepTypeBean> sleepTypeList;

    public List<SleepTypeBean> getSleepTypeList() {
        return sleepTypeList;
    }

    public void setSleepTypeList(List<SleepTypeBean> sleepTypeList) {
        this.sleepTypeList = sleepTypeList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getOutOfBedTime() {
        return outOfBedTime;
    }

    public void setOutOfBedTime(String outOfBedTime) {
        this.outOfBedTime = outOfBedTime;
    }

    /**
     * One segment of the period with a type code, a slot length and a start timestamp; all are
     * primitives, so any missing value becomes 0.
     */
    public static class SleepTypeBean {
        private int sleepType;
        private long sleepTimeSlot;
        private long startTimeStamp;

        public int getSleepType() {
            return sleepType;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }

        public long getSleepTimeSlot() {
            return sleepTimeSlot;
        }

        public void setSleepTimeSlot(long sleepTimeSlot) {
            this.sleepTimeSlot = sleepTimeSlot;
        }

        public long getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }
    }
}
