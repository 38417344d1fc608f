/*
 * Reserves a strip under each row of a RecyclerView and paints it in one solid color, so rows are
 * split by lines and nothing follows the last row. getItemOffsets and onDraw use the same position
 * test, so each painted rect lands in space that was reserved for it.
 */
package com.galronex.smartbed.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider line below every row but the last. Height and color are resource ids.
 */
public class WeightWeekItemDecoration extends RecyclerView.ItemDecoration {
    private int mDividerHeight;
    private Paint mPaint;

    public WeightWeekItemDecoration(Context context, int dimenRes, int colorRes) {
        // Converted to whole pixels once, here; for example, 1dp on a 3x-density screen gives 3.
        mDividerHeight = context.getResources().getDimensionPixelSize(dimenRes);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // NO_POSITION (-1) rows, such as ones being removed, get no strip. With 5 items, positions
        // 0 to 3 qualify and 4 does not; with 0 or 1 items, none do.
        if (position >= 0 && position < itemCount - 1) {
            outRect.bottom = mDividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= itemCount - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the bottom margin, where the reserved offset begins, and
            // spans the width inside the list's side padding.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }
}
