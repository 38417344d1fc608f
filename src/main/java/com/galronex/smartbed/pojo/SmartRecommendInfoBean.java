/*
 * Holds one recommendation entry with background, depict, title and smartDetail strings and two
 * long ids, and implements Serializable so instances can go through Java serialization, which
 * works because every field is a String or a long.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

public class SmartRecommendInfoBean implements Serializable {

    private String background;
    private String depict;
    /**
     * id and smartId are separate primitive longs; nothing here links them, and either reads as 0
     * when never set.
     */
    private long id;
    private String smartDetail;
    private long smartId;
    private String title;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSmartDetail() {
        return smartDetail;
    }

    public void setSmartDetail(String smartDetail) {
        this.smartDetail = smartDetail;
    }

    public long getSmartId() {
        return smartId;
    }

    public void setSmartId(long smartId) {
        this.smartId = smartId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
