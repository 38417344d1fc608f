/*
 * Holds one choice for the scene editor's type picker: the entityType code it stands for, an image
 * resource id and a label.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * A condition/action type offered in the scene editor. Passed through Intents, hence Serializable.
 */
public class SmartTypeInfoBean implements Serializable {

    private int entityType;
    /**
     * imgRes is an int resource id, which has meaning only within the build that produced it, so
     * it is not suited to storage beyond the running app.
     */
    private int imgRes;
    private String typeName;

    public int getEntityType() {
        return entityType;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
