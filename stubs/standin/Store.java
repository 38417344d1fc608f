// Stand-in for the app's cloud backend (not the app): the state it keeps, in memory only.
package standin;

import com.galronex.smartbed.pojo.WeatherInfoBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Everything the stand-in knows. Callers hold the Store's monitor while they read or change it.
 */
final class Store {

    static final class User {
        long userId;
        String phone;
        /** As the app sends it: EncryptionUtil.encode of the password; null when never set. */
        String password;
        String name;
        String image;
        int sex;
        String birthday;
        int height;
        double weight;
        int isPrivate;
        String emergencyContact1;
        String emergencyContact2;
        /** The app's DeviceIdUtil id sent with the last login. */
        String loginDeviceId;

        /** Name, sex, birthday and height make a complete profile. */
        boolean isProfileComplete() {
            return !isEmpty(name) && sex != 0 && !isEmpty(birthday) && height > 0;
        }
    }

    static final class Room {
        long roomId;
        long ownerId;
        String roomName;
    }

    /** A person a bed has learnt to recognise. index: 0 left side, 1 right side. */
    static final class BoundUser {
        long userId;
        int index;
        Float weight;
        /** 0 in bed, anything else out of bed, as the app reads it. */
        int sleepStatus = 1;
    }

    /**
     * A device the cloud knows: first as the bed reported it (seeded), then bound to an account.
     * ownerId 0 means not bound.
     */
    static final class Device {
        long deviceId;
        String deviceCode;
        String mac;
        String defaultName;
        String defaultIcon;
        String firmware;
        String category;
        /** 0 own bed, 1 Tuya device. */
        int original;

        // Reported by the bed.
        /** 1 online, 2 offline, 3 abnormal. */
        int status = 1;
        int isLight;
        int withPeople;
        /** Load on the bed in kg, and the tare taken by setEmptyBed. */
        float load;
        float tare;

        // Set by the account that bound it.
        long ownerId;
        String nickName;
        String imgUrl;
        long roomId;
        String isAudio = "0";
        int managerKeeping;
        double lat;
        double lon;
        String adCode;
        String address;
        final List<BoundUser> boundUsers = new ArrayList<>();

        void unbind() {
            ownerId = 0;
            nickName = null;
            imgUrl = null;
            roomId = 0;
            isAudio = "0";
            managerKeeping = 0;
            lat = 0;
            lon = 0;
            adCode = null;
            address = null;
            boundUsers.clear();
        }
    }

    /** level: 0 system, 1 abnormal, 6 device. readStatus: 0 unread, 1 read. */
    static final class Message {
        long id;
        long userId;
        int level;
        String title;
        String description;
        String publishTime;
        int readStatus;
    }

    static final class Upload {
        String contentType;
        byte[] bytes;
    }

    /** What a user sent through addFeedBack; contentImage is the URL of an uploadImage picture. */
    static final class Feedback {
        long userId;
        String textContent;
        String contentImage;
        long time;
    }

    /** The latest app version a run or test published, with its APK. */
    static final class AppVersion {
        String version;
        String fileName;
        byte[] apk;
        List<String> desList;
    }

    /**
     * A device in the Tuya account of the user with this phone, as Tuya's cloud keeps it (seeded).
     * deviceId: the app account's device it became on sync, 0 while it is not there.
     */
    static final class TuyaDevice {
        String tuyaId;
        String phone;
        String name;
        String category;
        String icon;
        /** {code, name, values (JSON text or null)} each, in Tuya's order. */
        final List<String[]> functions = new ArrayList<>();
        /** Reported status, code to value text, in Tuya's order. */
        final Map<String, String> status = new LinkedHashMap<>();
        long deviceId;
    }

    /** A smart scene as the owner saved it; isExecute 1 on, 0 off. */
    static final class Scene {
        long smartId;
        long ownerId;
        int isExecute;
        com.galronex.smartbed.pojo.SmartDetailInfoBean detail;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** Owner user id to the ids of the family members the owner added. */
    final Map<Long, List<Long>> members = new HashMap<>();
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    final Map<Long, Device> devices = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    /** Users whose Tuya account is linked (through the 8010 callback). */
    final Set<Long> tuyaLinked = new HashSet<>();
    /** Devices in Tuya accounts (TuyaApi), by tuyaId. */
    final Map<String, TuyaDevice> tuyaDevices = new LinkedHashMap<>();
    AppVersion appVersion;
    /** Weather as the outside weather service reports it, per place (DeviceApi.weatherCell). */
    final Map<String, WeatherInfoBean> weather = new HashMap<>();
    /** Nights and weighings the beds reported (SleepApi). */
    final List<SleepApi.Night> nights = new ArrayList<>();
    final List<SleepApi.WeightDay> weights = new ArrayList<>();
    /** Smart scenes (SmartApi), by smartId. */
    final Map<Long, Scene> scenes = new LinkedHashMap<>();
    long nextSmartId;
    /** Sleep butlers by "userId/roomId" and the beds' raw recordings (BedApi). */
    final Map<String, com.galronex.smartbed.pojo.SleepButlerDetailBean> butlers = new HashMap<>();
    final List<BedApi.Recording> recordings = new ArrayList<>();
    long nextButlerId;
    long nextRecordingId;

    private long nextUserId;
    private long nextRoomId;
    private long nextDeviceId;
    private long nextMessageId;
    private long nextUploadId;

    Store() {
        clear();
    }

    void clear() {
        users.clear();
        tokens.clear();
        members.clear();
        rooms.clear();
        devices.clear();
        messages.clear();
        uploads.clear();
        feedbacks.clear();
        tuyaLinked.clear();
        tuyaDevices.clear();
        appVersion = null;
        weather.clear();
        nights.clear();
        weights.clear();
        scenes.clear();
        nextSmartId = 1;
        butlers.clear();
        recordings.clear();
        nextButlerId = 1;
        nextRecordingId = 1;
        nextUserId = 10001;
        nextRoomId = 1;
        nextDeviceId = 1;
        nextMessageId = 1;
        nextUploadId = 1;
    }

    User addUser(String phone) {
        User user = new User();
        user.userId = nextUserId++;
        user.phone = phone;
        users.put(user.userId, user);
        return user;
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (phone != null && phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.userId);
        return token;
    }

    User userOfToken(String token) {
        Long userId = token == null ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    void revokeTokens(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    Room addRoom(long ownerId, String roomName) {
        Room room = new Room();
        room.roomId = nextRoomId++;
        room.ownerId = ownerId;
        room.roomName = roomName;
        rooms.put(room.roomId, room);
        return room;
    }

    Device addDevice(String deviceCode) {
        Device device = new Device();
        device.deviceId = nextDeviceId++;
        device.deviceCode = deviceCode;
        devices.put(device.deviceId, device);
        return device;
    }

    /** The device whose code or MAC matches, ignoring case and ':' / '-' separators. */
    Device deviceByCodeOrMac(String codeOrMac) {
        String key = normalize(codeOrMac);
        if (key.isEmpty()) {
            return null;
        }
        for (Device device : devices.values()) {
            if (key.equals(normalize(device.deviceCode)) || key.equals(normalize(device.mac))) {
                return device;
            }
        }
        return null;
    }

    List<Device> devicesOf(long ownerId) {
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) {
            if (device.ownerId == ownerId) {
                list.add(device);
            }
        }
        return list;
    }

    /** The caller's own room, else ROOM_NOT_FOUND. */
    Room ownRoom(User user, long roomId) throws ApiException {
        Room room = rooms.get(roomId);
        if (room == null || room.ownerId != user.userId) {
            throw new ApiException(ApiException.ROOM_NOT_FOUND, "room " + roomId + " does not exist");
        }
        return room;
    }

    /** The caller's own device, else DEVICE_NOT_FOUND. */
    Device ownDevice(User user, long deviceId) throws ApiException {
        Device device = devices.get(deviceId);
        if (device == null || device.ownerId != user.userId) {
            throw new ApiException(ApiException.DEVICE_NOT_FOUND, "device " + deviceId + " is not in this account");
        }
        return device;
    }

    String roomNameOf(Device device) {
        Room room = rooms.get(device.roomId);
        return room == null ? null : room.roomName;
    }

    Message addMessage(long userId, int level, String title, String description, String publishTime) {
        Message message = new Message();
        message.id = nextMessageId++;
        message.userId = userId;
        message.level = level;
        message.title = title;
        message.description = description;
        message.publishTime = publishTime;
        messages.add(message);
        return message;
    }

    /** Stores a file and returns the name it is served under (GET /upload/name). */
    String addUpload(String fileName, String contentType, byte[] bytes) {
        Upload upload = new Upload();
        upload.contentType = contentType;
        upload.bytes = bytes;
        String safe = fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (nextUploadId++) + "-" + safe;
        uploads.put(name, upload);
        return name;
    }

    /** What EncryptionUtil.encode gives for this text: Base64 (no line breaks) of its UTF-8 bytes. */
    static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String normalize(String codeOrMac) {
        return codeOrMac == null ? "" : codeOrMac.replace(":", "").replace("-", "").trim().toUpperCase(Locale.ROOT);
    }
}
