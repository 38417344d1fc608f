/*
 * Labels the weekly line chart's X values with the week and the date of the entry at the truncated
 * value, joined by one space. Values below zero or at or past the list size give an empty label
 * instead of an index error.
 */
package com.galronex.smartbed.widget.chartaxis;

import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;

import java.util.List;

/**
 * 用作周数据的折线图的x轴坐标样式
 */
public class SleepWeekLineChartValueFormatter extends ValueFormatter {

    private List<SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean> mTimeList;

    public SleepWeekLineChartValueFormatter(List<SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean> data) {
        mTimeList = data;
    }

    @Override
    public String getFormattedValue(float value) {

        Log.i("xx", "getFormattedValue: ---->" + value);
        // With seven entries, 6.9 reads entry 6 and -0.5 gives an empty label.
        if (value < 0 || value >= mTimeList.size()) {

            return "";

        } else {
            return handleTimeList(mTimeList.get((int) value), (int) value);
        }
    }

    private String handleTimeList(SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean bean, int value) {
        // Week "Mon" and date "03-01" give "Mon 03-01".
        String result = bean.getWeek() + " " + bean.getDate();
        Log.i("xx", "handleTimeList: ------>" + result);
        return result;
    }

}
