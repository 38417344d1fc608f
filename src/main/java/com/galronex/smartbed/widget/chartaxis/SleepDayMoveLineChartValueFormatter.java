/*
 * Maps an X value to the last-time string of the list entry at that value truncated to an index,
 * and gives an empty label outside the list.
 */
package com.galronex.smartbed.widget.chartaxis;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.galronex.smartbed.pojo.SleepMoveInfoBean;

import java.util.List;

/**
 * 体动布局的x轴坐标点样式
 * 用作日数据体动
 */
public class SleepDayMoveLineChartValueFormatter extends ValueFormatter {
    List<SleepMoveInfoBean.MoveCountsVosBean> mList; //X轴数据

    public SleepDayMoveLineChartValueFormatter(List<SleepMoveInfoBean.MoveCountsVosBean> list) {
        mList = list;
    }

    @Override
    public String getFormattedValue(float value) {

        // With three entries, 2.7 reads entry 2 and 3.0 gives an empty label.
        if (value < 0 || value >= mList.size()) {

            return "";

        } else {

            return mList.get((int) value).getLastTime();

        }
    }
}
