/*
 * Models one automation scene as the app edits and sends it: scene settings at the top, then a
 * list of conditions and a list of actions. Each condition and action is a flat record whose
 * entityType decides which of its fields are filled. A device row uses the command, value and
 * device fields, while a timer or delay row uses startTime and loops or timer instead. The nested
 * records can be passed on their own between screens, and the outer object holds them in its two
 * lists. No method here checks that the lists, times or loop strings are well formed.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * A smart scene: name, match type (1 any, 2 all), active period, conditions and actions.
 * loops is seven 0/1 characters, Sunday first. smartId is kept so a saved scene updates the same one.
 */
public class SmartDetailInfoBean {

    /**
     * smartId defaults to 0 when it is not set, since it is a primitive long.
     */
    private long smartId;
    private String smartName;
    // A new scene matches any condition, all day, every day, as the editor first shows it.
    private int matchType = 1;
    /**
     * Kept as "HH:mm" text; no setter parses it or checks that the start comes before the end.
     */
    private String startActiveTime = "00:00";
    private String endActiveTime = "23:59";
    /**
     * Index 0 is Sunday, so "1111111" turns every day on, and for example "0111110" would turn on
     * Monday to Friday only. The setter accepts any string, of any length.
     */
    private String loops = "1111111";
    /**
     * Both lists start null rather than empty, so a new scene has no conditions or actions until
     * they are set; callers must check for null before iterating.
     */
    private List<DeviceConditionsBean> deviceConditions;
    private List<DeviceActionsBean> deviceActions;

    public long getSmartId() {
        return smartId;
    }

    public void setSmartId(long smartId) {
        this.smartId = smartId;
    }

    public String getSmartName() {
        return smartName;
    }

    public void setSmartName(String smartName) {
        this.smartName = smartName;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getStartActiveTime() {
        return startActiveTime;
    }

    public void setStartActiveTime(String startActiveTime) {
        this.startActiveTime = startActiveTime;
    }

    public String getEndActiveTime() {
        return endActiveTime;
    }

    public void setEndActiveTime(String endActiveTime) {
        this.endActiveTime = endActiveTime;
    }

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public List<DeviceConditionsBean> getDeviceConditions() {
        return deviceConditions;
    }

    public void setDeviceConditions(List<DeviceConditionsBean> deviceConditions) {
        this.deviceConditions = deviceConditions;
    }

    public List<DeviceActionsBean> getDeviceActions() {
        return deviceActions;
    }

    public void setDeviceActions(List<DeviceActionsBean> deviceActions) {
        this.deviceActions = deviceActions;
    }

    /**
     * entityType: 1 device state, 3 timer (startTime "HH:mm" and loops).
     * Passed through Intents, hence Serializable.
     */
    public static class DeviceConditionsBean implements Serializable {

        /**
         * entityType is a primitive int, so a row that was never set reads 0, which is not one of
         * the documented kinds.
         */
        private int entityType;
        /**
         * entityId is text here, while device ids in RoomDetailInfoBean are Long; any conversion
         * between them is left to callers.
         */
        private String entityId;
        private String commandCode;
        /**
         * Each raw field has a matching Translate field beside it (commandCode with codeTranslate,
         * value with valueTranslate, category with categoryTranslate); setting one does not update
         * the other, so both must be set together.
         */
        private String codeTranslate;
        /**
         * value is text whatever the function's type, so a number or boolean is held in string
         * form, such as "25" or "true".
         */
        private String value;
        private String valueTranslate;
        /**
         * operation is free text; no set of allowed comparison symbols is enforced here.
         */
        private String operation;
        private String category;
        private String categoryTranslate;
        private String deviceName;
        private String deviceImage;
        private String roomName;
        private String startTime;
        /**
         * This loops uses the same seven-character form as the scene's loops but is a separate
         * field: the scene default does not fill it, so it is null until set.
         */
        private String loops;
        /**
         * orderNum is a plain int, 0 by default; nothing here keeps it unique or in step with the
         * row's position in the list.
         */
        private int orderNum;

        public int getEntityType() {
            return entityType;
        }

        public void setEntityType(int entityType) {
            this.entityType = entityType;
        }

        public String getEntityId() {
            return entityId;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public String getCommandCode() {
            return commandCode;
        }

        public void setCommandCode(String commandCode) {
            this.commandCode = commandCode;
        }

        public String getCodeTranslate() {
            return codeTranslate;
        }

        public void setCodeTranslate(String codeTranslate) {
            this.codeTranslate = codeTranslate;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueTranslate() {
            return valueTranslate;
        }

        public void setValueTranslate(String valueTranslate) {
            this.valueTranslate = valueTranslate;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategoryTranslate() {
            return categoryTranslate;
        }

        public void setCategoryTranslate(String categoryTranslate) {
            this.categoryTranslate = categoryTranslate;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceImage() {
            return deviceImage;
        }

        public void setDeviceImage(String deviceImage) {
            this.deviceImage = deviceImage;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getLoops() {
            return loops;
        }

        public void setLoops(String loops) {
            this.loops = loops;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }

    /**
     * entityType: 1 delay (timer "H:mm:ss"), 2 device function, 4 nested scene.
     * Passed through Intents, hence Serializable.
     */
    public static class DeviceActionsBean implements Serializable {

        /**
         * entityType is a primitive int, so an action that was never set reads 0, which is not one
         * of the documented kinds.
         */
        private int entityType;
        private String entityId;
        private String commandCode;
        private String codeTranslate;
        private String value;
        private String valueTranslate;
        private String operation;
        private String category;
        private String categoryTranslate;
        private String deviceName;
        private String deviceImage;
        private String roomName;
        /**
         * timer is "H:mm:ss" text, so a delay of one hour five minutes is "1:05:00"; no parsing or
         * range check happens here.
         */
        private String timer;
        /**
         * smartNestedId is a primitive long, so an action without a nested scene carries 0 rather
         * than null.
         */
        private long smartNestedId;
        /**
         * actionNum and conditionNum are plain counts held beside the row; no list in this class
         * computes them, so whoever sets them must keep them correct.
         */
        private int actionNum;
        private int conditionNum;
        /**
         * orderNum works as it does in conditions: a plain int, 0 by default, not tied to list
         * position here.
         */
        private int orderNum;

        public int getEntityType() {
            return entityType;
        }

        public void setEntityType(int entityType) {
            this.entityType = entityType;
        }

        public String getEntityId() {
            return entityId;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public String getCommandCode() {
            return commandCode;
        }

        public void setCommandCode(String commandCode) {
            this.commandCode = commandCode;
        }

        public String getCodeTranslate() {
            return codeTranslate;
        }

        public void setCodeTranslate(String codeTranslate) {
            this.codeTranslate = codeTranslate;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValueTranslate() {
            return valueTranslate;
        }

        public void setValueTranslate(String valueTranslate) {
            this.valueTranslate = valueTranslate;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategoryTranslate() {
            return categoryTranslate;
        }

        public void setCategoryTranslate(String categoryTranslate) {
            this.categoryTranslate = categoryTranslate;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceImage() {
            return deviceImage;
        }

        public void setDeviceImage(String deviceImage) {
            this.deviceImage = deviceImage;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getTimer() {
            return timer;
        }

        public void setTimer(String timer) {
            this.timer = timer;
        }

        public long getSmartNestedId() {
            return smartNestedId;
        }

        public void setSmartNestedId(long smartNestedId) {
            this.smartNestedId = smartNestedId;
        }

        public int getActionNum() {
            return actionNum;
        }

        public void setActionNum(int actionNum) {
            this.actionNum = actionNum;
        }

        public int getConditionNum() {
            return conditionNum;
        }

        public void setConditionNum(int conditionNum) {
            this.conditionNum = conditionNum;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }
}
