/*
 * Fetches one week of a bound user's sleep-weight records and turns them into list rows and two
 * chart JSON strings for the week view. getWeightWeekData sends the request. On success it saves
 * the previous and next week bounds from the response and passes the data to
 * handlerWeightWeekData, which builds the rows and charts and calls updateWeekWeightUI once.
 * Navigation to the previous or next week reuses those saved bounds, so a successful
 * getLatestWeightData must come first. A local broadcast receiver registered in the constructor
 * changes the user id and reloads, and dispose unregisters it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.hjq.toast.ToastUtils;
import com.galronex.moduleecharts.EChartsDataBean;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.WeightWeekRecyclerAdapter;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.mvp.model.WeightWeekModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightWeekPresenter implements WeightContract.WeightWeekPresenter {

    private WeightContract.WeightWeekView mView;
    private WeightContract.WeightWeekModel mModel;
    private Context mContext;
    /**
     * Bounds of the neighbouring weeks from the last successful response; they are null until one
     * arrives and are replaced by each later one.
     */
    private String beforeWeekStartDate;
    private String beforeWeekEndDate;
    private String nextWeekStartDate;
    private String nextWeekEndDate;
    private BroadcastReceiver mReceiver;
    private UserCache mUserCache;
    /**
     * Sent with every request and set only by the bind-user broadcast.
     */
    private String mBindUserId;

    public WeightWeekPresenter(Context context, WeightContract.WeightWeekView mView) {
        this.mView = mView;
        this.mModel = new WeightWeekModel();
        this.mContext = context;

        mUserCache = UserCache.getInstance();

        // The registration with the local broadcast manager lasts until dispose is called.
        mReceiver = new WeightWeekBroadcastReceiver();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("action_update_bind_user");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, iFilter);
    }

    @Override
    public void getPreviousWeightData() {
        // Uses the bounds from the last response; the new response then replaces them, so each
        // call moves on from the range just shown.
        getWeightWeekData(beforeWeekStartDate, beforeWeekEndDate, mBindUserId);
    }

    @Override
    public void getNextWeightData() {
        getWeightWeekData(nextWeekStartDate, nextWeekEndDate, mBindUserId);
    }

    @Override
    public void getLatestWeightData() {
        // Empty start and end dates are sent instead of stored bounds; the response then seeds the
        // bounds for the previous and next methods.
        getWeightWeekData("", "", mBindUserId);
    }

    @Override
    public void getWeightWeekData(String startDate, String endDate, String userId) {
        RetrofitClient client = RetrofitClient.getInstance();
        client.doRequestCallResponse(mModel.getWeightWeekData(userId, startDate, endDate), new RxObserverListener<WeightDateInfoBean>(mView) {
            @Override
            public void onSuccess(WeightDateInfoBean weightDateInfoBean) {
                try {
                    // The bounds are stored before handlerWeightWeekData runs, so they are updated
                    // even if building the rows fails.
                    beforeWeekStartDate = weightDateInfoBean.getBeforeWeeKStartDate();
                    beforeWeekEndDate = weightDateInfoBean.getBeforeWeekEndDate();
                    nextWeekStartDate = weightDateInfoBean.getNextWeekStartDate();
                    nextWeekEndDate = weightDateInfoBean.getNextWeekEndDate();
                    handlerWeightWeekData(weightDateInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any runtime exception from building the rows or charts ends here, and
                    // updateWeekWeightUI is not called.
                    mView.errorUpdateWeekWeightUi();
                }
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Only these two codes produce a toast, with text looked up from the code; other
                // business errors are not reported here.
                if (errorBean.getCode() == 1103
                        || errorBean.getCode() == 1104) {
                    ToastUtils.show(ServerExceptionStringManager.getMessageString(mContext, errorBean.getCode()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's handling runs first, then the view's refreshOverTime.
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void dispose() {
        // This pairs with the constructor's registration; afterwards bind-user broadcasts no
        // longer trigger reloads.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    /**
     * Walks the records once, filling five lists in step and adding one row per record, then
     * assembles the two charts; with a null record list everything stays empty, and the view is
     * still updated with empty charts and no rows.
     */
    private void handlerWeightWeekData(WeightDateInfoBean bean) {
        List<Object> mXAxisList = new ArrayList<>();
        List<Object> mDateList = new ArrayList<>();
        List<Object> mBeforeList = new ArrayList<>();
        List<Object> mAfterList = new ArrayList<>();
        List<Object> mDiffList = new ArrayList<>();

        List<WeightWeekRecyclerAdapter.WeightWeekItemInfo> mList = new ArrayList<>();
            List<WeightDateInfoBean.SleepWeekFirstChartBean> mDatalist;
            if(bean.getSleepWeekFirstChart() != null){
                mDatalist = bean.getSleepWeekFirstChart();
            }else{
                mDatalist = null;
            }
            if (mDatalist != null) {
                for (WeightDateInfoBean.SleepWeekFirstChartBean chart : mDatalist) {
                    // The week label feeds the main x axis and the date feeds the second x axis,
                    // so both axes line up index by index with the weight values.
                    mXAxisList.add(chart.getWeek());
                    mDateList.add(chart.getDate());
                    // The chart lists keep null weights at their index, while the row values below
                    // replace them.
                    mBeforeList.add(chart.getStartWeight());
                    mAfterList.add(chart.getEndWeight());
                    mDiffList.add(chart.getDiffSleepAndWeakUp());

                    //每个item的数据实体
                    WeightWeekRecyclerAdapter.WeightWeekItemInfo info = new WeightWeekRecyclerAdapter.WeightWeekItemInfo();
                    info.setDate(chart.getWeek());
                    // A null weight becomes the text "0.0", because 0.00 + "" renders the double
                    // that way; a present value such as 61.5 becomes "61.5".
                    info.setBeforeWeight(chart.getStartWeight() == null ? 0.00 + "" : chart.getStartWeight() + "");
                    info.setAfterWeight(chart.getEndWeight() == null ? 0.00 + "" : chart.getEndWeight() + "");
                    info.setDiffWeight(chart.getDiffSleepAndWeakUp() == null ? 0.00 + "" : chart.getDiffSleepAndWeakUp() + "");
                    mList.add(info);
                }
            }

        EChartsDataBean.SeriesClass series1 = new EChartsDataBean.SeriesClass();
        series1.setName(mContext.getResources().getString(SrcStringManager.SRC_before_sleep));
        series1.setData(mBeforeList);
        series1.setConnectNulls(true);

        EChartsDataBean.SeriesClass series2 = new EChartsDataBean.SeriesClass();
        series2.setName(mContext.getResources().getString(SrcStringManager.SRC_after_sleep));
        series2.setData(mAfterList);
        series2.setConnectNulls(true);

        List<EChartsDataBean.SeriesClass> seriesList = new ArrayList<>();
        seriesList.add(series1);
        seriesList.add(series2);

        EChartsDataBean beforeAfterChart = new EChartsDataBean();
        beforeAfterChart.setXAxisList(mXAxisList);
        // Besides the week labels, the date list is attached to both charts as a second x-axis
        // list.
        beforeAfterChart.setXAxisSecondList(mDateList);
        beforeAfterChart.setSeries(seriesList);

        EChartsDataBean.SeriesClass series3 = new EChartsDataBean.SeriesClass();
        series3.setName(mContext.getResources().getString(SrcStringManager.SRC_weight)+mContext.getResources().getString(SrcStringManager.SRC_change));
        series3.setData(mDiffList);
        series3.setConnectNulls(true);

        // Only the change series gets a label, shown with position "top".
        EChartsDataBean.SeriesClass.LabelClass labelClass = new EChartsDataBean.SeriesClass.LabelClass();
        labelClass.setPosition("top");
        labelClass.setShow(true);
        series3.setLabel(labelClass);

        List<EChartsDataBean.SeriesClass> seriesList2 = new ArrayList<>();
        seriesList2.add(series3);

        EChartsDataBean changeChart = new EChartsDataBean();
        changeChart.setXAxisList(mXAxisList);
        changeChart.setXAxisSecondList(mDateList);
        changeChart.setSeries(seriesList2);

        // Both charts go to the view as JSON from GsonUtil, together with the raw response and the
        // row list.
        mView.updateWeekWeightUI(bean, mList, GsonUtil.getInstance().toJson(beforeAfterChart), GsonUtil.getInstance().toJson(changeChart));
    }

    private LineDataSet getBeforeDataSet(List<Entry> entryBeforeList) {
        LineDataSet set = new LineDataSet(entryBeforeList, "");
        set.setColor(mContext.getResources().getColor(R.color.chart_color_06));
        set.setValueTextColor(mContext.getResources().getColor(R.color.chart_color_06));
        set.setCircleColor(mContext.getResources().getColor(R.color.chart_color_06));
        set.setCircleHoleColor(mContext.getResources().getColor(R.color.chart_color_06));
        set.setDrawHorizontalHighlightIndicator(false);
        return set;
    }

    private LineDataSet getAfterDataSet(List<Entry> entryAfterList) {
        LineDataSet set = new LineDataSet(entryAfterList, "");
        set.setColor(mContext.getResources().getColor(R.color.chart_color_07));
        set.setValueTextColor(mContext.getResources().getColor(R.color.chart_color_07));
        set.setCircleColor(mContext.getResources().getColor(R.color.chart_color_07));
        set.setCircleHoleColor(mContext.getResources().getColor(R.color.chart_color_07));
        set.setDrawHorizontalHighlightIndicator(false);
        return set;
    }

    private LineDataSet getChangeDataSet(List<Entry> entryDiffList) {
        LineDataSet set = new LineDataSet(entryDiffList, "");
        set.setColor(mContext.getResources().getColor(R.color.chart_color_05));
        set.setValueTextColor(mContext.getResources().getColor(R.color.chart_color_05));
        set.setCircleColor(mContext.getResources().getColor(R.color.chart_color_05));
        set.setCircleHoleColor(mContext.getResources().getColor(R.color.chart_color_05));
        set.setDrawHorizontalHighlightIndicator(false);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        });
        return set;
    }

    /**
     * Handles the bind-user broadcast: a BindUserInfoBean under "bundle_key_bind_user" replaces
     * the user id and triggers a reload of the latest week, and a broadcast without one is
     * ignored.
     */
    public class WeightWeekBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_update_bind_user".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                BindUserInfoBean mInfoBean = (BindUserInfoBean) bundle.getSerializable("bundle_key_bind_user");
                if (mInfoBean == null) {
                    return;
                }
                // The id is set before the reload so that the request carries it.
                mBindUserId = mInfoBean.getUserId() + "";
                getLatestWeightData();
            }
        }
    }
}
