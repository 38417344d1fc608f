/*
 * Holds one recording's id, start time and duration as read, plus a selection flag that the app
 * toggles for its own list and that starts false.
 */
package com.galronex.smartbed.pojo;

/**
 * One raw recording of a bed. selected is local list state.
 */
public class OriginalAudioInfoBean {

    private long id;
    /**
     * startTime stays as text; no parsing or time zone handling happens here.
     */
    private String startTime;
    private int duration;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
