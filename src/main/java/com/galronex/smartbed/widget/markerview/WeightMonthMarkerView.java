/*
 * Marker popup for a line chart that, when a point is highlighted, shows a date from a bean list
 * and the first data set's value at that point. Callers pass the beans through setData in the same
 * order as the chart's x positions. The chart then calls refreshContent for each highlight, and
 * the texts are set before the superclass runs.
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.pojo.WeightDateInfoBean;

import java.util.ArrayList;
import java.util.List;

public class WeightMonthMarkerView extends CustomMarkerView {

    /**
     * Copy of the list given to setData, read by index. Bean i supplies the date for the entry at
     * x = i, so setData has to run before the first highlight.
     */
    private List<WeightDateInfoBean.SleepWeekFirstChartBean> mList = new ArrayList<>();

    public WeightMonthMarkerView(Context context) {
        super(context);
    }

    public void setData(List<WeightDateInfoBean.SleepWeekFirstChartBean> list) {
        mList.clear();
        mList.addAll(list);
        invalidate();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        if (chart instanceof LineChart) {
            List<ILineDataSet> dataSets = ((LineChart) chart).getLineData().getDataSets();
            if (dataSets.size() < 1) {
                return;
            }
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // The x value is truncated to an index. An entry at x = 3.0 reads the fourth value
                // of each data set and the fourth bean, so both must hold at least that many
                // items.
                float val = dataSet.getValues().get((int) e.getX()).getY();
                if (i == 0) {
                    tvValue1.setText(mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + mList.get((int) e.getX()).getDate());
                    tvValue2.setText(mContext.getResources().getString(SrcStringManager.SRC_weight) + ": " + val + " " + getResources().getString(SrcStringManager.SRC_gram));
                }
            }
        }
        // Runs after the texts are filled in, so the superclass sees the new content.
        super.refreshContent(e, highlight);
    }
}
