// Stand-in for the unserved library WheelView 1.x (com.zyyoona7.wheel / com.zyyoona7.picker): holds only the members this app calls.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items (shown with toString()). The selected item sits in the middle; a drag
 * moves the items and, on release, the item nearest the middle becomes selected. Every selection
 * (by drag or by setSelectedItemPosition) calls the OnItemSelectedListener.
 */
public class WheelView<T> extends View {
    private static final int VISIBLE_ITEMS = 5;

    private List<T> mData = new ArrayList<>();
    private int mSelectedPosition;
    private boolean mSoundEffect;
    private boolean mDrawSelectedRect;
    private int mSelectedRectColor = 0x1A000000;
    private float mLineSpacing;
    private float mTextBoundaryMargin;
    private OnItemSelectedListener<T> mListener;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRectPaint = new Paint();
    private float mDownY;
    private float mDragOffset;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(toPx(15f, TypedValue.COMPLEX_UNIT_SP));
        mLineSpacing = toPx(2f, TypedValue.COMPLEX_UNIT_DIP);
        mTextBoundaryMargin = 0f;
    }

    private float toPx(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    public void setData(List<T> data) {
        mData = data != null ? new ArrayList<>(data) : new ArrayList<T>();
        if (mSelectedPosition >= mData.size()) {
            mSelectedPosition = Math.max(0, mData.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public List<T> getData() {
        return mData;
    }

    public void setSoundEffect(boolean soundEffect) {
        mSoundEffect = soundEffect;
    }

    public void setTextSize(float textSize, boolean isSp) {
        mTextPaint.setTextSize(isSp ? toPx(textSize, TypedValue.COMPLEX_UNIT_SP) : textSize);
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        mLineSpacing = isDp ? toPx(lineSpacing, TypedValue.COMPLEX_UNIT_DIP) : lineSpacing;
        requestLayout();
        invalidate();
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        mTextBoundaryMargin = isDp ? toPx(margin, TypedValue.COMPLEX_UNIT_DIP) : margin;
        requestLayout();
        invalidate();
    }

    public void setDrawSelectedRect(boolean draw) {
        mDrawSelectedRect = draw;
        invalidate();
    }

    public void setSelectedRectColor(int color) {
        mSelectedRectColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mListener = listener;
    }

    /** Selects the item and reports it; a position outside the data is ignored. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        select(position);
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    public T getSelectedItemData() {
        return mData.isEmpty() ? null : mData.get(mSelectedPosition);
    }

    private void select(int position) {
        boolean changed = position != mSelectedPosition;
        mSelectedPosition = position;
        invalidate();
        if (changed && mSoundEffect) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        if (mListener != null) {
            mListener.onItemSelected(this, mData.get(position), position);
        }
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent + mLineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0f;
        for (T item : mData) {
            maxText = Math.max(maxText, mTextPaint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(maxText + 2 * mTextBoundaryMargin) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        if (mDrawSelectedRect) {
            mRectPaint.setColor(mSelectedRectColor);
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mRectPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = mSelectedPosition - half; i <= mSelectedPosition + half; i++) {
            if (i < 0 || i >= mData.size()) {
                continue;
            }
            float y = centerY + (i - mSelectedPosition) * itemHeight + mDragOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            mTextPaint.setColor(i == mSelectedPosition && mDragOffset == 0f ? 0xFF313131 : 0xFF9B9B9B);
            mTextPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y + baselineShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragOffset = 0f;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps to the item nearest the middle and ignores the finger's speed. For
                // example, a downward drag of 2.4 item heights rounds to 2 and selects the item
                // two places earlier. The library also flings the wheel on with the release
                // velocity.
                int moved = Math.round(mDragOffset / itemHeight());
                mDragOffset = 0f;
                int target = Math.max(0, Math.min(mData.size() - 1, mSelectedPosition - moved));
                if (event.getActionMasked() == MotionEvent.ACTION_UP && target != mSelectedPosition) {
                    select(target);
                } else {
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
