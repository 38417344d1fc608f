// Stand-in for the unserved library WheelView 1.x (com.zyyoona7.wheel / com.zyyoona7.picker): holds only the members this app calls.
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

public interface OnDateSelectedListener {
    /** month is 1..12. */
    void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date);
}
