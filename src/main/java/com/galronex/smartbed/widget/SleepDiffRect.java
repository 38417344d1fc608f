/*
 * Draws two rounded bars side by side to compare a previous value with a current one, each with
 * its value text above and a last-month or this-month label below. setDiffValue parses both
 * strings as numbers and keeps the larger one as the scale. onDraw turns that scale into a
 * pixels-per-unit ratio, so the larger bar fills the space between the top text and the bottom
 * labels. clean replaces the texts with question marks and fixes a ratio, so both bars draw as
 * equal stubs.
 */
package com.galronex.smartbed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepDiffRect extends View {
    private Context mContext;
    private static final int DEFAULT_VIEW_WIDTH_SIZE = 100;
    private static final int DEFAULT_VIEW_HEIGHT_SIZE = 100;

    private Paint mPaintTopText;
    private Paint mPaintRect;
    private Paint mPaintBottomText;

    /**
     * 高度
     */
    private float mBeforeValueHeight; //上个月高度
    private float mAfterValueHeight; //这个月高度
    /**
     * The larger of the two parsed values; 0 when parsing fails or both values are 0, in which
     * case onDraw keeps the previous ratio.
     */
    private float mRectTotalHeight;

    /**
     * Space between the top text and the highest possible bar top.
     */
    private float mMarginText; //文本内边距
    private float mRectWidth; //矩形宽度
    private float mRectMargin; //矩形外边距
    private float mTopTextHeight; //上部分文本高度
    /**
     * Distance of the bottom label baseline from the view's bottom edge.
     */
    private float mBottomTextHeight;
    private float mMarginBottomText; //底部文本外边距

    /**
     * 文本数据
     */
    private String mBeforeTopText = "";
    private String mAfterTopText = "";

    /**
     * Pixels per value unit, recomputed in onDraw only while mRectTotalHeight is non-zero.
     */
    private float mRatio; //比例

    public SleepDiffRect(Context context) {
        super(context);
        init(context);
    }

    public SleepDiffRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mPaintTopText = new Paint();
        mPaintTopText.setAntiAlias(true);
        // Text sizes are raw pixels, not scaled from sp.
        mPaintTopText.setTextSize(30);
        mPaintTopText.setStyle(Paint.Style.FILL);
        mPaintTopText.setTextAlign(Paint.Align.CENTER);
        mPaintTopText.setColor(mContext.getResources().getColor(R.color.view_control_color_01));

        mPaintRect = new Paint();
        mPaintRect.setAntiAlias(true);
        mPaintRect.setStyle(Paint.Style.FILL);
        mPaintRect.setColor(mContext.getResources().getColor(R.color.view_control_color_01));

        mPaintBottomText = new Paint();
        mPaintBottomText.setAntiAlias(true);
        mPaintBottomText.setTextSize(30);
        mPaintBottomText.setStyle(Paint.Style.FILL);
        mPaintBottomText.setTextAlign(Paint.Align.CENTER);
        mPaintBottomText.setColor(mContext.getResources().getColor(R.color.text_color_05));

        mMarginText = DisplayUtil.dip2px(mContext, 5);
        mRectWidth = DisplayUtil.dip2px(mContext, 25); //默认矩形宽度25dp
        mRectMargin = DisplayUtil.dip2px(mContext, 25);
        mTopTextHeight = DisplayUtil.dip2px(mContext, 10);
        mBottomTextHeight = DisplayUtil.dip2px(mContext, 5);
        mMarginBottomText = DisplayUtil.dip2px(mContext, 15);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        int height;
        if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
            width = DEFAULT_VIEW_WIDTH_SIZE;
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
            height = DEFAULT_VIEW_HEIGHT_SIZE;
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRectTotalHeight != 0) {
            // The available height is the view height minus the top text, its margin and the
            // bottom label band. For example, with 300 px available and values 6 and 8 the ratio
            // is 300 / 8 = 37.5 px per unit, giving bars of 225 px and 300 px.
            mRatio = (getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText)) / mRectTotalHeight;
        }
        Log.i("xxx", "onDraw: ----->" + mRatio + "--->" + mTopTextHeight + "-->" + mRectTotalHeight + "-->" + mBeforeValueHeight + "-->" + mAfterValueHeight);
        drawRoundRect(canvas);
        drawTopText(canvas);
        drawBottomText(canvas);
    }

    private void drawBottomText(Canvas canvas) {
        // Each label is centred over its bar: the left one at half the bar width, and the right
        // one at the same distance from the right edge.
        canvas.drawText(mContext.getResources().getString(SrcStringManager.SRC_last_month), mRectWidth / 2, getHeight() - mBottomTextHeight, mPaintBottomText);
        canvas.drawText(mContext.getResources().getString(SrcStringManager.SRC_this_month), getWidth() - mRectWidth / 2, getHeight() - mBottomTextHeight, mPaintBottomText);
    }

    private void drawTopText(Canvas canvas) {
        canvas.drawText(mBeforeTopText, mRectWidth / 2, mTopTextHeight, mPaintTopText);
        canvas.drawText(mAfterTopText, getWidth() - mRectWidth / 2, mTopTextHeight, mPaintTopText);
    }

    /**
     * 绘制左右两个圆角矩形
     *
     * @param canvas
     */
    private void drawRoundRect(Canvas canvas) {
        // A zero left value draws the same stub as the right one when there is no larger value to
        // scale against.
        float preHeight = mBeforeValueHeight == 0 && mRectTotalHeight == 0 ? mRatio * 30 : mBeforeValueHeight * mRatio;
        // The top works out to the bar bottom minus preHeight, so the bar grows upward from a
        // bottom 20dp above the view's edge.
        float preTop = mTopTextHeight + mMarginText + (getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText) - preHeight);
        RectF preRect = new RectF(0, preTop, mRectWidth, getHeight() - (mBottomTextHeight + mMarginBottomText));
        canvas.drawRoundRect(preRect, 10, 10, mPaintRect);

        // A zero right value still draws a stub of 30 value units when there is no larger value to
        // scale against. After clean that is 30% of the available height.
        float afterHeight = mAfterValueHeight == 0 && mRectTotalHeight == 0 ? mRatio * 30 : mAfterValueHeight * mRatio;
        float afterTop = mTopTextHeight + mMarginText + (getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText) - afterHeight);
        // Same shape as the left bar, anchored to the right edge.
        RectF afterRect = new RectF(getWidth() - mRectWidth, afterTop, getWidth(), getHeight() - (mBottomTextHeight + mMarginBottomText));
        canvas.drawRoundRect(afterRect, 10, 10, mPaintRect);
    }

    /**
     * Returns the two parsed values and the larger of them, in that order. If a string fails to
     * parse, the larger stays 0 and a value parsed before the failure is kept, so "5" and "abc"
     * give 5, 0, 0.
     */
    private List<Float> getValueData(String preValue, String nextValue) {
        List<Float> valueData = new ArrayList<>();
        float preTimeData = 0;
        float nextTimeData = 0;
        float defaultValue = 0;
        try {
            preTimeData = Float.parseFloat(preValue);
            nextTimeData = Float.parseFloat(nextValue);
            if (preTimeData >= nextTimeData) {
                defaultValue = preTimeData;
            } else {
                defaultValue = nextTimeData;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        valueData.add(preTimeData);
        valueData.add(nextTimeData);
        valueData.add(defaultValue);
        return valueData;
    }

    /**
     * 设置对比后的值
     *
     * @param before 上个月的值
     * @param now    这个月的值
     */
    public void setDiffValue(String before, String now) {
        // The raw strings are shown unchanged as the top text. This does not call invalidate, so
        // the new values appear at the next draw.
        mBeforeTopText = before;
        mAfterTopText = now;
        List<Float> valueData = getValueData(before, now);
        mBeforeValueHeight = valueData.get(0);
        mAfterValueHeight = valueData.get(1);
        mRectTotalHeight = valueData.get(2);
    }

    /**
     * 设置矩形的宽度
     *
     * @param rectWidth
     */
    public void setRectWidth(float rectWidth) {
        // Takes pixels; it also moves where the top and bottom texts are centred.
        mRectWidth = rectWidth;
    }

    /**
     * 设置矩形的外边距
     *
     * @param rectMagin
     */
    public void setRectMagin(float rectMagin) {
        mRectMargin = rectMagin;
    }

    public void clean() {
        float ratio = DEFAULT_VIEW_HEIGHT_SIZE;
        // The ratio is fixed here from the height at this moment and kept through later draws,
        // because onDraw leaves mRatio alone while mRectTotalHeight is 0.
        this.mRatio = (getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText)) / ratio;
        mRectTotalHeight = 0;
        mBeforeValueHeight = 0;
        mAfterValueHeight = 0;
        mBeforeTopText = "?";
        mAfterTopText = "?";
        invalidate();
    }
}
