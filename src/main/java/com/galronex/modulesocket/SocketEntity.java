/*
 * Carries a device message as a routing envelope plus one nested payload class per message kind.
 * bizCode names the kind, deviceId and category say where it came from, and data holds the payload
 * still as JSON text, to be parsed a second time into the nested class that bizCode selects. No
 * class here parses, checks or converts anything; all are plain fields with getters and setters.
 */
package com.galronex.modulesocket;

/**
 * Envelope of a device message (MQTT/WebSocket). data is itself JSON text, parsed
 * into one of the nested classes according to bizCode.
 */
public class SocketEntity {

    private String bizCode;
    /**
     * Boxed, so an absent id stays null instead of turning into 0.
     */
    private Long deviceId;
    private String category;
    /**
     * Kept as text rather than an object, since its shape differs by bizCode and is known only
     * once bizCode has been read.
     */
    private String data;

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * bizCode "deviceListInfo".
     */
    public static class DeviceListEntity {

        /**
         * Ints, not booleans; the values are passed on as received and not interpreted here. A
         * field never set reads as 0, so a missing value looks the same as 0.
         */
        private int isLight;
        private int isOnline;
        private int withPeople;

        public int getIsLight() {
            return isLight;
        }

        public void setIsLight(int isLight) {
            this.isLight = isLight;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }

        public int getWithPeople() {
            return withPeople;
        }

        public void setWithPeople(int withPeople) {
            this.withPeople = withPeople;
        }
    }

    /**
     * bizCode "deviceInfo": weight, temperature, humidity, light (lux).
     */
    public static class Parameter {

        /**
         * float for weight, temperature and humidity but double for light; fields never set read
         * as 0.
         */
        private float weight;
        private float temp;
        private float humi;
        private double lumi;

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public float getTemp() {
            return temp;
        }

        public void setTemp(float temp) {
            this.temp = temp;
        }

        public float getHumi() {
            return humi;
        }

        public void setHumi(float humi) {
            this.humi = humi;
        }

        public double getLumi() {
            return lumi;
        }

        public void setLumi(double lumi) {
            this.lumi = lumi;
        }
    }

    /**
     * bizCode "homeListInfo", one per user on the bed.
     */
    public static class UserInfoEntity {

        private long userId;
        /**
         * The only boxed number of this class, so a missing respiration stays null, unlike the
         * other numbers which fall back to 0.
         */
        private Integer respiration;
        private double latestWeight;
        private int sleepStatus;
        private String sleepType;
        /**
         * Kept as the raw text received; no time format is parsed here.
         */
        private String upTime;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public Integer getRespiration() {
            return respiration;
        }

        public void setRespiration(Integer respiration) {
            this.respiration = respiration;
        }

        public double getLatestWeight() {
            return latestWeight;
        }

        public void setLatestWeight(double latestWeight) {
            this.latestWeight = latestWeight;
        }

        public int getSleepStatus() {
            return sleepStatus;
        }

        public void setSleepStatus(int sleepStatus) {
            this.sleepStatus = sleepStatus;
        }

        public String getSleepType() {
            return sleepType;
        }

        public void setSleepType(String sleepType) {
            this.sleepType = sleepType;
        }

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }
    }

    /**
     * bizCode "lightStatus".
     */
    public static class LightStatusClass {

        /**
         * Carries one flag with the same name and type as in DeviceListEntity.
         */
        private int isLight;

        public int getIsLight() {
            return isLight;
        }

        public void setIsLight(int isLight) {
            this.isLight = isLight;
        }
    }

    /**
     * bizCode "isOnline".
     */
    public static class IsOnlineClass {

        private int isOnline;

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }
    }
}
