/*
 * Labels the weekly weight line chart's X values with the week and the date of the entry at the
 * truncated value, joined by one space. Values below zero or past the list's end give an empty
 * label.
 */
package com.galronex.smartbed.widget.chartaxis;

import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galronex.smartbed.pojo.WeightDateInfoBean;

import java.util.List;

/**
 * 体重用作周数据折线图的X轴样式
 */
public class WeightWeekLineChartValueFormatter extends ValueFormatter {

    private List<WeightDateInfoBean.SleepWeekFirstChartBean> mTimeList;

    public WeightWeekLineChartValueFormatter(List<WeightDateInfoBean.SleepWeekFirstChartBean> list) {
        mTimeList = list;
    }

    @Override
    public String getFormattedValue(float value) {

        Log.i("xx", "getFormattedValue: ---->" + value);
        // With seven entries, 6.2 reads entry 6 and 7.0 gives an empty label.
        if (value < 0 || value >= mTimeList.size()) {

            return "";

        } else {
            return handleTimeList(mTimeList.get((int) value), (int) value);
        }
    }

    private String handleTimeList(WeightDateInfoBean.SleepWeekFirstChartBean bean, int value) {
        // Week "Mon" and date "03-01" give "Mon 03-01".
        String result = bean.getWeek() + " " + bean.getDate();
        Log.i("xx", "handleTimeList: ------>" + result);
        return result;
    }

}
