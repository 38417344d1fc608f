/*
 * Marker for the monthly line charts. One class serves three charts, chosen by the type given to
 * the constructor: get-up time, fall-asleep time or sleep duration. refreshContent uses the
 * highlighted x as an index into the trend records from setData. It shows the date on the first
 * line and, on the second, the field that matches the type. Any empty field is shown as "?".
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SleepMonthLineChartMarkerView extends CustomMarkerView {

    private List<SleepMonthTrendInfoBean> mList = new ArrayList<>();

    /**
     * Selects which record field the second line shows; it is fixed for each marker instance.
     */
    public enum SleepMonthLineDataType {TYPE_WAKE, TYPE_SLEEP, TYPE_DURATION}

    private SleepMonthLineDataType mDataType;

    public SleepMonthLineChartMarkerView(Context context, SleepMonthLineDataType dataType) {
        super(context);
        mDataType = dataType;
    }

    /**
     * Replaces the starting empty list with the caller's own list, not a copy. Until this is
     * called, any highlight indexes into an empty list.
     */
    public void setData(List<SleepMonthTrendInfoBean> mList) {
        this.mList = mList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart) {
            LineData lineData = ((LineChart) chartView).getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();

            // The texts do not depend on i, so every data set writes the same two lines.
            for (int i = 0; i < dataSets.size(); i++) {
                // x must be a whole index into mList; x = 2.0 shows the third day's record.
                String s1 = mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + handleDate(mList.get((int) e.getX()));
                // If mDataType is null, no branch matches and the second line is left empty.
                String s2 = "";
                if (mDataType == SleepMonthLineDataType.TYPE_WAKE) {
                    s2 = mContext.getResources().getString(SrcStringManager.SRC_get_up_time) + ": " + handleWakeUpTime(mList.get((int) e.getX()));
                } else if (mDataType == SleepMonthLineDataType.TYPE_SLEEP) {
                    s2 = mContext.getResources().getString(SrcStringManager.SRC_sleep_time) + ": " + handleSleepTime(mList.get((int) e.getX()));
                } else if (mDataType == SleepMonthLineDataType.TYPE_DURATION) {
                    // Only the duration line gets a unit, the hour text appended directly after
                    // the value.
                    s2 = mContext.getResources().getString(SrcStringManager.SRC_the_sleep_time) + ": " + handleSleepDuration(mList.get((int) e.getX())) + mContext.getResources().getString(SrcStringManager.SRC_hour);
                }
                tvValue1.setText(s1);
                tvValue2.setText(s2);
            }
        }

        super.refreshContent(e, highlight);
    }

    /**
     * Each helper below returns "?" for an empty string so a label never ends in a blank.
     */
    private String handleDate(SleepMonthTrendInfoBean bean) {
        if (bean.getSleepDate().isEmpty())
            return "?";
        return bean.getSleepDate();
    }

    private String handleWakeUpTime(SleepMonthTrendInfoBean bean) {
        if (bean.getEndTime().isEmpty())
            return "?";
        return bean.getEndTime();
    }

    private String handleSleepTime(SleepMonthTrendInfoBean bean) {
        if (bean.getFallTime().isEmpty())
            return "?";
        return bean.getFallTime();
    }

    private String handleSleepDuration(SleepMonthTrendInfoBean bean) {
        if (bean.getSleepDuration().isEmpty())
            return "?";
        return bean.getSleepDuration();
    }
}
