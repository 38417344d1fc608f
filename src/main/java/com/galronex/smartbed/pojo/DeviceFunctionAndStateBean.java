/*
 * Pairs two lists read from one device: functions, each with a code, display name, type and values
 * text, and states, which carry the same data minus the name. The outer holder is not Serializable
 * while both nested classes are, so a single function or state can be passed on its own but the
 * pair as a whole cannot.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Functions (for actions) and states (for conditions) of a device.
 * type is Boolean, Enum, Integer or Json; values is JSON text.
 */
public class DeviceFunctionAndStateBean {

    /**
     * Both lists are stored and returned as given, with no copy, so a caller that edits a returned
     * list edits this object's list; either is null if never set.
     */
    private List<DeviceFunctionBean> functionInfoBeanList;
    private List<DeviceStatesBean> statesInfoBeanList;

    public List<DeviceFunctionBean> getFunctionInfoBeanList() {
        return functionInfoBeanList;
    }

    public void setFunctionInfoBeanList(List<DeviceFunctionBean> functionInfoBeanList) {
        this.functionInfoBeanList = functionInfoBeanList;
    }

    public List<DeviceStatesBean> getStatesInfoBeanList() {
        return statesInfoBeanList;
    }

    public void setStatesInfoBeanList(List<DeviceStatesBean> statesInfoBeanList) {
        this.statesInfoBeanList = statesInfoBeanList;
    }

    /**
     * Static, so it keeps no hidden reference to an outer instance; as a non-static inner class it
     * would pull the non-serializable outer object into serialization and fail.
     */
    public static class DeviceFunctionBean implements Serializable {

        private String code;
        private String name;
        private String type;
        private String values;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }

    public static class DeviceStatesBean implements Serializable {

        private String code;
        private String type;
        private String values;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }
}
