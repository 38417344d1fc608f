/*
 * Marker for a weekly scatter chart of talk records. refreshContent picks the data set whose
 * position equals the highlighted x. It shows the date of the record at that same position from
 * setData and the label with the highlighted y as a whole number. The texts are written once for
 * each value in the chosen set.
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.pojo.CoughAndTalkInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SleepWeekScatterChartMarkerView extends CustomMarkerView {

    private List<CoughAndTalkInfoBean.SleepWeekTalksBean> mList = new ArrayList<>();
    private String mValueStr;

    public SleepWeekScatterChartMarkerView(Context context) {
        super(context);
    }

    /**
     * Stores the label and the caller's list by reference; both must be set before any point is
     * highlighted.
     */
    public void setData(String valueString, List<CoughAndTalkInfoBean.SleepWeekTalksBean> mList) {
        this.mList = mList;
        this.mValueStr = valueString;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        if (chartView instanceof ScatterChart) {
            ScatterChart scatterChart = (ScatterChart) chartView;
            ScatterData scatterData = scatterChart.getData();
            List<IScatterDataSet> dataSets = scatterData.getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                ScatterDataSet dataSet = (ScatterDataSet) dataSets.get(i);
                // Each day is its own data set; highlighting x = 3.0 uses the fourth set and the
                // fourth record, since i equals x here.
                if (i == (int) e.getX()) {
                    List<Entry> values = dataSet.getValues();
                    for (Entry dataEntry : values) {
                        // The value comes from the highlighted entry e, not from dataEntry, so
                        // every pass writes the same texts. If the chosen set is empty, the texts
                        // keep their previous content.
                        float ypoint = e.getY();
                        tvValue1.setText(mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + handleDate(mList.get(i)));
                        tvValue2.setText(mValueStr + ": " + (int) (ypoint));
                    }
                }
            }
        }
        super.refreshContent(e, highlight);
    }

    private String handleWeek(CoughAndTalkInfoBean.SleepWeekTalksBean bean) {
        return bean.getWeek();
    }

    /**
     * Returns the record's date directly, so a null record throws.
     */
    private String handleDate(CoughAndTalkInfoBean.SleepWeekTalksBean bean) {
        return bean.getDate();
    }
}
