package com.galronex.smartbed.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galronex.smartbed.utils.DisplayUtil;

/**
 * Spacing for the horizontal row of bound-user cards on the bed panel: 10dp at both ends and
 * between the cards.
 */
public class UserNumberItemDecoration extends RecyclerView.ItemDecoration {
    private Context mContext;

    public UserNumberItemDecoration(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int space = (int) DisplayUtil.dip2px(mContext, 10);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            outRect.left = space;
        }
        outRect.right = space;
    }
}
