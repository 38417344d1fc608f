/*
 * Draws two rounded bars, last month at the left edge and this month at the right, each with its
 * value text above and a label below. setDiffValue parses the two strings into bar values and
 * their maximum. onDraw then turns the space between the text bands into a pixels-per-unit ratio
 * and draws the bars, the top texts and the bottom labels. setDiffValue and the setters do not
 * call invalidate, so the caller must request a redraw; clean resets the values and redraws on its
 * own.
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

/**
 * 自定义控件实现详情，统计界面中“本月” - “上月” 比较详情模块
 */
public class CustomComparisonRect extends View {

    private static final int DEFAULT_VIEW_WIDTH_SIZE = 100;
    private static final int DEFAULT_VIEW_HEIGHT_SIZE = 100;

    private Context mContext;
    private Paint mPaintTopText;
    private Paint mPaintRect;
    private Paint mPaintBottomText;

    private float mTopTextHeight;
    private float mBottomTextHeight;
    private float mMarginText;
    private float mMarginBottomText;
    private float mRectWidth;
    private float mRectMargin;

    /**
     * Pixels per value unit; it keeps its last value while the maximum (in value units, not
     * pixels) is 0.
     */
    private float mRatio; // 本月高度和实际高度的比例
    private float mRectTotalHeight; // 两个数值中的最大值
    private float mBeforeValueHeight;
    private float mAfterValueHeight;

    private String mBeforeTopText = "?";
    private String mAfterTopText = "?";

    public CustomComparisonRect(Context context) {
        super(context);
        init(context);
    }

    public CustomComparisonRect(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

        mPaintTopText = new Paint();
        mPaintTopText.setAntiAlias(true);
        mPaintTopText.setTextSize(30f);
        mPaintTopText.setStyle(Paint.Style.FILL);
        mPaintTopText.setTextAlign(Paint.Align.CENTER);
        mPaintTopText.setColor(context.getResources().getColor(R.color.view_control_color_01));

        mPaintRect = new Paint();
        mPaintRect.setAntiAlias(true);
        mPaintRect.setStyle(Paint.Style.FILL);
        mPaintRect.setColor(context.getResources().getColor(R.color.view_control_color_01));

        mPaintBottomText = new Paint();
        mPaintBottomText.setAntiAlias(true);
        mPaintBottomText.setTextSize(30f);
        mPaintBottomText.setStyle(Paint.Style.FILL);
        mPaintBottomText.setTextAlign(Paint.Align.CENTER);
        mPaintBottomText.setColor(context.getResources().getColor(R.color.text_color_05));

        mMarginText = DisplayUtil.dip2px(context, 5);
        mRectWidth = DisplayUtil.dip2px(context, 25);
        mRectMargin = DisplayUtil.dip2px(context, 25);
        mTopTextHeight = DisplayUtil.dip2px(context, 10);
        mBottomTextHeight = DisplayUtil.dip2px(context, 5);
        mMarginBottomText = DisplayUtil.dip2px(context, 15);
    }

    // WRAP和FILL_PARENT 都是直接byPass掉方法
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Any mode other than UNSPECIFIED takes the parent's size, so WRAP_CONTENT under AT_MOST
        // fills the offered space. UNSPECIFIED, as in a scrolling parent, falls back to 100 x 100
        // px.
        int widthSpec = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpec = MeasureSpec.getMode(heightMeasureSpec);

        int width = DEFAULT_VIEW_WIDTH_SIZE;
        int height = DEFAULT_VIEW_HEIGHT_SIZE;

        if (widthSpec != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (heightSpec != MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mRectTotalHeight != 0) {
            // The available bar height is the view height minus the top text band, its margin and
            // the bottom label band. For example, height 300, top 30, margin 15 and bottom 15+45
            // give 195 px, and a maximum of 39 gives a ratio of 5. When the maximum is 0, the
            // previous ratio or the one clean() set is reused.
            mRatio = (getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText)) / mRectTotalHeight;
        }

        Log.i("xxx", "onDraw: ----->" + mRatio + "--->" + mTopTextHeight + "-->" + mRectTotalHeight + "-->" + mBeforeValueHeight + "-->" + mAfterValueHeight);

        drawRoundRect(canvas);
        drawTopText(canvas);
        drawBottomText(canvas);
    }

    /**
     * Labels are centred over each bar, with their baseline mBottomTextHeight above the bottom
     * edge.
     */
    private void drawBottomText(Canvas canvas) {
        // 底部文字
        canvas.drawText(mContext.getResources().getString(SrcStringManager.SRC_last_month), mRectWidth / 2, getHeight() - mBottomTextHeight, mPaintBottomText);
        canvas.drawText(mContext.getResources().getString(SrcStringManager.SRC_this_month), getWidth() - mRectWidth / 2, getHeight() - mBottomTextHeight, mPaintBottomText);
    }

    /**
     * The value texts have their baseline at mTopTextHeight.
     */
    private void drawTopText(Canvas canvas) {
        // 顶部文字
        canvas.drawText(mBeforeTopText, mRectWidth / 2, mTopTextHeight, mPaintTopText);
        canvas.drawText(mAfterTopText, getWidth() - mRectWidth / 2, mTopTextHeight, mPaintTopText);
    }

    private void drawRoundRect(Canvas canvas) {
        // 左侧上个月、右侧本月
        float beforeRectHeight = mBeforeValueHeight == 0 && mRectTotalHeight == 0 ? 30 * mRatio : (mBeforeValueHeight * mRatio);
        // Bars grow upward from the top of the bottom band. With 195 px available, a 100 px bar,
        // top 30 and margin 15, the top lands at 45 + 95 = 140.
        float beforeTopPos = mTopTextHeight + mMarginText + ((getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText)) - beforeRectHeight);
        canvas.drawRoundRect(new RectF(0,beforeTopPos, mRectWidth, getHeight() - (mBottomTextHeight + mMarginBottomText)), 10, 10, mPaintRect);

        // A value of 0 draws as 30 units at the current ratio when there is no larger value to scale
        // against.
        float afterRectHeight = mAfterValueHeight == 0 && mRectTotalHeight == 0 ? 30 * mRatio : (mAfterValueHeight * mRatio);
        float afterTopPos = mTopTextHeight + mMarginText + ((getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText)) - afterRectHeight);
        // The right bar is pinned to the right edge, so text drawn at getWidth() - mRectWidth / 2
        // stays centred over it.
        canvas.drawRoundRect(new RectF(getWidth() - mRectWidth, afterTopPos, getWidth(), getHeight() - (mBottomTextHeight + mMarginBottomText)), 10, 10, mPaintRect);
    }

    /**
     * Returns [before, now, max]. Parsing stops at the first failure and leaves the rest at 0, so
     * ("12", "abc") yields [12, 0, 0]. A null string throws NullPointerException, which is caught
     * the same way.
     */
    private List<Float> getValueData(String beforeValue, String nowValue) {
        List<Float> values = new ArrayList<>();

        float before = 0;
        float now = 0;
        float max = 0;
        try {
            before = Float.parseFloat(beforeValue);
            now = Float.parseFloat(nowValue);
            max = before >= now ? before : now;
        } catch (Exception e) {
            e.printStackTrace();
        }

        values.add(before);
        values.add(now);
        values.add(max);

        return values;
    }

    /**
     * 修改数值
     */
    public void setDiffValue(String beforeValue, String nowValue) {
        try {

            // A null argument throws here and ends in clean(). An empty string shows "?" and makes
            // parsing fail, which leaves the maximum at 0, so zero-valued bars take the 30-unit
            // placeholder height.
            mBeforeTopText = beforeValue.isEmpty() ? "?" : beforeValue;
            mAfterTopText = nowValue.isEmpty() ? "?" : nowValue;

            List<Float> values = this.getValueData(beforeValue, nowValue);
            mBeforeValueHeight = values.get(0);
            mAfterValueHeight = values.get(1);
            mRectTotalHeight = values.get(2);
        } catch (Exception e) {
            this.clean();
        }
    }

    /**
     * Changes both the bar width and the x position of the texts centred over the bars; it takes
     * effect on the next draw.
     */
    public void setRectWidth(float width) {
        this.mRectWidth = width;
    }

    public void setRectMagin(float margin) {
        this.mRectMargin = margin;
    }

    public void clean() {
        // Dividing by 100 makes the 30-unit placeholder bar 30% of the available height: 195 px
        // gives a ratio of 1.95 and a 58.5 px bar.
        mRatio = (getHeight() - mTopTextHeight - mMarginText - (mBottomTextHeight + mMarginBottomText)) / 100;
        mRectTotalHeight = 0;
        mBeforeValueHeight = 0;
        mAfterValueHeight = 0;

        mBeforeTopText = "?";
        mAfterTopText = "?";

        invalidate();
    }
}
