/*
 * Holds a room's device list and two more lists that hold DeviceAttributesBean items, divided
 * between this room and elsewhere. Nothing in this class does the division: the setters store
 * whatever lists they get, so the two split lists stay null until other code sets them. A change
 * to one list shows in another only when both hold the same objects.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

/**
 * deviceAttributes comes from the server; the inside/outside lists are split from it locally.
 */
public class RoomDetailInfoBean {

    private List<DeviceAttributesBean> deviceAttributes;
    private List<DeviceAttributesBean> insideDeviceList;
    private List<DeviceAttributesBean> outsideDeviceList;

    public List<DeviceAttributesBean> getDeviceAttributes() {
        return deviceAttributes;
    }

    public void setDeviceAttributes(List<DeviceAttributesBean> deviceAttributes) {
        this.deviceAttributes = deviceAttributes;
    }

    public List<DeviceAttributesBean> getInsideDeviceList() {
        return insideDeviceList;
    }

    public void setInsideDeviceList(List<DeviceAttributesBean> insideDeviceList) {
        this.insideDeviceList = insideDeviceList;
    }

    public List<DeviceAttributesBean> getOutsideDeviceList() {
        return outsideDeviceList;
    }

    public void setOutsideDeviceList(List<DeviceAttributesBean> outsideDeviceList) {
        this.outsideDeviceList = outsideDeviceList;
    }

    public static class DeviceAttributesBean {

        /**
         * deviceId is a boxed Long, so it is null when the id is absent, and it must be compared
         * with equals rather than ==.
         */
        private Long deviceId;
        private String deviceName;
        private String deviceIcon;
        private String roomName;
        private boolean inCurrentRoom;

        public Long getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(Long deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceIcon() {
            return deviceIcon;
        }

        public void setDeviceIcon(String deviceIcon) {
            this.deviceIcon = deviceIcon;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public boolean isInCurrentRoom() {
            return inCurrentRoom;
        }

        public void setInCurrentRoom(boolean inCurrentRoom) {
            this.inCurrentRoom = inCurrentRoom;
        }
    }
}
