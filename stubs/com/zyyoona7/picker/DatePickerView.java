// Stand-in for the unserved library WheelView 1.x (com.zyyoona7.wheel / com.zyyoona7.picker): holds only the members this app calls.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.picker.base.BaseDatePickerView;

/**
 * Year-month-day picker view (all behaviour in BaseDatePickerView).
 */
public class DatePickerView extends BaseDatePickerView {

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
