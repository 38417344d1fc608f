/*
 * Holds one entry of a monthly sleep trend as text: an end time, a fall time, a sleep date and
 * several durations, each with a plain getter and setter and no parsing or checks.
 */
package com.galronex.smartbed.pojo;

public class SleepMonthTrendInfoBean {

    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Every field is a String, so times and durations stay in whatever text form they were set in
     * and must be parsed before any arithmetic; a field never set reads back as null.
     */
    private String endTimeDuration;
    private String fallSleepDuration;
    private String fallTime;
    private String fallTimeDuration;
    private String sleepDate;
    private String sleepDuration;

    public String getEndTimeDuration() {
        return endTimeDuration;
    }

    public void setEndTimeDuration(String endTimeDuration) {
        this.endTimeDuration = endTimeDuration;
    }

    public String getFallSleepDuration() {
        return fallSleepDuration;
    }

    public void setFallSleepDuration(String fallSleepDuration) {
        this.fallSleepDuration = fallSleepDuration;
    }

    public String getFallTime() {
        return fallTime;
    }

    public void setFallTime(String fallTime) {
        this.fallTime = fallTime;
    }

    public String getFallTimeDuration() {
        return fallTimeDuration;
    }

    public void setFallTimeDuration(String fallTimeDuration) {
        this.fallTimeDuration = fallTimeDuration;
    }

    public String getSleepDate() {
        return sleepDate;
    }

    public void setSleepDate(String sleepDate) {
        this.sleepDate = sleepDate;
    }

    public String getSleepDuration() {
        return sleepDuration;
    }

    public void setSleepDuration(String sleepDuration) {
        this.sleepDuration = sleepDuration;
    }
}
