/*
 * Holds one message's title, body text, publish time and read state as plain fields; the publish
 * time is kept as text, so it is not parsed or ordered here.
 */
package com.galronex.smartbed.pojo;

/**
 * One message of the message centre. readStatus: 0 unread, 1 read.
 */
public class MessagetInfobean {

    private String title;
    private String description;
    private String publishTime;
    /**
     * Primitive, so a message never given a status reads 0, which counts as unread.
     */
    private int readStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
