// Stand-in for the unserved library CalendarView (com.haibin.calendarview): holds only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Month calendar: a week-day header and a 7-column grid (weeks start on Sunday) of the month shown
 * by scrollToCalendar. Days found in the scheme map (key yyyyMMdd) get a filled circle in their
 * scheme colour and their scheme text under the number.
 */
public class CalendarView extends FrameLayout {
    private static final String[] WEEK_DAYS = {"S", "M", "T", "W", "T", "F", "S"};

    private int mYear;
    private int mMonth;
    /** Months change only through scrollToCalendar here; kept for the caller's setting. */
    private boolean mMonthViewScrollable = true;
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14f * density);
        mTextPaint.setColor(0xFF333333);
        mSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextPaint.setTextSize(9f * density);
        mSchemeTextPaint.setColor(0xFF666666);
        mSchemePaint.setStyle(Paint.Style.FILL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
    }

    /** Shows the month of the given day (month 1..12). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // Day and smoothScroll are ignored: this stub only switches the month and redraws,
        // selecting no day and animating nothing, unlike the library's scrollToCalendar.
        mYear = year;
        mMonth = month;
        invalidate();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates.clear();
        if (schemeDates != null) {
            mSchemeDates.putAll(schemeDates);
        }
        invalidate();
    }

    public void clearSchemeDate() {
        mSchemeDates.clear();
        invalidate();
    }

    public void setMonthViewScrollable(boolean scrollable) {
        mMonthViewScrollable = scrollable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The whole month is drawn here in one pass, with no paging and no day selection, while
        // the library shows months through swipeable month views.
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = (offset + days + 6) / 7;

        float cellW = width / 7f;
        float cellH = height / (rows + 1f);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textCenter = -(fm.ascent + fm.descent) / 2f;

        for (int i = 0; i < 7; i++) {
            float cx = getPaddingLeft() + cellW * (i + 0.5f);
            canvas.drawText(WEEK_DAYS[i], cx, getPaddingTop() + cellH / 2f + textCenter, mTextPaint);
        }
        for (int day = 1; day <= days; day++) {
            int index = offset + day - 1;
            float cx = getPaddingLeft() + cellW * (index % 7 + 0.5f);
            float cy = getPaddingTop() + cellH * (index / 7 + 1.5f);
            Calendar scheme = mSchemeDates.get(key(mYear, mMonth, day));
            if (scheme != null) {
                mSchemePaint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, mSchemePaint);
            }
            canvas.drawText(String.valueOf(day), cx, cy + textCenter, mTextPaint);
            if (scheme != null && scheme.getScheme() != null) {
                canvas.drawText(scheme.getScheme(), cx, cy + cellH * 0.45f, mSchemeTextPaint);
            }
        }
    }

    private static String key(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar.toString();
    }
}
