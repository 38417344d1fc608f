/*
 * Labels the week bar chart's X values with the week and the date of the list entry at the
 * truncated value, joined by one space. A label splitter that works on spaces, such as
 * CustomXAxisRenderer.drawLabel, therefore sees week and date as two parts. Out-of-range values
 * give an empty label.
 */
package com.galronex.smartbed.widget.chartaxis;

import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;

import java.util.List;

/**
 * 用作周数据的柱形图的x轴坐标样式
 */
public class SleepWeekBarChartValueFormatter extends ValueFormatter {

    private List<SleepTimeWeekInfoBean.SleepTimeAndResultListBean> mTimeList;

    public SleepWeekBarChartValueFormatter(List<SleepTimeWeekInfoBean.SleepTimeAndResultListBean> data) {
        mTimeList = data;
    }

    @Override
    public String getFormattedValue(float value) {

        Log.i("xx","getFormattedValue: ---->" + value);
        if (value < 0 || value >= mTimeList.size()) {

            return "";

        } else {
            return handleTimeList(mTimeList.get((int) value), (int) value);
        }
    }

    private String handleTimeList(SleepTimeWeekInfoBean.SleepTimeAndResultListBean bean, int value) {
        // Week "Mon" and date "03-01" give "Mon 03-01"; a null field shows as "null".
        String result = bean.getWeek() + " " + bean.getDate();
        Log.i("xx", "handleTimeList: ------>" + result);
        return result;
    }
}
