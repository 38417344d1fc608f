// Stand-in for the app's cloud backend (not the app): sleep reports and weights, worked out from what beds reported.
package standin;

import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.BreathInfoBean;
import com.galronex.smartbed.pojo.SleepAverageWeekInfoBean;
import com.galronex.smartbed.pojo.SleepDataCartTwoInfoBean;
import com.galronex.smartbed.pojo.SleepExceptionInfoBean;
import com.galronex.smartbed.pojo.SleepMonthBasicInfoBean;
import com.galronex.smartbed.pojo.SleepMonthContrastInfoBean;
import com.galronex.smartbed.pojo.SleepMonthStageInfoBean;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;
import com.galronex.smartbed.pojo.SleepMoveInfoBean;
import com.galronex.smartbed.pojo.SleepPeriodInfoBean;
import com.galronex.smartbed.pojo.SleepScoreDetailInfoBean;
import com.galronex.smartbed.pojo.SleepSnoreInfoBean;
import com.galronex.smartbed.pojo.SleepTalkInfoBean;
import com.galronex.smartbed.pojo.SleepTeethInfoBean;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Nights and weighings come from the beds (seeded); every report is computed from them here.
 * Conventions: durations in seconds where the app prints them with TimeUtil, hours as decimals
 * in charts and pies, clock times of falling asleep as decimal hours with after-midnight counted
 * past 24 (00:30 is 24.5, so it is later than 23:30). A night belongs to the date it started.
 * Week and month pages answer 1103 before the person's first data and 1104 after the last.
 */
final class SleepApi {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM.dd");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");

    /** A night as the cloud analysed it when the bed uploaded it. */
    static final class Night {
        long sleepId;
        long userId;
        long deviceId;
        SleepSeed.Night seed;
        LocalDateTime start;
        LocalDateTime end;
        /** Seconds in each stage. */
        long deep;
        long light;
        long awake;
        long undetected;
        long outOfBed;
        int outOfBedCount;
        /** First falling asleep and last waking; null when the bed saw no sleep. */
        LocalDateTime fallAsleep;
        LocalDateTime wake;
        int score;

        long sleep() {
            return deep + light;
        }

        LocalDate date() {
            return start.toLocalDate();
        }
    }

    /** One day's weighings of a person (kg): getting into bed and getting up, and the body fat rate. */
    static final class WeightDay {
        long userId;
        LocalDate date;
        Double beforeSleep;
        Double wakeUp;
        Double bfr;
    }

    private final Store mStore;

    SleepApi(Store store) {
        mStore = store;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("getBindUserInfo", this::getBindUserInfo);
        routes.withToken("getLastPeriodSleep", this::getLastPeriodSleep);
        routes.withToken("getBreathData", this::getBreathData);
        routes.withToken("getSleepMoveData", this::getSleepMoveData);
        routes.withToken("getCart2", this::getCart2);
        routes.withToken("getSleepSnore", this::getSleepSnore);
        routes.withToken("getSleepTalk", this::getSleepTalk);
        routes.withToken("getSleepTeeth", this::getSleepTeeth);
        routes.withToken("getSleepException", this::getSleepException);
        routes.withToken("getSleepScoreDetail", this::getSleepScoreDetail);
        routes.withToken("getNewestWeight", this::getNewestWeight);
        routes.withToken("getSleepWeekTime", this::getSleepWeekTime);
        routes.withToken("getSleepAverageData", this::getSleepAverageData);
        routes.withToken("getSleepWeekData", this::getSleepWeekData);
        routes.withToken("getDateWeightData", this::getDateWeightData);
        routes.withToken("getSleepMonthStageData", this::getSleepMonthStageData);
        routes.withToken("getSleepMonthOfBasicData", this::getSleepMonthOfBasicData);
        routes.withToken("getSleepMonthContrastData", this::getSleepMonthContrastData);
        routes.withToken("getSleepMonthTrendData", this::getSleepMonthTrendData);
    }

    // ---- Seeding (what the beds upload) ----

    static long addNight(Store store, SleepSeed.Night seed) {
        Store.User user = store.userByPhone(seed.phone);
        if (user == null) {
            throw new IllegalArgumentException("no user with phone " + seed.phone);
        }
        Store.Device device = store.deviceByCodeOrMac(seed.deviceCode);
        if (device == null) {
            throw new IllegalArgumentException("unknown device " + seed.deviceCode);
        }
        if (seed.stages == null || seed.stages.isEmpty()) {
            throw new IllegalArgumentException("a night needs its stages");
        }
        Night night = new Night();
        night.sleepId = store.nights.size() + 1;
        night.userId = user.userId;
        night.deviceId = device.deviceId;
        night.seed = seed;
        for (SleepSeed.Stage stage : seed.stages) {
            LocalDateTime from = time(stage.start);
            LocalDateTime to = from.plusSeconds(stage.seconds);
            if (night.start == null || from.isBefore(night.start)) {
                night.start = from;
            }
            if (night.end == null || to.isAfter(night.end)) {
                night.end = to;
            }
            switch (stage.type) {
                case SleepSeed.DEEP:
                    night.deep += stage.seconds;
                    break;
                case SleepSeed.LIGHT:
                    night.light += stage.seconds;
                    break;
                case SleepSeed.AWAKE:
                    night.awake += stage.seconds;
                    break;
                case SleepSeed.OUT_OF_BED:
                    night.outOfBed += stage.seconds;
                    night.outOfBedCount++;
                    break;
                default:
                    night.undetected += stage.seconds;
                    break;
            }
            if (stage.type == SleepSeed.DEEP || stage.type == SleepSeed.LIGHT) {
                if (night.fallAsleep == null) {
                    night.fallAsleep = from;
                }
                night.wake = to;
            }
        }
        int reduce = 0;
        for (SleepSeed.Deduction deduction : list(seed.scoreDetails)) {
            reduce += deduction.reduceScore;
        }
        night.score = Math.max(0, 100 - reduce);
        store.nights.add(night);
        return night.sleepId;
    }

    /** A day's weighings; a later seed for the same person and date replaces it. */
    static void addWeight(Store store, String phone, String date, Double beforeSleepKg, Double wakeUpKg, Double bfr) {
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            throw new IllegalArgumentException("no user with phone " + phone);
        }
        WeightDay day = new WeightDay();
        day.userId = user.userId;
        day.date = LocalDate.parse(date, DATE);
        day.beforeSleep = beforeSleepKg;
        day.wakeUp = wakeUpKg;
        day.bfr = bfr;
        store.weights.removeIf(w -> w.userId == day.userId && w.date.equals(day.date));
        store.weights.add(day);
    }

    /** A person's latest weight: the newest day's weighing, on waking, else before sleep; 0 if none. */
    static float latestWeight(Store store, long userId) {
        WeightDay newest = null;
        for (WeightDay day : store.weights) {
            if (day.userId == userId && (day.wakeUp != null || day.beforeSleep != null)
                    && (newest == null || day.date.isAfter(newest.date))) {
                newest = day;
            }
        }
        if (newest == null) {
            return 0;
        }
        return (newest.wakeUp != null ? newest.wakeUp : newest.beforeSleep).floatValue();
    }

    // ---- People ----

    /** The caller first, then the family members the caller added. */
    private Object getBindUserInfo(ApiCall call) {
        List<BindUserInfoBean> list = new ArrayList<>();
        list.add(person(call.user));
        for (long memberId : family(call.user)) {
            Store.User member = mStore.users.get(memberId);
            if (member != null) {
                list.add(person(member));
            }
        }
        return list;
    }

    private static BindUserInfoBean person(Store.User user) {
        BindUserInfoBean bean = new BindUserInfoBean();
        bean.setUserId(String.valueOf(user.userId));
        bean.setNickName(Store.isEmpty(user.name) ? user.phone : user.name);
        bean.setImage(user.image);
        return bean;
    }

    // ---- One night ----

    /** Page 1 is the newest night; sleepResultNum counts them. No night at all: an empty page. */
    private Object getLastPeriodSleep(ApiCall call) throws ApiException {
        List<Night> nights = nightsOf(reportUser(call));
        int page = call.intField("page");
        SleepPeriodInfoBean bean = new SleepPeriodInfoBean();
        bean.setSleepResultNum(nights.size());
        List<SleepPeriodInfoBean.SleepTypeBean> types = new ArrayList<>();
        bean.setSleepTypeList(types);
        if (nights.isEmpty()) {
            return bean;
        }
        if (page < 1) {
            throw new ApiException(ApiException.NO_LATER_DATA, "no later data");
        }
        if (page > nights.size()) {
            throw new ApiException(ApiException.NO_EARLIER_DATA, "no earlier data");
        }
        Night night = nights.get(page - 1);
        bean.setSleepId(night.sleepId);
        bean.setSleepData(night.date().format(DATE));
        bean.setDeviceName(deviceName(night));
        bean.setTotalStartSleepTime(night.start.format(DATE_TIME));
        bean.setTotalEndSleepTime(night.end.format(DATE_TIME));
        bean.setDeepSleepTime(String.valueOf(night.deep));
        bean.setLatentSleepTIme(String.valueOf(night.light));
        bean.setWeakUpTime(String.valueOf(night.awake));
        bean.setUndetectedTime(String.valueOf(night.undetected));
        bean.setOutOfBedTime(String.valueOf(night.outOfBed));
        bean.setSleepTotalTime((int) night.sleep());
        for (SleepSeed.Stage stage : night.seed.stages) {
            SleepPeriodInfoBean.SleepTypeBean type = new SleepPeriodInfoBean.SleepTypeBean();
            type.setSleepType(stage.type);
            type.setStartTimeStamp(millis(time(stage.start)));
            type.setSleepTimeSlot(stage.seconds);
            types.add(type);
        }
        return bean;
    }

    private Object getBreathData(ApiCall call) throws ApiException {
        Night night = night(call);
        BreathInfoBean bean = new BreathInfoBean();
        bean.setSleepId((int) night.sleepId);
        bean.setSleepStartTime(night.start.format(DATE_TIME));
        bean.setSleepEndTime(night.end.format(DATE_TIME));
        List<BreathInfoBean.BreathingListBean> breaths = new ArrayList<>();
        for (SleepSeed.Breath breath : list(night.seed.breathing)) {
            BreathInfoBean.BreathingListBean item = new BreathInfoBean.BreathingListBean();
            item.setSelfNum(breath.perMinute);
            item.setTimeItem(time(breath.time).format(MINUTE));
            breaths.add(item);
        }
        bean.setBreathingList(breaths);
        return bean;
    }

    private Object getSleepMoveData(ApiCall call) throws ApiException {
        Night night = night(call);
        SleepMoveInfoBean bean = new SleepMoveInfoBean();
        bean.setStartTime(night.start.format(DATE_TIME));
        bean.setEndTime(night.end.format(DATE_TIME));
        List<SleepMoveInfoBean.MoveCountsVosBean> moves = new ArrayList<>();
        for (SleepSeed.Move move : list(night.seed.moves)) {
            SleepMoveInfoBean.MoveCountsVosBean item = new SleepMoveInfoBean.MoveCountsVosBean();
            item.setMoveCount(move.count);
            item.setStartMoveTime(time(move.start).format(DATE_TIME));
            item.setEndMoveTime(time(move.end).format(DATE_TIME));
            item.setLastTime(time(move.end).format(CLOCK));
            moves.add(item);
        }
        bean.setMoveCountsVos(moves);
        bean.setTotalMoveTime(moveCount(night));
        return bean;
    }

    /** The night's card: times, durations (seconds), ratios (percent, no sign), room and score. */
    private Object getCart2(ApiCall call) throws ApiException {
        Night night = night(call);
        SleepSeed.Night seed = night.seed;
        SleepDataCartTwoInfoBean bean = new SleepDataCartTwoInfoBean();
        bean.setStartTime(night.start.format(DATE_TIME));
        bean.setEndTime(night.end.format(DATE_TIME));
        bean.setFallAsleepTime(night.fallAsleep == null ? "" : night.fallAsleep.format(CLOCK));
        bean.setWakeTime(night.wake == null ? "" : night.wake.format(CLOCK));
        bean.setFallAsleepDuration(night.fallAsleep == null ? "" : String.valueOf(seconds(night.start, night.fallAsleep)));
        bean.setSleepDuration(String.valueOf(night.sleep()));
        bean.setSleepLeaveCount(night.outOfBedCount);
        bean.setSleepLeaveDuration(String.valueOf(night.outOfBed));
        long inBed = seconds(night.start, night.end) - night.outOfBed;
        bean.setSleepRatio(inBed <= 0 ? "" : decimal(night.sleep() * 100.0 / inBed));
        bean.setDeepSleepRatio(night.sleep() == 0 ? "" : decimal(night.deep * 100.0 / night.sleep()));
        bean.setTemperature(seed.temperature == null ? "" : decimal(seed.temperature));
        bean.setHumidity(seed.humidity == null ? "" : decimal(seed.humidity));
        bean.setBrightness(seed.brightness == null ? "" : String.valueOf(seed.brightness));
        if (seed.noise != null) {
            bean.setSleepEnvNoise(seed.noise);
        }
        bean.setSleepEffciency(night.score);
        bean.setSleepAge(seed.sleepAge);
        bean.setSleepMove(moveCount(night));
        bean.setSleepBreathingNum(averageBreath(night));
        return bean;
    }

    /** Count, total seconds, count per hour of sleep, loudest dB and the clips. */
    private Object getSleepSnore(ApiCall call) throws ApiException {
        Night night = night(call);
        List<SleepSeed.Sound> sounds = list(night.seed.snores);
        SleepSnoreInfoBean bean = new SleepSnoreInfoBean();
        List<SleepSnoreInfoBean.SnoreVoListBean> items = new ArrayList<>();
        for (SleepSeed.Sound sound : sounds) {
            SleepSnoreInfoBean.SnoreVoListBean item = new SleepSnoreInfoBean.SnoreVoListBean();
            item.setStartTime(time(sound.start).format(CLOCK));
            item.setEndTime(time(sound.end).format(CLOCK));
            item.setTotalSecond(String.valueOf(seconds(sound)));
            item.setFilePath(sound.file);
            items.add(item);
        }
        bean.setSnoreVoList(items);
        bean.setSnoreCounts(sounds.size());
        bean.setSnoreDuration((int) totalSeconds(sounds));
        bean.setSnoreSoundValue(loudest(sounds));
        bean.setSnoreFrequency(night.sleep() == 0 ? 0 : (int) Math.round(sounds.size() * 3600.0 / night.sleep()));
        return bean;
    }

    private Object getSleepTalk(ApiCall call) throws ApiException {
        Night night = night(call);
        SleepTalkInfoBean bean = new SleepTalkInfoBean();
        List<SleepTalkInfoBean.SleepTalkDataBean> items = new ArrayList<>();
        for (SleepSeed.Sound sound : list(night.seed.talks)) {
            SleepTalkInfoBean.SleepTalkDataBean item = new SleepTalkInfoBean.SleepTalkDataBean();
            item.setStartTime(time(sound.start).format(CLOCK));
            item.setTotalSecond(String.valueOf(seconds(sound)));
            item.setFilePath(sound.file);
            items.add(item);
        }
        bean.setSleepTalkData(items);
        bean.setSleepTalkNum(items.size());
        return bean;
    }

    private Object getSleepTeeth(ApiCall call) throws ApiException {
        Night night = night(call);
        List<SleepSeed.Sound> sounds = list(night.seed.teeth);
        SleepTeethInfoBean bean = new SleepTeethInfoBean();
        List<SleepTeethInfoBean.TeethlistBean> items = new ArrayList<>();
        for (SleepSeed.Sound sound : sounds) {
            SleepTeethInfoBean.TeethlistBean item = new SleepTeethInfoBean.TeethlistBean();
            item.setStartTime(time(sound.start).format(CLOCK));
            item.setEndTime(time(sound.end).format(CLOCK));
            item.setTotalSecond(String.valueOf(seconds(sound)));
            item.setFilePath(sound.file);
            items.add(item);
        }
        bean.setTeethlist(items);
        bean.setSleepTeethNum(sounds.size());
        bean.setSleepTeethSound(loudest(sounds));
        return bean;
    }

    private Object getSleepException(ApiCall call) throws ApiException {
        List<SleepExceptionInfoBean> list = new ArrayList<>();
        for (String name : list(night(call).seed.exceptions)) {
            SleepExceptionInfoBean bean = new SleepExceptionInfoBean();
            bean.setName(name);
            list.add(bean);
        }
        return list;
    }

    private Object getSleepScoreDetail(ApiCall call) throws ApiException {
        List<SleepScoreDetailInfoBean> list = new ArrayList<>();
        for (SleepSeed.Deduction deduction : list(night(call).seed.scoreDetails)) {
            SleepScoreDetailInfoBean bean = new SleepScoreDetailInfoBean();
            bean.setValueDesc(deduction.valueDesc);
            bean.setNormalDesc(deduction.normalDesc);
            bean.setReduceScore(deduction.reduceScore);
            list.add(bean);
        }
        return list;
    }

    /**
     * The weighings of the date of the night on the same page (page 1 = newest night); null when
     * that day has none. totalPages counts the nights.
     */
    private Object getNewestWeight(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        List<Night> nights = nightsOf(userId);
        int page = call.intField("page");
        if (page < 1 || page > nights.size()) {
            return null;
        }
        Night night = nights.get(page - 1);
        WeightDay day = weightOf(userId, night.date());
        if (day == null) {
            return null;
        }
        Store.User user = mStore.users.get(userId);
        WeightInfoBean bean = new WeightInfoBean();
        bean.setCheckDate(day.date.format(DATE));
        bean.setDeviceName(deviceName(night));
        bean.setTotalPages(nights.size());
        List<WeightInfoBean.BeforeSleepDataBean> before = new ArrayList<>();
        List<WeightInfoBean.WeekUpSleepDataBean> after = new ArrayList<>();
        if (day.beforeSleep != null) {
            WeightInfoBean.BeforeSleepDataBean item = new WeightInfoBean.BeforeSleepDataBean();
            item.setWeight(round(day.beforeSleep));
            item.setStandardWeight(standardWeight(user));
            item.setBmi(bmi(user, day.beforeSleep));
            item.setBmiMark(bmiMark(user, day.beforeSleep));
            item.setBfr(day.bfr == null ? 0 : day.bfr);
            before.add(item);
            bean.setBeforeSleepWeight(round(day.beforeSleep));
        }
        if (day.wakeUp != null) {
            WeightInfoBean.WeekUpSleepDataBean item = new WeightInfoBean.WeekUpSleepDataBean();
            item.setWeight(round(day.wakeUp));
            item.setStandardWeight(standardWeight(user));
            item.setBmi(bmi(user, day.wakeUp));
            item.setBmiMark(bmiMark(user, day.wakeUp));
            item.setBfr(day.bfr == null ? 0 : day.bfr);
            after.add(item);
            bean.setWeekUpWeight(round(day.wakeUp));
        }
        bean.setBeforeSleepData(before);
        bean.setWeekUpSleepData(after);
        Double average = average(day);
        bean.setAverageWeight(average == null ? 0 : average);
        if (day.beforeSleep != null && day.wakeUp != null) {
            bean.setDiffSleepAndWeekUpWeight(round(day.wakeUp - day.beforeSleep));
        }
        return bean;
    }

    // ---- Week ----

    /** The week's bounds and, per day, its sleep in hours (totalNum) as bars. */
    private Object getSleepWeekTime(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        LocalDate monday = week(call, userId);
        SleepTimeWeekInfoBean bean = new SleepTimeWeekInfoBean();
        bean.setBeforeWeeKStartDate(monday.minusWeeks(1).format(DATE));
        bean.setBeforeWeekEndDate(monday.minusDays(1).format(DATE));
        bean.setNowWeekStartDate(monday.format(DATE));
        bean.setNowWeekEndDate(monday.plusDays(6).format(DATE));
        bean.setNextWeekStartDate(monday.plusWeeks(1).format(DATE));
        bean.setNextWeekEndDate(monday.plusWeeks(1).plusDays(6).format(DATE));
        List<SleepTimeWeekInfoBean.SleepTimeAndResultListBean> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            Night night = nightOf(userId, date);
            SleepTimeWeekInfoBean.SleepTimeAndResultListBean item = new SleepTimeWeekInfoBean.SleepTimeAndResultListBean();
            item.setDate(date.format(DAY));
            item.setWeek(weekday(date));
            if (night != null && night.fallAsleep != null) {
                double hours = night.sleep() / 3600.0;
                item.setTime(night.fallAsleep.format(CLOCK) + "-" + night.wake.format(CLOCK));
                item.setTotalNum(decimal(hours));
                // 1 too little, 2 enough, 3 too much
                item.setTotalNumStatus(hours < 6 ? "1" : hours <= 9 ? "2" : "3");
            }
            days.add(item);
        }
        bean.setSleepTimeAndResultList(days);
        return bean;
    }

    /** Averages of the week's nights; all null when it has none. */
    private Object getSleepAverageData(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        LocalDate monday = week(call, userId);
        List<Night> nights = sleptNights(userId, monday, monday.plusDays(6));
        SleepAverageWeekInfoBean bean = new SleepAverageWeekInfoBean();
        if (nights.isEmpty()) {
            return bean;
        }
        double fall = 0;
        double wake = 0;
        double sleep = 0;
        for (Night night : nights) {
            fall += lateHours(night.fallAsleep);
            wake += hours(night.wake);
            sleep += night.sleep() / 3600.0;
        }
        fall /= nights.size();
        wake /= nights.size();
        sleep /= nights.size();
        bean.setAverageSleepTime(clock(fall));
        bean.setAverageSleepTimeDuration(exactHours(fall));
        bean.setAvgWakeTime(clock(wake));
        bean.setAverageWakeTimeDuration(exactHours(wake));
        bean.setAverageSleepTotal(clock(sleep));
        bean.setAverageSleepTotalDuration(exactHours(sleep));
        bean.setAverageSleepTotalTemp((int) sleep);
        return bean;
    }

    /** Per day of the week: times of falling asleep and waking, breath, age, score, turns, loudest snore. */
    private Object getSleepWeekData(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        LocalDate monday = week(call, userId);
        SleepWeekDataInfoBean bean = new SleepWeekDataInfoBean();
        bean.setBeforeWeekStartDate(monday.minusWeeks(1).format(DATE));
        bean.setBeforeWeekEndDate(monday.minusDays(1).format(DATE));
        bean.setNowWeekStartDate(monday.format(DATE));
        bean.setNowWeekEndDate(monday.plusDays(6).format(DATE));
        bean.setNextWeekStartDate(monday.plusWeeks(1).format(DATE));
        bean.setNextWeekEndDate(monday.plusWeeks(1).plusDays(6).format(DATE));
        List<SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean> days = new ArrayList<>();
        List<SleepWeekDataInfoBean.SleepWeekTalksBean> talks = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            Night night = nightOf(userId, date);
            SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean item = new SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean();
            item.setDate(date.format(DAY));
            item.setWeek(weekday(date));
            if (night != null) {
                if (night.fallAsleep != null) {
                    item.setFallSleepTime(night.fallAsleep.format(CLOCK));
                    item.setFallSleepPercentTime(exactHours(lateHours(night.fallAsleep)));
                    item.setFallSleepTimeMill(millis(night.fallAsleep));
                    item.setWakeTime(night.wake.format(CLOCK));
                    item.setWakePercentTime(exactHours(hours(night.wake)));
                    item.setWakeTimeMill(millis(night.wake));
                }
                item.setBreathingNum(averageBreath(night));
                item.setSleepAge(night.seed.sleepAge);
                item.setSleepEffciency(night.score);
                item.setSleepMove(moveCount(night));
                item.setSleepSnore(loudest(list(night.seed.snores)));
                List<SleepWeekDataInfoBean.SleepWeekTalksBean.CoughOrTalkDatasBeanX> talkItems = new ArrayList<>();
                for (SleepSeed.Sound sound : list(night.seed.talks)) {
                    SleepWeekDataInfoBean.SleepWeekTalksBean.CoughOrTalkDatasBeanX talk = new SleepWeekDataInfoBean.SleepWeekTalksBean.CoughOrTalkDatasBeanX();
                    talk.setTime(time(sound.start).format(CLOCK));
                    talk.setTimeDuration(exactHours(lateHours(time(sound.start))));
                    talkItems.add(talk);
                }
                SleepWeekDataInfoBean.SleepWeekTalksBean talkDay = new SleepWeekDataInfoBean.SleepWeekTalksBean();
                talkDay.setDate(date.format(DAY));
                talkDay.setWeek(weekday(date));
                talkDay.setCoughOrTalkDatas(talkItems);
                talks.add(talkDay);
            }
            days.add(item);
        }
        bean.setSleepWeekFallSleepOrWakeTimes(days);
        bean.setSleepWeekTalks(talks);
        bean.setSleepWeekCough(new ArrayList<SleepWeekDataInfoBean.SleepWeekCoughBean>());
        return bean;
    }

    /** type "1": the week's days, "2": the month's days, each with its weighings (null when none). */
    private Object getDateWeightData(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        boolean month = "2".equals(call.field("type"));
        LocalDate first = month ? month(call, userId) : week(call, userId);
        LocalDate last = month ? first.plusMonths(1).minusDays(1) : first.plusDays(6);
        WeightDateInfoBean bean = new WeightDateInfoBean();
        if (month) {
            bean.setBeforeMonthStartDate(first.minusMonths(1).format(DATE));
            bean.setBeforeMonthEndDate(first.minusDays(1).format(DATE));
            bean.setNowMonthStartDate(first.format(DATE));
            bean.setNowMonthEndDate(last.format(DATE));
            bean.setNextMonthStartDate(first.plusMonths(1).format(DATE));
            bean.setNextMonthEndDate(first.plusMonths(2).minusDays(1).format(DATE));
            bean.setFormatDate(first.format(MONTH));
        } else {
            bean.setBeforeWeeKStartDate(first.minusWeeks(1).format(DATE));
            bean.setBeforeWeekEndDate(first.minusDays(1).format(DATE));
            bean.setNowWeekStartDate(first.format(DATE));
            bean.setNowWeekEndDate(last.format(DATE));
            bean.setNextWeekStartDate(first.plusWeeks(1).format(DATE));
            bean.setNextWeekEndDate(first.plusWeeks(1).plusDays(6).format(DATE));
            bean.setFormatDate(first.format(DATE) + " ~ " + last.format(DATE));
        }
        Store.User user = mStore.users.get(userId);
        List<WeightDateInfoBean.SleepWeekFirstChartBean> days = new ArrayList<>();
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            WeightDay day = weightOf(userId, date);
            WeightDateInfoBean.SleepWeekFirstChartBean item = new WeightDateInfoBean.SleepWeekFirstChartBean();
            item.setDate(date.format(DAY));
            item.setWeek(weekday(date));
            if (day != null) {
                item.setStartWeight(day.beforeSleep == null ? null : round(day.beforeSleep));
                item.setEndWeight(day.wakeUp == null ? null : round(day.wakeUp));
                if (day.beforeSleep != null && day.wakeUp != null) {
                    item.setDiffSleepAndWeakUp(round(day.wakeUp - day.beforeSleep));
                }
                Double average = average(day);
                if (average != null && user != null && user.height > 0) {
                    item.setBmiCode(Integer.valueOf(bmiMark(user, average)));
                }
            }
            days.add(item);
        }
        bean.setSleepWeekFirstChart(days);
        return bean;
    }

    // ---- Month ----

    /** The month's bounds ("yyyy-MM" as formatNowDate) and each night's score and its grade. */
    private Object getSleepMonthStageData(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        LocalDate first = month(call, userId);
        LocalDate last = first.plusMonths(1).minusDays(1);
        SleepMonthStageInfoBean bean = new SleepMonthStageInfoBean();
        bean.setBeforeStartMonthOfDate(first.minusMonths(1).format(DATE));
        bean.setBeforeEndMonthOfDate(first.minusDays(1).format(DATE));
        bean.setNowStartMonthOfDate(first.format(DATE));
        bean.setNowEndMonthOfDate(last.format(DATE));
        bean.setNextStartMonthOfDate(first.plusMonths(1).format(DATE));
        bean.setNextEndMonthOfDate(first.plusMonths(2).minusDays(1).format(DATE));
        bean.setFormatNowDate(first.format(MONTH));
        List<Night> nights = sleptNights(userId, first, last);
        List<SleepMonthStageInfoBean.MonthOfSleepEfficiencyBean> days = new ArrayList<>();
        for (Night night : nights) {
            SleepMonthStageInfoBean.MonthOfSleepEfficiencyBean item = new SleepMonthStageInfoBean.MonthOfSleepEfficiencyBean();
            item.setSleepDate(night.date().format(DAY));
            item.setWeek(weekday(night.date()));
            item.setSleepEfficiency(night.score);
            // 1 excellent, 2 qualified, 3 attention, 4 to improve
            item.setSleepEfficiencyOfStatus(night.score >= 90 ? 1 : night.score >= 75 ? 2 : night.score >= 60 ? 3 : 4);
            days.add(item);
        }
        bean.setMonthOfSleepEfficiency(days);
        if (!nights.isEmpty()) {
            bean.setMonthOfAverageSleepEfficiency(String.valueOf(Math.round(averageScore(nights))));
            bean.setMonthOfDayAverageDuration(decimal(totalHours(nights) / nights.size()));
            bean.setMonthOfTotalDuration(decimal(totalHours(nights)));
        }
        return bean;
    }

    /** Average score, average hours a night and total hours; null for a month without nights. */
    private Object getSleepMonthOfBasicData(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        LocalDate first = month(call, userId);
        List<Night> nights = sleptNights(userId, first, first.plusMonths(1).minusDays(1));
        if (nights.isEmpty()) {
            return null;
        }
        SleepMonthBasicInfoBean bean = new SleepMonthBasicInfoBean();
        bean.setMonthOfAverageSleepEfficiency(Math.round(averageScore(nights)));
        bean.setMonthOfDayAverageDuration((float) round2(totalHours(nights) / nights.size()));
        bean.setMonthOfTotalDuration((float) round(totalHours(nights)));
        return bean;
    }

    /** This month against the one before: average getting-up (start) and falling-asleep times, score, hours; "" when a month has no nights. */
    private Object getSleepMonthContrastData(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        LocalDate first = month(call, userId);
        List<Night> now = sleptNights(userId, first, first.plusMonths(1).minusDays(1));
        List<Night> before = sleptNights(userId, first.minusMonths(1), first.minusDays(1));
        SleepMonthContrastInfoBean bean = new SleepMonthContrastInfoBean();
        bean.setNowAvgStartTime(averageWake(now));
        bean.setNowAvgFallTime(averageFall(now));
        bean.setNowAvgSleepEffciency(now.isEmpty() ? "" : String.valueOf(Math.round(averageScore(now))));
        bean.setNowSleepDuration(now.isEmpty() ? "" : decimal(totalHours(now)));
        bean.setBeforeAvgStartTime(averageWake(before));
        bean.setBeforeAvgFallTime(averageFall(before));
        bean.setBeforeAvgSleepEffciency(before.isEmpty() ? "" : String.valueOf(Math.round(averageScore(before))));
        bean.setBeforeSleepDuration(before.isEmpty() ? "" : decimal(totalHours(before)));
        return bean;
    }

    /** One entry per night: falling asleep and waking (clock and decimal hours), minutes to fall asleep, hours slept. */
    private Object getSleepMonthTrendData(ApiCall call) throws ApiException {
        long userId = reportUser(call);
        LocalDate first = month(call, userId);
        List<SleepMonthTrendInfoBean> list = new ArrayList<>();
        for (Night night : sleptNights(userId, first, first.plusMonths(1).minusDays(1))) {
            SleepMonthTrendInfoBean item = new SleepMonthTrendInfoBean();
            item.setSleepDate(night.date().format(DAY));
            item.setFallTime(night.fallAsleep.format(CLOCK));
            item.setFallTimeDuration(exactHours(lateHours(night.fallAsleep)));
            item.setEndTime(night.wake.format(CLOCK));
            item.setEndTimeDuration(exactHours(hours(night.wake)));
            item.setFallSleepDuration(String.valueOf(seconds(night.start, night.fallAsleep) / 60));
            item.setSleepDuration(decimal(night.sleep() / 3600.0));
            list.add(item);
        }
        return list;
    }

    // ---- Helpers ----

    /** The person a report is for: the userId field (empty: the caller), the caller or a family member. */
    private long reportUser(ApiCall call) throws ApiException {
        String field = call.field("userId");
        if (Store.isEmpty(field)) {
            return call.user.userId;
        }
        long userId;
        try {
            userId = Long.parseLong(field.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "userId is not a number");
        }
        checkFamily(call.user, userId);
        return userId;
    }

    private void checkFamily(Store.User caller, long userId) throws ApiException {
        if (userId != caller.userId && !family(caller).contains(userId)) {
            throw new ApiException(ApiException.USER_NOT_IN_FAMILY, "this person is not in your family");
        }
    }

    private List<Long> family(Store.User owner) {
        List<Long> family = mStore.members.get(owner.userId);
        return family == null ? Collections.<Long>emptyList() : family;
    }

    /** The night of the sleepId field, if it is the caller's or a family member's. */
    private Night night(ApiCall call) throws ApiException {
        long sleepId = call.longField("sleepId");
        for (Night night : mStore.nights) {
            if (night.sleepId == sleepId) {
                checkFamily(call.user, night.userId);
                return night;
            }
        }
        throw new ApiException(ApiException.BAD_PARAMETER, "there is no night " + sleepId);
    }

    /** Newest first. */
    private List<Night> nightsOf(long userId) {
        List<Night> list = new ArrayList<>();
        for (Night night : mStore.nights) {
            if (night.userId == userId) {
                list.add(night);
            }
        }
        list.sort((a, b) -> b.start.compareTo(a.start));
        return list;
    }

    /** The longest night that started on this date. */
    private Night nightOf(long userId, LocalDate date) {
        Night best = null;
        for (Night night : mStore.nights) {
            if (night.userId == userId && night.date().equals(date) && (best == null || night.sleep() > best.sleep())) {
                best = night;
            }
        }
        return best;
    }

    /** The nights with sleep that started between first and last, one per date, oldest first. */
    private List<Night> sleptNights(long userId, LocalDate first, LocalDate last) {
        List<Night> list = new ArrayList<>();
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            Night night = nightOf(userId, date);
            if (night != null && night.fallAsleep != null) {
                list.add(night);
            }
        }
        return list;
    }

    private WeightDay weightOf(long userId, LocalDate date) {
        for (WeightDay day : mStore.weights) {
            if (day.userId == userId && day.date.equals(date)) {
                return day;
            }
        }
        return null;
    }

    /** Monday of the week asked for (startDate; empty: the week of the person's newest data). */
    private LocalDate week(ApiCall call, long userId) throws ApiException {
        return page(call, userId, false);
    }

    /** First day of the month asked for (startDate; empty: the month of the person's newest data). */
    private LocalDate month(ApiCall call, long userId) throws ApiException {
        return page(call, userId, true);
    }

    private LocalDate page(ApiCall call, long userId, boolean month) throws ApiException {
        LocalDate oldest = null;
        LocalDate newest = null;
        for (Night night : mStore.nights) {
            if (night.userId == userId) {
                oldest = oldest == null || night.date().isBefore(oldest) ? night.date() : oldest;
                newest = newest == null || night.date().isAfter(newest) ? night.date() : newest;
            }
        }
        for (WeightDay day : mStore.weights) {
            if (day.userId == userId) {
                oldest = oldest == null || day.date.isBefore(oldest) ? day.date : oldest;
                newest = newest == null || day.date.isAfter(newest) ? day.date : newest;
            }
        }
        if (newest == null) {
            oldest = LocalDate.now();
            newest = oldest;
        }
        String start = call.field("startDate");
        if (Store.isEmpty(start)) {
            return month ? newest.withDayOfMonth(1) : monday(newest);
        }
        LocalDate date;
        try {
            date = LocalDate.parse(start.trim(), DATE);
        } catch (DateTimeParseException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "startDate is not yyyy-MM-dd");
        }
        LocalDate first = month ? date.withDayOfMonth(1) : monday(date);
        LocalDate last = month ? first.plusMonths(1).minusDays(1) : first.plusDays(6);
        if (last.isBefore(oldest)) {
            throw new ApiException(ApiException.NO_EARLIER_DATA, "no earlier data");
        }
        if (first.isAfter(newest)) {
            throw new ApiException(ApiException.NO_LATER_DATA, "no later data");
        }
        return first;
    }

    private static LocalDate monday(LocalDate date) {
        return date.with(DayOfWeek.MONDAY);
    }

    private String deviceName(Night night) {
        Store.Device device = mStore.devices.get(night.deviceId);
        if (device == null) {
            return "";
        }
        return Store.isEmpty(device.nickName) ? device.defaultName : device.nickName;
    }

    private static int moveCount(Night night) {
        int count = 0;
        for (SleepSeed.Move move : list(night.seed.moves)) {
            count += move.count;
        }
        return count;
    }

    private static int averageBreath(Night night) {
        List<SleepSeed.Breath> breaths = list(night.seed.breathing);
        if (breaths.isEmpty()) {
            return 0;
        }
        int sum = 0;
        for (SleepSeed.Breath breath : breaths) {
            sum += breath.perMinute;
        }
        return Math.round((float) sum / breaths.size());
    }

    private static int loudest(List<SleepSeed.Sound> sounds) {
        int max = 0;
        for (SleepSeed.Sound sound : sounds) {
            max = Math.max(max, sound.decibel);
        }
        return max;
    }

    private static long totalSeconds(List<SleepSeed.Sound> sounds) {
        long total = 0;
        for (SleepSeed.Sound sound : sounds) {
            total += seconds(sound);
        }
        return total;
    }

    private static long seconds(SleepSeed.Sound sound) {
        return seconds(time(sound.start), time(sound.end));
    }

    private static long seconds(LocalDateTime from, LocalDateTime to) {
        return java.time.Duration.between(from, to).getSeconds();
    }

    private static double averageScore(List<Night> nights) {
        double sum = 0;
        for (Night night : nights) {
            sum += night.score;
        }
        return sum / nights.size();
    }

    private static double totalHours(List<Night> nights) {
        double sum = 0;
        for (Night night : nights) {
            sum += night.sleep() / 3600.0;
        }
        return sum;
    }

    private static String averageWake(List<Night> nights) {
        if (nights.isEmpty()) {
            return "";
        }
        double sum = 0;
        for (Night night : nights) {
            sum += hours(night.wake);
        }
        return clock(sum / nights.size());
    }

    private static String averageFall(List<Night> nights) {
        if (nights.isEmpty()) {
            return "";
        }
        double sum = 0;
        for (Night night : nights) {
            sum += lateHours(night.fallAsleep);
        }
        return clock(sum / nights.size());
    }

    private static Double average(WeightDay day) {
        if (day.beforeSleep != null && day.wakeUp != null) {
            return round((day.beforeSleep + day.wakeUp) / 2);
        }
        return day.beforeSleep != null ? day.beforeSleep : day.wakeUp;
    }

    /** Ideal weight for the height (BMI 22), "--" without a height. */
    private static String standardWeight(Store.User user) {
        if (user == null || user.height <= 0) {
            return "--";
        }
        double meters = user.height / 100.0;
        return decimal(22 * meters * meters);
    }

    private static double bmi(Store.User user, double kg) {
        if (user == null || user.height <= 0) {
            return 0;
        }
        double meters = user.height / 100.0;
        return round(kg / (meters * meters));
    }

    /** "0" (seriously lean) .. "7" (severely obese); "--" without a height. */
    private static String bmiMark(Store.User user, double kg) {
        if (user == null || user.height <= 0) {
            return "--";
        }
        double bmi = bmi(user, kg);
        double[] limits = {16, 17, 18.5, 24, 28, 32, 37};
        int mark = 0;
        while (mark < limits.length && bmi >= limits[mark]) {
            mark++;
        }
        return String.valueOf(mark);
    }

    /** Clock time as decimal hours. */
    private static double hours(LocalDateTime time) {
        return time.getHour() + time.getMinute() / 60.0;
    }

    /** Like hours, with before-noon times counted past 24 (a bedtime after midnight is later). */
    private static double lateHours(LocalDateTime time) {
        return time.getHour() < 12 ? hours(time) + 24 : hours(time);
    }

    /** Decimal hours as "HH:mm" (past 24 wraps). */
    private static String clock(double hours) {
        long minutes = Math.round(hours * 60) % (24 * 60);
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String weekday(LocalDate date) {
        return date.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    private static String decimal(double value) {
        return String.valueOf(round(value));
    }

    /** Decimal hours to 0.001 h, so that a chart turns them back into the recorded minute. */
    private static String exactHours(double value) {
        return String.valueOf(Math.round(value * 1000) / 1000.0);
    }

    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** "yyyy-MM-dd HH:mm:ss", or without seconds. */
    private static LocalDateTime time(String text) {
        String value = text.trim();
        return LocalDateTime.parse(value.length() == 16 ? value + ":00" : value, DATE_TIME);
    }

    private static <T> List<T> list(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
