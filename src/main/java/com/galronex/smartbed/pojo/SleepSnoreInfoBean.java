/*
 * Summarises snoring for a sleep record with four whole-number totals and a list of snore clips,
 * each clip in SnoreVoListBean holding a start and end time, a file path and a totalSecond value
 * as text.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepSnoreInfoBean {

    /**
     * The four totals are primitive ints, so any never set read as 0 rather than null.
     */
    private int snoreCounts;
    private int snoreDuration;
    private int snoreFrequency;
    private int snoreSoundValue;
    /**
     * Stored and returned as the same list reference and null until set, so callers must check for
     * null before iterating.
     */
    private List<SnoreVoListBean> snoreVoList;

    public int getSnoreCounts() {
        return snoreCounts;
    }

    public void setSnoreCounts(int snoreCounts) {
        this.snoreCounts = snoreCounts;
    }

    public int getSnoreDuration() {
        return snoreDuration;
    }

    public void setSnoreDuration(int snoreDuration) {
        this.snoreDuration = snoreDuration;
    }

    public int getSnoreFrequency() {
        return snoreFrequency;
    }

    public void setSnoreFrequency(int snoreFrequency) {
        this.snoreFrequency = snoreFrequency;
    }

    public int getSnoreSoundValue() {
        return snoreSoundValue;
    }

    public void setSnoreSoundValue(int snoreSoundValue) {
        this.snoreSoundValue = snoreSoundValue;
    }

    public List<SnoreVoListBean> getSnoreVoList() {
        return snoreVoList;
    }

    public void setSnoreVoList(List<SnoreVoListBean> snoreVoList) {
        this.snoreVoList = snoreVoList;
    }

    public static class SnoreVoListBean {

        private String endTime;
        private String filePath;
        private String startTime;
        /**
         * Kept as a String, so a caller that parses it for summing or comparing must handle text
         * that is not a number.
         */
        private String totalSecond;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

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
    }
}
