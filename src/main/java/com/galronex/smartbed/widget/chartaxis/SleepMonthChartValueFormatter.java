/*
 * Labels the month chart's X values with the sleep date of the list entry at the value truncated
 * to an index. Values below zero or past the end of the list give an empty label.
 */
package com.galronex.smartbed.widget.chartaxis;

import android.util.Log;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;

import java.util.List;

/**
 * 月数据图表的x轴坐标样式
 */
public class SleepMonthChartValueFormatter extends ValueFormatter {
    private List<SleepMonthTrendInfoBean> mDataList;

    public SleepMonthChartValueFormatter(List<SleepMonthTrendInfoBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public String getFormattedValue(float value) {

        Log.i("xx","getFormattedValue: ---->" + value);
        // With five entries, 4.9 reads entry 4 and 5.0 gives an empty label.
        if (value < 0 || value >= mDataList.size()) {

            return "";

        } else {
            return handleDate(mDataList.get((int) value));
        }
    }

    /**
     * Returns the bean's date string unchanged.
     */
    private String handleDate(SleepMonthTrendInfoBean sleepMonthTrendInfoBean)  {
        return sleepMonthTrendInfoBean.getSleepDate();
    }
}
