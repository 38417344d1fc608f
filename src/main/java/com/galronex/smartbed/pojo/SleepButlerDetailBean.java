/*
 * Describes a sleep-management schedule together with its custom settings. SleepManagerBean holds
 * the schedule: start and end clock times, repeat and on/off flags, room, the temperature,
 * humidity and light control devices with their category filters, and end-of-sleep targets. Each
 * SleepManagerCustomBean holds one custom setting that refers back to a schedule through
 * sleepManagerId. The outer class only pairs one schedule with its list of custom entries and
 * never checks that the ids match.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepButlerDetailBean {

    /**
     * id : 4
     * endTime : 06:58
     * isRepeat : 1 0不重复 1周期重复
     * isActive : 1
     * keepHosting : 0 0关 1开
     * startTime : 23:07
     * userId :
     */

    private SleepManagerBean sleepManager;
    /**
     * id : 5
     * customType : 0
     * customValue : 26
     * statusType : 0
     * sleepManagerId : 4
     * sleepStagePercent :
     * maxValue :
     * minValue :
     * valueStep :
     * unit :
     * createTime : 2020-07-27 23:07:50
     */

    private List<SleepManagerCustomBean> sleepManagerCustom;

    /**
     * Returns the nested object as stored; it is null unless setSleepManager was called, so check
     * it before reading any schedule field.
     */
    public SleepManagerBean getSleepManager() {
        return sleepManager;
    }

    public void setSleepManager(SleepManagerBean sleepManager) {
        this.sleepManager = sleepManager;
    }

    /**
     * Returns the stored list itself, not a copy, and null unless set, so edits through the
     * returned list change this bean.
     */
    public List<SleepManagerCustomBean> getSleepManagerCustom() {
        return sleepManagerCustom;
    }

    public void setSleepManagerCustom(List<SleepManagerCustomBean> sleepManagerCustom) {
        this.sleepManagerCustom = sleepManagerCustom;
    }


    /**
     * One schedule record. The three flag fields use different types: isRepeat is a String, while
     * isActive and keepHosting are ints.
     */
    public static class SleepManagerBean {
        private long id;
        private String endTime;
        /**
         * Because isRepeat is text, compare it with equals, for example "1".equals(isRepeat); ==
         * on strings compares identity, not content.
         */
        private String isRepeat;
        private int isActive;
        private int keepHosting;
        private String startTime;
        /**
         * userId is a primitive long and reads 0 when never set. roomId below is a boxed Long and
         * can stay null.
         */
        private long userId;
        /**
         * Being boxed, roomId can be null, so unboxing getRoomId() into a long without a null
         * check throws NullPointerException.
         */
        private Long roomId;
        /**
         * Each control-device field pairs with the category-filter field that has the same prefix
         * (temp, humi, lumi). All six are free text, and no format is enforced here.
         */
        private String tempControlDevice;
        private String humiControlDevice;
        private String lumiControlDevice;
        private String tempDeviceCategoryFilter;
        private String humiDeviceCategoryFilter;
        private String lumiDeviceCategoryFilter;
        /**
         * The end-of-sleep targets are primitive ints defaulting to 0, so an unset target looks
         * the same as a target of 0.
         */
        private int endSleepTemp;
        private int endSleepHumi;
        private int endSleepLumi;

        /**
         * Returns the boxed value unchanged, so null passes straight through to the caller.
         */
        public Long getRoomId() {
            return roomId;
        }

        public void setRoomId(Long roomId) {
            this.roomId = roomId;
        }

        public int getEndSleepHumi() {
            return endSleepHumi;
        }

        public void setEndSleepHumi(int endSleepHumi) {
            this.endSleepHumi = endSleepHumi;
        }

        public int getEndSleepLumi() {
            return endSleepLumi;
        }

        public void setEndSleepLumi(int endSleepLumi) {
            this.endSleepLumi = endSleepLumi;
        }

        public int getEndSleepTemp() {
            return endSleepTemp;
        }

        public void setEndSleepTemp(int endSleepTemp) {
            this.endSleepTemp = endSleepTemp;
        }


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getIsActive() {
            return isActive;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        /**
         * Returns the raw text. Compare it by content rather than parsing it, since a blank value
         * would make Integer.parseInt throw.
         */
        public String getIsRepeat() {
            return isRepeat;
        }

        public void setIsRepeat(String isRepeat) {
            this.isRepeat = isRepeat;
        }

        public int getKeepHosting() {
            return keepHosting;
        }

        public void setKeepHosting(int keepHosting) {
            this.keepHosting = keepHosting;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getTempControlDevice() {
            return tempControlDevice;
        }

        public void setTempControlDevice(String tempControlDevice) {
            this.tempControlDevice = tempControlDevice;
        }

        public String getHumiControlDevice() {
            return humiControlDevice;
        }

        public void setHumiControlDevice(String humiControlDevice) {
            this.humiControlDevice = humiControlDevice;
        }

        public String getLumiControlDevice() {
            return lumiControlDevice;
        }

        public void setLumiControlDevice(String lumiControlDevice) {
            this.lumiControlDevice = lumiControlDevice;
        }

        public String getTempDeviceCategoryFilter() {
            return tempDeviceCategoryFilter;
        }

        public void setTempDeviceCategoryFilter(String tempDeviceCategoryFilter) {
            this.tempDeviceCategoryFilter = tempDeviceCategoryFilter;
        }

        public String getHumiDeviceCategoryFilter() {
            return humiDeviceCategoryFilter;
        }

        public void setHumiDeviceCategoryFilter(String humiDeviceCategoryFilter) {
            this.humiDeviceCategoryFilter = humiDeviceCategoryFilter;
        }

        public String getLumiDeviceCategoryFilter() {
            return lumiDeviceCategoryFilter;
        }

        public void setLumiDeviceCategoryFilter(String lumiDeviceCategoryFilter) {
            this.lumiDeviceCategoryFilter = lumiDeviceCategoryFilter;
        }
    }

    /**
     * One custom setting. customValue and the range fields maxValue, minValue and valueStep are
     * all Strings, and in the sample the range fields are empty. Parse each one only after an
     * empty check, since Integer.parseInt("") throws NumberFormatException.
     */
    public static class SleepManagerCustomBean {
        private long id;
        private int customType;
        private String customValue;
        private int statusType;
        /**
         * Links this entry to SleepManagerBean.id. Both are primitive longs, so compare them with
         * ==, and an unset link reads 0.
         */
        private long sleepManagerId;
        private String sleepStagePercent;
        private String maxValue;
        private String minValue;
        private String valueStep;
        private String unit;
        /**
         * Creation time is kept as timestamp text and is never parsed or validated here.
         */
        private String createTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getCustomType() {
            return customType;
        }

        public void setCustomType(int customType) {
            this.customType = customType;
        }

        public String getCustomValue() {
            return customValue;
        }

        public void setCustomValue(String customValue) {
            this.customValue = customValue;
        }

        public int getStatusType() {
            return statusType;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }

        public long getSleepManagerId() {
            return sleepManagerId;
        }

        public void setSleepManagerId(long sleepManagerId) {
            this.sleepManagerId = sleepManagerId;
        }

        public String getSleepStagePercent() {
            return sleepStagePercent;
        }

        public void setSleepStagePercent(String sleepStagePercent) {
            this.sleepStagePercent = sleepStagePercent;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getValueStep() {
            return valueStep;
        }

        public void setValueStep(String valueStep) {
            this.valueStep = valueStep;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
