/*
 * Draws one sleep session as a horizontal timeline: a baseline, hour labels, dots along the
 * bottom, and colored bars for sleep states. Callers set the session's start and end strings and a
 * list of Entry records. Each onDraw turns the time span into a pixels-per-second scale.
 * getDrawEntryList then merges neighbouring records of equal type into single segments and inserts
 * type 3 filler segments where the records leave gaps before, between or after them. Hour labels
 * and dots are placed from the start time's offset to its next whole hour, and bar heights depend
 * on vertical positions set earlier in the same draw.
 */
package com.galronex.smartbed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galronex.smartbed.R;
import com.galronex.smartbed.utils.DisplayUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepDayBarChart extends View {
    private Context mContext;
    private static final int DEFAULT_VIEW_WIDTH_SIZE = 150;
    private static final int DEFAULT_VIEW_HEIGHT_SIZE = 100;

    /**
     * Span of the session in whole seconds; onDraw recomputes it from the two date strings on
     * every draw.
     */
    private long mTotal;
    /**
     * The view's own list of records; setBarData and clear replace or empty it, and onDraw reads
     * it.
     */
    private List<Entry> mEntryList;
    /**
     * Expected in yyyy-MM-dd HH:mm:ss form and parsed with the default time zone at every draw.
     */
    private String mStartDate;
    private String mEndDate;


    private Paint mPaintTopText; //上部分文本
    private Paint mPaintBottomXLine; //下部分X轴水平线
    private Paint mPaintBar;
    private Paint mPaintCircle;

    /**
     * Gap in pixels between the label baseline and the top of the tallest bar; init sets 10dp.
     */
    private float marginText; //上下文本距离

    /**
     * Y of the baseline, set by drawBottomXLine and used as the bottom edge of every bar.
     */
    private float bottomLineHeight; //水平线高度
    /**
     * Y of the hour label baseline, set by drawTopText and read by handleType, so labels must be
     * drawn before bars.
     */
    private float topTextHeight; //文本高度
    /**
     * X in pixels of the first whole hour after the start, measured from the left edge.
     */
    private float mFirstHourCircleX; //前面第一个分段距离

    /**
     * Y shared by the hour and quarter-hour dots, 5dp above the bottom and so below the baseline.
     */
    private float mCircleY; //圆的Y值
    private float mDrewX; //绘制矩形的X值

    private SimpleDateFormat mSdf_yyMMdd_Hms;
    private SimpleDateFormat mDateFormat_Hms;
    private SimpleDateFormat mHHSdf;
    private SimpleDateFormat mMMSdf;
    private SimpleDateFormat mSSSdf;

    /**
     * Label hour carried across the loop in drawTopText, wrapping from 23 to 0.
     */
    private int mHourTime;

    /**
     * Pixels per second of session time, the width divided by mTotal; every x position is a count
     * of seconds times this.
     */
    private double entryBarX;

    public SleepDayBarChart(Context context) {
        super(context);
        init(context);
    }

    public SleepDayBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mEntryList = new ArrayList<>();

        final int sp10 = 10;
        mPaintTopText = new Paint();
        mPaintTopText.setTextSize(DisplayUtil.sp2px(mContext, sp10));
        mPaintTopText.setStyle(Paint.Style.FILL);
        mPaintTopText.setAntiAlias(true);
        mPaintTopText.setTextAlign(Paint.Align.CENTER);
        mPaintTopText.setColor(mContext.getResources().getColor(R.color.text_color_03));

        mPaintBottomXLine = new Paint();
        mPaintBottomXLine.setColor(mContext.getResources().getColor(R.color.text_color_03));
        mPaintBottomXLine.setStyle(Paint.Style.FILL);
        mPaintBottomXLine.setStrokeWidth(0.5f);

        mPaintBar = new Paint();
        mPaintBar.setColor(mContext.getResources().getColor(R.color.colorAccent));
        mPaintBar.setStyle(Paint.Style.FILL);
        mPaintBar.setAntiAlias(true);

        mPaintCircle = new Paint();
        mPaintCircle.setStyle(Paint.Style.FILL);
        mPaintCircle.setAntiAlias(true);
        mPaintCircle.setColor(mContext.getResources().getColor(R.color.text_color_03));

        final float marginTextDp = 10;
        marginText = DisplayUtil.dip2px(mContext, marginTextDp);

        mSdf_yyMMdd_Hms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDateFormat_Hms = new SimpleDateFormat("HH:mm:ss");
        mHHSdf = new SimpleDateFormat("HH");
        mMMSdf = new SimpleDateFormat("mm");
        mSSSdf = new SimpleDateFormat("ss");
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    /**
     * Stores the session bounds without redrawing; they take effect at the next draw.
     */
    public void setDate(String startDate, String endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    /**
     * Copies the references from datas into the internal list, so later changes to the caller's
     * list do not show; null or empty leaves only the baseline. The dates are read when the
     * scheduled draw runs, not here.
     */
    public void setBarData(List<Entry> datas) {
        mEntryList.clear();
        if (datas != null && datas.size() > 0) {
            mEntryList.addAll(datas);
        }
        invalidate();
    }

    /**
     * Takes pixels, not dp, and does not redraw by itself.
     */
    public void setMarginTextSize(int margin) {
        this.marginText = margin;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public void clear() {
        mEntryList.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        /**
         * 获取view的初始值
         */
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width;
        int height;
        if (widthSpecMode == MeasureSpec.UNSPECIFIED) { //未指定时使用默认大小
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

    /**
     * 画X轴和图形
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mDrewX = 0;
        // Returns 0 when either date is missing or unparsable.
        mTotal = getTotalTime(mStartDate, mEndDate);
        // For example, an 8 hour span is 28800 s; on a 1080 px wide view this gives 0.0375 px per
        // second, so one hour is 135 px.
        entryBarX = getWidth() / (double) mTotal;
        Log.i("xxx", "onDraw: ---->" + mTotal + "--->" + entryBarX + "---->" + getWidth() + "---->" + getMeasuredWidth());

        //设定需要绘制第一个小时的XY值
        mFirstHourCircleX = getFirstDiffHourX(mStartDate);
        float marginBottom = DisplayUtil.dip2px(mContext, 5);
        mCircleY = getHeight() - marginBottom;

        //画底部水平线
        drawBottomXLine(canvas);
        // With no records only the baseline is drawn; bottomLineHeight is already set by this
        // point.
        if (mEntryList == null || mEntryList.size() < 1) {
            return;
        }
        //绘制上部分文本
        drawTopText(canvas);

        //绘制完水平线在绘制小时圆点
        drawBottomHourCircle(canvas);
        //绘制分钟圆点
        drawBottomMinuteCircle(canvas);

        // drawTopText above set topTextHeight, which handleType reads when the bars are drawn, so
        // that call must stay before drawBar.
        List<Entry> drawEntry = getDrawEntryList(mEntryList, entryBarX, mStartDate, mEndDate);
        drawBar(canvas, drawEntry);
    }

    /**
     * Writes 25 hour labels with a fixed 25 px baseline, one for each hour from the first whole
     * hour after the start. For a start of 22:40:30 the labels read 23, 0, 1 and onward, wrapping
     * after 23.
     */
    private void drawTopText(Canvas canvas) {
        final float paddingTop = 25;
        topTextHeight = paddingTop;
        mHourTime = getStartHourText(mStartDate);
        canvas.drawText(mHourTime + "", mFirstHourCircleX, topTextHeight, mPaintTopText);

        for (int i = 1; i < 25; i++) {
            mHourTime = mHourTime + 1;
            if (mHourTime >= 24) {
                mHourTime = 0;
            }
            float hourTextX = (float) (mFirstHourCircleX + i * getOneHourCircleX());
            canvas.drawText(mHourTime + "", hourTextX, topTextHeight, mPaintTopText);
        }
    }

    private void drawBottomXLine(Canvas canvas) {
        float paddingBottom = 10;
        bottomLineHeight = getHeight() - DisplayUtil.dip2px(mContext, paddingBottom);
        canvas.drawLine(0, bottomLineHeight, getWidth(), bottomLineHeight, mPaintBottomXLine);
    }

    /**
     * Draws 25 dots of radius 4 px, one at each whole hour from the first onward; dots whose x
     * passes the width lie beyond the view's right edge.
     */
    private void drawBottomHourCircle(Canvas canvas) {
        final float circleRadius = 4;
        canvas.drawCircle(mFirstHourCircleX, mCircleY, circleRadius, mPaintCircle);
        for (int i = 1; i < 25; i++) {
            canvas.drawCircle((float) (mFirstHourCircleX + i * getOneHourCircleX()), mCircleY, circleRadius, mPaintCircle);
        }
    }

    /**
     * Spaces small dots a quarter hour apart, 95 to the right and 95 to the left of the first
     * whole hour, so the quarter marks before that hour are drawn too; every fourth dot on the
     * right shares its position with an hour dot.
     */
    private void drawBottomMinuteCircle(Canvas canvas) {
        double minuteCircleX = getOneHourCircleX() / 4;
        final float minuteCircleRadius = 2;
        for (int i = 1; i < 96; i++) {
            canvas.drawCircle((float) (mFirstHourCircleX + i * minuteCircleX), mCircleY, minuteCircleRadius, mPaintCircle);
        }
        for (int i = 1; i < 96; i++) {
            canvas.drawCircle((float) (mFirstHourCircleX - i * minuteCircleX), mCircleY, minuteCircleRadius, mPaintCircle);
        }
    }

    /**
     * Maps each type to a color and a height level for handleType: 0 gets the full height, 1 level
     * 8, 2 and the filler type 3 level 7, and 5 level 6. Type 4 and any other value are not drawn.
     */
    private void drawBar(Canvas canvas, List<Entry> drawEntry) {
        for (int i = 0; i < drawEntry.size(); i++) {
            Entry entry = drawEntry.get(i);
            int sleepType = entry.getType();
            switch (sleepType) {
                case 0:
                    handleType(canvas, entry, mContext.getResources().getColor(R.color.status_deep_sleep), 0);
                    break;
                case 1:
                    handleType(canvas, entry, mContext.getResources().getColor(R.color.status_light_sleep), 8);
                    break;
                case 2:
                    handleType(canvas, entry, mContext.getResources().getColor(R.color.status_wake_up), 7);
                    break;
                case 3:
                    handleType(canvas, entry, mContext.getResources().getColor(R.color.white), 7);
                    break;
                case 5:
                    handleType(canvas, entry, mContext.getResources().getColor(R.color.status_out_of_bed), 6);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Level i sets the top of the bar. Level 0 starts right under the labels, and the other levels
     * use the formula below, where a higher level gives a taller bar.
     */
    private void handleType(Canvas canvas, Entry entry, int color, int i) {
        Log.i("xxx", "handleType: ------->" + entry.getType() + "----->" + entry.getX() + "----->" + entry.getXEnd());
        mPaintBar.setColor(color);
        float y;
        if (i == 0) {
            y = topTextHeight + marginText;
        } else {
            // For example, with labels plus margin at 50 px and the baseline at 250 px, the
            // available height is 200 px: level 8 gives a top of 50 + 250 - 160 = 140 (110 px
            // tall), level 7 gives 160 (90 px) and level 6 gives 180 (70 px).
            y = topTextHeight + marginText + (bottomLineHeight - (bottomLineHeight - topTextHeight - marginText) / 10 * i);
        }
        // Each edge is truncated to int pixels before drawing.
        Rect rect = new Rect((int) entry.getX(), (int) y, (int) entry.getXEnd(), (int) bottomLineHeight);
        canvas.drawRect(rect, mPaintBar);
    }

    /**
     * Walks the records in list order and lays out draw segments end to end from x = 0, each
     * record adding sleepTimeSlot seconds times entryBarX. A record matching the open segment's
     * type extends it; a type change closes it and opens a new segment at its end. Gaps become
     * type 3 segments: before the first record when it starts more than 200 s after startDate,
     * between records from getNoCheckTime, and after the last record when endDate is more than 200
     * s later. Positions come from the added-up lengths, not from the timestamps.
     */
    private List<Entry> getDrawEntryList(List<Entry> entryList, double entryBarX, String startDate, String endDate) {
        List<Entry> newList = new ArrayList<>();
        Entry lastEntry = null;
        long time = 0;
        float startX = 0;
        Entry midEntry = null;
        Entry preEntry = null;
        for (int i = 0; i < entryList.size(); i++) {
            Entry entry = entryList.get(i);
            if (i == entryList.size() - 1 && entry != null) {
                time = time + entry.getSleepTimeSlot();
                Log.i("xxx", "getDrawEntryList: ---->" + time);
            }
            // Null records and negative durations are skipped and never become preEntry.
            if (entry == null || entry.getSleepTimeSlot() < 0) {
                continue;
            }
            long noCheckTime = 0;
            // The first kept record is measured against the session start; later ones are measured
            // against the previous kept record.
            if (lastEntry == null) {
                noCheckTime = getNoCheckTime2(entry.getStartTimeStamp(), entry.getSleepTimeSlot(), startDate);
            } else {
                // Duplicates are detected only by an equal start timestamp to the preceding drawn
                // entry.
                if (entry.getStartTimeStamp() == preEntry.getStartTimeStamp()) {
                    Log.i("xxx", "处理重复数据: ---->" + entry.getStartTimeStamp());
                    continue;
                }
                noCheckTime = getNoCheckTime(entry.getStartTimeStamp(), entry.getSleepTimeSlot(), preEntry.getStartTimeStamp(), preEntry.getSleepTimeSlot());
            }
            // midEntry is non-null only when a gap was found just before this entry. It is reset
            // at the end of the loop for the next pass.
            if (noCheckTime > 0) {
                // The gap starts at the end of what has been laid out so far, so it shifts every
                // later segment right by its length.
                float nX = (float) (startX + noCheckTime * entryBarX);
                midEntry = createNewEntry(startX, nX, 3);
            }

            if (midEntry != null) {
                if (lastEntry != null) {
                    newList.add(lastEntry);
                }
                newList.add(midEntry);
                // After a gap a new segment always opens, even when the type matches the segment
                // before the gap.
                lastEntry = createNewEntry(midEntry.getXEnd(), (float) (midEntry.getXEnd() + entry.getSleepTimeSlot() * entryBarX), entry.getType());
            } else {
                // This branch only runs when no gap preceded, so for the first drawn entry
                // lastEntry is created here.
                if (lastEntry == null) {
                    lastEntry = createNewEntry(startX, (float) (startX + entry.getSleepTimeSlot() * entryBarX), entry.getType());
                }
                //当前一个entry和当前entry的类型不同，新增一个entry
                if (entry.getType() != lastEntry.getType()) {
                    newList.add(lastEntry);
                    lastEntry = createNewEntry(lastEntry.getXEnd(), (float) (lastEntry.getXEnd() + entry.getSleepTimeSlot() * entryBarX), entry.getType());
                } else {
                    //类型相同，将当前entry的信息添加到上个entry中
                    float xend = (float) (startX + entry.getSleepTimeSlot() * entryBarX);
                    // startX is the open segment's right edge, so this adds the record's length to
                    // it; for example, an edge at 135 px plus a 600 s record at 0.0375 px/s ends
                    // at 157.5 px.
                    lastEntry.setXEnd(xend);
                }
            }
            // Carries the right edge forward for the next record or for the trailing gap.
            startX = lastEntry.getXEnd();
            preEntry = entry;
            midEntry = null;
        }
        // preEntry is non-null here, because lastEntry is only set in an iteration that also sets
        // preEntry.
        if (lastEntry != null) {
            newList.add(lastEntry);
            // The trailing gap runs from the end of the last kept record to endDate.
            long noCheckTime3 = getNoCheckTime3(preEntry.getStartTimeStamp(), preEntry.getSleepTimeSlot(), endDate);
            if (noCheckTime3 > 0) {
                float nX = (float) (startX + noCheckTime3 * entryBarX);
                midEntry = createNewEntry(startX, nX, 3);
                newList.add(midEntry);
                startX = midEntry.getXEnd();
            }
        }
        return newList;
    }

    /**
     * 判断相邻两个数据是否有数据不准
     */
    private long getNoCheckTime(long entryStartTimeStamp, long entryAllTime, long preEntryStartTimeStamp, long preEntryAllTime) {
        // Returns the idle seconds between the previous record's end and this record's start,
        // taken as the distance between their end times minus this record's own duration.
        // Overlapping or back-to-back records give 0. For example, a previous record at 0 ms
        // lasting 600 s and this one at 900000 ms lasting 300 s end 600000 ms apart; that exceeds
        // 300000 ms, so 600 - 300 = 300 s is returned.
        long millisPerSecond = 1000;
        long entryEndMillis = entryStartTimeStamp + (millisPerSecond * entryAllTime);
        long preEntryEndMillis = preEntryStartTimeStamp + (millisPerSecond * preEntryAllTime);
        long noCheckTime = entryEndMillis - preEntryEndMillis;
        // Unlike the first and last gaps this has no 200 s threshold, but a gap under one second
        // still yields 0 because the division truncates.
        if (noCheckTime > millisPerSecond * entryAllTime) {
            long noCheckTimeSlot = noCheckTime / 1000;
            return noCheckTimeSlot - entryAllTime;
        }
        return 0;
    }


    /**
     * 判断第一条数据和开始时间是否有偏差
     */
    private long getNoCheckTime2(long entryStartTimeStamp, long entryAllTime, String startDate) {
        // Timestamps are epoch milliseconds and durations are seconds. If startDate is null or
        // unparsable the start stays 0 ms, so the record's whole timestamp counts as the offset.
        Date date;
        long startDateTimeInMillis = 0;
        try {
            date = mSdf_yyMMdd_Hms.parse(startDate);
            startDateTimeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        long gapThresholdMillis = 200 * 1000;
        long noCheckTime = entryStartTimeStamp - startDateTimeInMillis;
        // Offsets of 200 s or less count as none; above that the full offset is returned, so a
        // record starting 5 minutes late gives 300.
        if (noCheckTime > gapThresholdMillis) {
            long noCheckTimeSlot = noCheckTime / 1000;
            return noCheckTimeSlot;
        }
        return 0;
    }

    /**
     * 判断最后一条数据及结束时间是否有偏差
     */
    private long getNoCheckTime3(long entryStartTimeStamp, long entryAllTime, String endDate) {
        // If endDate is null or unparsable the end stays 0 ms, which makes the difference negative
        // and the result 0.
        Date date;
        long endDateTimeInMillis = 0;
        try {
            date = mSdf_yyMMdd_Hms.parse(endDate);
            endDateTimeInMillis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        long millisPerSecond = 1000;
        long gapThresholdMillis = 200 * 1000;
        long entryEndMillis = entryStartTimeStamp + (millisPerSecond * entryAllTime);
        long noCheckTime = endDateTimeInMillis - entryEndMillis;
        // Same 200 s threshold as at the start; a last record ending 10 minutes before endDate
        // gives 600.
        if (noCheckTime > gapThresholdMillis) {
            long noCheckTimeSlot = noCheckTime / 1000;
            return noCheckTimeSlot;
        }
        return 0;
    }

    /**
     * Builds a draw segment with only type, x and xEnd set; its timestamp and duration stay 0.
     */
    private Entry createNewEntry(float startX, float endX, int type) {
        Entry newEntry = new Entry();
        newEntry.setType(type);
        newEntry.setX(startX);
        newEntry.setXEnd(endX);
        return newEntry;
    }

    /**
     * Pixel width of one hour at the scale onDraw computed for this draw.
     */
    private double getOneHourCircleX() {
        return entryBarX * 3600;
    }

    private float getFirstDiffHourX(String startDate) {
        // Returns 0 when startDate cannot be parsed, which puts the first hour label and dots at
        // the left edge.
        float startTimeHourX = 0;
        String hourStr;
        String secondStr;
        try {
            // Only the minute and second fields are read, so the hour digits of the start do not
            // affect the offset.
            hourStr = mMMSdf.format(mSdf_yyMMdd_Hms.parse(startDate));
            secondStr = mSSSdf.format(mSdf_yyMMdd_Hms.parse(startDate));
            // This is the time to the next whole hour, 0 on the hour. For a start of 22:40:30 this
            // gives (60 - 40) * 60 - 30 = 1170 s.
            Float hourTime = (float) Math.abs((60 - Integer.parseInt(hourStr)));
            Float secondTime = (float) Integer.parseInt(secondStr);
            startTimeHourX = (float) (((hourTime * 60 - secondTime) % 3600) * entryBarX);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startTimeHourX;
    }

    private int getStartHourText(String startDate) {
        // Rounds the start up to the next whole hour, matching the position from
        // getFirstDiffHourX: 22:40:30 gives 23, 23:10:00 gives 0 and 22:00:00 stays 22. Returns 0
        // if parsing fails.
        String hourStr;
        int startTimeHourTime = 0;
        String minuteStr;
        String secondStr;
        try {
            hourStr = mHHSdf.format(mSdf_yyMMdd_Hms.parse(startDate));
            startTimeHourTime = Integer.parseInt(hourStr);
            minuteStr = mMMSdf.format(mSdf_yyMMdd_Hms.parse(startDate));
            secondStr = mSSSdf.format(mSdf_yyMMdd_Hms.parse(startDate));
            int minuteTime = Integer.parseInt(minuteStr);
            int secondTime = Integer.parseInt(secondStr);
            if (minuteTime > 0 || secondTime > 0) {
                startTimeHourTime = startTimeHourTime + 1;
            }
            if (startTimeHourTime >= 24) {
                startTimeHourTime = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return startTimeHourTime;
    }

    private long getTotalTime(String startDate, String stopDate) {
        // Absolute span in whole seconds, so swapped dates give the same value; 0 when either
        // string is null or unparsable.
        Date date;
        try {
            date = mSdf_yyMMdd_Hms.parse(startDate);
            long mStartDateTimeInMillis = date.getTime();
            date = mSdf_yyMMdd_Hms.parse(stopDate);
            long mStopDateTimeInMillis = date.getTime();
            long totalTime = mStopDateTimeInMillis - mStartDateTimeInMillis;
            return Math.abs(totalTime) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Has two roles: callers fill type, startTimeStamp in epoch ms and sleepTimeSlot in seconds as
     * input records, while getDrawEntryList creates new ones that carry type plus x and xEnd in
     * pixels.
     */
    public static class Entry {
        private float x;
        private float xEnd;
        private float y;
        private int type;
        private long startTimeStamp;
        private long sleepTimeSlot;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getXEnd() {
            return xEnd;
        }

        public void setXEnd(float xEnd) {
            this.xEnd = xEnd;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        public long getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public long getSleepTimeSlot() {
            return sleepTimeSlot;
        }

        public void setSleepTimeSlot(long sleepTimeSlot) {
            this.sleepTimeSlot = sleepTimeSlot;
        }

    }

}
