/*
 * Holds a count of sleep-talk events and a list of entries, each with a start time, a length and a
 * file path, all as text.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepTalkInfoBean {

    /**
     * The count is stored apart from the list and is not derived from its size; read the list to
     * get the entries themselves.
     */
    private int sleepTalkNum;
    private List<SleepTalkDataBean> sleepTalkData;

    public int getSleepTalkNum() {
        return sleepTalkNum;
    }

    public void setSleepTalkNum(int sleepTalkNum) {
        this.sleepTalkNum = sleepTalkNum;
    }

    public List<SleepTalkDataBean> getSleepTalkData() {
        return sleepTalkData;
    }

    public void setSleepTalkData(List<SleepTalkDataBean> sleepTalkData) {
        this.sleepTalkData = sleepTalkData;
    }

    public static class SleepTalkDataBean {

        private String startTime;
        /**
         * totalSecond is a String, so a caller must parse it before doing arithmetic.
         */
        private String totalSecond;
        private String filePath;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTotalSecond() {
            return totalSecond;
        }

        public void setTotalSecond(String totalSecond) {
            this.totalSecond = totalSecond;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
