/*
 * Data holder for a weekly sleep report. It keeps start and end date strings for the current,
 * previous and next week, plus three per-day lists covering coughs, talking and fall-asleep or
 * wake figures. Cough and talk days share one shape: a date, a week label and a list of timed
 * events with durations. Each of the two uses its own nested classes, so their items are not
 * interchangeable types. Every field is set and read through plain getters and setters with no
 * checks.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

public class CoughAndTalkInfoBean {

    /**
     * The six date fields are plain strings with no parsing or ordering check; nothing keeps a
     * start before its end.
     */
    private String beforeWeekEndDate;
    private String beforeWeekStartDate;
    private String nextWeekEndDate;
    private String nextWeekStartDate;
    private String nowWeekEndDate;
    private String nowWeekStartDate;
    /**
     * Lists stay null until a setter runs; callers should check for null before iterating any of
     * the three.
     */
    private List<SleepWeekCoughBean> sleepWeekCough;
    /**
     * Per-day entries whose date and week fields stand apart from the cough and talk lists;
     * nothing links entries across the three lists by index.
     */
    private List<SleepWeekFallSleepOrWakeTimesBean> sleepWeekFallSleepOrWakeTimes;
    /**
     * Getters return the stored list itself, not a copy, so adding to it changes the bean.
     */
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
     * One day in sleepWeekCough: a date, a week label and that day's events, with the same
     * structure as SleepWeekTalksBean.
     */
    public static class SleepWeekCoughBean {

        private String date;
        private String week;
        /**
         * Null when never set, which differs from an empty list; callers must treat both as no
         * events.
         */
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
         * A single event. time and timeDuration are both strings, so any arithmetic on the
         * duration needs parsing by the caller.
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
     * One day in sleepWeekFallSleepOrWakeTimes, mixing int counts and string times for that date.
     */
    public static class SleepWeekFallSleepOrWakeTimesBean {

        /**
         * The int fields default to 0, so a value missing from the data cannot be told apart from
         * a real zero.
         */
        private int breathingNum;
        private String date;
        /**
         * The percent and time values are strings, unlike the int fields, and are passed through
         * unparsed.
         */
        private String fallSleepPercentTime;
        private String fallSleepTime;
        private int sleepAge;
        private int sleepEffciency;
        private int sleepMove;
        private int sleepSnore;
        private String wakePercentTime;
        /**
         * wakeTime and fallSleepTime are separate string fields from their percent forms; nothing
         * here keeps each pair consistent.
         */
        private String wakeTime;
        private String week;

        public int getBreathingNum() {
            return breathingNum;
        }

        public void setBreathingNum(int breathingNum) {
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

        public int getSleepAge() {
            return sleepAge;
        }

        public void setSleepAge(int sleepAge) {
            this.sleepAge = sleepAge;
        }

        public int getSleepEffciency() {
            return sleepEffciency;
        }

        public void setSleepEffciency(int sleepEffciency) {
            this.sleepEffciency = sleepEffciency;
        }

        public int getSleepMove() {
            return sleepMove;
        }

        public void setSleepMove(int sleepMove) {
            this.sleepMove = sleepMove;
        }

        public int getSleepSnore() {
            return sleepSnore;
        }

        public void setSleepSnore(int sleepSnore) {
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
    }

    /**
     * One day in sleepWeekTalks, with the same fields as SleepWeekCoughBean but a separate nested
     * event class.
     */
    public static class SleepWeekTalksBean {

        private String date;
        private String week;
        /**
         * Holds CoughOrTalkDatasBeanX items, not CoughOrTalkDatasBean, so a cough list cannot be
         * assigned here without copying each item.
         */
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
         * Same two string fields as CoughOrTalkDatasBean; code that handles both must convert
         * between them or read them separately.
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
