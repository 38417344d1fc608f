/*
 * Carries the values of an add-device request as plain fields, each set and read through its own
 * setter and getter with no checks or conversion.
 */
package com.galronex.smartbed.pojo;

/**
 * Body of addDevice: the found device, its name and room, and where it was added.
 */
public class AddDeviceInfoRequestBean {

    private String deviceCode;
    private String name;
    /**
     * Primitive, so a request built without setRoomId sends 0 rather than leaving the room out.
     */
    private long roomId;
    /**
     * lat and lon are primitives too; without their setters both stay 0.0, which is a real
     * coordinate, not an absent one.
     */
    private double lat;
    private double lon;
    private String adCode;
    private String address;

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
