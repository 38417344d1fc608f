// Stand-in for the unserved library WheelView 1.x (com.zyyoona7.wheel / com.zyyoona7.picker): holds only the members this app calls.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the years from the min year to the max year.
 */
public class YearWheelView extends WheelView<Integer> {
    private int mMinYear = 1900;
    private int mMaxYear = 2100;

    public YearWheelView(Context context) {
        this(context, null);
    }

    public YearWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateYears(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
    }

    public void setMinYear(int minYear) {
        int selected = getSelectedYear();
        mMinYear = minYear;
        updateYears(selected);
    }

    public void setMaxYear(int maxYear) {
        int selected = getSelectedYear();
        mMaxYear = maxYear;
        updateYears(selected);
    }

    public int getSelectedYear() {
        Integer year = getSelectedItemData();
        return year == null ? mMinYear : year;
    }

    /** Selects the year; a year outside min..max is ignored. */
    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - mMinYear);
    }

    private void updateYears(int keepYear) {
        List<Integer> years = new ArrayList<>();
        for (int y = mMinYear; y <= mMaxYear; y++) {
            years.add(y);
        }
        setData(years);
        if (!years.isEmpty()) {
            setSelectedItemPosition(Math.max(0, Math.min(years.size() - 1, keepYear - mMinYear)));
        }
    }
}
