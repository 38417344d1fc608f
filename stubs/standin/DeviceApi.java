// Stand-in for the app's cloud backend (not the app): the account's devices, from provisioning to the bed panel.
package standin;

import com.galronex.smartbed.pojo.AddDeviceInfoCallBean;
import com.galronex.smartbed.pojo.AddDeviceInfoRequestBean;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.pojo.EndWeightInfoBean;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.ModifyDeviceInfoBean;
import com.galronex.smartbed.pojo.SameRoomOtherDeviceBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.pojo.UserIdentifyInfoBean;
import com.galronex.smartbed.pojo.WeatherInfoBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Devices the cloud has heard from are seeded (BackendStandIn.seedDevice), as a bed announces
 * itself after Wi-Fi provisioning; the app finds them, binds them to the account, puts them in
 * rooms, names them, binds people to them and switches their lamp. The weather is the outside
 * weather service's, seeded too.
 */
final class DeviceApi {

    /** Below this net load (kg) the bed counts as empty. */
    private static final float EMPTY_BED_KG = 0.5f;
    private static final int MAX_BED_USERS = 2;

    private final Store mStore;
    private final MqttPublisher mMqtt;

    DeviceApi(Store store, MqttPublisher mqtt) {
        mStore = store;
        mMqtt = mqtt;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("getWeatherInfo", this::getWeatherInfo);
        routes.withToken("getDeviceList", this::getDeviceList);
        routes.withToken("findNewDevice", this::findNewDevice);
        routes.withToken("addDevice", this::addDevice);
        routes.withToken("addOriginalDevice", this::addOriginalDevice);
        routes.withToken("setDeviceLightSetting", this::setDeviceLightSetting);
        routes.withToken("getDeviceDetailInfo", this::getDeviceDetailInfo);
        routes.withToken("modifyDeviceInfo", this::modifyDeviceInfo);
        routes.withToken("deleteDevice", this::deleteDevice);
        routes.withToken("setEmptyBed", this::setEmptyBed);
        routes.withToken("endWeight", this::endWeight);
        routes.withToken("getDeviceBindUserInfoList", this::getDeviceBindUserInfoList);
        routes.withToken("deviceIdentifyUser", this::deviceIdentifyUser);
        routes.withToken("deleteUserById", this::deleteUserById);
        routes.withToken("getSameRoomOtherDevice", this::getSameRoomOtherDevice);
    }

    /**
     * The weather seeded for the place the app is at (same 0.1 degree cell); for a place with none,
     * an empty condition, which the device tab leaves unshown.
     */
    private Object getWeatherInfo(ApiCall call) throws ApiException {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(call.requireField("latitude").trim());
            longitude = Double.parseDouble(call.requireField("longitude").trim());
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "latitude and longitude must be numbers");
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            throw new ApiException(ApiException.BAD_PARAMETER, "no such place");
        }
        WeatherInfoBean seeded = mStore.weather.get(weatherCell(latitude, longitude));
        WeatherInfoBean info = new WeatherInfoBean();
        info.setCondition(seeded == null || seeded.getCondition() == null ? "" : seeded.getCondition());
        if (seeded != null) {
            info.setTemp(seeded.getTemp());
            info.setHumidity(seeded.getHumidity());
            info.setWindDir(seeded.getWindDir());
            info.setWindLevel(seeded.getWindLevel());
            info.setWeatherImage(seeded.getWeatherImage());
        }
        return info;
    }

    /** The weather service's place: a 0.1 degree cell (about 11 km). */
    static String weatherCell(double latitude, double longitude) {
        return Math.round(latitude * 10) + "," + Math.round(longitude * 10);
    }

    /** roomId 0 or absent: all of the account's devices; else those in that room. */
    private Object getDeviceList(ApiCall call) throws ApiException {
        long roomId = call.longField("roomId", 0);
        if (roomId != 0) {
            mStore.ownRoom(call.user, roomId);
        }
        List<DeviceInfoBean> list = new ArrayList<>();
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            if (roomId != 0 && device.roomId != roomId) {
                continue;
            }
            DeviceInfoBean bean = new DeviceInfoBean();
            bean.setDeviceId(device.deviceId);
            bean.setNickName(device.nickName);
            bean.setImgUrl(device.imgUrl);
            bean.setStatus(device.status);
            bean.setIsLight(device.isLight);
            bean.setWithPeople(device.withPeople);
            bean.setOriginal(device.original);
            bean.setRoomId(device.roomId == 0 ? null : device.roomId);
            bean.setRoomName(mStore.roomNameOf(device));
            bean.setCategory(device.category);
            List<DeviceInfoBean.DeviceAndUserInfoBean> people = new ArrayList<>();
            for (Store.BoundUser bound : device.boundUsers) {
                Store.User user = mStore.users.get(bound.userId);
                DeviceInfoBean.DeviceAndUserInfoBean person = new DeviceInfoBean.DeviceAndUserInfoBean();
                person.setImage(user == null ? null : user.image);
                person.setSleepStatus(bound.sleepStatus);
                people.add(person);
            }
            bean.setDeviceAndUserInfoList(people);
            list.add(bean);
        }
        return list;
    }

    /**
     * The provisioned MACs the cloud has heard from and nobody has bound yet. Known MACs that are
     * all bound already answer DEVICE_ALREADY_BOUND; unknown ones are simply not found.
     */
    private Object findNewDevice(ApiCall call) throws ApiException {
        List<String> macs = call.fields("macArray");
        if (macs.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAMETER, "macArray is missing");
        }
        List<FindNewDeviceInfoBean> found = new ArrayList<>();
        boolean knownButBound = false;
        for (String mac : macs) {
            Store.Device device = mStore.deviceByCodeOrMac(mac);
            if (device == null) {
                continue;
            }
            if (device.ownerId != 0) {
                knownButBound = true;
                continue;
            }
            FindNewDeviceInfoBean bean = new FindNewDeviceInfoBean();
            bean.setDeviceCode(device.deviceCode);
            bean.setDeviceName(device.defaultName);
            bean.setDefaultIcon(device.defaultIcon);
            found.add(bean);
        }
        if (found.isEmpty() && knownButBound) {
            throw new ApiException(ApiException.DEVICE_ALREADY_BOUND, "this device is already bound to an account");
        }
        return found;
    }

    private Object addDevice(ApiCall call) throws ApiException {
        AddDeviceInfoRequestBean request = call.body(AddDeviceInfoRequestBean.class);
        if (Store.isEmpty(request.getName())) {
            throw new ApiException(ApiException.BAD_PARAMETER, "name is missing");
        }
        Store.Device device = unboundDevice(request.getDeviceCode());
        if (request.getRoomId() != 0) {
            mStore.ownRoom(call.user, request.getRoomId());
        }
        bind(device, call.user, request.getName().trim());
        device.roomId = request.getRoomId();
        device.lat = request.getLat();
        device.lon = request.getLon();
        device.adCode = request.getAdCode();
        device.address = request.getAddress();
        return new AddDeviceInfoCallBean();
    }

    /** Developer QR path: binds every code of {"deviceCodeArray":[...]} under its default name. */
    private Object addOriginalDevice(ApiCall call) throws ApiException {
        List<String> codes = new ArrayList<>();
        try {
            JsonElement body = call.hasJson() ? JsonParser.parseString(call.json) : null;
            JsonElement array = body != null && body.isJsonObject() ? body.getAsJsonObject().get("deviceCodeArray") : null;
            if (array != null && array.isJsonArray()) {
                for (Iterator<JsonElement> it = ((JsonArray) array).iterator(); it.hasNext(); ) {
                    JsonElement code = it.next();
                    if (code.isJsonPrimitive()) {
                        codes.add(code.getAsString());
                    }
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "the JSON body cannot be read");
        }
        if (codes.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAMETER, "deviceCodeArray is missing");
        }
        List<Store.Device> toBind = new ArrayList<>();
        for (String code : codes) {
            toBind.add(unboundDevice(code));
        }
        for (Store.Device device : toBind) {
            bind(device, call.user, device.defaultName);
        }
        return "device added";
    }

    /** action "1" on, "0" off; the bed must be online. The app hears the result over MQTT. */
    private Object setDeviceLightSetting(ApiCall call) throws ApiException {
        Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
        String action = call.requireField("action").trim();
        if (!"0".equals(action) && !"1".equals(action)) {
            throw new ApiException(ApiException.BAD_PARAMETER, "action must be 0 or 1");
        }
        if (device.status != 1) {
            throw new ApiException(ApiException.DEVICE_OFFLINE, "the device is offline");
        }
        device.isLight = Integer.parseInt(action);
        mMqtt.deviceListInfo(device);
        mMqtt.lightStatus(device);
        return new DeviceSettingResultInfoBean();
    }

    private Object getDeviceDetailInfo(ApiCall call) throws ApiException {
        Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
        DeviceDetailInfoBean info = new DeviceDetailInfoBean();
        info.setId(device.deviceId);
        info.setName(device.nickName);
        info.setDeviceCode(device.deviceCode);
        info.setImgUrl(device.imgUrl);
        info.setStatus(device.status);
        info.setIsLight(device.isLight);
        info.setIsAudio(device.isAudio);
        info.setUsedNumber(device.boundUsers.size());
        info.setFirmware(device.firmware);
        info.setManagerKeeping(device.managerKeeping);
        return info;
    }

    /** Renames the device; audio "0"/"1", when sent, switches sound upload. */
    private Object modifyDeviceInfo(ApiCall call) throws ApiException {
        ModifyDeviceInfoBean request = call.body(ModifyDeviceInfoBean.class);
        Store.Device device = mStore.ownDevice(call.user, request.getDeviceId());
        if (Store.isEmpty(request.getDeviceName())) {
            throw new ApiException(ApiException.BAD_PARAMETER, "deviceName is missing");
        }
        String audio = request.isAudio();
        if (audio != null && !"0".equals(audio) && !"1".equals(audio)) {
            throw new ApiException(ApiException.BAD_PARAMETER, "audio must be 0 or 1");
        }
        device.nickName = request.getDeviceName().trim();
        if (audio != null) {
            device.isAudio = audio;
        }
        return "device saved";
    }

    /** Unbinds the device from the account; it can be found and bound again. */
    private Object deleteDevice(ApiCall call) throws ApiException {
        Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
        device.unbind();
        return "device deleted";
    }

    /** Takes the present load as the empty bed's weight. */
    private Object setEmptyBed(ApiCall call) throws ApiException {
        Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
        device.tare = device.load;
        return "empty bed weight set";
    }

    /** Net load in kg as text; "0" when the bed is empty. */
    private Object endWeight(ApiCall call) throws ApiException {
        Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
        float net = device.load - device.tare;
        EndWeightInfoBean info = new EndWeightInfoBean();
        info.setWeight(Math.abs(net) < EMPTY_BED_KG ? "0" : String.format(Locale.ROOT, "%.1f", net));
        return info;
    }

    private Object getDeviceBindUserInfoList(ApiCall call) throws ApiException {
        Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
        List<BindDeviceUserInfoBean> list = new ArrayList<>();
        for (Store.BoundUser bound : device.boundUsers) {
            Store.User user = mStore.users.get(bound.userId);
            if (user == null) {
                continue;
            }
            BindDeviceUserInfoBean bean = new BindDeviceUserInfoBean();
            bean.setId(user.userId);
            bean.setName(user.name);
            bean.setNickName(user.name);
            bean.setImage(user.image);
            bean.setPhone(user.phone);
            bean.setSleepStatus(bound.sleepStatus);
            float latestWeight = SleepApi.latestWeight(mStore, user.userId);
            bean.setLastWeight(latestWeight > 0 ? Float.valueOf(latestWeight) : bound.weight);
            list.add(bean);
        }
        return list;
    }

    /** Binds the caller or a family member to a side of the bed, at most two people. */
    private Object deviceIdentifyUser(ApiCall call) throws ApiException {
        UserIdentifyInfoBean request = call.body(UserIdentifyInfoBean.class);
        Store.Device device = mStore.ownDevice(call.user, request.getDeviceId());
        long userId = request.getUserId();
        List<Long> family = mStore.members.get(call.user.userId);
        if (userId != call.user.userId && (family == null || !family.contains(userId))) {
            throw new ApiException(ApiException.USER_NOT_IN_FAMILY, "this person is not in your family");
        }
        if (request.getIndex() != 0 && request.getIndex() != 1) {
            throw new ApiException(ApiException.BAD_PARAMETER, "index must be 0 (left) or 1 (right)");
        }
        if (request.getWeight() == null) {
            throw new ApiException(ApiException.BAD_PARAMETER, "weight is missing");
        }
        for (Store.BoundUser bound : device.boundUsers) {
            if (bound.userId == userId) {
                throw new ApiException(ApiException.BED_USERS_FULL, "this person is already bound to the bed");
            }
            if (bound.index == request.getIndex()) {
                throw new ApiException(ApiException.BED_USERS_FULL, "this side of the bed is taken");
            }
        }
        if (device.boundUsers.size() >= MAX_BED_USERS) {
            throw new ApiException(ApiException.BED_USERS_FULL, "the bed already has two people");
        }
        Store.BoundUser bound = new Store.BoundUser();
        bound.userId = userId;
        bound.index = request.getIndex();
        bound.weight = request.getWeight();
        device.boundUsers.add(bound);
        return "bound";
    }

    private Object deleteUserById(ApiCall call) throws ApiException {
        Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
        long userId = call.longField("userId");
        if (!device.boundUsers.removeIf(bound -> bound.userId == userId)) {
            throw new ApiException(ApiException.BAD_PARAMETER, "this person is not bound to the bed");
        }
        return "unbound";
    }

    /** The third-party (Tuya, original 1) devices in the room, for the bed panel's tiles. */
    private Object getSameRoomOtherDevice(ApiCall call) throws ApiException {
        Store.Room room = mStore.ownRoom(call.user, call.longField("roomId"));
        List<SameRoomOtherDeviceBean> list = new ArrayList<>();
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            if (device.roomId != room.roomId || device.original != 1) {
                continue;
            }
            SameRoomOtherDeviceBean bean = new SameRoomOtherDeviceBean();
            bean.setDeviceId(device.deviceId);
            bean.setImage(device.imgUrl);
            bean.setName(device.nickName);
            bean.setCategory(device.category);
            bean.setDeviceCode(device.deviceCode);
            TuyaDeviceDetailInfoBean tuya = TuyaApi.detail(mStore, device.deviceId);
            if (tuya != null) {
                bean.setFunctions(tuya.getFunctions());
                bean.setStatus(tuya.getStatus());
            }
            list.add(bean);
        }
        return list;
    }

    private Store.Device unboundDevice(String deviceCode) throws ApiException {
        Store.Device device = mStore.deviceByCodeOrMac(deviceCode);
        if (device == null) {
            throw new ApiException(ApiException.DEVICE_NOT_FOUND, "device " + deviceCode + " is unknown");
        }
        if (device.ownerId != 0) {
            throw new ApiException(ApiException.DEVICE_ALREADY_BOUND, "device " + deviceCode + " is already bound to an account");
        }
        return device;
    }

    private static void bind(Store.Device device, Store.User owner, String name) {
        device.ownerId = owner.userId;
        device.nickName = name;
        device.imgUrl = device.defaultIcon;
    }
}
