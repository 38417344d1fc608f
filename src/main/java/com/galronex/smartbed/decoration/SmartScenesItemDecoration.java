/*
 * Spaces the items of a RecyclerView list. Every item gets 8dp on the left and right. The first
 * item gets 5dp above it, each later item gets 8dp above it, and the last item gets 5dp below it
 * unless it is also the first.
 */
package com.galronex.smartbed.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.utils.DisplayUtil;

public class SmartScenesItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;

    public SmartScenesItemDecoration(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = (int) DisplayUtil.dip2px(mContext, 8);
        outRect.right = (int) DisplayUtil.dip2px(mContext, 8);

        // A one-item list takes only the position-0 branch, so that item gets no bottom gap. A
        // view with no adapter position (-1) falls into the else branch and gets 8dp above it.
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.top = (int) DisplayUtil.dip2px(mContext, 5);
        } else {
            outRect.top = (int) DisplayUtil.dip2px(mContext, 8);
            if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = (int) DisplayUtil.dip2px(mContext, 5);
            }
        }
    }
}
