/*
 * Marker popup for a line chart with up to two series, labelled as before-sleep and after-sleep
 * values, plus a date line. refreshContent turns the highlighted entry's x into an index into each
 * data set and into the bean list from setData. It then fills the first text view with that bean's
 * date, the second with the first set's value and the third with any later set's value. The third
 * view is shown or hidden on every highlight, depending on how many data sets the chart has.
 */
package com.galronex.smartbed.widget.markerview;

import android.content.Context;
import android.util.Log;
import android.view.View;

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

public class WeightWeekMarkerView extends CustomMarkerView {

    /**
     * Beans from the last setData call. The entry at x = i takes its date from bean i.
     */
    private List<WeightDateInfoBean.SleepWeekFirstChartBean> mList = new ArrayList<>();

    public WeightWeekMarkerView(Context context) {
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
            // Because the marker is reused across highlights, the third line would otherwise keep
            // whatever state the previous highlight left.
            tvValue3.setVisibility(View.GONE);
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = (LineDataSet) dataSets.get(i);
                // For example, a highlight at x = 2.0 reads index 2 from every data set, so each
                // set needs at least three values.
                float val = dataSet.getValues().get((int) e.getX()).getY();
                // Rewritten on every pass with the same bean, so the date does not depend on which
                // data set is current.
                tvValue1.setText(mContext.getResources().getString(SrcStringManager.SRC_date) + ": " + handleTimeList(mList.get((int) e.getX())));
                if (i == 0) {
                    tvValue2.setText(mContext.getResources().getString(SrcStringManager.SRC_before_sleep) + ": " + val + " " + getResources().getString(SrcStringManager.SRC_gram));
                } else {
                    // Made visible only when a second data set exists. It is hidden again before
                    // each pass over the data sets.
                    tvValue3.setVisibility(View.VISIBLE);
                    // With three or more data sets, each later set overwrites this text, so only
                    // the last set's value remains.
                    tvValue3.setText(mContext.getResources().getString(SrcStringManager.SRC_after_sleep) + ": " + val + " " + getResources().getString(SrcStringManager.SRC_gram));
                }
            }
        }
        super.refreshContent(e, highlight);
    }

    /**
     * Returns the bean's date text and logs it under the tag "xx" before handing it back.
     */
    private String handleTimeList(WeightDateInfoBean.SleepWeekFirstChartBean timeBean) {
        String time = timeBean.getDate();
        Log.i("xx", "handleTimeList: ------>" + time);
        return time;
    }
}
