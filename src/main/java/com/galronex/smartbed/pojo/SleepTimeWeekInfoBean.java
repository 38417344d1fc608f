/*
 * Describes one week of sleep results: the current week's start and end dates, the dates of the
 * weeks before and after it, and a per-day list in SleepTimeAndResultListBean giving date, week,
 * time, total and status, all as text.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepTimeWeekInfoBean {

    /**
     * The field and its accessors spell WeeK with a capital K while beforeWeekEndDate does not,
     * unlike SleepWeekDataInfoBean whose matching field is beforeWeekStartDate; callers must use
     * getBeforeWeeKStartDate exactly as spelled.
     */
    private String beforeWeeKStartDate;
    private String beforeWeekEndDate;
    private String nextWeekEndDate;
    private String nextWeekStartDate;
    private String nowWeekEndDate;
    private String nowWeekStartDate;
    /**
     * Stored and returned as the same reference and null until set, so callers iterating it must
     * check for null first.
     */
    private List<SleepTimeAndResultListBean> sleepTimeAndResultList;

    public String getBeforeWeeKStartDate() {
        return beforeWeeKStartDate;
    }

    public void setBeforeWeeKStartDate(String beforeWeeKStartDate) {
        this.beforeWeeKStartDate = beforeWeeKStartDate;
    }

    public String getBeforeWeekEndDate() {
        return beforeWeekEndDate;
    }

    public void setBeforeWeekEndDate(String beforeWeekEndDate) {
        this.beforeWeekEndDate = beforeWeekEndDate;
    }

    public String getNextWeekEndDate() {
        return nextWeekEndDate;
    }

    public void setNextWeekEndDate(String nextWeekEndDate) {
        this.nextWeekEndDate = nextWeekEndDate;
    }

    public String getNextWeekStartDate() {
        return nextWeekStartDate;
    }

    public void setNextWeekStartDate(String nextWeekStartDate) {
        this.nextWeekStartDate = nextWeekStartDate;
    }

    public String getNowWeekEndDate() {
        return nowWeekEndDate;
    }

    public void setNowWeekEndDate(String nowWeekEndDate) {
        this.nowWeekEndDate = nowWeekEndDate;
    }

    public String getNowWeekStartDate() {
        return nowWeekStartDate;
    }

    public void setNowWeekStartDate(String nowWeekStartDate) {
        this.nowWeekStartDate = nowWeekStartDate;
    }

    public List<SleepTimeAndResultListBean> getSleepTimeAndResultList() {
        return sleepTimeAndResultList;
    }

    public void setSleepTimeAndResultList(List<SleepTimeAndResultListBean> sleepTimeAndResultList) {
        this.sleepTimeAndResultList = sleepTimeAndResultList;
    }

    /**
     * One row per day, identified only by its date and week strings; nothing here sorts or checks
     * the rows, so list order is whatever the setter received.
     */
    public static class SleepTimeAndResultListBean {
        private String date;
        private String time;
        /**
         * totalNum and totalNumStatus are Strings, so a numeric total must be parsed before
         * comparison, and the status is free text with no checked set of values.
         */
        private String totalNum;
        private String totalNumStatus;
        private String week;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalNumStatus() {
            return totalNumStatus;
        }

        public void setTotalNumStatus(String totalNumStatus) {
            this.totalNumStatus = totalNumStatus;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
