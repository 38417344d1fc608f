/*
 * Marker popup for a line chart that shows a date label and the first data set's value for the
 * highlighted point. It uses the same index for the data-set values and for a bean list supplied
 * through setData. setData replaces the whole list and invalidates the view. refreshContent then
 * reads it on each highlight, before handing off to the superclass.
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;
import android.util.Log;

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

public class WeightWeekDiffMarkerView extends CustomMarkerView {

    /**
     * Holds the beans from the last setData call, indexed by the chart's x position. Replaced
     * wholesale on each call rather than merged.
     */
    private List<WeightDateInfoBean.SleepWeekFirstChartBean> mList = new ArrayList<>();

    public WeightWeekDiffMarkerView(Context context) {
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
                // Truncating x gives the index. For example, x = 5.0 reads the sixth value of each
                // data set and, on the first pass, the sixth bean.
                float val = dataSet.getValues().get((int) e.getX()).getY();
                if (i == 0 ) {
                    // Only the first data set's value is written. Other sets are read in the loop,
                    // but their values are not shown.
                    tvValue1.setText(mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + mList.get((int) e.getX()).getDate());
                    tvValue2.setText(mContext.getResources().getString(SrcStringManager.SRC_weight) + ": " + val + " " + getResources().getString(SrcStringManager.SRC_gram));
                }
            }
        }
        // Called last so the superclass works with the texts just set.
        super.refreshContent(e, highlight);
    }

    /**
     * Returns the bean's week text unchanged and logs it under the tag "xx".
     */
    private String handleTimeList(WeightDateInfoBean.SleepWeekFirstChartBean timeBean) {
        String time = timeBean.getWeek();
        Log.i("xx", "handleTimeList: ------>" + time);
        return time;
    }
}
