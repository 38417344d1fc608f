/*
 * Holds one chosen device function as six text fields: a category and a command code, each paired
 * with a display translation, plus an operation and a value. Every field is a String, so the
 * object serializes whole with nothing extra to mark.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * A device function picked for a scene. Passed through Intents, hence Serializable.
 */
public class DeviceFunctionInfoBean implements Serializable {

    private String category;
    private String categoryTranslate;
    private String commandCode;
    private String codeTranslate;
    /**
     * operation and value are stored exactly as set, with no check that they suit the command code
     * or each other.
     */
    private String operation;
    private String value;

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

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
