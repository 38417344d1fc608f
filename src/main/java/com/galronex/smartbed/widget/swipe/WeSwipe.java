package com.galronex.smartbed.widget.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Entry point for swipe-to-reveal rows: WeSwipe.attach(recyclerView) installs a WeSwipeHelper on
 * the list. Rows whose view holder implements WeSwipeHelper.SwipeLayoutTypeCallBack can then be
 * dragged sideways to show the view behind them (e.g. a delete button).
 */
public class WeSwipe {

    /**
     * Several rows may stay open at the same time.
     */
    public static final int TYPE_MULTI_OPEN = 1;
    /**
     * Touching another row closes the open one, so at most one row is open.
     */
    public static final int TYPE_SINGLE_OPEN = 2;

    private final WeSwipeHelper mHelper;

    private WeSwipe(RecyclerView recyclerView) {
        mHelper = new WeSwipeHelper();
        mHelper.attachToRecyclerView(recyclerView);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    public WeSwipe setType(int type) {
        mHelper.setType(type);
        return this;
    }
}
