/*
 * Holds the allowed values of one device function in three forms: a raw array of enum choices, a
 * list of choice wrappers that carry a selection flag, and a numeric range with the chosen number.
 * HsvBean is a separate nested type that no field here refers to, so a colour value is held on its
 * own rather than inside this object.
 */
package com.galronex.smartbed.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parsed from a function's "values" JSON: {"range":[...]} for enums,
 * {"min","max","unit",...} for integers (NumberBean), or an HSV colour (HsvBean).
 */
public class OperatorInfoBean {

    /**
     * Only this field is renamed for Gson, so the JSON key "range" fills it; rangeList and
     * numberBean use their own names as keys, so they stay null unless those keys are present or
     * code sets them.
     */
    @SerializedName("range")
    private String[] rangeArr;
    private List<RangeBean> rangeList;
    private NumberBean numberBean;

    public String[] getRangeArr() {
        return rangeArr;
    }

    public void setRangeArr(String[] rangeArr) {
        this.rangeArr = rangeArr;
    }

    public List<RangeBean> getRangeList() {
        return rangeList;
    }

    public void setRangeList(List<RangeBean> rangeList) {
        this.rangeList = rangeList;
    }

    public NumberBean getNumberBean() {
        return numberBean;
    }

    public void setNumberBean(NumberBean numberBean) {
        this.numberBean = numberBean;
    }

    /**
     * Wraps one enum choice with a selected flag for list display; the flag starts false.
     */
    public static class RangeBean {

        private String value;
        private boolean selected;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * value is the number picked in the app; the rest comes from the JSON.
     */
    public static class NumberBean {

        /**
         * Nothing in this class clamps value to the min..max range; a caller that sets it must
         * keep it in range itself.
         */
        private int min;
        private int max;
        private String unit;
        private int value;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class HsvBean {

        private float hue;
        private float saturation;
        private float value;

        public float getHue() {
            return hue;
        }

        public void setHue(float hue) {
            this.hue = hue;
        }

        public float getSaturation() {
            return saturation;
        }

        public void setSaturation(float saturation) {
            this.saturation = saturation;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
