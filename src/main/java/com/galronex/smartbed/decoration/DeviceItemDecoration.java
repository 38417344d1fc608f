package com.galronex.smartbed.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.utils.DisplayUtil;

/**
 * Spacing for the two-column device grid: 8dp around the grid and between the cards.
 */
public class DeviceItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPAN_COUNT = 2;
    private Context mContext;

    public DeviceItemDecoration(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int space = (int) DisplayUtil.dip2px(mContext, 8);
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        // The outer edges get a full space and the middle gap is split between both columns.
        if (position % SPAN_COUNT == 0) {
            outRect.left = space;
            outRect.right = space / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space;
        }
        outRect.top = space;
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Cards of the last row also get a bottom space.
        if (position >= itemCount - (itemCount % SPAN_COUNT == 0 ? SPAN_COUNT : itemCount % SPAN_COUNT)) {
            outRect.bottom = space;
        }
    }
}
