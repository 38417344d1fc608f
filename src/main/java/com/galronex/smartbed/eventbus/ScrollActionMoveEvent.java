package com.galronex.smartbed.eventbus;

/**
 * 睡眠报告左右翻页 (previous/next record on a sleep report page)
 * action: 1 previous, 2 next. page: the report page it is meant for (0 day, 1 week, 2 month).
 */

public class ScrollActionMoveEvent {

    private int action;
    private int page;

    private ScrollActionMoveEvent(int action, int page) {
        this.action = action;
        this.page = page;
    }

    public static ScrollActionMoveEvent getInstance(int action, int page) {
        return new ScrollActionMoveEvent(action, page);
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
