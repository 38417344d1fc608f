/*
 * A vertical wheel picker that draws a list of strings or a min–max number range and lets the user
 * drag or fling it to choose one entry. Touch moves change the fractional offset mScrollY, and a
 * Scroller drives flings and snap animations through computeScroll. checkCirculation turns whole
 * item heights of offset into changes of mSelectIndex, either wrapping around the ends or clamping
 * at them. Once a snap animation settles, the listener receives the selected text. setTextItems or
 * setValueItems must supply the items before anything is drawn, because onDraw returns early while
 * mItemCount is below one.
 */
package com.galronex.smartbed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.galronex.smartbed.R;

public class TextPickerView extends View {
    private static final String TAG = "TextPickerView";

    private float mTextSize;
    private int mSelectedTextColor;
    private int mTextColor;
    private int mSelectedBackgroundColor;

    private Paint mPaint;
    private GestureDetector mGestureDetector;
    private int mItemHeight;
    private float mLastTouchY;
    /**
     * Offset in pixels of the wheel from the selected row, positive when scrolled toward later
     * items; checkCirculation keeps it within one item height either way.
     */
    private float mScrollY = 0;
    /**
     * The Scroller Y already applied to mScrollY, so each computeScroll adds only the change since
     * the previous frame.
     */
    private int mLastScrollY = 0;

    private Scroller mScroller;

    private String[] mItemList;
    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_TEXT = 1;
    private int mType;
    private int mMinValue;
    private int mMaxValue;
    private int mItemCount;
    private boolean isFillZero;

    /**
     * Number of visible rows, forced by initAttr to a positive odd number so that exactly one row
     * sits in the middle.
     */
    private int mItemNumOfPage;
    /**
     * Index into the items (list position, or value minus mMinValue) of the row drawn in the
     * centre.
     */
    private int mSelectIndex = 0;
    private boolean isCirculation;
    private boolean isMoveToCenter;
    private boolean isFling = false;
    private boolean isOnlyTextAndStopScroll;

    private OnPickerChangedListener mOnPickerChangedListener;
    protected Drawable mCenterItemBackground;

    public TextPickerView(Context context) {
        super(context);
        init(context, null);
    }

    public TextPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When a dimension is UNSPECIFIED, 100 px is used; otherwise the given size is taken
        // whatever the mode, so wrap_content fills the available space.
        int widMode = MeasureSpec.getMode(widthMeasureSpec);
        int heiMode = MeasureSpec.getMode(heightMeasureSpec);

        int widSize;
        int heiSize;
        if (widMode != MeasureSpec.UNSPECIFIED) {
            widSize = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            widSize = 100;
        }
        if (heiMode != MeasureSpec.UNSPECIFIED) {
            heiSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            heiSize = 100;
        }

        resetParam(widSize, heiSize);
        setMeasuredDimension(widSize, heiSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemCount < 1) return;


        if (mCenterItemBackground != null) {
            mCenterItemBackground.draw(canvas);
        }

        if (isOnlyTextAndStopScroll) {
            Rect rect = new Rect();
            mPaint.getTextBounds("00", 0, 2, rect);
            int x = (getWidth() - rect.width()) / 2;
            int baseY = (getHeight() / 2 - rect.height()) / 2;
            if (mTextColor != mSelectedTextColor) {
                mPaint.setColor(mSelectedTextColor);
            }
        } else {
            int initY = 0;

            // 偏移
            int count = mItemNumOfPage + 2;
            // One extra row above and one below the page are drawn so that partly scrolled-in rows
            // appear at the edges; for 3 rows per page, count is 5 and half is 2.
            int half = count / 2;
            // Only the part of the offset below one item height moves the rows, because whole
            // items have already been moved into mSelectIndex.
            float offset = mScrollY % mItemHeight;
            for (int i = 0; i < count; i++) {
                String text = getItemText(i - half);
                if (text != null) {
                    Rect rect = new Rect();
                    mPaint.getTextBounds(text, 0, text.length(), rect);
                    float x = (getWidth() - rect.width()) / 2;
                    // Row i has its centre at i*h - h/2, so the baseline lies half the text height
                    // below that centre. With h = 50, 3 rows and i = 2, the baseline is 75 +
                    // textHeight/2 in a 150 px view, which centres the text.
                    float baseY = (-mItemHeight + rect.height()) / 2 + i * mItemHeight + initY - offset;
                    if (mTextColor != mSelectedTextColor) {
                        // Only the row at relative position 0, the selected one, takes the
                        // selected colour.
                        mPaint.setColor(i - half == 0 ? mSelectedTextColor : mTextColor);
                    }
                    canvas.drawText(text, x, baseY, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector consumes onDown and onFling, so ACTION_DOWN and a fling's ACTION_UP stop
        // here. In that case the fling ends in computeScroll instead of calling moveToCenter.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging the finger up gives a positive dy, which scrolls toward later items.
            float dy = mLastTouchY - event.getY();
            mScrollY += dy;
            mLastTouchY = event.getY();
            checkCirculation();

            Log.d(TAG, "computeScroll: mSelectIndex = " + mSelectIndex);
            invalidate();

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mLastTouchY = event.getY();
            moveToCenter();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // The Scroller reports absolute positions; only the change since mLastScrollY is added
            // to mScrollY.
            mScrollY = mScrollY + mScroller.getCurrY() - mLastScrollY;
            mLastScrollY = mScroller.getCurrY();
            checkCirculation();
            invalidate();

        } else if (isFling) {
            // After a fling runs out, the remaining offset still has to be snapped onto a row.
            isFling = false;
            moveToCenter();

        } else if (isMoveToCenter) {
            // A finished snap leaves the offset at 0 (or already reset by checkCirculation), and
            // the listener is told about the new selection only if its text is non-empty.
            mScrollY = 0;
            isMoveToCenter = false;
            mLastScrollY = 0;
            if (mOnPickerChangedListener != null) {
                String selectText = getSelectText();
                if (!TextUtils.isEmpty(selectText)) {
                    mOnPickerChangedListener.OnPickerChanged(this, selectText);
                }
            }
        }
    }

    // 检查整个循环
    private void checkCirculation() {
        // With h = 50 and mScrollY = 120, the index moves forward by 2 and (120 + 50) % 50 leaves
        // an offset of 20.
        if (mScrollY >= mItemHeight) {
            mSelectIndex += (int) (mScrollY / mItemHeight);
            if (mSelectIndex >= mItemCount) {
                if (isCirculation) {
                    do {
                        mSelectIndex -= mItemCount;
                    } while (mSelectIndex >= mItemCount);
                    mScrollY = (mScrollY + mItemHeight) % mItemHeight;
                } else {
                    // Without wrap-around, the index clamps to the last item and any fling is
                    // stopped. If a snap is running, a new snap from the clamped offset back to 0
                    // starts.
                    mSelectIndex = mItemCount - 1;
                    mScrollY = -mItemHeight;
                    if (isFling) mScroller.forceFinished(true);
                    if (isMoveToCenter) scroll(mScrollY, 0);
                }
            } else mScrollY = (mScrollY + mItemHeight) % mItemHeight;

        } else if (mScrollY <= -mItemHeight) {
            // With h = 50 and mScrollY = -120, the index moves back by 2 and (-120 - 50) % 50
            // keeps the sign, leaving an offset of -20.
            mSelectIndex -= (int) (-mScrollY / mItemHeight);
            if (mSelectIndex < 0) {
                if (isCirculation) {
                    do {
                        mSelectIndex += mItemCount;
                    } while (mSelectIndex < 0);
                    mScrollY = (mScrollY - mItemHeight) % mItemHeight;
                } else {
                    mSelectIndex = 0;
                    mScrollY = mItemHeight;
                    if (isFling) mScroller.forceFinished(true);
                    if (isMoveToCenter) scroll(mScrollY, 0);
                }
            } else mScrollY = (mScrollY - mItemHeight) % mItemHeight;
        }
    }

    private void moveToCenter() {
        // The snap is skipped while a fling is still running; computeScroll calls this method
        // again when the fling ends.
        if (mScroller.isFinished() && !isFling) {
            if (mScrollY != 0) {
                stopScroll();
                if (mScrollY > 0) {
                    // The offset rounds to the nearer row: with h = 50, an offset of 20 animates
                    // back to 0, while 30 animates to 50. At 50, checkCirculation advances the
                    // index and the offset becomes 0.
                    if (mScrollY < mItemHeight / 2) {
                        scroll(mScrollY, 0);
                    } else {
                        scroll(mScrollY, mItemHeight);
                    }
                } else {
                    if (-mScrollY < mItemHeight / 2) {
                        scroll(mScrollY, 0);
                    } else {
                        scroll(mScrollY, -mItemHeight);
                    }
                }
            }
        }
    }

    public void stopScroll() {
        mLastScrollY = 0;
        isMoveToCenter = false;
        isFling = false;
        mScroller.abortAnimation();
    }

    private void scroll(float fY, float fY2) {
        // The snap starts at the current offset and runs to fY2. startScroll is given zero
        // distance and setFinalY then sets the real target, which sets isMoveToCenter so that
        // computeScroll reports the result.
        mLastScrollY = (int) fY;
        isMoveToCenter = true;
        mScroller.startScroll(0, mLastScrollY, 0, 0);
        mScroller.setFinalY((int) fY2);
        invalidate();
    }

    // 获取显示条目文字
    private String getItemText(int position) {
        // The relative row is wrapped into range. With 10 items, mSelectIndex 0 and position -1,
        // -1 % 10 + 10 gives 9, so rows above the first item show the last items.
        int index =  position + mSelectIndex;
        int count = mItemCount;
        if (index >= count) {
            index = index % count;
        } else if (index < 0) {
            index = (index % count) + count;
        }
        return getText(index);
    }

    // 和文本数量一样多
    private int getItemCount() {
        int ret;
        if (mType == TYPE_TEXT) {
            ret = mItemList != null ? mItemList.length : 0;
        } else {
            ret = mMaxValue - mMinValue + 1;
        }
        return ret;
    }

    private void init(Context context, AttributeSet attrs) {
        // 属性
        initAttr(context, attrs);
        // 画笔
        initPaint();

        // private 变量
        mType = TYPE_NUMBER;
        // The centre band is filled with the selected background colour; resetParam gives it
        // bounds once the view is measured.
        mCenterItemBackground = new ColorDrawable(mSelectedBackgroundColor);

        // 滑动
        mScroller = new Scroller(context, new DecelerateInterpolator());
        mGestureDetector = new GestureDetector(context, new GestureHandle());

        mMinValue = 0;
        mMaxValue = 0;
    }

    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextPickerView);
        mTextSize = ta.getDimension(R.styleable.TextPickerView_tpv_c_textSize, 12);
        mTextColor = ta.getColor(R.styleable.TextPickerView_tpv_b_textColor, Color.BLACK);
        mSelectedTextColor = ta.getColor(R.styleable.TextPickerView_tpv_f_selectedTextColor, mTextColor);
        mSelectedBackgroundColor = ta.getColor(R.styleable.TextPickerView_tpv_e_selectedBackgroundColor, Color.TRANSPARENT);

        isCirculation = ta.getBoolean(R.styleable.TextPickerView_tpv_a_circulation, true);
        int val = ta.getInteger(R.styleable.TextPickerView_tpv_d_itemNumOfPage, 1);
        // Even or non-positive values fall back to 1, so 4 rows per page becomes 1.
        mItemNumOfPage = (val < 1 || val % 2 == 0) ? 1 : val;
        ta.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
    }

    // 重新设置参数
    private void resetParam(int wSize, int hSize) {
        // Each row takes an equal share of the height; the background band is one row high and
        // centred, so 300 px with 3 rows gives rows of 100 and a band from 100 to 200.
        mItemHeight = hSize / mItemNumOfPage;

        if (mCenterItemBackground != null) {
            mCenterItemBackground.setBounds(0, (hSize - mItemHeight) / 2,
                                            wSize, (hSize + mItemHeight) / 2);
        }
    }

    // 设置选中的文本条目 (非数字)
    public boolean setTextValue(int itemIndex) {
        if (mType == TYPE_TEXT) {
            // Returns false for non-text pickers or an index past the list; the index is then left
            // unchanged.
            if (mItemList.length != 0 && itemIndex < mItemList.length) {
                this.mSelectIndex = itemIndex;
                invalidate();
                return true;
            }
        }

        return false;
    }

    public void setTextValue(String stringValue) {
        if (mType == TYPE_NUMBER) {
            // When fill-zero is on, a leading "0" is removed before parsing, so "05" selects index
            // 5. The string is taken as the index itself, not offset by mMinValue.
            if (isFillZero && stringValue.length() > 1) {
                int toInt = Integer.parseInt(stringValue.substring(0, 1));
                if (toInt == 0) {
                    this.mSelectIndex = Integer.parseInt(stringValue.substring(1));
                } else {
                    this.mSelectIndex = Integer.parseInt(stringValue);
                }

                invalidate();
            } else {
                this.mSelectIndex = Integer.parseInt(stringValue);
            }
        }
    }

    public OnPickerChangedListener getOnPickerChangedListener() {
        return mOnPickerChangedListener;
    }

    public void setOnPickerChangedListener(OnPickerChangedListener listener) {
        mOnPickerChangedListener = listener;
    }

    public void setFillZero(boolean isFillZero) {
        this.isFillZero = isFillZero;
    }

    public void setSelectedBackgroundColor(int color) {
        mCenterItemBackground.setColorFilter(color, PorterDuff.Mode.SRC);
    }

    public String getText(int position) {
        if (mType == TYPE_TEXT) {
            return mItemList != null && position < mItemList.length ? mItemList[position] : null;
        } else {
            // With fill-zero, the minimum and the position are joined as strings, so min 0 and
            // position 7 give "07"; otherwise the sum is formatted.
            if (isFillZero && mMinValue + position < 10) {
                return "" + mMinValue + position;
            }
            return "" + (mMinValue + position);
        }
    }

    public String getSelectText() {
        if (mType == TYPE_TEXT) {
            return mItemList != null && mSelectIndex < mItemList.length ? mItemList[mSelectIndex] : null;
        } else {
            if (isFillZero && mMinValue + mSelectIndex < 10) {
                return "" + mMinValue + mSelectIndex;
            }
            return "" + (mMinValue + mSelectIndex);
        }
    }

    // 设置文字
    public boolean setTextItems(String[] itemList) {
        if (itemList == null) return false;

            // The current mSelectIndex is kept and is not checked against the new list length.
            mType = TYPE_TEXT;
            mItemList = itemList;
            mItemCount = getItemCount();

            return true;
    }

    // 设置数字
    public boolean setValueItems(int min, int max) {
       if (min > max) {
           return false;
       } else {
           mType = TYPE_NUMBER;
           mMinValue = min;
           mMaxValue = max;
           mItemCount = getItemCount();
           // The selection is clamped so that shrinking the range cannot leave it past the last
           // value.
           if (mSelectIndex >= mItemCount) mSelectIndex = mItemCount - 1;
           invalidate();
           return true;
       }
    }

    public boolean setValue(int value) {
        // A value is accepted only inside [min, max] and only when the range holds more than one
        // value; it becomes an index relative to min.
        if (mMinValue != mMaxValue && value >= mMinValue && value <= mMaxValue) {
            this.mSelectIndex = value - mMinValue;
            invalidate();
            return true;
        }
        return false;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setOnlyTextAndStopScroll(boolean onlyText) {
        isOnlyTextAndStopScroll = onlyText;
        invalidate();
    }

    private class GestureHandle extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            ViewParent parent = getParent();
            if (parent != null) {
                // Stops a scrolling parent from taking over the vertical drag once a touch begins
                // on the picker.
                parent.requestDisallowInterceptTouchEvent(true);
            }

            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }

            // Saves the start point from which ACTION_MOVE measures its drag distance.
            mLastTouchY = e.getY();

            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The fling starts from the current offset with the velocity negated, matching the
            // drag sign convention, and may travel up to ten items either way; checkCirculation
            // turns that distance into index changes.
            mScroller.fling(0, (int) mScrollY, 0, (int) -velocityY, 0, 0, -mItemHeight * 10, mItemHeight * 10);
            isFling = true;
            invalidate();
            return true;
        }
    }

    public interface OnPickerChangedListener {
        void OnPickerChanged(View pickerView, String text);
    }
}
