/*
 * Groups a week of sleep events: the current week's start and end dates, the dates of the weeks
 * before and after, and three per-day lists for cough events, talk events, and fall-asleep and
 * wake figures. The cough and talk lists share one layout, a date and week string per day with a
 * list of time and timeDuration pairs, yet each uses its own nested class. All state sits in plain
 * fields read and written through accessors, with no checks and no derived values.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class SleepWeekDataInfoBean {

    /**
     * The six date bounds are Strings; this class neither parses them nor checks that a start
     * comes before its end, so any ordering rule rests with whoever fills them.
     */
    private String beforeWeekEndDate;
    private String beforeWeekStartDate;
    private String nextWeekEndDate;
    private String nextWeekStartDate;
    private String nowWeekEndDate;
    private String nowWeekStartDate;
    /**
     * Each of the three lists is stored and returned as the same reference, is null until set, and
     * has no enforced length or order, so one list may cover a different set of days than another.
     */
    private List<SleepWeekCoughBean> sleepWeekCough;
    private List<SleepWeekFallSleepOrWakeTimesBean> sleepWeekFallSleepOrWakeTimes;
    private List<SleepWeekTalksBean> sleepWeekTalks;

    public String getBeforeWeekEndDate() {
        return beforeWeekEndDate;
    }

    public void setBeforeWeekEndDate(String beforeWeekEndDate) {
        this.beforeWeekEndDate = beforeWeekEndDate;
    }

    public String getBeforeWeekStartDate() {
        return beforeWeekStartDate;
    }

    public void setBeforeWeekStartDate(String beforeWeekStartDate) {
        this.beforeWeekStartDate = beforeWeekStartDate;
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

    public List<SleepWeekCoughBean> getSleepWeekCough() {
        return sleepWeekCough;
    }

    public void setSleepWeekCough(List<SleepWeekCoughBean> sleepWeekCough) {
        this.sleepWeekCough = sleepWeekCough;
    }

    public List<SleepWeekFallSleepOrWakeTimesBean> getSleepWeekFallSleepOrWakeTimes() {
        return sleepWeekFallSleepOrWakeTimes;
    }

    public void setSleepWeekFallSleepOrWakeTimes(List<SleepWeekFallSleepOrWakeTimesBean> sleepWeekFallSleepOrWakeTimes) {
        this.sleepWeekFallSleepOrWakeTimes = sleepWeekFallSleepOrWakeTimes;
    }

    public List<SleepWeekTalksBean> getSleepWeekTalks() {
        return sleepWeekTalks;
    }

    public void setSleepWeekTalks(List<SleepWeekTalksBean> sleepWeekTalks) {
        this.sleepWeekTalks = sleepWeekTalks;
    }

    /**
     * One day of cough events: the date and week text plus the list of time and duration pairs
     * recorded that day.
     */
    public static class SleepWeekCoughBean {
        private String date;
        private String week;
        private List<CoughOrTalkDatasBean> coughOrTalkDatas;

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

        public List<CoughOrTalkDatasBean> getCoughOrTalkDatas() {
            return coughOrTalkDatas;
        }

        public void setCoughOrTalkDatas(List<CoughOrTalkDatasBean> coughOrTalkDatas) {
            this.coughOrTalkDatas = coughOrTalkDatas;
        }

        /**
         * A single event as two Strings; timeDuration is text, so totalling a day's durations
         * means parsing each entry first.
         */
        public static class CoughOrTalkDatasBean {

            private String time;
            private String timeDuration;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTimeDuration() {
                return timeDuration;
            }

            public void setTimeDuration(String timeDuration) {
                this.timeDuration = timeDuration;
            }
        }
    }

    /**
     * One day of sleep timing and summary figures. Times are held twice, as display Strings in
     * fallSleepTime and wakeTime and as Long values in the Mill fields; nothing here keeps the two
     * forms in step, so setting one leaves the other unchanged.
     */
    public static class SleepWeekFallSleepOrWakeTimesBean {
        /**
         * The numeric figures are Integer, not int, so each can be null when absent; unboxing one
         * or doing arithmetic on it without a null check throws NullPointerException.
         */
        private Integer breathingNum;
        private String date;
        /**
         * fallSleepPercentTime and wakePercentTime are held as text, so any numeric use needs
         * parsing first.
         */
        private String fallSleepPercentTime;
        private String fallSleepTime;
        private Integer sleepAge;
        /**
         * The field and its accessors use the spelling Effciency as shown, so callers must call
         * getSleepEffciency and setSleepEffciency with that spelling.
         */
        private Integer sleepEffciency;
        private Integer sleepMove;
        private Integer sleepSnore;
        private String wakePercentTime;
        private String wakeTime;
        private String week;
        /**
         * Long wrappers, so an absent value is null rather than 0; subtracting wakeTimeMill from
         * fallSleepTimeMill or the reverse is safe only after both are checked, and the result is
         * in whatever unit both are stored in.
         */
        private Long fallSleepTimeMill;
        private Long wakeTimeMill;

        public Integer getBreathingNum() {
            return breathingNum;
        }

        public void setBreathingNum(Integer breathingNum) {
            this.breathingNum = breathingNum;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getFallSleepPercentTime() {
            return fallSleepPercentTime;
        }

        public void setFallSleepPercentTime(String fallSleepPercentTime) {
            this.fallSleepPercentTime = fallSleepPercentTime;
        }

        public String getFallSleepTime() {
            return fallSleepTime;
        }

        public void setFallSleepTime(String fallSleepTime) {
            this.fallSleepTime = fallSleepTime;
        }

        public Integer getSleepAge() {
            return sleepAge;
        }

        public void setSleepAge(Integer sleepAge) {
            this.sleepAge = sleepAge;
        }

        public Integer getSleepEffciency() {
            return sleepEffciency;
        }

        public void setSleepEffciency(Integer sleepEffciency) {
            this.sleepEffciency = sleepEffciency;
        }

        public Integer getSleepMove() {
            return sleepMove;
        }

        public void setSleepMove(Integer sleepMove) {
            this.sleepMove = sleepMove;
        }

        public Integer getSleepSnore() {
            return sleepSnore;
        }

        public void setSleepSnore(Integer sleepSnore) {
            this.sleepSnore = sleepSnore;
        }

        public String getWakePercentTime() {
            return wakePercentTime;
        }

        public void setWakePercentTime(String wakePercentTime) {
            this.wakePercentTime = wakePercentTime;
        }

        public String getWakeTime() {
            return wakeTime;
        }

        public void setWakeTime(String wakeTime) {
            this.wakeTime = wakeTime;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public Long getFallSleepTimeMill() {
            return fallSleepTimeMill;
        }

        public void setFallSleepTimeMill(Long fallSleepTimeMill) {
            this.fallSleepTimeMill = fallSleepTimeMill;
        }

        public Long getWakeTimeMill() {
            return wakeTimeMill;
        }

        public void setWakeTimeMill(Long wakeTimeMill) {
            this.wakeTimeMill = wakeTimeMill;
        }
    }

    /**
     * One day of talk events with the same shape as SleepWeekCoughBean; its list holds
     * CoughOrTalkDatasBeanX, a separate type from the cough entry, so a cough entry list cannot be
     * assigned here without copying each item.
     */
    public static class SleepWeekTalksBean {
        private String date;
        private String week;
        private List<CoughOrTalkDatasBeanX> coughOrTalkDatas;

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

        public List<CoughOrTalkDatasBeanX> getCoughOrTalkDatas() {
            return coughOrTalkDatas;
        }

        public void setCoughOrTalkDatas(List<CoughOrTalkDatasBeanX> coughOrTalkDatas) {
            this.coughOrTalkDatas = coughOrTalkDatas;
        }

        /**
         * Field for field the same as SleepWeekCoughBean.CoughOrTalkDatasBean yet a distinct type,
         * so a change to one entry layout does not carry over to the other.
         */
        public static class CoughOrTalkDatasBeanX {

            private String time;
            private String timeDuration;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTimeDuration() {
                return timeDuration;
            }

            public void setTimeDuration(String timeDuration) {
                this.timeDuration = timeDuration;
            }
        }
    }
}
