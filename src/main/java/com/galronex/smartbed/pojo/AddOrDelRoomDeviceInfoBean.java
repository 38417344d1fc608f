package com.galronex.smartbed.pojo;

import java.util.List;

/**
 * Body of addDeviceToRoom: the full set of devices that belong to the room.
 */
public class AddOrDelRoomDeviceInfoBean {

    private List<Long> deviceId;
    private long roomId;

    public List<Long> getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(List<Long> deviceId) {
        this.deviceId = deviceId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
