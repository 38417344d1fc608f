/*
 * Carries the date ranges and chart data for a weight summary: start and end date strings for the
 * current, next and previous week and month, a formatDate string, a list of averaged weight
 * figures and a list of per-day chart points. The class only stores what it is given. No date is
 * parsed or checked here, and no average, difference or BMI value is computed, so callers must
 * supply them already worked out. The two nested static classes are the element types of the two
 * lists.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class WeightDateInfoBean {


    /**
     * Every date is a plain String, so nothing enforces a format or checks that a start falls
     * before its end. Comparing two of them with compareTo compares text, which orders correctly
     * only if the strings share one zero-padded, year-first layout.
     */
    private String nowWeekStartDate;
    private String nowWeekEndDate;
    private String nowMonthStartDate;
    private String nowMonthEndDate;
    private String nextWeekStartDate;
    private String nextWeekEndDate;
    private String nextMonthStartDate;
    private String nextMonthEndDate;
    /**
     * The property name is beforeWeeKStartDate with a capital K, in the field and in both
     * accessors, so any lookup by name must use that exact spelling.
     */
    private String beforeWeeKStartDate;
    private String beforeWeekEndDate;
    private String beforeMonthStartDate;
    private String beforeMonthEndDate;
    /**
     * formatDate is a separate string from all the range bounds, and nothing here derives it from
     * them or keeps it in step with them.
     */
    private String formatDate;
    /**
     * Both lists start null and stay null until their setters run, so readers must check for null
     * before iterating. The getters return the stored list itself, so changes made through it show
     * up in this object.
     */
    private List<OneWeekWeightAverageDatasBean> oneWeekWeightAverageDatas;
    private List<SleepWeekFirstChartBean> sleepWeekFirstChart;

    public String getNowWeekStartDate() {
        return nowWeekStartDate;
    }

    public void setNowWeekStartDate(String nowWeekStartDate) {
        this.nowWeekStartDate = nowWeekStartDate;
    }

    public String getNowWeekEndDate() {
        return nowWeekEndDate;
    }

    public void setNowWeekEndDate(String nowWeekEndDate) {
        this.nowWeekEndDate = nowWeekEndDate;
    }

    public String getNowMonthStartDate() {
        return nowMonthStartDate;
    }

    public void setNowMonthStartDate(String nowMonthStartDate) {
        this.nowMonthStartDate = nowMonthStartDate;
    }

    public String getNowMonthEndDate() {
        return nowMonthEndDate;
    }

    public void setNowMonthEndDate(String nowMonthEndDate) {
        this.nowMonthEndDate = nowMonthEndDate;
    }

    public String getNextWeekStartDate() {
        return nextWeekStartDate;
    }

    public void setNextWeekStartDate(String nextWeekStartDate) {
        this.nextWeekStartDate = nextWeekStartDate;
    }

    public String getNextWeekEndDate() {
        return nextWeekEndDate;
    }

    public void setNextWeekEndDate(String nextWeekEndDate) {
        this.nextWeekEndDate = nextWeekEndDate;
    }

    public String getNextMonthStartDate() {
        return nextMonthStartDate;
    }

    public void setNextMonthStartDate(String nextMonthStartDate) {
        this.nextMonthStartDate = nextMonthStartDate;
    }

    public String getNextMonthEndDate() {
        return nextMonthEndDate;
    }

    public void setNextMonthEndDate(String nextMonthEndDate) {
        this.nextMonthEndDate = nextMonthEndDate;
    }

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

    public String getBeforeMonthStartDate() {
        return beforeMonthStartDate;
    }

    public void setBeforeMonthStartDate(String beforeMonthStartDate) {
        this.beforeMonthStartDate = beforeMonthStartDate;
    }

    public String getBeforeMonthEndDate() {
        return beforeMonthEndDate;
    }

    public void setBeforeMonthEndDate(String beforeMonthEndDate) {
        this.beforeMonthEndDate = beforeMonthEndDate;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public List<SleepWeekFirstChartBean> getSleepWeekFirstChart() {
        return sleepWeekFirstChart;
    }

    public void setSleepWeekFirstChart(List<SleepWeekFirstChartBean> sleepWeekFirstChart) {
        this.sleepWeekFirstChart = sleepWeekFirstChart;
    }

    public List<OneWeekWeightAverageDatasBean> getOneWeekWeightAverageDatas() {
        return oneWeekWeightAverageDatas;
    }

    public void setOneWeekWeightAverageDatas(List<OneWeekWeightAverageDatasBean> oneWeekWeightAverageDatas) {
        this.oneWeekWeightAverageDatas = oneWeekWeightAverageDatas;
    }

    /**
     * One block of averaged figures for a period: pre-sleep and wake-up weight, BMI and bfr
     * averages, their difference, a combined value, and a text mark for each BMI. All numeric
     * fields are primitive doubles, so an unset value reads as 0.0 and cannot be told apart from a
     * real zero.
     */
    public static class OneWeekWeightAverageDatasBean {

        private double avgBeforeSleepWeight;
        private double avgWeakUpSleepWeight;
        private double avgBeforeSleepWeightBmi;
        private double avgWeakUpWeightBmi;
        /**
         * Each mark is a free String, starting null, and nothing ties it to its matching BMI
         * average.
         */
        private String weakUpWeightBmiMark;
        private double avgBeforeSleepBfr;
        private double avgWeakUpBfr;
        /**
         * avgDiffWeight and avgSleepAndWeakUpWeight are stored as given and are not worked out
         * from the other averages here. For example, setting pre-sleep and wake-up averages of
         * 70.4 and 69.9 does not by itself set avgDiffWeight to 0.5.
         */
        private double avgDiffWeight;
        private double avgSleepAndWeakUpWeight;
        private String beforeSleepWeightBmiMark;

        public double getAvgBeforeSleepWeight() {
            return avgBeforeSleepWeight;
        }

        public void setAvgBeforeSleepWeight(double avgBeforeSleepWeight) {
            this.avgBeforeSleepWeight = avgBeforeSleepWeight;
        }

        public double getAvgWeakUpSleepWeight() {
            return avgWeakUpSleepWeight;
        }

        public void setAvgWeakUpSleepWeight(double avgWeakUpSleepWeight) {
            this.avgWeakUpSleepWeight = avgWeakUpSleepWeight;
        }

        public double getAvgBeforeSleepWeightBmi() {
            return avgBeforeSleepWeightBmi;
        }

        public void setAvgBeforeSleepWeightBmi(double avgBeforeSleepWeightBmi) {
            this.avgBeforeSleepWeightBmi = avgBeforeSleepWeightBmi;
        }

        public double getAvgWeakUpWeightBmi() {
            return avgWeakUpWeightBmi;
        }

        public void setAvgWeakUpWeightBmi(double avgWeakUpWeightBmi) {
            this.avgWeakUpWeightBmi = avgWeakUpWeightBmi;
        }

        public String getWeakUpWeightBmiMark() {
            return weakUpWeightBmiMark;
        }

        public void setWeakUpWeightBmiMark(String weakUpWeightBmiMark) {
            this.weakUpWeightBmiMark = weakUpWeightBmiMark;
        }

        public double getAvgBeforeSleepBfr() {
            return avgBeforeSleepBfr;
        }

        public void setAvgBeforeSleepBfr(double avgBeforeSleepBfr) {
            this.avgBeforeSleepBfr = avgBeforeSleepBfr;
        }

        public double getAvgWeakUpBfr() {
            return avgWeakUpBfr;
        }

        public void setAvgWeakUpBfr(double avgWeakUpBfr) {
            this.avgWeakUpBfr = avgWeakUpBfr;
        }

        public double getAvgDiffWeight() {
            return avgDiffWeight;
        }

        public void setAvgDiffWeight(double avgDiffWeight) {
            this.avgDiffWeight = avgDiffWeight;
        }

        public double getAvgSleepAndWeakUpWeight() {
            return avgSleepAndWeakUpWeight;
        }

        public void setAvgSleepAndWeakUpWeight(double avgSleepAndWeakUpWeight) {
            this.avgSleepAndWeakUpWeight = avgSleepAndWeakUpWeight;
        }

        public String getBeforeSleepWeightBmiMark() {
            return beforeSleepWeightBmiMark;
        }

        public void setBeforeSleepWeightBmiMark(String beforeSleepWeightBmiMark) {
            this.beforeSleepWeightBmiMark = beforeSleepWeightBmiMark;
        }
    }

    /**
     * One day's point on the weekly chart: a date string, a week label string, start and end
     * weights, their difference and a BMI code.
     */
    public static class SleepWeekFirstChartBean {

        private String date;
        private String week;
        /**
         * These fields use boxed Double and Integer, unlike the primitive doubles above, so a day
         * with no reading can hold null. Assigning a getter's result to a double or int unboxes it
         * and throws NullPointerException when the value is null.
         */
        private Double startWeight;
        private Double endWeight;
        /**
         * diffSleepAndWeakUp is stored rather than computed, so it need not match the difference
         * between startWeight and endWeight.
         */
        private Double diffSleepAndWeakUp;
        private Integer bmiCode;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public Double getStartWeight() {
            return startWeight;
        }

        public void setStartWeight(Double startWeight) {
            this.startWeight = startWeight;
        }

        public Double getEndWeight() {
            return endWeight;
        }

        public void setEndWeight(Double endWeight) {
            this.endWeight = endWeight;
        }

        public Double getDiffSleepAndWeakUp() {
            return diffSleepAndWeakUp;
        }

        public void setDiffSleepAndWeakUp(Double diffSleepAndWeakUp) {
            this.diffSleepAndWeakUp = diffSleepAndWeakUp;
        }

        public Integer getBmiCode() {
            return bmiCode;
        }

        public void setBmiCode(Integer bmiCode) {
            this.bmiCode = bmiCode;
        }
    }
}
