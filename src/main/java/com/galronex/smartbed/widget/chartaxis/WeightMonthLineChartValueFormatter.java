/*
 * Labels the monthly weight line chart's X values with the date of the entry at the value
 * truncated to an index. Out-of-range values give an empty label.
 */
package com.galronex.smartbed.widget.chartaxis;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galronex.smartbed.pojo.WeightDateInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重用作月数据折线图的X轴样式
 *
 */
public class WeightMonthLineChartValueFormatter extends ValueFormatter {
    /**
     * The constructor replaces this empty list with the one passed in.
     */
    private List<WeightDateInfoBean.SleepWeekFirstChartBean> mList = new ArrayList<>();

    public WeightMonthLineChartValueFormatter(List<WeightDateInfoBean.SleepWeekFirstChartBean> list) {
      mList = list;
    }

    @Override
    public String getFormattedValue(float value) {

        // With thirty entries, 29.4 reads entry 29 and 30.0 gives an empty label.
        if (value < 0 || value >= mList.size()) {

            return "";

        } else {

            return mList.get((int) value).getDate();
            
        }
    }
}
