/*
 * Pairs an earlier period's averages with the current period's for comparison. It covers
 * fall-asleep time, start time, sleep efficiency and sleep duration, each with a before and a now
 * variant. All eight are Strings, even the numeric ones, and the class contains no comparison
 * logic.
 */
package com.galronex.smartbed.pojo;

public class SleepMonthContrastInfoBean {

    /**
     * beforeAvgFallTime : 10.4
     * beforeAvgSleepEffciency : 99
     * beforeAvgStartTime : 11.12
     * beforeSleepDuration : 127019
     * nowAvgFallTime : 11.4
     * nowAvgSleepEffciency : 5
     * nowAvgStartTime : 10.12
     * nowSleepDuration : 19
     */

    private String beforeAvgFallTime;
    /**
     * Efficiency values are digits in text form, for example "99" and "5", so convert them to
     * numbers before computing a difference.
     */
    private String beforeAvgSleepEffciency;
    /**
     * Start and fall times hold dotted text such as "10.12". Nothing here converts it, so keep it
     * as display text unless its format is known.
     */
    private String beforeAvgStartTime;
    /**
     * Compare durations only after parsing: as Strings, "127019" sorts before "19" because '2' is
     * less than '9', although the number is far larger.
     */
    private String beforeSleepDuration;
    private String nowAvgFallTime;
    private String nowAvgSleepEffciency;
    private String nowAvgStartTime;
    private String nowSleepDuration;

    public String getBeforeAvgFallTime() {
        return beforeAvgFallTime;
    }

    public void setBeforeAvgFallTime(String beforeAvgFallTime) {
        this.beforeAvgFallTime = beforeAvgFallTime;
    }

    public String getBeforeAvgSleepEffciency() {
        return beforeAvgSleepEffciency;
    }

    public void setBeforeAvgSleepEffciency(String beforeAvgSleepEffciency) {
        this.beforeAvgSleepEffciency = beforeAvgSleepEffciency;
    }

    public String getBeforeAvgStartTime() {
        return beforeAvgStartTime;
    }

    public void setBeforeAvgStartTime(String beforeAvgStartTime) {
        this.beforeAvgStartTime = beforeAvgStartTime;
    }

    public String getBeforeSleepDuration() {
        return beforeSleepDuration;
    }

    public void setBeforeSleepDuration(String beforeSleepDuration) {
        this.beforeSleepDuration = beforeSleepDuration;
    }

    public String getNowAvgFallTime() {
        return nowAvgFallTime;
    }

    public void setNowAvgFallTime(String nowAvgFallTime) {
        this.nowAvgFallTime = nowAvgFallTime;
    }

    public String getNowAvgSleepEffciency() {
        return nowAvgSleepEffciency;
    }

    public void setNowAvgSleepEffciency(String nowAvgSleepEffciency) {
        this.nowAvgSleepEffciency = nowAvgSleepEffciency;
    }

    public String getNowAvgStartTime() {
        return nowAvgStartTime;
    }

    public void setNowAvgStartTime(String nowAvgStartTime) {
        this.nowAvgStartTime = nowAvgStartTime;
    }

    public String getNowSleepDuration() {
        return nowSleepDuration;
    }

    public void setNowSleepDuration(String nowSleepDuration) {
        this.nowSleepDuration = nowSleepDuration;
    }
}
