// Stand-in for the unserved library WheelView 1.x (com.zyyoona7.wheel / com.zyyoona7.picker): holds only the members this app calls.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day wheels side by side (each with an optional label). Days follow the chosen
 * year and month; every change reports the whole date to the OnDateSelectedListener.
 */
public abstract class BaseDatePickerView extends LinearLayout {
    private final YearWheelView mYearWv;
    private final WheelView<Integer> mMonthWv;
    private final WheelView<Integer> mDayWv;
    private final TextView[] mLabels = new TextView[3];
    private OnDateSelectedListener mListener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        mYearWv = new YearWheelView(context);
        mMonthWv = new WheelView<>(context);
        mDayWv = new WheelView<>(context);
        mMonthWv.setData(range(1, 12));
        mMonthWv.setSelectedItemPosition(now.get(Calendar.MONTH));
        mDayWv.setData(range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mDayWv.setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
        String[] labels = {"Y", "M", "D"};
        WheelView<?>[] wheels = {mYearWv, mMonthWv, mDayWv};
        for (int i = 0; i < wheels.length; i++) {
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mLabels[i] = new TextView(context);
            mLabels[i].setText(labels[i]);
            addView(mLabels[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        WheelView.OnItemSelectedListener<Integer> listener = new WheelView.OnItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(WheelView<Integer> wheelView, Integer data, int position) {
                if (wheelView != mDayWv) {
                    updateDays();
                }
                notifyDate();
            }
        };
        mYearWv.setOnItemSelectedListener(listener);
        mMonthWv.setOnItemSelectedListener(listener);
        mDayWv.setOnItemSelectedListener(listener);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getSelectedYear(), getSelectedMonth() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDayWv.getData().size() != max) {
            mDayWv.setData(range(1, max));
        }
    }

    private void notifyDate() {
        if (mListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(getSelectedYear(), getSelectedMonth() - 1, getSelectedDay());
            Date date = calendar.getTime();
            mListener.onDateSelected(this, getSelectedYear(), getSelectedMonth(), getSelectedDay(), date);
        }
    }

    public YearWheelView getYearWv() {
        return mYearWv;
    }

    public int getSelectedYear() {
        return mYearWv.getSelectedYear();
    }

    public int getSelectedMonth() {
        Integer month = mMonthWv.getSelectedItemData();
        return month == null ? 1 : month;
    }

    public int getSelectedDay() {
        Integer day = mDayWv.getSelectedItemData();
        return day == null ? 1 : day;
    }

    /** The selected date as yyyy-MM-dd. */
    public String getSelectedDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", getSelectedYear(), getSelectedMonth(), getSelectedDay());
    }

    public void setSelectedYear(int year) {
        mYearWv.setSelectedYear(year);
    }

    /** month 1..12; other values are ignored. */
    public void setSelectedMonth(int month) {
        mMonthWv.setSelectedItemPosition(month - 1);
    }

    /** day 1..days of the selected month; other values are ignored. */
    public void setSelectedDay(int day) {
        mDayWv.setSelectedItemPosition(day - 1);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    public void setShowLabel(boolean show) {
        for (TextView label : mLabels) {
            label.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setSoundEffect(boolean soundEffect) {
        mYearWv.setSoundEffect(soundEffect);
        mMonthWv.setSoundEffect(soundEffect);
        mDayWv.setSoundEffect(soundEffect);
    }

    public void setTextSize(float textSize, boolean isSp) {
        mYearWv.setTextSize(textSize, isSp);
        mMonthWv.setTextSize(textSize, isSp);
        mDayWv.setTextSize(textSize, isSp);
    }

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        mYearWv.setTextBoundaryMargin(margin, isDp);
        mMonthWv.setTextBoundaryMargin(margin, isDp);
        mDayWv.setTextBoundaryMargin(margin, isDp);
    }

    public void setDrawSelectedRect(boolean draw) {
        mYearWv.setDrawSelectedRect(draw);
        mMonthWv.setDrawSelectedRect(draw);
        mDayWv.setDrawSelectedRect(draw);
    }

    public void setSelectedRectColor(int color) {
        mYearWv.setSelectedRectColor(color);
        mMonthWv.setSelectedRectColor(color);
        mDayWv.setSelectedRectColor(color);
    }
}
