/*
 * Holds three monthly sleep totals as floats: average efficiency, average hours per day and total
 * duration. It only stores and returns them.
 */
package com.galronex.smartbed.pojo;

public class SleepMonthBasicInfoBean {

    /**
     * monthOfAverageSleepEfficiency : 81
     * monthOfDayAverageDuration : 7.81
     * monthOfTotalDuration : 176
     */

    private float monthOfAverageSleepEfficiency;
    /**
     * Floats keep fractions such as 7.81 from the sample, where an int would cut it to 7. Nothing
     * here derives the daily average from the total.
     */
    private float monthOfDayAverageDuration;
    private float monthOfTotalDuration;

    public float getMonthOfAverageSleepEfficiency() {
        return monthOfAverageSleepEfficiency;
    }

    public void setMonthOfAverageSleepEfficiency(float monthOfAverageSleepEfficiency) {
        this.monthOfAverageSleepEfficiency = monthOfAverageSleepEfficiency;
    }

    public float getMonthOfDayAverageDuration() {
        return monthOfDayAverageDuration;
    }

    public void setMonthOfDayAverageDuration(float monthOfDayAverageDuration) {
        this.monthOfDayAverageDuration = monthOfDayAverageDuration;
    }

    public float getMonthOfTotalDuration() {
        return monthOfTotalDuration;
    }

    public void setMonthOfTotalDuration(float monthOfTotalDuration) {
        this.monthOfTotalDuration = monthOfTotalDuration;
    }
}
