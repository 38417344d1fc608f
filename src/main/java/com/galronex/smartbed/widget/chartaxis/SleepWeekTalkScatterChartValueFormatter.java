/*
 * Labels the weekly sleep-talk scatter chart's X values with the week and the date of the entry at
 * the truncated value, joined by one space. Values outside the list give an empty label.
 */
package com.galronex.smartbed.widget.chartaxis;

import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galronex.smartbed.pojo.CoughAndTalkInfoBean;

import java.util.List;

/**
 * 用作周数据的梦话散点图的x轴坐标样式
 */

public class SleepWeekTalkScatterChartValueFormatter extends ValueFormatter {

    private List<CoughAndTalkInfoBean.SleepWeekTalksBean> mTimeList;

    public SleepWeekTalkScatterChartValueFormatter(List<CoughAndTalkInfoBean.SleepWeekTalksBean> data) {
        mTimeList = data;
    }

    @Override
    public String getFormattedValue(float value) {

        Log.i("xx", "getFormattedValue: ---->" + value);
        // With seven entries, 6.5 reads entry 6 and 7.0 gives an empty label.
        if (value < 0 || value >= mTimeList.size()) {

            return "";

        } else {
            return handleTimeList(mTimeList.get((int) value), (int) value);
        }
    }

    private String handleTimeList(CoughAndTalkInfoBean.SleepWeekTalksBean bean, int value) {
        // Week "Mon" and date "03-01" give "Mon 03-01".
        String result = bean.getWeek() + " " + bean.getDate();
        Log.i("xx", "handleTimeList: ------>" + result);
        return result;
    }

}
