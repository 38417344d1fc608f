/*
 * Holds one ambient-noise result for a sleep session: two integer counters and a list of timed
 * noise segments, with each segment kept in the nested SleepNoiseListVosBean. Values go in and out
 * only through plain getter and setter pairs, with no checks or derived values. Keeping the
 * counters consistent with the list is the job of whoever fills the bean.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepAmbientNoiseInfoBean {

    /**
     * sleepEnvNoise : 1
     * sleepEnvNoiseNum : 1
     * sleepNoiseListVos : [{"endTime":"2020-08-12 09:26:16","filePath":"","startTime":"2020-08-12 09:25:23","totalSecond":"53"}]
     */

    private int sleepEnvNoise;
    /**
     * Like sleepEnvNoise, this is a primitive int, so it reads 0 when it was never set, and that
     * can't be told apart from a real zero.
     */
    private int sleepEnvNoiseNum;
    /**
     * endTime : 2020-08-12 09:26:16
     * filePath :
     * startTime : 2020-08-12 09:25:23
     * totalSecond : 53
     */

    private List<SleepNoiseListVosBean> sleepNoiseListVos;

    public int getSleepEnvNoise() {
        return sleepEnvNoise;
    }

    public void setSleepEnvNoise(int sleepEnvNoise) {
        this.sleepEnvNoise = sleepEnvNoise;
    }

    public int getSleepEnvNoiseNum() {
        return sleepEnvNoiseNum;
    }

    public void setSleepEnvNoiseNum(int sleepEnvNoiseNum) {
        this.sleepEnvNoiseNum = sleepEnvNoiseNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * it stays null until setSleepNoiseListVos is called.
     */
    public List<SleepNoiseListVosBean> getSleepNoiseListVos() {
        return sleepNoiseListVos;
    }

    public void setSleepNoiseListVos(List<SleepNoiseListVosBean> sleepNoiseListVos) {
        this.sleepNoiseListVos = sleepNoiseListVos;
    }

    /**
     * Every field here is a String, including the segment length totalSecond, so it must be parsed
     * (for example "53" becomes 53) before any arithmetic. Nothing checks it against startTime and
     * endTime.
     */
    public static class SleepNoiseListVosBean {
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
