/*
 * Holds one weight check's results: the check date string, the average weight, the pre-sleep and
 * wake-up weights and their difference, a device name, a total page count, and two lists of
 * detailed readings, one for pre-sleep and one for wake-up. All values are stored as given and
 * returned unchanged, and nothing is derived or validated. Unlike SmartScenesInfoBean, neither
 * this class nor its nested classes implement Serializable.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class WeightInfoBean {


    private String checkDate;
    private double averageWeight;
    private double beforeSleepWeight;
    private double weekUpWeight;
    /**
     * The difference is its own field. Setting beforeSleepWeight to 70.4 and weekUpWeight to 69.9
     * leaves it at whatever was last set, 0.0 by default, not 0.5.
     */
    private double diffSleepAndWeekUpWeight;
    private String deviceName;
    /**
     * totalPages is a plain int with no bound; it is 0 until set, and nothing here ties it to the
     * length of either list.
     */
    private int totalPages;
    /**
     * Both lists start null, and the getters hand back the stored list itself, so callers must
     * check for null, and edits made through the result change this object.
     */
    private List<BeforeSleepDataBean> beforeSleepData;
    private List<WeekUpSleepDataBean> weekUpSleepData;

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public double getAverageWeight() {
        return averageWeight;
    }

    public void setAverageWeight(double averageWeight) {
        this.averageWeight = averageWeight;
    }

    public double getBeforeSleepWeight() {
        return beforeSleepWeight;
    }

    public void setBeforeSleepWeight(double beforeSleepWeight) {
        this.beforeSleepWeight = beforeSleepWeight;
    }

    public double getWeekUpWeight() {
        return weekUpWeight;
    }

    public void setWeekUpWeight(double weekUpWeight) {
        this.weekUpWeight = weekUpWeight;
    }

    public double getDiffSleepAndWeekUpWeight() {
        return diffSleepAndWeekUpWeight;
    }

    public void setDiffSleepAndWeekUpWeight(double diffSleepAndWeekUpWeight) {
        this.diffSleepAndWeekUpWeight = diffSleepAndWeekUpWeight;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<BeforeSleepDataBean> getBeforeSleepData() {
        return beforeSleepData;
    }

    public void setBeforeSleepData(List<BeforeSleepDataBean> beforeSleepData) {
        this.beforeSleepData = beforeSleepData;
    }

    public List<WeekUpSleepDataBean> getWeekUpSleepData() {
        return weekUpSleepData;
    }

    public void setWeekUpSleepData(List<WeekUpSleepDataBean> weekUpSleepData) {
        this.weekUpSleepData = weekUpSleepData;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * BeforeSleepDataBean and WeekUpSleepDataBean have the same five fields but are separate
     * types. A list of one cannot be passed where the other is expected, and moving a reading
     * between them means copying it field by field.
     */
    public static class BeforeSleepDataBean {

        private double weight;
        /**
         * standardWeight is a String while weight is a double, so the two cannot be compared
         * without parsing; bmiMark is likewise free text that is not tied to bmi.
         */
        private String standardWeight;
        private double bmi;
        private String bmiMark;
        private double bfr;

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getStandardWeight() {
            return standardWeight;
        }

        public void setStandardWeight(String standardWeight) {
            this.standardWeight = standardWeight;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public String getBmiMark() {
            return bmiMark;
        }

        public void setBmiMark(String bmiMark) {
            this.bmiMark = bmiMark;
        }

        public double getBfr() {
            return bfr;
        }

        public void setBfr(double bfr) {
            this.bfr = bfr;
        }
    }

    public static class WeekUpSleepDataBean {

        private double weight;
        private String standardWeight;
        private double bmi;
        private String bmiMark;
        private double bfr;

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getStandardWeight() {
            return standardWeight;
        }

        public void setStandardWeight(String standardWeight) {
            this.standardWeight = standardWeight;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public String getBmiMark() {
            return bmiMark;
        }

        public void setBmiMark(String bmiMark) {
            this.bmiMark = bmiMark;
        }

        public double getBfr() {
            return bfr;
        }

        public void setBfr(double bfr) {
            this.bfr = bfr;
        }
    }
}
