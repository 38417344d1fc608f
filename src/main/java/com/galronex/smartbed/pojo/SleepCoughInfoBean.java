/*
 * Holds cough results for a sleep session: three integer figures (frequency, count and a sound
 * value) and a list of timed cough segments. Each segment is kept in the nested
 * SleepCoughListVosBean, which has the same four String fields as the noise segment bean. Only
 * plain accessors exist, and nothing ties the count to the size of the list.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepCoughInfoBean {

    /**
     * sleepCoughFrequency : 2
     * sleepCoughNum : 1
     * sleepCoughSoundValue : 3
     * sleepCoughListVos : [{"endTime":"2020-08-12 09:26:16","filePath":"","startTime":"2020-08-12 09:25:23","totalSecond":"53"}]
     */

    private int sleepCoughFrequency;
    /**
     * Primitive ints default to 0, so an absent count reads as zero coughs rather than unknown.
     */
    private int sleepCoughNum;
    /**
     * The sound value is stored as given, with no range or unit enforced here.
     */
    private int sleepCoughSoundValue;
    /**
     * endTime : 2020-08-12 09:26:16
     * filePath :
     * startTime : 2020-08-12 09:25:23
     * totalSecond : 53
     */

    private List<SleepCoughListVosBean> sleepCoughListVos;

    public int getSleepCoughFrequency() {
        return sleepCoughFrequency;
    }

    public void setSleepCoughFrequency(int sleepCoughFrequency) {
        this.sleepCoughFrequency = sleepCoughFrequency;
    }

    public int getSleepCoughNum() {
        return sleepCoughNum;
    }

    public void setSleepCoughNum(int sleepCoughNum) {
        this.sleepCoughNum = sleepCoughNum;
    }

    public int getSleepCoughSoundValue() {
        return sleepCoughSoundValue;
    }

    public void setSleepCoughSoundValue(int sleepCoughSoundValue) {
        this.sleepCoughSoundValue = sleepCoughSoundValue;
    }

    /**
     * Returns the stored list reference, not a copy; it is null until setSleepCoughListVos is
     * called, so guard loops over it.
     */
    public List<SleepCoughListVosBean> getSleepCoughListVos() {
        return sleepCoughListVos;
    }

    public void setSleepCoughListVos(List<SleepCoughListVosBean> sleepCoughListVos) {
        this.sleepCoughListVos = sleepCoughListVos;
    }

    /**
     * totalSecond is text, so parse it before summing segment lengths, for example "53" becomes 53
     * seconds. filePath may be empty, as in the sample, so check it before treating it as a path.
     */
    public static class SleepCoughListVosBean {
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
