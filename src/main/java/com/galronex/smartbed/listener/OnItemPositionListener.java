package com.galronex.smartbed.listener;

/**
 * 通用的RecycleView的
 */

public interface OnItemPositionListener {

    /**
     * 置换item的位置
     *
     * @param fromPosition
     * @param targetPosition
     */
    void onItemSwap(int fromPosition, int targetPosition);

    /**
     * 移除对应item
     *
     * @param position
     */
    void onItemMoved(int position);

    /**
     * 手动滑动后的回调
     */
    void onItemClearView();


}
