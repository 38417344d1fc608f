// Stand-in for the app's cloud backend (not the app): third-party accounts and the Tuya devices they bring.
package standin;

import com.galronex.smartbed.pojo.ThirdAccountInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tuya's cloud is an outside server the app reaches only through its own backend, so the stand-in
 * keeps it too: the Tuya account of a user holds the devices a run or test seeded for that user's
 * phone (BackendStandIn.seedTuyaDevice), each with its functions and status. The :8010 callback
 * links the account; syncTuyaDeviceList brings its devices into the app account (original 1);
 * unBindThirdApp unlinks it and takes them out again. controlTuyaDevice applies the commands to
 * the status and reports each change over MQTT to the beds in the device's room.
 */
final class TuyaApi {

    /** thirdAppType of Tuya, the only third app. */
    static final int THIRD_APP_TUYA = 1;

    /**
     * Air conditioners report power, mode and wind, the last two as indexes into these lists (as
     * the app's air conditioner screen reads them); the app commands switch, mode and fan by name.
     */
    private static final String[] AC_MODES = {"cold", "heat", "auto", "wind_dry", "dehumidification"};
    private static final String[] AC_WINDS = {"auto", "low", "mid", "high"};

    private final Store mStore;
    private final MqttPublisher mMqtt;

    TuyaApi(Store store, MqttPublisher mqtt) {
        mStore = store;
        mMqtt = mqtt;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("getThirdAccountInfoList", this::getThirdAccountInfoList);
        routes.withToken("unBindThirdApp", this::unBindThirdApp);
        routes.withToken("syncTuyaDeviceList", this::syncTuyaDeviceList);
        routes.withToken("getTuyaDeviceDetailInfo", this::getTuyaDeviceDetailInfo);
        routes.withToken("controlTuyaDevice", this::controlTuyaDevice);
    }

    /** Adds or replaces a device of the Tuya account of the user with this phone. */
    static void seedDevice(Store store, String phone, String tuyaId, String name, String category, String icon,
                           String[][] functions, String[][] status) {
        if (Store.isEmpty(phone) || Store.isEmpty(tuyaId) || Store.isEmpty(name) || Store.isEmpty(category)) {
            throw new IllegalArgumentException("phone, tuyaId, name and category are needed");
        }
        Store.TuyaDevice old = store.tuyaDevices.get(tuyaId);
        Store.TuyaDevice device = new Store.TuyaDevice();
        device.tuyaId = tuyaId;
        device.phone = phone;
        device.name = name;
        device.category = category;
        device.icon = icon;
        device.deviceId = old == null ? 0 : old.deviceId;
        for (String[] function : functions == null ? new String[0][] : functions) {
            device.functions.add(new String[]{function[0], function.length > 1 ? function[1] : null,
                    function.length > 2 ? function[2] : null});
        }
        for (String[] pair : status == null ? new String[0][] : status) {
            device.status.put(pair[0], pair[1]);
        }
        store.tuyaDevices.put(tuyaId, device);
    }

    /**
     * POST /seed/tuyaDevice: {phone, tuyaId, name, category, icon, functions:[{code, name, values}],
     * status:[{code, value}]}; values may be JSON or its text.
     */
    static void seedFromJson(BackendStandIn backend, JsonObject body) {
        List<String[]> functions = new ArrayList<>();
        if (body.has("functions")) {
            for (JsonElement item : body.getAsJsonArray("functions")) {
                JsonObject function = item.getAsJsonObject();
                JsonElement values = function.get("values");
                functions.add(new String[]{text(function.get("code")), text(function.get("name")),
                        values == null || values.isJsonNull() ? null : values.isJsonPrimitive() ? values.getAsString() : values.toString()});
            }
        }
        List<String[]> status = new ArrayList<>();
        if (body.has("status")) {
            for (JsonElement item : body.getAsJsonArray("status")) {
                JsonObject pair = item.getAsJsonObject();
                status.add(new String[]{text(pair.get("code")), text(pair.get("value"))});
            }
        }
        backend.seedTuyaDevice(text(body.get("phone")), text(body.get("tuyaId")), text(body.get("name")),
                text(body.get("category")), text(body.get("icon")),
                functions.toArray(new String[0][]), status.toArray(new String[0][]));
    }

    private Object getThirdAccountInfoList(ApiCall call) {
        ThirdAccountInfoBean tuya = new ThirdAccountInfoBean();
        tuya.setId(THIRD_APP_TUYA);
        tuya.setThirdAppType(THIRD_APP_TUYA);
        tuya.setThirdAppName("Tuya");
        tuya.setIsBindThirdApp(mStore.tuyaLinked.contains(call.user.userId));
        return Collections.singletonList(tuya);
    }

    /** Unlinks the Tuya account; its devices leave the app account. */
    private Object unBindThirdApp(ApiCall call) throws ApiException {
        if (call.intField("thirdAppType") != THIRD_APP_TUYA) {
            throw new ApiException(ApiException.BAD_PARAMETER, "no third app of type " + call.field("thirdAppType"));
        }
        mStore.tuyaLinked.remove(call.user.userId);
        for (Store.TuyaDevice tuya : accountDevices(call.user)) {
            Store.Device device = mStore.devices.get(tuya.deviceId);
            if (device != null && device.ownerId == call.user.userId) {
                mStore.devices.remove(tuya.deviceId);
            }
            tuya.deviceId = 0;
        }
        return "Tuya account unbound";
    }

    /** Brings the linked Tuya account's devices that are not there yet into the app account. */
    private Object syncTuyaDeviceList(ApiCall call) throws ApiException {
        if (!mStore.tuyaLinked.contains(call.user.userId)) {
            throw new ApiException(ApiException.THIRD_APP_NOT_LINKED, "the Tuya account is not linked");
        }
        for (Store.TuyaDevice tuya : accountDevices(call.user)) {
            Store.Device device = mStore.devices.get(tuya.deviceId);
            if (device != null && device.ownerId == call.user.userId) {
                continue;
            }
            device = mStore.addDevice(tuya.tuyaId);
            device.original = 1;
            device.category = tuya.category;
            device.defaultName = tuya.name;
            device.defaultIcon = tuya.icon;
            device.ownerId = call.user.userId;
            device.nickName = tuya.name;
            device.imgUrl = tuya.icon;
            tuya.deviceId = device.deviceId;
        }
        return "Tuya devices synced";
    }

    private Object getTuyaDeviceDetailInfo(ApiCall call) throws ApiException {
        long deviceId = call.longField("deviceId");
        ownTuyaDevice(call.user, deviceId);
        return detail(mStore, deviceId);
    }

    /** Category, functions and status of the Tuya device behind this app device; null for another device. */
    static TuyaDeviceDetailInfoBean detail(Store store, long deviceId) {
        Store.TuyaDevice tuya = tuyaDeviceOf(store, deviceId);
        if (tuya == null) {
            return null;
        }
        TuyaDeviceDetailInfoBean info = new TuyaDeviceDetailInfoBean();
        info.setCategory(tuya.category);
        List<TuyaDeviceDetailInfoBean.FunctionsBean> functions = new ArrayList<>();
        for (String[] function : tuya.functions) {
            TuyaDeviceDetailInfoBean.FunctionsBean bean = new TuyaDeviceDetailInfoBean.FunctionsBean();
            bean.setCode(function[0]);
            bean.setName(function[1]);
            bean.setValues(function[2]);
            functions.add(bean);
        }
        info.setFunctions(functions);
        List<TuyaDeviceDetailInfoBean.StatusBean> status = new ArrayList<>();
        for (Map.Entry<String, String> entry : tuya.status.entrySet()) {
            TuyaDeviceDetailInfoBean.StatusBean bean = new TuyaDeviceDetailInfoBean.StatusBean();
            bean.setCode(entry.getKey());
            bean.setValue(entry.getValue());
            status.add(bean);
        }
        info.setStatus(status);
        return info;
    }

    /**
     * Body {deviceId, commands:[{code, value}]}. Every code must be one of the device's functions;
     * then each command changes the status it drives.
     */
    private Object controlTuyaDevice(ApiCall call) throws ApiException {
        long deviceId;
        List<String[]> commands = new ArrayList<>();
        try {
            JsonObject body = call.hasJson() ? JsonParser.parseString(call.json).getAsJsonObject() : null;
            if (body == null || !body.has("deviceId") || !body.has("commands")) {
                throw new ApiException(ApiException.BAD_PARAMETER, "deviceId and commands are needed");
            }
            deviceId = body.get("deviceId").getAsLong();
            for (JsonElement element : body.getAsJsonArray("commands")) {
                JsonObject command = element.getAsJsonObject();
                commands.add(new String[]{text(command.get("code")), text(command.get("value"))});
            }
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "the JSON body cannot be read");
        }
        Store.TuyaDevice tuya = ownTuyaDevice(call.user, deviceId);
        if (commands.isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAMETER, "no commands");
        }
        for (String[] command : commands) {
            if (command[0] == null || command[1] == null || !hasFunction(tuya, command[0])) {
                throw new ApiException(ApiException.BAD_PARAMETER, "the device has no function " + command[0]);
            }
        }
        Map<String, String> changed = new LinkedHashMap<>();
        for (String[] command : commands) {
            apply(tuya, command[0], command[1], changed);
        }
        Store.Device device = mStore.devices.get(tuya.deviceId);
        for (Store.Device bed : mStore.devicesOf(call.user.userId)) {
            if (bed.original != 0 || device.roomId == 0 || bed.roomId != device.roomId) {
                continue;
            }
            for (Map.Entry<String, String> entry : changed.entrySet()) {
                mMqtt.tuyaDeviceStatueReport(bed, device, entry.getKey(), entry.getValue());
            }
        }
        return "command sent";
    }

    /** How one command changes the reported status; a command with no status of its own changes none. */
    private static void apply(Store.TuyaDevice tuya, String code, String value, Map<String, String> changed)
            throws ApiException {
        switch (tuya.category) {
            case "kt":
            case "infrared_ac":
                if ("switch".equals(code)) {
                    set(tuya, "power", value, changed);
                    return;
                } else if ("mode".equals(code)) {
                    set(tuya, "mode", index(AC_MODES, value), changed);
                    return;
                } else if ("fan".equals(code)) {
                    set(tuya, "wind", index(AC_WINDS, value), changed);
                    return;
                }
                break;
            case "cl":
                // The position is how far the curtain is drawn: open leaves 0, close 100, stop stays.
                if ("control".equals(code)) {
                    set(tuya, code, value, changed);
                    String percent = "open".equals(value) ? "0" : "close".equals(value) ? "100" : null;
                    if (percent != null) {
                        set(tuya, "percent_control", percent, changed);
                        set(tuya, "percent_state", percent, changed);
                    }
                    return;
                } else if (code.startsWith("percent_")) {
                    set(tuya, "percent_control", value, changed);
                    set(tuya, "percent_state", value, changed);
                    return;
                }
                break;
            default:
                break;
        }
        set(tuya, code, value, changed);
    }

    /** Sets a status the device reports; one it does not report stays absent. */
    private static void set(Store.TuyaDevice tuya, String code, String value, Map<String, String> changed) {
        if (tuya.status.containsKey(code) && !value.equals(tuya.status.get(code))) {
            tuya.status.put(code, value);
            changed.put(code, value);
        }
    }

    private static String index(String[] names, String value) throws ApiException {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(value)) {
                return String.valueOf(i);
            }
        }
        throw new ApiException(ApiException.BAD_PARAMETER, "no such value " + value);
    }

    private static boolean hasFunction(Store.TuyaDevice tuya, String code) {
        for (String[] function : tuya.functions) {
            if (code.equals(function[0])) {
                return true;
            }
        }
        return false;
    }

    private List<Store.TuyaDevice> accountDevices(Store.User user) {
        List<Store.TuyaDevice> list = new ArrayList<>();
        for (Store.TuyaDevice tuya : mStore.tuyaDevices.values()) {
            if (tuya.phone.equals(user.phone)) {
                list.add(tuya);
            }
        }
        return list;
    }

    /** The Tuya device behind one of the caller's devices, else DEVICE_NOT_FOUND. */
    private Store.TuyaDevice ownTuyaDevice(Store.User user, long deviceId) throws ApiException {
        mStore.ownDevice(user, deviceId);
        Store.TuyaDevice tuya = tuyaDeviceOf(mStore, deviceId);
        if (tuya == null) {
            throw new ApiException(ApiException.DEVICE_NOT_FOUND, "device " + deviceId + " is not a Tuya device");
        }
        return tuya;
    }

    private static Store.TuyaDevice tuyaDeviceOf(Store store, long deviceId) {
        for (Store.TuyaDevice tuya : store.tuyaDevices.values()) {
            if (deviceId != 0 && tuya.deviceId == deviceId) {
                return tuya;
            }
        }
        return null;
    }

    /** A JSON primitive as text (true, 25, cold), other JSON as its text, null as null. */
    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
