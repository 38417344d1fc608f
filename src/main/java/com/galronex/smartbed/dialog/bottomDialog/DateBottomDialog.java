/*
 * Bottom sheet for picking a birthday with a three-wheel date picker, handing the chosen date to a
 * DismissListener when confirm is tapped. A caller may seed it through setDate, which splits a
 * yyyy-MM-dd string into year, month and day fields that initView later pushes into the picker.
 * While the sheet is open, the picker's selection callback rewrites mDate, and onClick reports
 * whatever mDate holds before dismissing. Year choices run from 1949 to the device's current year.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <pre>
 *     desc   :DateBottomDialog
 * </pre>
 */
public class DateBottomDialog extends BaseBottomDialog implements OnDateSelectedListener, View.OnClickListener{

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.date_pickerView)
    DatePickerView datePickerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * Date string reported on confirm: set by setDate, replaced by the picker's own selected date
     * in initView, then rebuilt on every wheel change.
     */
    private String mDate;
    private DismissListener mListener;
    private SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat yearSdf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat monthSdf = new SimpleDateFormat("MM");
    private SimpleDateFormat daySdf = new SimpleDateFormat("dd");

    /**
     * Seed values for the picker, filled only by a successful setDate; otherwise they stay at 0.
     */
    private int mYear, mMonth, mDay;

    @Override
    public int setLayout() {
        return R.layout.dialog_bottom_date_layout;
    }

    @Override
    public void initView() {
        confirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
        confirmTv.setTextColor(mContext.getResources().getColor(R.color.theme_color_01));
        confirmTv.setOnClickListener(this);
        setTitle(mContext.getResources().getString(SrcStringManager.SRC_birthday));
        // These read the fields set by setDate, so setDate must run before the view is built for a
        // preset date to show.
        datePickerView.setSelectedYear(mYear);
        datePickerView.setSelectedMonth(mMonth);
        datePickerView.setSelectedDay(mDay);
        datePickerView.getYearWv().setMinYear(1949);
        datePickerView.getYearWv().setMaxYear(getMaxYear());
        datePickerView.setShowLabel(false);
        datePickerView.setSoundEffect(true);
        datePickerView.setOnDateSelectedListener(this);
        datePickerView.setTextSize(24, true);
        datePickerView.setTextBoundaryMargin(20,true);
        datePickerView.setDrawSelectedRect(true);
        datePickerView.setSelectedRectColor(mContext.getResources().getColor(R.color.theme_color_03));
        // Overwrites any string given to setDate with the picker's current selection, so
        // confirming without scrolling reports the picker's value rather than the raw input.
        mDate = datePickerView.getSelectedDate();
    }

    public interface DismissListener {
        void onDateDismissCallback(String date);
    }

    @Override
    public void onClick(View v) {
        if(null != mListener) {
            mListener.onDateDismissCallback(mDate);
        }
        dismiss();
    }

    public void setTitle(String title) {
        this.titleTv.setText(title);
    }

    /**
     * Parses with yyyy-MM-dd, then formats through the year, month and day patterns to get
     * integers, e.g. "1990-03-07" gives 1990, 3 and 7. A null or unparsable string is caught and
     * printed, leaving the three fields unchanged while mDate still keeps the raw input.
     */
    public void setDate(String date){
        this.mDate = date;
        try {
            Date date1 = dateSdf.parse(date);
            mYear = Integer.parseInt(yearSdf.format(date1));
            mMonth = Integer.parseInt(monthSdf.format(date1));
            mDay = Integer.parseInt(daySdf.format(date1));
            Log.i("xxx", "setDate: -----year:" + mYear +"---month:" + mMonth +"---day:" + mDay);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment before showing it through the superclass; any exception is printed
        // and swallowed, so a failed show leaves the sheet hidden without telling the caller.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateSelected(BaseDatePickerView datePickerView, int selectedYear, int selectedMonth, int selectedDay, Date date) {
        Log.i("xxx", "onDateSelected: ----->" + selectedYear +"--->" + selectedMonth +"---->" + selectedDay +"---->" + date);
        // Built without zero padding, so 7 March 1990 becomes "1990-3-7", unlike the padded
        // yyyy-MM-dd form that setDate accepts.
        mDate = selectedYear +"-" + selectedMonth + "-" +selectedDay;
    }

    private int getMaxYear(){
        // Upper bound for the year wheel, read from the system clock in the default time zone when
        // the view is built.
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        return Integer.parseInt(yearSdf.format(date));
    }

    public void setOnDismissListener(DismissListener listener) {
        this.mListener = listener;
    }

}
