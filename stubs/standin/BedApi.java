// Stand-in for the app's cloud backend (not the app): a bed's sleep butler and its raw recordings.
package standin;

import com.galronex.smartbed.pojo.OriginalAudioInfoBean;
import com.galronex.smartbed.pojo.SleepButlerDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The sleep butler is kept per user and room (roomId "null" for beds in no room), made with
 * defaults on its first query; saving it switches managerKeeping on the caller's beds in that room.
 * Recordings are what a bed uploaded (BackendStandIn.seedRecording); their files are served under
 * GET /upload/.
 */
final class BedApi {

    /** A raw recording a bed uploaded; file is the name it is served under. */
    static final class Recording {
        long id;
        String deviceCode;
        String startTime;
        int duration;
        String file;
    }

    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";
    /** Share of the night of each sleep stage (statusType 1..6). */
    private static final String[] STAGE_PERCENT = {"0.1", "0.1", "0.15", "0.25", "0.25", "0.15"};
    /** customType 1 temperature, 2 humidity, 3 light: min, max, step, unit, default per stage. */
    private static final String[][] CUSTOM = {
            {"16", "30", "1", "℃", "26", "26", "25", "24", "24", "26"},
            {"30", "80", "5", "%", "50", "50", "55", "55", "55", "50"},
            {"0", "100", "10", "%", "60", "30", "0", "0", "0", "50"}};
    /** Device categories that can act for each function: air conditioners, humidifiers, lamps. */
    private static final String[] CATEGORY_FILTER = {"kt", "jsq", "dj"};

    private final Store mStore;

    BedApi(Store store) {
        mStore = store;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("querySleepButlerDetail", this::querySleepButlerDetail);
        routes.withToken("saveSleepButlerSettings", this::saveSleepButlerSettings);
        routes.withToken("getOriginalAudioList", this::getOriginalAudioList);
        routes.withToken("getOriginalAudioMP3", this::getOriginalAudioMP3);
    }

    /** A recording of the bed with this code, newest listed first; returns its id. */
    static long addRecording(Store store, String deviceCode, String startTime, int duration, String fileName, byte[] bytes) {
        if (store.deviceByCodeOrMac(deviceCode) == null) {
            throw new IllegalArgumentException("unknown device " + deviceCode);
        }
        Recording recording = new Recording();
        recording.id = store.nextRecordingId++;
        recording.deviceCode = deviceCode;
        recording.startTime = startTime;
        recording.duration = duration;
        recording.file = store.addUpload(fileName, "audio/mpeg", bytes);
        store.recordings.add(recording);
        return recording.id;
    }

    private Object querySleepButlerDetail(ApiCall call) throws ApiException {
        Long roomId = room(call, call.requireField("roomId").trim());
        if (call.longField("userId") != call.user.userId) {
            throw new ApiException(ApiException.BAD_PARAMETER, "userId is not the caller");
        }
        String key = key(call.user.userId, roomId);
        SleepButlerDetailBean detail = mStore.butlers.get(key);
        if (detail == null) {
            detail = defaults(call.user.userId, roomId);
            mStore.butlers.put(key, detail);
        }
        return detail;
    }

    private Object saveSleepButlerSettings(ApiCall call) throws ApiException {
        SleepButlerDetailBean detail = call.body(SleepButlerDetailBean.class);
        SleepButlerDetailBean.SleepManagerBean manager = detail.getSleepManager();
        if (manager == null || detail.getSleepManagerCustom() == null) {
            throw new ApiException(ApiException.BAD_PARAMETER, "sleepManager and sleepManagerCustom are needed");
        }
        Long roomId = manager.getRoomId();
        if (roomId != null) {
            mStore.ownRoom(call.user, roomId);
        }
        SleepButlerDetailBean saved = mStore.butlers.get(key(call.user.userId, roomId));
        if (saved == null || saved.getSleepManager().getId() != manager.getId()) {
            throw new ApiException(ApiException.BAD_PARAMETER, "no such sleep butler for this room");
        }
        if (manager.getStartTime() == null || !manager.getStartTime().matches(TIME)
                || manager.getEndTime() == null || !manager.getEndTime().matches(TIME)) {
            throw new ApiException(ApiException.BAD_PARAMETER, "startTime and endTime must be HH:mm");
        }
        if (!zeroOrOne(manager.getIsActive()) || !zeroOrOne(manager.getEndSleepTemp())
                || !zeroOrOne(manager.getEndSleepHumi()) || !zeroOrOne(manager.getEndSleepLumi())) {
            throw new ApiException(ApiException.BAD_PARAMETER, "isActive and endSleep* must be 0 or 1");
        }
        List<SleepButlerDetailBean.SleepManagerCustomBean> custom = saved.getSleepManagerCustom();
        if (detail.getSleepManagerCustom().size() != custom.size()) {
            throw new ApiException(ApiException.BAD_PARAMETER, "sleepManagerCustom must hold every stage");
        }
        List<String> values = new ArrayList<>();
        for (SleepButlerDetailBean.SleepManagerCustomBean sent : detail.getSleepManagerCustom()) {
            SleepButlerDetailBean.SleepManagerCustomBean own = custom.get(values.size());
            if (sent.getId() != own.getId()) {
                throw new ApiException(ApiException.BAD_PARAMETER, "unknown custom entry " + sent.getId());
            }
            double value;
            try {
                value = Double.parseDouble(sent.getCustomValue());
            } catch (NullPointerException | NumberFormatException e) {
                throw new ApiException(ApiException.BAD_PARAMETER, "customValue must be a number");
            }
            if (value < Double.parseDouble(own.getMinValue()) || value > Double.parseDouble(own.getMaxValue())) {
                throw new ApiException(ApiException.BAD_PARAMETER, "customValue " + value + " is out of range");
            }
            values.add(sent.getCustomValue());
        }
        for (int i = 0; i < custom.size(); i++) {
            custom.get(i).setCustomValue(values.get(i));
        }
        SleepButlerDetailBean.SleepManagerBean own = saved.getSleepManager();
        own.setStartTime(manager.getStartTime());
        own.setEndTime(manager.getEndTime());
        own.setIsRepeat(manager.getIsRepeat());
        own.setIsActive(manager.getIsActive());
        own.setEndSleepTemp(manager.getEndSleepTemp());
        own.setEndSleepHumi(manager.getEndSleepHumi());
        own.setEndSleepLumi(manager.getEndSleepLumi());
        own.setTempControlDevice(nonNull(manager.getTempControlDevice()));
        own.setHumiControlDevice(nonNull(manager.getHumiControlDevice()));
        own.setLumiControlDevice(nonNull(manager.getLumiControlDevice()));
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            if (device.original == 0 && device.roomId == (roomId == null ? 0 : roomId)) {
                device.managerKeeping = manager.getIsActive();
            }
        }
        return "sleep butler saved";
    }

    /** pageNum from 1, pageSize rows a page, newest first; a page past the end is empty. */
    private Object getOriginalAudioList(ApiCall call) throws ApiException {
        String deviceCode = call.requireField("deviceCode").trim();
        Store.Device device = mStore.deviceByCodeOrMac(deviceCode);
        if (device == null || device.ownerId != call.user.userId) {
            throw new ApiException(ApiException.DEVICE_NOT_FOUND, "device " + deviceCode + " is not in this account");
        }
        int pageNum = call.intField("pageNum");
        long pageSize = call.longField("pageSize");
        if (pageNum < 1 || pageSize < 1) {
            throw new ApiException(ApiException.BAD_PARAMETER, "pageNum and pageSize start at 1");
        }
        List<Recording> all = new ArrayList<>();
        for (Recording recording : mStore.recordings) {
            if (recording.deviceCode.equals(device.deviceCode)) {
                all.add(recording);
            }
        }
        all.sort((a, b) -> b.startTime.compareTo(a.startTime));
        List<OriginalAudioInfoBean> page = new ArrayList<>();
        for (long i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            Recording recording = all.get((int) i);
            OriginalAudioInfoBean bean = new OriginalAudioInfoBean();
            bean.setId(recording.id);
            bean.setStartTime(recording.startTime);
            bean.setDuration(recording.duration);
            page.add(bean);
        }
        return page;
    }

    /** The URL the recording's file is served under. */
    private Object getOriginalAudioMP3(ApiCall call) throws ApiException {
        long id = call.longField("id");
        for (Recording recording : mStore.recordings) {
            Store.Device device = mStore.deviceByCodeOrMac(recording.deviceCode);
            if (recording.id == id && device != null && device.ownerId == call.user.userId) {
                return call.url("/upload/" + recording.file);
            }
        }
        throw new ApiException(ApiException.BAD_PARAMETER, "no recording " + id);
    }

    /** "null" (a bed in no room) or one of the caller's rooms. */
    private Long room(ApiCall call, String roomId) throws ApiException {
        if ("null".equals(roomId)) {
            return null;
        }
        try {
            return mStore.ownRoom(call.user, Long.parseLong(roomId)).roomId;
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "roomId is not a number");
        }
    }

    private SleepButlerDetailBean defaults(long userId, Long roomId) {
        long id = mStore.nextButlerId++;
        SleepButlerDetailBean.SleepManagerBean manager = new SleepButlerDetailBean.SleepManagerBean();
        manager.setId(id);
        manager.setStartTime("22:00");
        manager.setEndTime("07:00");
        // the days it runs, Sunday first, as scene loops are
        manager.setIsRepeat("1111111");
        manager.setUserId(userId);
        manager.setRoomId(roomId);
        manager.setTempControlDevice("");
        manager.setHumiControlDevice("");
        manager.setLumiControlDevice("");
        manager.setTempDeviceCategoryFilter(CATEGORY_FILTER[0]);
        manager.setHumiDeviceCategoryFilter(CATEGORY_FILTER[1]);
        manager.setLumiDeviceCategoryFilter(CATEGORY_FILTER[2]);
        manager.setEndSleepTemp(1);
        manager.setEndSleepHumi(1);
        manager.setEndSleepLumi(0);
        List<SleepButlerDetailBean.SleepManagerCustomBean> custom = new ArrayList<>();
        for (int type = 1; type <= CUSTOM.length; type++) {
            String[] spec = CUSTOM[type - 1];
            for (int stage = 1; stage <= STAGE_PERCENT.length; stage++) {
                SleepButlerDetailBean.SleepManagerCustomBean bean = new SleepButlerDetailBean.SleepManagerCustomBean();
                bean.setId(id * 100 + custom.size() + 1);
                bean.setCustomType(type);
                bean.setStatusType(stage);
                bean.setSleepManagerId(id);
                bean.setSleepStagePercent(STAGE_PERCENT[stage - 1]);
                bean.setMinValue(spec[0]);
                bean.setMaxValue(spec[1]);
                bean.setValueStep(spec[2]);
                bean.setUnit(spec[3]);
                bean.setCustomValue(spec[3 + stage]);
                custom.add(bean);
            }
        }
        SleepButlerDetailBean detail = new SleepButlerDetailBean();
        detail.setSleepManager(manager);
        detail.setSleepManagerCustom(custom);
        return detail;
    }

    private static String key(long userId, Long roomId) {
        return userId + "/" + roomId;
    }

    private static boolean zeroOrOne(int value) {
        return value == 0 || value == 1;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
