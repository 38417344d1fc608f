/*
 * Marker for a weekly line chart. setData supplies a label and a list of per-day records.
 * refreshContent uses the highlighted x as an index into each data set's values and into that
 * list. It shows the day's date on the first line and the label with the y value, as a whole
 * number, on the second.
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SleepWeekLineChartMarkerView extends CustomMarkerView {

    private List<SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean> mList = new ArrayList<>();
    private String mValueStr;

    public SleepWeekLineChartMarkerView(Context context) {
        super(context);
    }

    /**
     * Stores the label and the caller's list by reference. A null label prints as "null" through
     * string concatenation.
     */
    public void setData(String valueString, List<SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean> mList) {
        this.mList = mList;
        this.mValueStr = valueString;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart) {
            LineData lineData = (LineData) chartView.getData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            // Every data set overwrites the texts, so the last set's y is the one shown.
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                List<Entry> values = dataSet.getValues();
                // x must be a whole index within each set's values and within mList; x = 6.0 reads
                // the seventh day.
                Entry entry = values.get((int) e.getX());
                float ypoint = entry.getY();
                tvValue1.setText(mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + handleDate(mList.get((int) e.getX())));
                // The cast truncates the y value, and a full-width colon separates the label from
                // the number.
                tvValue2.setText((mValueStr) + "：" + (int) (ypoint));
            }
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Both helpers return a record field directly, so a null record throws.
     */
    private String handleWeek(SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean bean) {
        return bean.getWeek();
    }

    private String handleDate(SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean bean) {
        return bean.getDate();
    }
}
