/*
 * Holds one month's sleep-efficiency view. It has date bounds for the current, previous and next
 * months, a formatted current date, monthly summary figures, and a per-day list kept in
 * MonthOfSleepEfficiencyBean. Every field except the list is a String, so a null value from the
 * payload stays null, as the previous, next and summary fields are in the sample. The same summary
 * names appear as floats in SleepMonthBasicInfoBean, but here they stay as text. Only plain
 * accessors are provided.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepMonthStageInfoBean {

    /**
     * beforeEndMonthOfDate : null
     * beforeStartMonthOfDate : null
     * monthOfAverageSleepEfficiency : null
     * monthOfDayAverageDuration : null
     * monthOfTotalDuration : null
     * nextEndMonthOfDate : null
     * nextStartMonthOfDate : null
     * nowEndMonthOfDate : 2020-08-31
     * nowStartMonthOfDate : 2020-08-01
     * monthOfSleepEfficiency : [{"sleepDate":"08.02","sleepEfficiency":96,"sleepEfficiencyOfStatus":1,"week":"周日"},{"sleepDate":"08.03","sleepEfficiency":98,"sleepEfficiencyOfStatus":1,"week":"周一"},{"sleepDate":"08.04","sleepEfficiency":3,"sleepEfficiencyOfStatus":0,"week":"周二"},{"sleepDate":"08.05","sleepEfficiency":67,"sleepEfficiencyOfStatus":0,"week":"周三"},{"sleepDate":"08.06","sleepEfficiency":33,"sleepEfficiencyOfStatus":0,"week":"周四"},{"sleepDate":"08.07","sleepEfficiency":83,"sleepEfficiencyOfStatus":0,"week":"周五"},{"sleepDate":"08.08","sleepEfficiency":19,"sleepEfficiencyOfStatus":0,"week":"周六"},{"sleepDate":"08.09","sleepEfficiency":25,"sleepEfficiencyOfStatus":0,"week":"周日"},{"sleepDate":"08.10","sleepEfficiency":12,"sleepEfficiencyOfStatus":0,"week":"周一"},{"sleepDate":"08.11","sleepEfficiency":34,"sleepEfficiencyOfStatus":0,"week":"周二"},{"sleepDate":"08.12","sleepEfficiency":94,"sleepEfficiencyOfStatus":1,"week":"周三"},{"sleepDate":"08.13","sleepEfficiency":77,"sleepEfficiencyOfStatus":0,"week":"周四"},{"sleepDate":"08.14","sleepEfficiency":79,"sleepEfficiencyOfStatus":0,"week":"周五"},{"sleepDate":"08.15","sleepEfficiency":25,"sleepEfficiencyOfStatus":0,"week":"周六"},{"sleepDate":"08.16","sleepEfficiency":82,"sleepEfficiencyOfStatus":0,"week":"周日"},{"sleepDate":"08.17","sleepEfficiency":97,"sleepEfficiencyOfStatus":1,"week":"周一"},{"sleepDate":"08.18","sleepEfficiency":31,"sleepEfficiencyOfStatus":0,"week":"周二"},{"sleepDate":"08.19","sleepEfficiency":98,"sleepEfficiencyOfStatus":1,"week":"周三"},{"sleepDate":"08.20","sleepEfficiency":91,"sleepEfficiencyOfStatus":1,"week":"周四"},{"sleepDate":"08.21","sleepEfficiency":98,"sleepEfficiencyOfStatus":1,"week":"周五"},{"sleepDate":"08.22","sleepEfficiency":3,"sleepEfficiencyOfStatus":0,"week":"周六"}]
     * formatNowDate : 2020-09-24
     */

    private String beforeEndMonthOfDate;
    /**
     * The previous and next month bounds are null in the sample. Check them before parsing them
     * into dates, because date parsers throw on null.
     */
    private String beforeStartMonthOfDate;
    /**
     * Unlike the floats in SleepMonthBasicInfoBean, these summary fields are Strings and may be
     * null. Float.parseFloat throws NullPointerException on null, so check first.
     */
    private String monthOfAverageSleepEfficiency;
    private String monthOfDayAverageDuration;
    private String monthOfTotalDuration;
    private String nextEndMonthOfDate;
    private String nextStartMonthOfDate;
    /**
     * The current month's bounds are full year-month-day text, while each list entry's sleepDate
     * is only month.day. Take the year from here when a full date is needed.
     */
    private String nowEndMonthOfDate;
    private String nowStartMonthOfDate;
    /**
     * The formatted current date is plain text and is not checked against the current month's
     * bounds.
     */
    private String formatNowDate;
    /**
     * sleepDate : 08.02
     * sleepEfficiency : 96
     * sleepEfficiencyOfStatus : 1
     * week : 周日
     */

    private List<MonthOfSleepEfficiencyBean> monthOfSleepEfficiency;

    public String getBeforeEndMonthOfDate() {
        return beforeEndMonthOfDate;
    }

    public void setBeforeEndMonthOfDate(String beforeEndMonthOfDate) {
        this.beforeEndMonthOfDate = beforeEndMonthOfDate;
    }

    public String getBeforeStartMonthOfDate() {
        return beforeStartMonthOfDate;
    }

    public void setBeforeStartMonthOfDate(String beforeStartMonthOfDate) {
        this.beforeStartMonthOfDate = beforeStartMonthOfDate;
    }

    public String getMonthOfAverageSleepEfficiency() {
        return monthOfAverageSleepEfficiency;
    }

    public void setMonthOfAverageSleepEfficiency(String monthOfAverageSleepEfficiency) {
        this.monthOfAverageSleepEfficiency = monthOfAverageSleepEfficiency;
    }

    public String getMonthOfDayAverageDuration() {
        return monthOfDayAverageDuration;
    }

    public void setMonthOfDayAverageDuration(String monthOfDayAverageDuration) {
        this.monthOfDayAverageDuration = monthOfDayAverageDuration;
    }

    public String getMonthOfTotalDuration() {
        return monthOfTotalDuration;
    }

    public void setMonthOfTotalDuration(String monthOfTotalDuration) {
        this.monthOfTotalDuration = monthOfTotalDuration;
    }

    public String getNextEndMonthOfDate() {
        return nextEndMonthOfDate;
    }

    public void setNextEndMonthOfDate(String nextEndMonthOfDate) {
        this.nextEndMonthOfDate = nextEndMonthOfDate;
    }

    public String getNextStartMonthOfDate() {
        return nextStartMonthOfDate;
    }

    public void setNextStartMonthOfDate(String nextStartMonthOfDate) {
        this.nextStartMonthOfDate = nextStartMonthOfDate;
    }

    public String getNowEndMonthOfDate() {
        return nowEndMonthOfDate;
    }

    public void setNowEndMonthOfDate(String nowEndMonthOfDate) {
        this.nowEndMonthOfDate = nowEndMonthOfDate;
    }

    public String getNowStartMonthOfDate() {
        return nowStartMonthOfDate;
    }

    public void setNowStartMonthOfDate(String nowStartMonthOfDate) {
        this.nowStartMonthOfDate = nowStartMonthOfDate;
    }

    /**
     * Returns the stored list reference, or null if it was never set. The sample list starts after
     * the first of the month and ends before the month's last day, so look entries up by sleepDate
     * rather than by position.
     */
    public List<MonthOfSleepEfficiencyBean> getMonthOfSleepEfficiency() {
        return monthOfSleepEfficiency;
    }

    public void setMonthOfSleepEfficiency(List<MonthOfSleepEfficiencyBean> monthOfSleepEfficiency) {
        this.monthOfSleepEfficiency = monthOfSleepEfficiency;
    }

    public String getFormatNowDate() {
        return formatNowDate;
    }

    public void setFormatNowDate(String formatNowDate) {
        this.formatNowDate = formatNowDate;
    }

    /**
     * One day's entry. Its status is supplied, not computed here. In the sample, each entry with
     * status 1 has an efficiency of 91 or more, and each entry with status 0 has 83 or less.
     */
    public static class MonthOfSleepEfficiencyBean {
        private String sleepDate;
        private int sleepEfficiency;
        /**
         * Boxed, so it is null until set. Its setter accepts only a primitive int, so a value set
         * through it can never be null again.
         */
        private Integer sleepEfficiencyOfStatus;
        private String week;

        public String getSleepDate() {
            return sleepDate;
        }

        public void setSleepDate(String sleepDate) {
            this.sleepDate = sleepDate;
        }

        public int getSleepEfficiency() {
            return sleepEfficiency;
        }

        public void setSleepEfficiency(int sleepEfficiency) {
            this.sleepEfficiency = sleepEfficiency;
        }

        /**
         * Unboxes the stored Integer into int, so calling it before the field has a value throws
         * NullPointerException.
         */
        public int getSleepEfficiencyOfStatus() {
            return sleepEfficiencyOfStatus;
        }

        public void setSleepEfficiencyOfStatus(int sleepEfficiencyOfStatus) {
            this.sleepEfficiencyOfStatus = sleepEfficiencyOfStatus;
        }

        /**
         * The weekday label is stored as given, not derived from sleepDate, so the two are only as
         * consistent as the payload that filled them.
         */
        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
