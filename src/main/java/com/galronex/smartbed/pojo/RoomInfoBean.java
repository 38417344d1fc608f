/*
 * Holds a room's id, name and device count, plus two fields the app sets for its own list: an item
 * type and a selected flag. All fields are primitives or a String, so serialization needs nothing
 * extra.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * A room of the account. itemType and selected are local list state.
 * Passed through Intents, hence Serializable.
 */
public class RoomInfoBean implements Serializable {

    private long roomId;
    private String roomName;
    private int deviceNum;
    /**
     * itemType defaults to 0, so an item that is never given a type gets type 0.
     */
    private int itemType;
    private boolean selected;

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
