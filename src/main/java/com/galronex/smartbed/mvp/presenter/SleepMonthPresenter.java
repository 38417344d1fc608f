/*
 * Loads one month of sleep reports for a bound user and turns each server response into chart data
 * for the view. A call to getSleepMonthStageData is the entry point: when it succeeds, it starts
 * the basic, contrast, trend and weight requests with the same arguments, stores the neighbouring
 * months' date bounds and builds the calendar day markings. getLatestData, getPreviousData and
 * getNextData all go through that call, and previous and next reuse the bounds saved by the last
 * successful response. A local broadcast, registered in the constructor and removed in dispose,
 * replaces the bound user id and reloads the latest month. Line and bar charts are sent to the
 * view as EChartsDataBean JSON built with GsonUtil, and ring charts as MPAndroidChart PieData.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.haibin.calendarview.Calendar;
import com.hjq.toast.ToastUtils;
import com.galronex.moduleecharts.EChartsDataBean;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.modulesrc.SrcFormatUtil;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.mvp.model.SleepMonthModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.SleepMonthBasicInfoBean;
import com.galronex.smartbed.pojo.SleepMonthContrastInfoBean;
import com.galronex.smartbed.pojo.SleepMonthStageInfoBean;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.utils.GsonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the view, model and context for its whole lifetime; every server callback reports back
 * through mView.
 */
public class SleepMonthPresenter implements SleepReportContract.SleepMonthPresenter {

    private SleepReportContract.SleepMonthView mView;
    private SleepMonthModel mModel;
    private Context mContext;
    /**
     * Parses the server's per-day sleep dates, such as "03.15", so that mDayFormat can pull out
     * the day of the month.
     */
    private SimpleDateFormat mMonthDayFormat;
    /**
     * These four bounds are set only in the stage request's onSuccess, so they stay null until the
     * first stage response arrives.
     */
    private String beforeMonthStartDate;
    private String beforeMonthEndDate;
    private String nextMonthStartDate;
    private String nextMonthEndDate;
    /**
     * Formats a parsed date back to its two-digit day: "03.15" parses, then formats to "15", then
     * parseInt gives 15.
     */
    private SimpleDateFormat mDayFormat;
    //当前绑定用户Id
    private String mBindUserId;
    //获取当前登录用户信息的缓存
    private UserCache mUserCache;
    //接收绑定用户变更的广播
    private BroadcastReceiver mReceiver;

    /**
     * Reads the report bind user id from the cache once and registers a receiver, so the owner
     * must call dispose to unregister it.
     */
    public SleepMonthPresenter(Context context, SleepReportContract.SleepMonthView view) {
        this.mContext = context;
        this.mView = view;
        mModel = new SleepMonthModel();
        mMonthDayFormat = new SimpleDateFormat("MM.dd");
        mDayFormat = new SimpleDateFormat("dd");
        mUserCache = UserCache.getInstance();
        //获取当前绑定用户ID
        mBindUserId = UserCache.getInstance().getReportBindUserId();
        /*接收绑定用户变更的广播*/
        mReceiver = new SleepMonthBroadcastReceiver();
        // The action here must match the one checked in SleepMonthBroadcastReceiver.onReceive, or
        // updates to the bound user are never seen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_bind_user");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver,filter);
    }

    /**
     * The four follow-up requests start only after this response succeeds and receive the same
     * startDate, endDate and bindUserId, including the empty strings that getLatestData passes.
     */
    @Override
    public void getSleepMonthStageData(final String startDate, final String endDate, final String bindUserId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepMonthStageData(startDate, endDate,bindUserId),
                new RxObserverListener<SleepMonthStageInfoBean>(mView){
                    @Override
                    public void onSuccess(SleepMonthStageInfoBean sleepMonthStageInfoBean) {
                        // If any step in this block throws, for example while parsing dates in
                        // handleCalenderDate, the view gets errorUpdateSleepMonthStageData;
                        // requests that were already started keep running.
                        try {
                            //获取月睡眠基本数据
                            getSleepMonthBasicData(startDate, endDate,bindUserId);
                            //获取月对比
                            getSleepMonthContrastData(startDate, endDate,bindUserId);
                            //获取月趋势
                            getSleepMonthTrendData(startDate, endDate, bindUserId);
                            //获取体重信息
                            getWeightMonthData(startDate, endDate, bindUserId);
                            // The neighbouring month bounds are saved before the calendar is
                            // built, so previous and next navigation still works when
                            // handleCalenderDate throws.
                            beforeMonthStartDate = sleepMonthStageInfoBean.getBeforeStartMonthOfDate();
                            beforeMonthEndDate = sleepMonthStageInfoBean.getBeforeEndMonthOfDate();
                            nextMonthStartDate = sleepMonthStageInfoBean.getNextStartMonthOfDate();
                            nextMonthEndDate = sleepMonthStageInfoBean.getNextEndMonthOfDate();
                            handleCalenderDate(sleepMonthStageInfoBean);
                        }catch (Exception e){
                            e.printStackTrace();
                            mView.errorUpdateSleepMonthStageData();
                        }
                    }

                    @Override
                    public void onBusinessError(ErrorBean errorBean) {
                        // Only codes 1103 and 1104 show a toast with the server message; this
                        // override shows nothing for any other business error code.
                        if (errorBean.getCode() == 1103 || errorBean.getCode() == 1104){
                            ToastUtils.show(ServerExceptionStringManager.getMessageString(mContext, errorBean.getCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base listener's error handling first, then tells the view that
                        // the refresh is over.
                        super.onError(e);
                        mView.refreshOverTime();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds three ring charts from one response and passes them in the order day average, month
     * total, average score; an exception in any builder sends errorUpdateSleepMonthBasicData
     * instead.
     */
    @Override
    public void getSleepMonthBasicData(String startDate, String endDate,String bindUserId){
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepMonthBasicData(startDate, endDate,bindUserId),
                new RxObserverListener<SleepMonthBasicInfoBean>(mView){
                    @Override
                    public void onSuccess(SleepMonthBasicInfoBean sleepMonthBasicInfoBean) {
                        try {
                            mView.updateSleepMonthBasicData(sleepMonthBasicInfoBean, handleSleepDayDurationData(sleepMonthBasicInfoBean),
                                    handleSleepMonthDurationData(sleepMonthBasicInfoBean), handleSleepAvgScoreData(sleepMonthBasicInfoBean));
                        }catch (Exception e){
                            e.printStackTrace();
                            mView.errorUpdateSleepMonthBasicData();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A failure while building the contrast data is only printed; unlike the other requests, the
     * view gets no error call.
     */
    @Override
    public void getSleepMonthContrastData(String startDate, String endDate,String bindUserId){
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepMonthContrastData(startDate, endDate,bindUserId),
                new RxObserverListener<SleepMonthContrastInfoBean>(mView){
                    @Override
                    public void onSuccess(SleepMonthContrastInfoBean sleepMonthContrastInfoBean) {
                        try {
                            handleContrastData(sleepMonthContrastInfoBean);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取月睡眠趋势图数据
     * @param startDate 开始时间
     * @param endDate   结束时间
     */
    @Override
    public void getSleepMonthTrendData(String startDate, String endDate,String bindUserId) {
        // Each trend handler walks the same list and sends its own chart to the view.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepMonthTrendData(startDate, endDate,bindUserId),
                new RxObserverListener<List<SleepMonthTrendInfoBean>>(mView){
                    @Override
                    public void onSuccess(List<SleepMonthTrendInfoBean> trendInfoBeans) {
                        try {
                            // Charts are updated in this order; if a later handler throws, for
                            // example on a non-numeric value, the charts already sent stay and
                            // errorUpdateSleepMonthTrendData follows.
                            handleWakeTimeData(trendInfoBeans);
                            handleSleepTimeData(trendInfoBeans);
                            handleSleepDurationData(trendInfoBeans);
                            handleSleepDayData(trendInfoBeans);
                        }catch (Exception e){
                            e.printStackTrace();
                            mView.errorUpdateSleepMonthTrendData();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getWeightMonthData(String startDate, String endDate, String userId) {
        // The model takes the user id first here, which is the reverse of this method's parameter
        // order.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getWeightMonthData(userId,startDate,endDate),
                new RxObserverListener<WeightDateInfoBean>(mView){
                    @Override
                    public void onSuccess(WeightDateInfoBean weightDateInfoBean) {
                        try {
                            // As with contrast data, a failure here is only printed and the view
                            // is not told.
                            handleWeightData(weightDateInfoBean);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 处理体重折线图数据，并更新视图
     * @param weightDateInfoBean
     */
    private void handleWeightData(WeightDateInfoBean weightDateInfoBean) {
        //折线图日期列表
        List<Object> xAxisList = new ArrayList<>();
        //折线图睡前体重列表
        List<Object> sleepBeforeWeightList = new ArrayList<>();
        //折线图睡后体重列表
        List<Object> sleepAfterWeightList = new ArrayList<>();
        // Tracks the highest weight across both before and after values, with a null counted as 0.
        // Because of >=, a tie goes to the later date: day A with 60.5 and 60.2, then day B with
        // 60.5 and 59, ends at 60.5 on day B.
        String maxWeightDate = "";
        double maxWeight = 0;
        // With a null or empty list the axes stay empty, maxWeight stays 0 and the date stays "".
        if (weightDateInfoBean.getSleepWeekFirstChart() != null && weightDateInfoBean.getSleepWeekFirstChart().size() > 0) {
            // The raw values are added as they are, so null weights stay as gaps in the series
            // while the x axis keeps every date.
            for (WeightDateInfoBean.SleepWeekFirstChartBean sleepWeekFirstChartBean : weightDateInfoBean.getSleepWeekFirstChart()) {
                //添加日期
                xAxisList.add(sleepWeekFirstChartBean.getDate());
                //添加睡前体重
                sleepBeforeWeightList.add(sleepWeekFirstChartBean.getStartWeight());
                //添加睡后体重
                sleepAfterWeightList.add(sleepWeekFirstChartBean.getEndWeight());
                //睡前体重，为空按0计算
                double startWeight = sleepWeekFirstChartBean.getStartWeight() == null ? 0 : sleepWeekFirstChartBean.getStartWeight();
                //睡后体重，为空按0计算
                double endWeight = sleepWeekFirstChartBean.getEndWeight() == null ? 0 : sleepWeekFirstChartBean.getEndWeight();
                String sleepDate = sleepWeekFirstChartBean.getDate();
                if (startWeight >= maxWeight) {
                    maxWeightDate = sleepDate;
                    maxWeight = startWeight;
                }
                if (endWeight >= maxWeight) {
                    maxWeightDate = sleepDate;
                    maxWeight = endWeight;
                }
            }
        }
        //睡前体重数据
        EChartsDataBean.SeriesClass beforeSeries = new EChartsDataBean.SeriesClass();
        beforeSeries.setName(mContext.getResources().getString(SrcStringManager.SRC_before_sleep));
        beforeSeries.setData(sleepBeforeWeightList);
        // Asks the chart to draw the line across null points instead of breaking it.
        beforeSeries.setConnectNulls(true);
        //睡后体重数据
        EChartsDataBean.SeriesClass afterSeries = new EChartsDataBean.SeriesClass();
        afterSeries.setName(mContext.getResources().getString(SrcStringManager.SRC_after_sleep));
        afterSeries.setData(sleepAfterWeightList);
        afterSeries.setConnectNulls(true);
        //图表数据列表
        List<EChartsDataBean.SeriesClass> seriesList = new ArrayList<>();
        seriesList.add(beforeSeries);
        seriesList.add(afterSeries);
        //图表配置信息
        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(xAxisList);
        eChartsDataBean.setSeries(seriesList);

        //显示最高体重
        String maxContent = formatString(mContext.getResources().getString(SrcStringManager.SRC_max_heavy_content), maxWeightDate, maxWeight+"");
        mView.updateWeightMonthData(maxContent, GsonUtil.getInstance().toJson(eChartsDataBean));
    }

    /**
     * Fills the template through SrcFormatUtil. A blank replaceText turns both values into "?",
     * and any exception, including a null replaceText, returns the template unfilled.
     */
    private String formatString(String content, String originText, String replaceText) {
        try {
            if (TextUtils.isEmpty(replaceText.trim())) {
                originText = "?";
                replaceText = "?";
            }
            return SrcFormatUtil.format(content, originText, replaceText);
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }
    }

    /**
     * Removes only the broadcast receiver registered in the constructor.
     */
    @Override
    public void dispose() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getLatestData() {
        getSleepMonthStageData("", "", mBindUserId);
    }

    @Override
    public void getPreviousData() {
        // Uses the previous-month bounds from the last stage response; these are null if no stage
        // request has succeeded yet.
        getSleepMonthStageData(beforeMonthStartDate, beforeMonthEndDate, mBindUserId);
    }

    @Override
    public void getNextData() {
        getSleepMonthStageData(nextMonthStartDate, nextMonthEndDate, mBindUserId);
    }

    /**
     * 处理入睡时长柱状图数据，并更新视图
     * @param trendInfoBeans
     */
    private void handleSleepDayData(List<SleepMonthTrendInfoBean> trendInfoBeans){
        //柱状X轴数据
        List<Object> xAxisArray = new ArrayList<>();
        //柱状y轴数据
        List<Object> yAxisArray = new ArrayList<>();
        // Finds the shortest fall-asleep duration, with 0 meaning nothing stored yet. Because ||
        // binds looser than &&, a 0 is taken only while nothing is stored: values 0, 12, 8, 0 give
        // 0, then 12, then 8, and the last 0 is skipped. A tie goes to the later date.
        float shortFloat = 0f;
        String maxDate = "";
        String shortContent = "";
        for (SleepMonthTrendInfoBean trendInfoBean : trendInfoBeans){
            // Every entry is added before the null check so the x and y lists stay the same
            // length.
            xAxisArray.add(trendInfoBean.getSleepDate());
            yAxisArray.add(trendInfoBean.getFallSleepDuration());
            if (trendInfoBean.getFallSleepDuration() == null || TextUtils.isEmpty(trendInfoBean.getFallSleepDuration().trim())){
                continue;
            }
            // Non-numeric text throws NumberFormatException here, which the trend request's catch
            // handles.
            float sleepInfoFloat = Float.valueOf(trendInfoBean.getFallSleepDuration());
            if (shortFloat == 0 || sleepInfoFloat <= shortFloat && sleepInfoFloat != 0){
                shortFloat = sleepInfoFloat;
                maxDate = trendInfoBean.getSleepDate();
                shortContent = trendInfoBean.getFallSleepDuration();
            }
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(xAxisArray);
        eChartsDataBean.setYAxisList(yAxisArray);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_fall_sleep_time));
        eChartsDataBean.setTooltip(tooltipClass);
        // With no valid values shortContent stays "", so getMaxStringContent shows "?" for both
        // date and value.
        mView.updateSleepDayBarChart(trendInfoBeans,GsonUtil.getInstance().toJson(eChartsDataBean),
                getMaxStringContent(mContext.getResources().getString(SrcStringManager.SRC_max_fast_content),maxDate,shortContent));
    }

    /**
     * 处理睡眠时长折线图数据，并更新视图
     * @param trendInfoBeans
     */
    private void handleSleepDurationData(List<SleepMonthTrendInfoBean> trendInfoBeans) {
        //折线图日期列表
        List<Object> xAxisList = new ArrayList<>();
        //折线图睡眠时长列表
        List<Object> yAxisList = new ArrayList<>();

        //睡眠时长最长时间
        float longFloat = 0f;
        // Finds the longest sleep duration; the search starts at 0 and uses >=, so values "0" and
        // "0" still pick the last date with "0", and ties go to the later date.
        String maxDate = "";
        String maxContent = "";

        for (SleepMonthTrendInfoBean trendInfoBean : trendInfoBeans) {
            //添加时间
            xAxisList.add(trendInfoBean.getSleepDate());
            //添加睡眠时长
            yAxisList.add(trendInfoBean.getSleepDuration());
            if (trendInfoBean.getSleepDuration() == null || TextUtils.isEmpty(trendInfoBean.getSleepDuration().trim()))
                continue;
            float sleepInfoFloat = Float.valueOf(trendInfoBean.getSleepDuration());

            if (sleepInfoFloat >= longFloat) {
                longFloat = sleepInfoFloat;
                maxDate = trendInfoBean.getSleepDate();
                maxContent = trendInfoBean.getSleepDuration();
            }
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(xAxisList);
        eChartsDataBean.setYAxisList(yAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_the_sleep_time));
        eChartsDataBean.setTooltip(tooltipClass);
        mView.updateSleepDurationLineChart(trendInfoBeans, GsonUtil.getInstance().toJson(eChartsDataBean),
                getMaxStringContent(mContext.getResources().getString(SrcStringManager.SRC_max_duration_content), maxDate, maxContent));
    }

    /**
     * 处理入睡折线图数据，并更新视图
     * @param trendInfoBeans
     */
    private void handleSleepTimeData(List<SleepMonthTrendInfoBean> trendInfoBeans) {
        //折线图日期列表
        List<Object> xAxisList = new ArrayList<>();
        //折线图入睡时间列表
        List<Object> yAxisList = new ArrayList<>();

        //入睡时间最晚
        float lastFloat = 0;
        String maxDate = "";
        String maxContent = "";

        for (SleepMonthTrendInfoBean trendInfoBean : trendInfoBeans){
            //添加时间
            xAxisList.add(trendInfoBean.getSleepDate());
            //添加入睡时间
            yAxisList.add(trendInfoBean.getFallTimeDuration());

            if (trendInfoBean.getFallTimeDuration() == null || TextUtils.isEmpty(trendInfoBean.getFallTimeDuration().trim()))
                continue;
            float sleepInfoFloat = Float.valueOf(trendInfoBean.getFallTimeDuration());

            if (sleepInfoFloat >= lastFloat){
                lastFloat = sleepInfoFloat;
                maxDate = trendInfoBean.getSleepDate();
                // The comparison uses the numeric fall-time duration, but the text shown is the
                // fall-time string from the same entry.
                maxContent = trendInfoBean.getFallTime();
            }
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(xAxisList);
        eChartsDataBean.setYAxisList(yAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_sleep_time));
        eChartsDataBean.setTooltip(tooltipClass);
        mView.updateSleepTimeLineChart(trendInfoBeans,GsonUtil.getInstance().toJson(eChartsDataBean),
                getMaxStringContent(mContext.getResources().getString(SrcStringManager.SRC_max_last_content),maxDate,maxContent));
    }

    /**
     * 处理起床折线图数据，并更新视图
     * @param trendInfoBeans
     */
    private void handleWakeTimeData(List<SleepMonthTrendInfoBean> trendInfoBeans){
        //折线图日期列表
        List<Object> xAxisList = new ArrayList<>();
        //折线图起床时间列表
        List<Object> yAxisList = new ArrayList<>();
        //起床时间最早
        float earlyFloat = 0f;
        // Finds the earliest wake-up value. Because earlyFloat == 0 counts as nothing stored, a 0
        // is stored but the next value replaces it: 5, 0, 6 ends at 6. Ties go to the later date.
        String maxDate = "";
        String earlyContent = "";

        for (SleepMonthTrendInfoBean trendInfoBean : trendInfoBeans){
            //添加时间
            xAxisList.add(trendInfoBean.getSleepDate());
            yAxisList.add(trendInfoBean.getEndTimeDuration());
            if (trendInfoBean.getEndTimeDuration() == null || TextUtils.isEmpty(trendInfoBean.getEndTimeDuration().trim()))
                continue;
            float sleepInfoFloat = Float.valueOf(trendInfoBean.getEndTimeDuration());
            if (earlyFloat == 0 || sleepInfoFloat <= earlyFloat){
                earlyFloat = sleepInfoFloat;
                maxDate = trendInfoBean.getSleepDate();
                // As with fall time, the comparison uses getEndTimeDuration while the text shown
                // comes from getEndTime.
                earlyContent = trendInfoBean.getEndTime();
            }
        }

        //图表信息
        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(xAxisList);
        eChartsDataBean.setYAxisList(yAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_get_up_time));
        eChartsDataBean.setTooltip(tooltipClass);
        mView.updateWakeTimeLineChart(trendInfoBeans,GsonUtil.getInstance().toJson(eChartsDataBean),
                getMaxStringContent(mContext.getResources().getString(SrcStringManager.SRC_max_early_content),maxDate,earlyContent));
    }

    /**
     * 处理月睡眠生理对比信息
     * @param sleepMonthContrastInfoBean
     */
    private void handleContrastData(SleepMonthContrastInfoBean sleepMonthContrastInfoBean) {
        // A null bean gives "?" for every field, and a null or empty field gives "?" for that
        // field.
        String beforeAvgStartTime = sleepMonthContrastInfoBean == null || TextUtils.isEmpty(sleepMonthContrastInfoBean.getBeforeAvgStartTime()) ? "?" : sleepMonthContrastInfoBean.getBeforeAvgStartTime();
        String nowAvgStartTime = sleepMonthContrastInfoBean == null || TextUtils.isEmpty(sleepMonthContrastInfoBean.getNowAvgStartTime()) ? "?" : sleepMonthContrastInfoBean.getNowAvgStartTime();

        String beforeAvgFallTime = sleepMonthContrastInfoBean == null || TextUtils.isEmpty(sleepMonthContrastInfoBean.getBeforeAvgFallTime()) ? "?" : sleepMonthContrastInfoBean.getBeforeAvgFallTime();
        String nowAvgFallTime = sleepMonthContrastInfoBean == null || TextUtils.isEmpty(sleepMonthContrastInfoBean.getNowAvgFallTime()) ? "?" : sleepMonthContrastInfoBean.getNowAvgFallTime();

        // The bean is passed on as it is, possibly null, together with the four texts that have a
        // "?" default.
        mView.updateSleepMonthContrastData(sleepMonthContrastInfoBean, beforeAvgStartTime, nowAvgStartTime, beforeAvgFallTime, nowAvgFallTime);
    }

    /**
     * Takes the text before the first '-' as the year and the rest as the month. A value with no
     * '-' makes substring(0, -1) throw, and a second '-' makes parseInt fail; both reach the stage
     * request's catch.
     */
    private void handleCalenderDate(SleepMonthStageInfoBean sleepMonthStageInfoBean) throws Exception{
        Log.i("xxx", "handleCalenderUI: --->" + sleepMonthStageInfoBean.getNowStartMonthOfDate() + "---->" + sleepMonthStageInfoBean.getFormatNowDate());
        String formatNowDate = sleepMonthStageInfoBean.getFormatNowDate();
        int year = Integer.parseInt(formatNowDate.substring(0,formatNowDate.indexOf("-")));
        int month = Integer.parseInt(formatNowDate.substring(formatNowDate.indexOf("-") + 1));
        Log.i("xxx", "handleCalenderUI: ------>" + year + "--->" + month);
        // The year and month parsed here place every marked day, since getSleepStatusMap reads
        // only the day from each entry.
        mView.updateSleepMonthStageData(sleepMonthStageInfoBean, formatNowDate, year, month, getSleepStatusMap(sleepMonthStageInfoBean.getMonthOfSleepEfficiency(), year, month));
    }

    /**
     * Builds a calendar day carrying the status colour and label that the calendar view draws for
     * that date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Splits a score scale of 100 into a score slice and a remainder slice; a score above 100 is
     * capped. Score 75 gives 75 and 25: below 70 uses improvement, 70 to 80 excellent and above 80
     * well, and the remainder always uses theme_color_03.
     */
    private PieData handleSleepAvgScoreData(SleepMonthBasicInfoBean sleepMonthBasicInfoBean) {
        List<PieEntry> entryList = getPieEntryList(100f, sleepMonthBasicInfoBean.getMonthOfAverageSleepEfficiency());
        PieDataSet sleepAvgScorePieDataSet = new PieDataSet(entryList, "");
        ArrayList<Integer> colors = new ArrayList<>();
        //此处可借此来定义颜色
        float sleepAvgScore = entryList.get(0).getValue();
        if (sleepAvgScore < 70) {
            colors.add(mContext.getResources().getColor(R.color.sleep_score_improvement));
        } else if (sleepAvgScore >= 70 && sleepAvgScore <= 80) {
            colors.add(mContext.getResources().getColor(R.color.sleep_score_excellent));
        } else if (sleepAvgScore > 80) {
            colors.add(mContext.getResources().getColor(R.color.sleep_score_well));
        }
        colors.add(mContext.getResources().getColor(R.color.theme_color_03));
        sleepAvgScorePieDataSet.setColors(colors);
        PieData pieData = new PieData(sleepAvgScorePieDataSet);
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * 处理月睡眠时长信息
     * @param sleepMonthBasicInfoBean
     */
    private PieData handleSleepMonthDurationData(SleepMonthBasicInfoBean sleepMonthBasicInfoBean){
        // The total is both the scale and the value, so the ring is one full slice with a 0
        // remainder, for example 210 gives 210 and 0, and only one colour is set. A total of 0
        // gives a null list.
        List<PieEntry> entryList = getPieEntryList(sleepMonthBasicInfoBean.getMonthOfTotalDuration(), sleepMonthBasicInfoBean.getMonthOfTotalDuration());
        PieDataSet sleepAvgScorePieDataSet = new PieDataSet(entryList, "");
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(mContext.getResources().getColor(R.color.sleep_score_excellent));
        sleepAvgScorePieDataSet.setColors(colors);
        PieData pieData = new PieData(sleepAvgScorePieDataSet);
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * 处理日均睡眠时长信息
     * @param sleepMonthBasicInfoBean
     */
    private PieData handleSleepDayDurationData(SleepMonthBasicInfoBean sleepMonthBasicInfoBean){
        // The scale is 8, so 6.5 gives 6.5 and 1.5 and uses the excellent colour, while 9 is
        // capped to 8 and 0 and uses the well colour.
        List<PieEntry> entryList = getPieEntryList(8f,sleepMonthBasicInfoBean.getMonthOfDayAverageDuration());
        PieDataSet sleepAvgScorePieDataSet = new PieDataSet(entryList, "");
        ArrayList<Integer> colors = new ArrayList<>();
        //此处可借此来定义颜色
        float sleepAvgScore = entryList.get(0).getValue();
        if (sleepAvgScore < 6) {
            colors.add(mContext.getResources().getColor(R.color.sleep_score_improvement));
        } else if (sleepAvgScore >= 6 && sleepAvgScore <= 7) {
            colors.add(mContext.getResources().getColor(R.color.sleep_score_excellent));
        } else if (sleepAvgScore > 7) {
            colors.add(mContext.getResources().getColor(R.color.sleep_score_well));
        }
        colors.add(mContext.getResources().getColor(R.color.theme_color_03));
        //设置颜色
        sleepAvgScorePieDataSet.setColors(colors);
        PieData pieData = new PieData(sleepAvgScorePieDataSet);
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * Splits total into a value slice and a remainder slice. A value above total is capped at
     * total: total 8 and value 10 give 8 and 0. Returns null when both slices would be 0, so a
     * caller that reads get(0) throws.
     */
    private List<PieEntry> getPieEntryList(float total, float value) {
        List<PieEntry> entryList = new ArrayList<>();
        if (value > total) {
            value = total;
        }
        float remainder = total - value;
        //数值与剩余都为0时，不返回数据
        if (value == remainder && value == 0){
            return null;
        }
        // The value entry comes first because callers read get(0) as the value and their first
        // colour is paired with it.
        entryList.add(new PieEntry(value, ""));
        entryList.add(new PieEntry(remainder, ""));
        return entryList;
    }

    /**
     * Turns the month's per-day efficiency statuses into calendar markings; statuses 1 to 4 each
     * map to a colour and label pair, and any other status leaves the day unmarked.
     */
    private Map<String, Calendar> getSleepStatusMap(List<SleepMonthStageInfoBean.MonthOfSleepEfficiencyBean> monthOfSleepEfficiencyBeanList, int selYear, int selMonth) throws Exception {
        Map<String, Calendar> scheme = new HashMap<>();
        for (SleepMonthStageInfoBean.MonthOfSleepEfficiencyBean monthOfSleepEfficiencyBean : monthOfSleepEfficiencyBeanList) {
            int color = 0;
            String text = "";
            // The status is an Integer compared with int literals, so a null status throws a
            // NullPointerException on unboxing, which the stage request's catch handles.
            Integer sleepEfficiencyOfStatus = monthOfSleepEfficiencyBean.getSleepEfficiencyOfStatus();
            if (sleepEfficiencyOfStatus == 1) {
                color = mContext.getResources().getColor(R.color.sleep_score_excellent);
                text = mContext.getResources().getString(SrcStringManager.SRC_excellent);
            } else if (sleepEfficiencyOfStatus == 2) {
                color = mContext.getResources().getColor(R.color.sleep_score_qualified);
                text = mContext.getResources().getString(SrcStringManager.SRC_qualified);
            } else if (sleepEfficiencyOfStatus == 3) {
                color = mContext.getResources().getColor(R.color.sleep_score_attention);
                text = mContext.getResources().getString(SrcStringManager.SRC_attention);
            } else if (sleepEfficiencyOfStatus == 4) {
                color = mContext.getResources().getColor(R.color.sleep_score_improvement);
                text =mContext.getResources().getString(SrcStringManager.SRC_improvement);
            }else {
                //其他状态不标记
                continue;
            }
            // Only the day comes from the sleep date; year and month come from the selected month.
            // A date that does not match "MM.dd" throws a ParseException out of this method.
            int day = Integer.parseInt(mDayFormat.format(mMonthDayFormat.parse(monthOfSleepEfficiencyBean.getSleepDate())));
            Calendar calendarBean = getSchemeCalendar(selYear, selMonth, day, color, text);

            // The key is the Calendar's toString, so a later entry with the same string replaces
            // an earlier one.
            scheme.put(calendarBean.toString(), calendarBean);
        }
        return scheme;
    }

    /**
     * Same pattern as formatString: blank content shows "?" for both date and value, and a null
     * content or a formatting error returns the template unfilled.
     */
    private String getMaxStringContent(String format, String startDate, String content) {
        try {
            if (TextUtils.isEmpty(content.trim())) {
                startDate = "?";
                content = "?";
            }
            return SrcFormatUtil.format(format, startDate, content);
        } catch (Exception e) {
            e.printStackTrace();
            return format;
        }
    }

    /**
     * An inner, non-static class, so it can write the presenter's mBindUserId and call
     * getLatestData directly.
     */
    public class SleepMonthBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_update_bind_user".equals(intent.getAction())){
                BindUserInfoBean bindUserInfoBean = (BindUserInfoBean)intent.getExtras().getSerializable("bundle_key_bind_user");
                if (bindUserInfoBean == null)return;
                // The new id replaces the one read from the cache in the constructor, and the
                // report reloads from the latest month, discarding any previous or next
                // navigation.
                mBindUserId = bindUserInfoBean.getUserId() + "";
                getLatestData();
            }
        }
    }
}
