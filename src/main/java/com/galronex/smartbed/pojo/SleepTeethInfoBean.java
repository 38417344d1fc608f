/*
 * Holds teeth-related sound data for a sleep record: a count, a sound value and a list of recorded
 * clips in TeethlistBean, which has the same four text fields as the snore clip bean.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepTeethInfoBean {

    private int sleepTeethNum;
    private int sleepTeethSound;
    private List<TeethlistBean> teethlist;

    public int getSleepTeethNum() {
        return sleepTeethNum;
    }

    public void setSleepTeethNum(int sleepTeethNum) {
        this.sleepTeethNum = sleepTeethNum;
    }

    public int getSleepTeethSound() {
        return sleepTeethSound;
    }

    public void setSleepTeethSound(int sleepTeethSound) {
        this.sleepTeethSound = sleepTeethSound;
    }

    public List<TeethlistBean> getTeethlist() {
        return teethlist;
    }

    public void setTeethlist(List<TeethlistBean> teethlist) {
        this.teethlist = teethlist;
    }

    /**
     * Being its own class, a TeethlistBean cannot be passed where a SnoreVoListBean is expected
     * even though the fields match; shared handling needs a copy field by field.
     */
    public static class TeethlistBean {

        private String endTime;
        private String filePath;
        private String startTime;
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
