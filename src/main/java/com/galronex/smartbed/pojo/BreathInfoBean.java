/*
 * Data holder with a sleep id, start and end time strings, and a list of breathing items, each
 * with a count and a time label.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class BreathInfoBean {

    private String sleepEndTime;
    private int sleepId;
    private String sleepStartTime;
    /**
     * Null until set; the getter returns this same list object, so changes made through it show in
     * the bean.
     */
    private List<BreathingListBean> breathingList;

    public String getSleepEndTime() {
        return sleepEndTime;
    }

    public void setSleepEndTime(String sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }

    public int getSleepId() {
        return sleepId;
    }

    public void setSleepId(int sleepId) {
        this.sleepId = sleepId;
    }

    public String getSleepStartTime() {
        return sleepStartTime;
    }

    public void setSleepStartTime(String sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public List<BreathingListBean> getBreathingList() {
        return breathingList;
    }

    public void setBreathingList(List<BreathingListBean> breathingList) {
        this.breathingList = breathingList;
    }

    public static class BreathingListBean {
        /**
         * selfNum : 9
         * timeItem : 00:20
         */

        private Integer selfNum;
        private String timeItem;

        /**
         * Integer, not int, so the value can be null when absent; unboxing it into an int then
         * throws NullPointerException.
         */
        public Integer getSelfNum() {
            return selfNum;
        }

        public void setSelfNum(Integer selfNum) {
            this.selfNum = selfNum;
        }

        public String getTimeItem() {
            return timeItem;
        }

        public void setTimeItem(String timeItem) {
            this.timeItem = timeItem;
        }
    }
}
