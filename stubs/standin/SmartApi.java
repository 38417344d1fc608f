// Stand-in for the app's cloud backend (not the app): smart scenes and the device functions/states they use.
package standin;

import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A scene belongs to the account that saved it: a name, match type (1 any, 2 all), an active
 * period with repeat days (loops, Sunday first), conditions (1 device state, 3 timer) and actions
 * (2 device function, 1 delay, 4 another scene). What a bed can report and do comes from its
 * category ("bed", set when it is seeded): someone in bed, its lamp and the load on it; it can
 * switch its lamp. A Tuya device does what its Tuya account lists.
 */
final class SmartApi {

    static final String BED_CATEGORY = "bed";

    private static final Gson GSON = new Gson();
    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";

    /** Category to its functions (actions) and states (conditions). */
    private static final Map<String, DeviceFunctionAndStateBean> SPECS = new HashMap<>();

    static {
        DeviceFunctionAndStateBean bed = new DeviceFunctionAndStateBean();
        List<DeviceFunctionAndStateBean.DeviceFunctionBean> functions = new ArrayList<>();
        functions.add(function("switch_led", "Night light", "Boolean", "{}"));
        bed.setFunctionInfoBeanList(functions);
        List<DeviceFunctionAndStateBean.DeviceStatesBean> states = new ArrayList<>();
        states.add(state("with_people", "Boolean", "{}"));
        states.add(state("switch_led", "Boolean", "{}"));
        states.add(state("weight", "Integer", "{\"min\":0,\"max\":200,\"scale\":0,\"step\":1,\"unit\":\"kg\"}"));
        bed.setStatesInfoBeanList(states);
        SPECS.put(BED_CATEGORY, bed);
    }

    private final Store mStore;

    SmartApi(Store store) {
        mStore = store;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("getSmartInfoList", this::getSmartInfoList);
        routes.withToken("setSmartScenesSwitch", this::setSmartScenesSwitch);
        routes.withToken("getSmartDetailInfoBean", this::getSmartDetailInfoBean);
        routes.withToken("addSmartScenes", this::addSmartScenes);
        routes.withToken("deleteSmartScenes", this::deleteSmartScenes);
        routes.withToken("getConditionsOriginalDeviceList", this::getConditionsOriginalDeviceList);
        routes.withToken("getDeviceFunctions", this::getDeviceFunctions);
        routes.withToken("getDeviceStates", this::getDeviceStates);
        routes.withToken("getSmartRecommendList", this::getSmartRecommendList);
    }

    /** The caller's scenes with their counts and icons (device pictures for device items). */
    private Object getSmartInfoList(ApiCall call) {
        List<SmartScenesInfoBean> list = new ArrayList<>();
        for (Store.Scene scene : mStore.scenes.values()) {
            if (scene.ownerId != call.user.userId) {
                continue;
            }
            SmartDetailInfoBean detail = scene.detail;
            SmartScenesInfoBean bean = new SmartScenesInfoBean();
            bean.setSmartId(scene.smartId);
            bean.setName(detail.getSmartName());
            bean.setIsExecute(scene.isExecute);
            bean.setConditionNum(detail.getDeviceConditions().size());
            bean.setActionNum(detail.getDeviceActions().size());
            List<SmartScenesInfoBean.ConditionIconBean> conditionIcons = new ArrayList<>();
            for (SmartDetailInfoBean.DeviceConditionsBean condition : detail.getDeviceConditions()) {
                SmartScenesInfoBean.ConditionIconBean icon = new SmartScenesInfoBean.ConditionIconBean();
                icon.setType(condition.getEntityType());
                icon.setImage(condition.getEntityType() == 1 ? imageOf(condition.getEntityId()) : null);
                conditionIcons.add(icon);
            }
            bean.setConditionIcons(conditionIcons);
            List<SmartScenesInfoBean.ActionIconBean> actionIcons = new ArrayList<>();
            for (SmartDetailInfoBean.DeviceActionsBean action : detail.getDeviceActions()) {
                SmartScenesInfoBean.ActionIconBean icon = new SmartScenesInfoBean.ActionIconBean();
                icon.setType(action.getEntityType());
                icon.setImage(action.getEntityType() == 2 ? imageOf(action.getEntityId()) : null);
                actionIcons.add(icon);
            }
            bean.setActionIcons(actionIcons);
            list.add(bean);
        }
        return list;
    }

    /** The app sends no on/off value: the call turns the scene over. */
    private Object setSmartScenesSwitch(ApiCall call) throws ApiException {
        Store.Scene scene = ownScene(call, call.longField("smartId"));
        scene.isExecute = scene.isExecute == 1 ? 0 : 1;
        return scene.isExecute == 1 ? "scene on" : "scene off";
    }

    /** The saved scene, its items in their order, device names/pictures/rooms as they are now. */
    private Object getSmartDetailInfoBean(ApiCall call) throws ApiException {
        Store.Scene scene = ownScene(call, call.longField("smartId"));
        SmartDetailInfoBean detail = GSON.fromJson(GSON.toJson(scene.detail), SmartDetailInfoBean.class);
        detail.setSmartId(scene.smartId);
        for (SmartDetailInfoBean.DeviceConditionsBean condition : detail.getDeviceConditions()) {
            Store.Device device = condition.getEntityType() == 1 ? deviceOf(call, condition.getEntityId()) : null;
            if (device != null) {
                condition.setDeviceName(device.nickName);
                condition.setDeviceImage(device.imgUrl);
                condition.setRoomName(mStore.roomNameOf(device));
            }
        }
        for (SmartDetailInfoBean.DeviceActionsBean action : detail.getDeviceActions()) {
            Store.Device device = action.getEntityType() == 2 ? deviceOf(call, action.getEntityId()) : null;
            if (device != null) {
                action.setDeviceName(device.nickName);
                action.setDeviceImage(device.imgUrl);
                action.setRoomName(mStore.roomNameOf(device));
            }
            Store.Scene nested = action.getEntityType() == 4 ? mStore.scenes.get(action.getSmartNestedId()) : null;
            if (nested != null) {
                action.setDeviceName(nested.detail.getSmartName());
                action.setConditionNum(nested.detail.getDeviceConditions().size());
                action.setActionNum(nested.detail.getDeviceActions().size());
            }
        }
        return detail;
    }

    /**
     * Creates a scene (smartId 0, switched on) or replaces the caller's scene with that id. Needs a
     * name, match type 1 or 2, at least one condition and one action, each one the caller's device
     * can report or do, and an active period with repeat days.
     */
    private Object addSmartScenes(ApiCall call) throws ApiException {
        SmartDetailInfoBean detail = call.body(SmartDetailInfoBean.class);
        Store.Scene scene = detail.getSmartId() == 0 ? null : ownScene(call, detail.getSmartId());
        if (Store.isEmpty(detail.getSmartName())) {
            throw new ApiException(ApiException.BAD_PARAMETER, "smartName is missing");
        }
        if (detail.getMatchType() != 1 && detail.getMatchType() != 2) {
            throw new ApiException(ApiException.BAD_PARAMETER, "matchType must be 1 (any) or 2 (all)");
        }
        if (detail.getDeviceConditions() == null || detail.getDeviceConditions().isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAMETER, "a scene needs a condition");
        }
        if (detail.getDeviceActions() == null || detail.getDeviceActions().isEmpty()) {
            throw new ApiException(ApiException.BAD_PARAMETER, "a scene needs an action");
        }
        if (!matches(detail.getStartActiveTime(), TIME) || !matches(detail.getEndActiveTime(), TIME)
                || !matches(detail.getLoops(), "[01]{7}")) {
            throw new ApiException(ApiException.BAD_PARAMETER, "the active period must be HH:mm to HH:mm on seven 0/1 days");
        }
        for (SmartDetailInfoBean.DeviceConditionsBean condition : detail.getDeviceConditions()) {
            checkCondition(call, condition);
        }
        for (SmartDetailInfoBean.DeviceActionsBean action : detail.getDeviceActions()) {
            checkAction(call, action, scene);
        }
        detail.getDeviceConditions().sort(Comparator.comparingInt(SmartDetailInfoBean.DeviceConditionsBean::getOrderNum));
        detail.getDeviceActions().sort(Comparator.comparingInt(SmartDetailInfoBean.DeviceActionsBean::getOrderNum));
        detail.setSmartName(detail.getSmartName().trim());
        if (scene == null) {
            scene = new Store.Scene();
            scene.smartId = mStore.nextSmartId++;
            scene.ownerId = call.user.userId;
            scene.isExecute = 1;
            mStore.scenes.put(scene.smartId, scene);
        }
        detail.setSmartId(scene.smartId);
        scene.detail = detail;
        return "scene saved";
    }

    /** Deletes the scene and the actions of other scenes that ran it. */
    private Object deleteSmartScenes(ApiCall call) throws ApiException {
        Store.Scene scene = ownScene(call, call.longField("smartId"));
        mStore.scenes.remove(scene.smartId);
        for (Store.Scene other : mStore.scenes.values()) {
            other.detail.getDeviceActions().removeIf(action -> action.getEntityType() == 4 && action.getSmartNestedId() == scene.smartId);
        }
        return "scene deleted";
    }

    /** The caller's devices (in a room, or all for 0) that report states a condition can use. */
    private Object getConditionsOriginalDeviceList(ApiCall call) throws ApiException {
        long roomId = call.longField("roomId", 0);
        if (roomId != 0) {
            mStore.ownRoom(call.user, roomId);
        }
        List<DeviceInfoBean> list = new ArrayList<>();
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            DeviceFunctionAndStateBean spec = SPECS.get(device.category);
            if ((roomId != 0 && device.roomId != roomId) || spec == null || spec.getStatesInfoBeanList().isEmpty()) {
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
            list.add(bean);
        }
        return list;
    }

    private Object getDeviceFunctions(ApiCall call) throws ApiException {
        DeviceFunctionAndStateBean reply = new DeviceFunctionAndStateBean();
        reply.setFunctionInfoBeanList(specOf(mStore.ownDevice(call.user, call.longField("deviceId"))).getFunctionInfoBeanList());
        return reply;
    }

    private Object getDeviceStates(ApiCall call) throws ApiException {
        DeviceFunctionAndStateBean reply = new DeviceFunctionAndStateBean();
        reply.setStatesInfoBeanList(specOf(mStore.ownDevice(call.user, call.longField("deviceId"))).getStatesInfoBeanList());
        return reply;
    }

    /** The cloud publishes no recommended scenes here. */
    private Object getSmartRecommendList(ApiCall call) {
        return new ArrayList<SmartRecommendInfoBean>();
    }

    private void checkCondition(ApiCall call, SmartDetailInfoBean.DeviceConditionsBean condition) throws ApiException {
        if (condition.getEntityType() == 3) {
            if (!matches(condition.getStartTime(), TIME) || !matches(condition.getLoops(), "[01]{7}")) {
                throw new ApiException(ApiException.BAD_PARAMETER, "a timer needs HH:mm and seven 0/1 days");
            }
            return;
        }
        if (condition.getEntityType() != 1) {
            throw new ApiException(ApiException.BAD_PARAMETER, "unknown condition type " + condition.getEntityType());
        }
        Store.Device device = ownDeviceOf(call, condition.getEntityId());
        String type = null;
        String values = null;
        for (DeviceFunctionAndStateBean.DeviceStatesBean state : specOf(device).getStatesInfoBeanList()) {
            if (state.getCode().equals(condition.getCommandCode())) {
                type = state.getType();
                values = state.getValues();
            }
        }
        if (type == null) {
            throw new ApiException(ApiException.BAD_PARAMETER, "the device reports no " + condition.getCommandCode());
        }
        String operation = condition.getOperation();
        if (operation != null && !operation.equals("==") && !operation.equals("<") && !operation.equals(">")) {
            throw new ApiException(ApiException.BAD_PARAMETER, "operation must be ==, < or >");
        }
        checkValue(type, values, condition.getValue());
    }

    private void checkAction(ApiCall call, SmartDetailInfoBean.DeviceActionsBean action, Store.Scene saving) throws ApiException {
        switch (action.getEntityType()) {
            case 1:
                if (!matches(action.getTimer(), "[0-5]:[0-5]\\d:[0-5]\\d")) {
                    throw new ApiException(ApiException.BAD_PARAMETER, "a delay needs H:mm:ss up to 5 hours");
                }
                return;
            case 4:
                Store.Scene nested = mStore.scenes.get(action.getSmartNestedId());
                if (nested == null || nested.ownerId != call.user.userId || nested == saving) {
                    throw new ApiException(ApiException.BAD_PARAMETER, "scene " + action.getSmartNestedId() + " cannot be run from here");
                }
                return;
            case 2:
                Store.Device device = ownDeviceOf(call, action.getEntityId());
                for (DeviceFunctionAndStateBean.DeviceFunctionBean function : specOf(device).getFunctionInfoBeanList()) {
                    if (function.getCode().equals(action.getCommandCode())) {
                        checkValue(function.getType(), function.getValues(), action.getValue());
                        return;
                    }
                }
                throw new ApiException(ApiException.BAD_PARAMETER, "the device cannot do " + action.getCommandCode());
            default:
                throw new ApiException(ApiException.BAD_PARAMETER, "unknown action type " + action.getEntityType());
        }
    }

    /** Boolean "true"/"false", an Enum value of its range, an Integer within min..max. */
    private static void checkValue(String type, String values, String value) throws ApiException {
        boolean ok;
        if ("Boolean".equalsIgnoreCase(type)) {
            ok = "true".equals(value) || "false".equals(value);
        } else if ("Enum".equalsIgnoreCase(type)) {
            ok = false;
            JsonArray range = JsonParser.parseString(values).getAsJsonObject().getAsJsonArray("range");
            for (JsonElement item : range) {
                ok |= item.getAsString().equals(value);
            }
        } else if ("Integer".equalsIgnoreCase(type)) {
            JsonObject limits = JsonParser.parseString(values).getAsJsonObject();
            try {
                int number = Integer.parseInt(value);
                ok = number >= limits.get("min").getAsInt() && number <= limits.get("max").getAsInt();
            } catch (NumberFormatException e) {
                ok = false;
            }
        } else {
            ok = value != null;
        }
        if (!ok) {
            throw new ApiException(ApiException.BAD_PARAMETER, "value " + value + " does not fit " + type + " " + values);
        }
    }

    private Store.Scene ownScene(ApiCall call, long smartId) throws ApiException {
        Store.Scene scene = mStore.scenes.get(smartId);
        if (scene == null || scene.ownerId != call.user.userId) {
            throw new ApiException(ApiException.BAD_PARAMETER, "scene " + smartId + " does not exist");
        }
        return scene;
    }

    private Store.Device ownDeviceOf(ApiCall call, String entityId) throws ApiException {
        try {
            return mStore.ownDevice(call.user, Long.parseLong(entityId == null ? "" : entityId.trim()));
        } catch (NumberFormatException e) {
            throw new ApiException(ApiException.BAD_PARAMETER, "entityId must be a device id");
        }
    }

    /** The caller's device, or null when it is gone. */
    private Store.Device deviceOf(ApiCall call, String entityId) {
        try {
            return ownDeviceOf(call, entityId);
        } catch (ApiException e) {
            return null;
        }
    }

    private String imageOf(String entityId) {
        try {
            Store.Device device = mStore.devices.get(Long.parseLong(entityId));
            return device == null ? null : device.imgUrl;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A bed's by its category; a Tuya device does the functions its Tuya account lists (type from
     * the values JSON: range Enum, min/max Integer, none Boolean, else Json) and reports no states
     * here; any other device nothing.
     */
    private DeviceFunctionAndStateBean specOf(Store.Device device) {
        DeviceFunctionAndStateBean spec = SPECS.get(device.category);
        if (spec != null) {
            return spec;
        }
        spec = new DeviceFunctionAndStateBean();
        List<DeviceFunctionAndStateBean.DeviceFunctionBean> functions = new ArrayList<>();
        for (Store.TuyaDevice tuya : mStore.tuyaDevices.values()) {
            if (device.original != 1 || tuya.deviceId != device.deviceId) {
                continue;
            }
            for (String[] function : tuya.functions) {
                JsonObject values = Store.isEmpty(function[2]) ? new JsonObject() : JsonParser.parseString(function[2]).getAsJsonObject();
                String type = values.has("range") ? "Enum" : values.has("min") && values.has("max") ? "Integer"
                        : values.size() == 0 ? "Boolean" : "Json";
                functions.add(function(function[0], function[1] == null ? function[0] : function[1], type, values.toString()));
            }
        }
        spec.setFunctionInfoBeanList(functions);
        spec.setStatesInfoBeanList(Collections.<DeviceFunctionAndStateBean.DeviceStatesBean>emptyList());
        return spec;
    }

    private static boolean matches(String text, String regex) {
        return text != null && text.matches(regex);
    }

    private static DeviceFunctionAndStateBean.DeviceFunctionBean function(String code, String name, String type, String values) {
        DeviceFunctionAndStateBean.DeviceFunctionBean bean = new DeviceFunctionAndStateBean.DeviceFunctionBean();
        bean.setCode(code);
        bean.setName(name);
        bean.setType(type);
        bean.setValues(values);
        return bean;
    }

    private static DeviceFunctionAndStateBean.DeviceStatesBean state(String code, String type, String values) {
        DeviceFunctionAndStateBean.DeviceStatesBean bean = new DeviceFunctionAndStateBean.DeviceStatesBean();
        bean.setCode(code);
        bean.setType(type);
        bean.setValues(values);
        return bean;
    }
}
