/*
 * Holds one device's category, a list of functions it can be sent and a list of its current status
 * values, with both lists keying their entries by a code string. A function's values text is the
 * JSON that OperatorInfoBean is parsed from.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a Tuya device: its category, the functions it accepts and its current status.
 * Passed in fragment Bundles, hence Serializable.
 */
public class TuyaDeviceDetailInfoBean implements Serializable {

    private String category;
    /**
     * The lists are typed as List, so serialization works only when the actual list objects are
     * serializable, as ArrayList is.
     */
    private List<FunctionsBean> functions;
    private List<StatusBean> status;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<FunctionsBean> getFunctions() {
        return functions;
    }

    public void setFunctions(List<FunctionsBean> functions) {
        this.functions = functions;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public void setStatus(List<StatusBean> status) {
        this.status = status;
    }

    /**
     * values is the JSON text describing the allowed values.
     */
    public static class FunctionsBean implements Serializable {

        private String code;
        private String name;
        /**
         * values stays as raw JSON text; nothing here parses or validates it.
         */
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

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }

    public static class StatusBean implements Serializable {

        private String code;
        /**
         * value is text whatever the function's type, so "true" or "25" must be converted before
         * use.
         */
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
