/*
 * Data holder for one device status entry: a category and a command code, each with a translated
 * label, plus the current value and a list of translated value labels.
 */
package com.galronex.smartbed.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceStatusByCodeInfoBean {

    /**
     * category : control
     * categoryTranslate : 控制
     * codeTranslate : 模式设置
     * commandCode : mode
     * value : 100
     * valueTrans : ["制热","制冷"]
     */

    private String category;
    private String categoryTranslate;
    private String codeTranslate;
    private String commandCode;
    /**
     * Stored as a string even when it reads as a number, so comparisons are textual unless the
     * caller parses it.
     */
    private String value;
    /**
     * Gson fills this field from the JSON key valueTrans, so renaming the Java field keeps the
     * mapping, while changing the annotation breaks it.
     */
    @SerializedName("valueTrans")
    private List<String> valueTransList;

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

    public String getCodeTranslate() {
        return codeTranslate;
    }

    public void setCodeTranslate(String codeTranslate) {
        this.codeTranslate = codeTranslate;
    }

    public String getCommandCode() {
        return commandCode;
    }

    public void setCommandCode(String commandCode) {
        this.commandCode = commandCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getValueTransList() {
        return valueTransList;
    }

    public void setValueTransList(List<String> valueTransList) {
        this.valueTransList = valueTransList;
    }
}
