// Stand-in for the app's cloud backend (not the app): the account's rooms and which devices are in them.
package standin;

import com.galronex.smartbed.pojo.AddOrDelRoomDeviceInfoBean;
import com.galronex.smartbed.pojo.RoomDetailInfoBean;
import com.galronex.smartbed.pojo.RoomInfoBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rooms belong to the account that made them; a device is in one room or none (roomId 0).
 */
final class RoomApi {

    private final Store mStore;

    RoomApi(Store store) {
        mStore = store;
    }

    void register(BackendStandIn.Routes routes) {
        routes.withToken("getRoomList", this::getRoomList);
        routes.withToken("addRoom", this::addRoom);
        routes.withToken("deleteRoom", this::deleteRoom);
        routes.withToken("modifyRoomInfo", this::modifyRoomInfo);
        routes.withToken("getRoomDetail", this::getRoomDetail);
        routes.withToken("addDeviceToRoom", this::addDeviceToRoom);
    }

    private Object getRoomList(ApiCall call) {
        List<RoomInfoBean> list = new ArrayList<>();
        for (Store.Room room : mStore.rooms.values()) {
            if (room.ownerId != call.user.userId) {
                continue;
            }
            int deviceNum = 0;
            for (Store.Device device : mStore.devicesOf(call.user.userId)) {
                if (device.roomId == room.roomId) {
                    deviceNum++;
                }
            }
            RoomInfoBean bean = new RoomInfoBean();
            bean.setRoomId(room.roomId);
            bean.setRoomName(room.roomName);
            bean.setDeviceNum(deviceNum);
            list.add(bean);
        }
        return list;
    }

    private Object addRoom(ApiCall call) throws ApiException {
        mStore.addRoom(call.user.userId, call.requireField("roomName").trim());
        return "room added";
    }

    /** The room's devices stay in the account, without a room. */
    private Object deleteRoom(ApiCall call) throws ApiException {
        Store.Room room = mStore.ownRoom(call.user, call.longField("roomId"));
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            if (device.roomId == room.roomId) {
                device.roomId = 0;
            }
        }
        mStore.rooms.remove(room.roomId);
        return "room deleted";
    }

    private Object modifyRoomInfo(ApiCall call) throws ApiException {
        Store.Room room = mStore.ownRoom(call.user, call.longField("roomId"));
        room.roomName = call.requireField("roomName").trim();
        return "room renamed";
    }

    /** Every device of the account, each with its room's name and whether it is in this room. */
    private Object getRoomDetail(ApiCall call) throws ApiException {
        Store.Room room = mStore.ownRoom(call.user, call.longField("roomId"));
        List<RoomDetailInfoBean.DeviceAttributesBean> attributes = new ArrayList<>();
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            RoomDetailInfoBean.DeviceAttributesBean bean = new RoomDetailInfoBean.DeviceAttributesBean();
            bean.setDeviceId(device.deviceId);
            bean.setDeviceName(device.nickName);
            bean.setDeviceIcon(device.imgUrl);
            bean.setRoomName(mStore.roomNameOf(device));
            bean.setInCurrentRoom(device.roomId == room.roomId);
            attributes.add(bean);
        }
        RoomDetailInfoBean detail = new RoomDetailInfoBean();
        detail.setDeviceAttributes(attributes);
        return detail;
    }

    /**
     * Two forms, one name. Form fields (deviceId, roomId): moves one device, roomId 0 takes it out
     * of its room. JSON AddOrDelRoomDeviceInfoBean: the listed devices are the room's devices from
     * now on; devices no longer listed leave it.
     */
    private Object addDeviceToRoom(ApiCall call) throws ApiException {
        if (!call.hasJson()) {
            Store.Device device = mStore.ownDevice(call.user, call.longField("deviceId"));
            long roomId = call.longField("roomId");
            if (roomId != 0) {
                mStore.ownRoom(call.user, roomId);
            }
            device.roomId = roomId;
            return roomId == 0 ? "device removed from its room" : "device moved";
        }
        AddOrDelRoomDeviceInfoBean bean = call.body(AddOrDelRoomDeviceInfoBean.class);
        Store.Room room = mStore.ownRoom(call.user, bean.getRoomId());
        List<Store.Device> listed = new ArrayList<>();
        if (bean.getDeviceId() != null) {
            for (Long deviceId : bean.getDeviceId()) {
                if (deviceId == null) {
                    throw new ApiException(ApiException.BAD_PARAMETER, "deviceId holds an empty entry");
                }
                listed.add(mStore.ownDevice(call.user, deviceId));
            }
        }
        Set<Long> ids = new HashSet<>();
        for (Store.Device device : listed) {
            device.roomId = room.roomId;
            ids.add(device.deviceId);
        }
        for (Store.Device device : mStore.devicesOf(call.user.userId)) {
            if (device.roomId == room.roomId && !ids.contains(device.deviceId)) {
                device.roomId = 0;
            }
        }
        return "room devices saved";
    }
}
