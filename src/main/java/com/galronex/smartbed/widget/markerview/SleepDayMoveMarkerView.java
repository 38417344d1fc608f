/*
 * Marker for a line chart of turn-over counts. setData copies a list of move records into the
 * marker. refreshContent uses the highlighted entry's x both as an index into each data set's
 * values and as an index into that list. It shows the record's last time on the first line and the
 * y value as a whole count of times on the second.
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
import com.galronex.smartbed.pojo.SleepMoveInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SleepDayMoveMarkerView extends CustomMarkerView {

    private List<SleepMoveInfoBean.MoveCountsVosBean> mList = new ArrayList<>();

    public SleepDayMoveMarkerView(Context context) {
        super(context);
    }

    /**
     * The records are copied into the marker's own list, so later changes to the caller's list do
     * not show. A null argument makes addAll throw.
     */
    public void setData(List<SleepMoveInfoBean.MoveCountsVosBean> datas) {
        mList.clear();
        mList.addAll(datas);
        invalidate();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof LineChart) {
            LineData lineData = ((LineChart) chartView).getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();

            if (dataSets.size() > 0) {
                // Each pass overwrites both texts, so with several data sets the last set's value
                // is the one shown.
                for (int i = 0; i < dataSets.size(); i++) {
                    LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                    List<Entry> values = dataSet.getValues();
                    // x must be a whole index within both the set's values and mList; for example
                    // x = 3.0 reads the fourth entry and the fourth record.
                    Entry entry = values.get((int) e.getX());
                    float ypoint = entry.getY();
                    tvValue1.setText(handleXString(mList.get((int) e.getX())));
                    // The cast truncates the count, so 4.7 shows as 4.
                    tvValue2.setText(mContext.getResources().getString(SrcStringManager.SRC_turn_over_times) + ": " + (int) (ypoint) + " " + mContext.getResources().getString(SrcStringManager.SRC_times));
                }
            }
        }

        // The base call runs after the texts are set, so the library's MarkerView can measure and
        // lay out the view with the new content.
        super.refreshContent(e, highlight);
    }

    private String handleXString(SleepMoveInfoBean.MoveCountsVosBean bean) {
        return bean.getLastTime();
    }
}
