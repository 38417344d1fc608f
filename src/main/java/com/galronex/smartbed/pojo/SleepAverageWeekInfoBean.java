/*
 * Carries a week's averaged sleep figures for display. Clock times and durations are stored as
 * ready-made text, and averageSleepTotalTemp is the only number. Each field has a plain getter and
 * setter with no parsing or validation.
 */
package com.galronex.smartbed.pojo;

public class SleepAverageWeekInfoBean {

    /**
     * averageSleepTime : 00:00
     * averageSleepTimeDuration : 7小时48分钟
     * averageSleepTotal : 00:00
     * averageSleepTotalDuration : 7小时48分钟
     * averageSleepTotalTemp : 7
     * averageWakeTimeDuration : 7小时48分钟
     * avgWakeTime : 00:00
     */

    private String averageSleepTime;
    /**
     * Duration fields hold preformatted hours-and-minutes text rather than a count, so sorting,
     * summing or charting them means parsing the text first.
     */
    private String averageSleepTimeDuration;
    private String averageSleepTotal;
    private String averageSleepTotalDuration;
    /**
     * As the only primitive field it defaults to 0 rather than null. In the sample it is 7 while
     * the matching duration text shows 7 hours 48 minutes, and nothing here keeps the two in step.
     */
    private int averageSleepTotalTemp;
    private String averageWakeTimeDuration;
    /**
     * The accessors for this field use the short avg prefix, unlike the average prefix on the
     * other fields, so search for both spellings when renaming.
     */
    private String avgWakeTime;

    public String getAverageSleepTime() {
        return averageSleepTime;
    }

    public void setAverageSleepTime(String averageSleepTime) {
        this.averageSleepTime = averageSleepTime;
    }

    public String getAverageSleepTimeDuration() {
        return averageSleepTimeDuration;
    }

    public void setAverageSleepTimeDuration(String averageSleepTimeDuration) {
        this.averageSleepTimeDuration = averageSleepTimeDuration;
    }

    public String getAverageSleepTotal() {
        return averageSleepTotal;
    }

    public void setAverageSleepTotal(String averageSleepTotal) {
        this.averageSleepTotal = averageSleepTotal;
    }

    public String getAverageSleepTotalDuration() {
        return averageSleepTotalDuration;
    }

    public void setAverageSleepTotalDuration(String averageSleepTotalDuration) {
        this.averageSleepTotalDuration = averageSleepTotalDuration;
    }

    public int getAverageSleepTotalTemp() {
        return averageSleepTotalTemp;
    }

    public void setAverageSleepTotalTemp(int averageSleepTotalTemp) {
        this.averageSleepTotalTemp = averageSleepTotalTemp;
    }

    public String getAverageWakeTimeDuration() {
        return averageWakeTimeDuration;
    }

    public void setAverageWakeTimeDuration(String averageWakeTimeDuration) {
        this.averageWakeTimeDuration = averageWakeTimeDuration;
    }

    public String getAvgWakeTime() {
        return avgWakeTime;
    }

    public void setAvgWakeTime(String avgWakeTime) {
        this.avgWakeTime = avgWakeTime;
    }
}
