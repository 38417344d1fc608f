/*
 * Draws a row of vertical bars, one for each Entry, where each bar shows a value between its min
 * and max as a filled part of a gray track, with the value and unit above and a label below. The
 * user can drag a bar up or down to change its value in fixed steps. XML attributes set colors,
 * spacing and text sizes once in init, which then builds the paints. onDraw lays out columns from
 * each entry's width share and writes the pixel bounds back into the entry; onTouchEvent hit-tests
 * against those bounds, so touches only work after a draw has run. Value changes mutate the Entry
 * objects in place and request a redraw.
 */
package com.galronex.smartbed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class GalronexSeekBar extends View {
    private Context context;

    //控件要显示的值类型->只需要指定多少个值类型就设置多少个进入它的参数
    private List<Entry> dataList = new ArrayList<>();

    //控件的背景颜色
    private int backgroundColor;
    //控件的上值字体颜色
    private int valueColor;
    //控件的下标示字体颜色
    private int describeColor;
    //控件柱子的背景颜色
    private int barGroundColor;
    //控件柱子的主色
    private int barMainColor;
    //控件每个柱子之间的间隔
    private int barSpace;
    //控件边距，指左右两边的大小
    private int paddingLeftOrRight;
    //控件的xie边距,指上下两边的大小
    private int paddingTopOrBottom;
    //控件的值定位上间距，
    private int barMarginTop;
    //控件的值定位下间距，
    private int barMarginBottom;
    //控件的值字体大小
    private int valueTextSize;
    //控件的标示字体大小
    private int describeTextSize;
    //画笔
    private Paint backgroundPaint;
    private Paint valueTextPaint;
    private Paint describeTextPaint;
    private Paint barGroundPaint;
    private Paint barMainPaint;

    //控件的默认宽度
    private int DEFAULT_VIEW_SIZE_WIDTH = 45;
    //控件的默认高度
    private int DEFAULT_VIEW_SIZE_HEIGHT = 150;
    /**
     * Pixel height of one value step for the column being dragged; a vertical move must cover at
     * least this many pixels before the value changes by one step.
     */
    private double oneHeight;
    /**
     * Touch position from ACTION_DOWN; the X picks the column for the whole gesture, while the Y
     * is moved forward only when a step is applied.
     */
    private  float locationX;
    private float locationY;
    /**
     * True only between a DOWN that landed near a bar's fill edge and the following UP or CANCEL.
     */
    private boolean isMove;

    /**
     * Right edge of the last drawn slot, so each next column starts where the previous bar and its
     * gap end.
     */
    private double drawX;

    public GalronexSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public GalronexSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Copies the given entries into the internal list, leaving it empty for null or an empty list,
     * and redraws; the Entry objects themselves are shared, so later drags change the caller's
     * objects.
     */
    public void setEntryList(List<Entry> list) {
        this.dataList.clear();
        if (list != null && list.size() > 0) {
            this.dataList.addAll(list);
        }
        invalidate();
    }

    /**
     * Returns the live internal list, whose entries hold the current values after dragging.
     */
    public List<Entry> getEntryList() {
        return this.dataList;
    }

    /**
     * Reads styled attributes, falling back to dp- or sp-based defaults converted to pixels;
     * initPaint must run after this because the paints copy these values.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GalronexSeekBar);
        backgroundColor = ta.getColor(R.styleable.GalronexSeekBar_gsb_backgroundColor, Color.WHITE);
        valueColor = ta.getColor(R.styleable.GalronexSeekBar_gsb_valueColor, Color.BLACK);
        describeColor = ta.getColor(R.styleable.GalronexSeekBar_gsb_describeColor, Color.BLACK);
        barGroundColor = ta.getColor(R.styleable.GalronexSeekBar_gsb_barGroundColor, Color.GRAY);
        barMainColor = ta.getColor(R.styleable.GalronexSeekBar_gsb_barMainColor, Color.BLUE);
        barSpace = ta.getDimensionPixelSize(R.styleable.GalronexSeekBar_gsb_barSpace, (int) DisplayUtil.dip2px(context, 1));
        paddingLeftOrRight = ta.getDimensionPixelSize(R.styleable.GalronexSeekBar_gsb_paddingLeftOrRight, (int) DisplayUtil.dip2px(context, 10));
        paddingTopOrBottom = ta.getDimensionPixelSize(R.styleable.GalronexSeekBar_gsb_paddingTopOrBottom, (int) DisplayUtil.dip2px(context, 25));
        barMarginTop = ta.getDimensionPixelSize(R.styleable.GalronexSeekBar_gsb_barMarginTop, (int) DisplayUtil.dip2px(context, 5));
        barMarginBottom = ta.getDimensionPixelSize(R.styleable.GalronexSeekBar_gsb_barMarginBottom, (int) DisplayUtil.dip2px(context, 10));
        valueTextSize = ta.getDimensionPixelSize(R.styleable.GalronexSeekBar_gsb_valueTextSize, DisplayUtil.sp2px(context, 14));
        describeTextSize = ta.getDimensionPixelSize(R.styleable.GalronexSeekBar_gsb_describeTextSize, DisplayUtil.sp2px(context, 12));
        ta.recycle();
        initPaint();
    }

    /**
     * The value and label paints center text on the x given to drawText, which is why onDraw
     * passes a column center.
     */
    private void initPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);

        valueTextPaint = new Paint();
        valueTextPaint.setColor(valueColor);
        valueTextPaint.setTextSize(valueTextSize);
        valueTextPaint.setStyle(Paint.Style.FILL);
        valueTextPaint.setAntiAlias(true);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);

        describeTextPaint = new Paint();
        describeTextPaint.setColor(describeColor);
        describeTextPaint.setTextSize(describeTextSize);
        describeTextPaint.setTextAlign(Paint.Align.CENTER);

        barGroundPaint = new Paint();
        barGroundPaint.setColor(barGroundColor);

        barMainPaint = new Paint();
        barMainPaint.setColor(barMainColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        setMeasuredDimension(widthMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(widthMeasureSpec) :
                DEFAULT_VIEW_SIZE_WIDTH, heightMode != MeasureSpec.UNSPECIFIED ?
                MeasureSpec.getSize(heightMeasureSpec) :
                DEFAULT_VIEW_SIZE_HEIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList != null && dataList.size() > 0) {

            int moveY = 0;
            int centerX = 0;
            int originX = 0;
            // Horizontal room shared among the columns after both side paddings; with a width of
            // 300 and padding 10 it is 280.
            double xLengthInuse =getWidth() - paddingLeftOrRight * 2;     //表格域X轴使用的长度。
            drawX = 0;
            for (int i = 0; i < dataList.size(); i++) {
                Entry entry = dataList.get(i);
                // Each column's slot is its percent of that room; percent 0.5 gives a 140-pixel
                // slot, whose last barSpace pixels become the gap.
                double xLengthToUse=xLengthInuse*entry.percent;
                // moveY, the top of every track, is set only on the first pass and reused for
                // later columns, because the local is declared outside the loop.
                if(i==0){
                    originX=paddingLeftOrRight;
                    moveY=paddingTopOrBottom+barMarginTop;
                }else {
                    originX= (int) drawX;
                }
                // Center of the bar without its gap, used for both texts; with origin 10, slot 140
                // and barSpace 3 it is (int)(10 + 68.5) = 78.
                centerX=(int)(originX+(xLengthToUse-barSpace)/2);
                // The value baseline sits on the top padding line, barMarginTop above the track
                // top; the label baseline sits barMarginBottom below the bottom padding line, and
                // the track ends barMarginBottom above that line.
                drawTextValue(canvas, entry, centerX, paddingTopOrBottom);
                drawTextDescribe(canvas, entry, centerX, getHeight() - paddingTopOrBottom + barMarginBottom);
                // The bar's right edge leaves barSpace pixels of the slot free; in the example it
                // is 10 + 140 - 3 = 147.
                int endX = (int) (originX+xLengthToUse-barSpace);
                int endY = getHeight() - paddingTopOrBottom - barMarginBottom;
                Rect barGroundRect = new Rect(originX, moveY, endX, endY);
                canvas.drawRect(barGroundRect, barGroundPaint);
                //因为黑色柱子表示的是实际数据，因此值的起始点变得尤为重要。
                //第一步求取单位刻度的像素点大小，公式为 单位像素点=高度像素点/（最高值-最低值/单位值）
                int stepCount=(int) ((entry.getMaxValue() - entry.getMinValue()) / entry.getValueStep());
                // The division is integer, so each step's height is truncated to whole pixels;
                // with 305 px and 10 steps, stepHeight is 30. A stepCount of 0 (range smaller than one
                // step) throws ArithmeticException here.
                double stepHeight=(endY-moveY)/stepCount;
                // The column under the last touch keeps its step height, and onTouchEvent uses
                // it as the drag threshold.
                if(entry.getxStart()<=locationX && entry.getxEnd()>=locationX){
                    oneHeight=stepHeight;
                }
                //第二步求取值的起始点在单位刻度的第几个位置，然后根据这个刻度求取值坐标y值。
                int valueLoc=(int) ((entry.getMaxValue() - entry.getValue()) / entry.getValueStep());
                int valueStartY=(int) (valueLoc*stepHeight)+moveY;
                // When the value equals the minimum, valueLoc equals stepCount, and the fill top
                // is set to the track bottom so the bar is empty instead of showing the pixels
                // lost to truncated step heights.
                if(valueLoc==stepCount){//当值到达最大刻度时，位置需要在最大刻度正下方。
                    valueStartY=endY;
                }
                Rect barMainRect = new Rect(originX, valueStartY, endX, endY);
                canvas.drawRect(barMainRect, barMainPaint);
                // onTouchEvent hit-tests these bounds, so they are rewritten on every draw to
                // follow value changes.
                entry.setxStart(originX);
                entry.setxEnd(endX);
                entry.setyStart(valueStartY);
                entry.setyEnd(endY);
                drawX=endX;
                // A background-colored gap follows every bar except the last, and drawX moves past
                // it to the next slot's origin; in the example the next column starts at 150.
                if (dataList.size() > 1 && i < dataList.size() - 1) {
                    Rect barSpaceRect=new Rect((int) drawX, moveY, (int) drawX + barSpace, endY);
                    canvas.drawRect(barSpaceRect, backgroundPaint);
                    drawX += barSpace;
                }
            }
        }
        }

    private void drawTextValue(Canvas canvas, Entry entry, int centerX, int paddingTop) {
        // Picks the number format from the step: a step with a non-zero fraction, such as 0.5,
        // shows the value as a double, while a whole step such as 1.0 truncates the value to an
        // int before the unit is appended.
        String valueStep = entry.getValueStep() + "";
        if (valueStep.contains(".")) {
            int figure = Integer.parseInt(valueStep.substring(valueStep.indexOf(".") + 1));
            if (figure != 0) {
                canvas.drawText(entry.getValue() + entry.getUnit(), centerX, paddingTop, valueTextPaint);
            } else {
                canvas.drawText(((int) entry.getValue()) + entry.getUnit(), centerX,  paddingTop, valueTextPaint);
            }
        } else {
            canvas.drawText(((int) entry.getValue()) + entry.getUnit(), centerX, paddingTop, valueTextPaint);
        }
    }

    /**
     * Draws the label centered on the column at the given baseline, which onDraw places below the
     * track.
     */
    private void drawTextDescribe(Canvas canvas, Entry entry, int centerX, int paddingBottom) {
        canvas.drawText(entry.getDescribe(), centerX, paddingBottom , describeTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Records the touch, then starts a drag only if the touch lands inside a column's
                // stored x range and within 100 pixels above or below that column's fill top.
                locationX=event.getX();
                locationY=event.getY();
                for (int i=0;i<dataList.size();i++){
                    Entry entry=dataList.get(i);
                    if(entry.getxStart()<=locationX && entry.getxEnd()>=locationX){
                        if(entry.getyStart()-100<=locationY && locationY<=entry.getyStart()+100){
                            // Stops a scrolling parent from taking over the gesture while the bar
                            // is being dragged.
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                            int stepCount=(int) ((entry.getMaxValue() - entry.getMinValue()) / entry.getValueStep());
                            // Recomputes the step height with integer division from the stored
                            // track bottom and the fixed track top, the same way onDraw computed
                            // it for this column.
                            oneHeight=((int) entry.getyEnd()-(paddingTopOrBottom+barMarginTop))/stepCount;
                            isMove=true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(isMove){
                    float mLocationY=event.getY();
                    float v = mLocationY - locationY;
                    float abs=Math.abs(mLocationY-locationY);
                    // At most one step is applied per move event: if oneHeight is 30 and one event
                    // moves 75 pixels, the value changes by one step and the reference Y jumps to
                    // the new position, dropping the extra 45 pixels.
                    if(abs>=oneHeight){
                        for (int i=0;i<dataList.size();i++){
                            Entry entry=dataList.get(i);
                            Log.i(GalronexSeekBar.class.getSimpleName(),"onTouchEvent:"+locationX+";"+entry.getxStart()+";"+entry.getxEnd()+";"+abs+";"+oneHeight);
                            // Uses the X from ACTION_DOWN, so sliding sideways during the drag
                            // keeps changing the column first touched.
                            if(entry.getxStart()<=locationX && entry.getxEnd()>=locationX){
                                // Screen Y grows downward, so moving down lowers the value and
                                // moving up raises it, each bounded by the min and max.
                                if(v>0){
                                    // At a limit the step is refused and locationY is not updated,
                                    // so the distance keeps being measured from the last accepted
                                    // point.
                                    if(entry.getValue()-entry.getValueStep()>=entry.getMinValue()){
                                        entry.setValue(entry.getValue()-entry.getValueStep());
                                        locationY=mLocationY;
                                        invalidate();
                                    }
                                }else  if(v<0){
                                    if(entry.getValue()+entry.getValueStep()<=entry.getMaxValue()){
                                        entry.setValue(entry.getValue()+entry.getValueStep());
                                        locationY=mLocationY;
                                        invalidate();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ends the drag and lets the parent intercept touches again.
                getParent().requestDisallowInterceptTouchEvent(false);
                isMove=false;
                break;
        }
        // Consumes every event, so the view receives the whole gesture even when the down missed
        // all the bars.
        return true;
    }


    /**
     * Holds one column's settings, its current value, and the pixel bounds that onDraw writes and
     * onTouchEvent reads.
     */
    public static class Entry {
        private int maxValue;//一个类型的最大值
        private int minValue;//一个类型的最小值
        private int statusType;
        private String describe;//一个类型的标示
        private double value;//一个类型的值
        private String unit;//一个类型的值的单位
        /**
         * Share of the common width for this column; onDraw does not normalise the shares, so
         * their sum decides how much of the row is filled.
         */
        private double percent;//一个类型实际的占比
        /**
         * Each drag step adds or subtracts exactly this amount, and both onDraw and onTouchEvent
         * divide the range by it to get the step count.
         */
        private double valueStep;//一个类型的值的间的间隔，如30-40为一个间隔。
        private double xStart;//该实体显示的起始点，当属柱子
        private double xEnd;//该实体显示的终点，当属柱子
        private double yStart;//该实体的值在当前柱子上的起始点。
        private double yEnd;//该实体的值在当前柱子上的终点。

        public int getStatusType() {
            return statusType;
        }

        public void setStatusType(int statusType) {
            this.statusType = statusType;
        }

        public int getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(int maxValue) {
            this.maxValue = maxValue;
        }

        public int getMinValue() {
            return minValue;
        }

        public void setMinValue(int minValue) {
            this.minValue = minValue;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getPercent() {
            return percent;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public double getxStart() {
            return xStart;
        }

        public void setxStart(double xStart) {
            this.xStart = xStart;
        }

        public double getxEnd() {
            return xEnd;
        }

        public void setxEnd(double xEnd) {
            this.xEnd = xEnd;
        }

        public double getValueStep() {
            return valueStep;
        }

        public void setValueStep(double valueStep) {
            this.valueStep = valueStep;
        }

        public double getyStart() {
            return yStart;
        }

        public void setyStart(double yStart) {
            this.yStart = yStart;
        }

        public double getyEnd() {
            return yEnd;
        }

        public void setyEnd(double yEnd) {
            this.yEnd = yEnd;
        }
    }

}
