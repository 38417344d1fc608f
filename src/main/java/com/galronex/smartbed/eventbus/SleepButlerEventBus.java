package com.galronex.smartbed.eventbus;

/**
 * 贴心管家开关 (sleep butler saved; status is its isActive flag, 0 off, 1 on)
 */

public class SleepButlerEventBus {

    private int status;

    private SleepButlerEventBus(int status) {
        this.status = status;
    }

    public static SleepButlerEventBus getInstance(int status) {
        return new SleepButlerEventBus(status);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
