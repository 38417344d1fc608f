/*
 * Marker for a monthly bar chart that shows the date and the fall-asleep duration in minutes of
 * the highlighted bar. The bar's x is used as an index into a list of trend records handed over by
 * setData. Empty fields are shown as "?".
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;

import java.util.List;

public class SleepMonthBarChartMarkerView extends CustomMarkerView {

    /**
     * Stays null until setData is called, so setData must run before any bar is highlighted.
     */
    private List<SleepMonthTrendInfoBean> mList;

    public SleepMonthBarChartMarkerView(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show in the marker.
     */
    public void setData(List<SleepMonthTrendInfoBean> mList) {
        this.mList = mList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof BarChart) {
            BarData barData = ((BarChart) chartView).getBarData();
            List<IBarDataSet> dataSets = barData.getDataSets();

            // The body does not depend on i; the same two texts are written once per data set.
            for (int i = 0; i < dataSets.size(); i++) {
                // x is cast to an index, so bar x = 5.0 shows the sixth record in the list.
                tvValue1.setText(mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + handleDate(mList.get((int) e.getX())));
                tvValue2.setText(mContext.getResources().getString(SrcStringManager.SRC_fall_sleep_time) + ": " + handleTime(mList.get((int) e.getX())) + mContext.getResources().getString(SrcStringManager.SRC_min));
            }
        }

        super.refreshContent(e, highlight);
    }

    /**
     * An empty date is shown as "?" rather than leaving a blank after the label.
     */
    private String handleDate(SleepMonthTrendInfoBean bean) {
        if (bean.getSleepDate().isEmpty())
            return "?";
        return bean.getSleepDate();
    }

    /**
     * An empty duration gives "?", which is still followed by the minute unit text.
     */
    private String handleTime(SleepMonthTrendInfoBean bean) {
        if (bean.getFallSleepDuration().isEmpty())
            return "?";
        return bean.getFallSleepDuration();
    }
}
