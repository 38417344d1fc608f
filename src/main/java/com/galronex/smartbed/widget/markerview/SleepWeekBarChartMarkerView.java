/*
 * Marker for a weekly bar chart in which each bar is its own data set. refreshContent picks the
 * data set whose position equals the highlighted x and reads that set's first entry. It shows the
 * date of the matching record from setData and the entry's y as the sleep time. Missing records
 * give an empty string rather than a date.
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SleepWeekBarChartMarkerView extends CustomMarkerView {

    private List<SleepTimeWeekInfoBean.SleepTimeAndResultListBean> mList = new ArrayList<>();

    public SleepWeekBarChartMarkerView(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list by reference, replacing the empty list created at construction.
     */
    public void setData(List<SleepTimeWeekInfoBean.SleepTimeAndResultListBean> mList) {
        this.mList = mList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof BarChart) {
            BarData lineData = (BarData) chartView.getData();
            List<IBarDataSet> dataSets = lineData.getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                BarDataSet dataSet = (BarDataSet) dataSets.get(i);
                // Only the data set at position x is read. For example, highlighting x = 2.0 uses
                // the third set and its entry at index 0, so each set is expected to hold at least
                // one entry.
                if (i == (int) e.getX()) {
                    List<BarEntry> values = dataSet.getValues();
                    BarEntry entry = values.get(0);
                    float ypoint = entry.getY();
                    tvValue1.setText(mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + handleDate(mList.get((int) e.getX())));
                    // The y value is appended as a float without rounding, so 7.5 shows as "7.5".
                    tvValue2.setText(mContext.getResources().getString(SrcStringManager.SRC_the_sleep_time) + ": " + ypoint);
                }
            }
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Returns the record's week, or an empty string when the record is null.
     */
    private String handleWeek(SleepTimeWeekInfoBean.SleepTimeAndResultListBean bean) {
        if (bean != null) {
            return bean.getWeek();
        } else {
            return "";
        }
    }

    /**
     * A null record gives an empty date rather than throwing.
     */
    private String handleDate(SleepTimeWeekInfoBean.SleepTimeAndResultListBean bean) {
        if (bean != null) {
            return bean.getDate();
        } else {
            return "";
        }
    }
}
