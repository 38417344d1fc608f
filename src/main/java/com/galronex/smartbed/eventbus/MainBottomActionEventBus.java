/*
 * Plain event object for EventBus. getInstance returns a new object on each call, so posted events
 * never share state.
 */
package com.galronex.smartbed.eventbus;

/**
 * 主页底部导航点击 (tab chosen in the main bottom bar)
 */

public class MainBottomActionEventBus {

    /**
     * These are the codes for action. Nothing checks the value, so any int passes through.
     */
    public static final int MAIN_BOTTOM_ACTION_DEVICE = 1;
    public static final int MAIN_BOTTOM_ACTION_SMART = 2;
    public static final int MAIN_BOTTOM_ACTION_SLEEP = 3;

    private int action;

    private MainBottomActionEventBus(int action) {
        this.action = action;
    }

    public static MainBottomActionEventBus getInstance(int action) {
        return new MainBottomActionEventBus(action);
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
