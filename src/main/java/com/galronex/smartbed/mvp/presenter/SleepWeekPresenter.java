/*
 * Loads a bound user's weekly sleep report from the server and turns each response into chart data
 * for the week screen. Bar and line charts become ECharts option objects serialized to JSON
 * strings, and the average-time rings become MPAndroidChart PieData. One entry request for the
 * week's sleep time fills the bar chart and records the neighbouring weeks' date ranges. It then
 * starts three more requests for averages, weights and per-day details over the same range. The
 * latest, previous and next navigation methods all reuse that entry request, and a local broadcast
 * can switch the bound user and reload the latest week.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hjq.toast.ToastUtils;
import com.galronex.moduleecharts.EChartsDataBean;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.mvp.model.SleepWeekModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.CoughAndTalkInfoBean;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.SleepAverageWeekInfoBean;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance registers its own receiver when it is constructed, so every instance needs its own
 * dispose call.
 */
public class SleepWeekPresenter implements SleepReportContract.SleepWeekPresenter {

    /**
     * Used for string and colour resources and for broadcast registration and unregistration, so
     * it must stay valid until dispose.
     */
    private Context mContext;
    /**
     * Receives every chart update, and is also passed to each RxObserverListener.
     */
    private SleepReportContract.SleepWeekView mView;
    /**
     * Supplies the request objects that RetrofitClient.doRequestCallResponse runs.
     */
    private SleepWeekModel mModel;
    private BroadcastReceiver mReceiver;

    private UserCache mUserCache;
    /**
     * Starts as the cache's report bind-user id and is replaced when a bind-user broadcast
     * arrives; every navigation method sends this id.
     */
    private String mBindUserId;

    /**
     * The four neighbour-week bounds stay null until the first successful getSleepWeekTime
     * response, so getPreviousData and getNextData should follow a getLatestData that returned
     * data; each later response overwrites all four.
     */
    private String beforeWeekStartDate;
    private String beforeWeekEndDate;
    private String nextWeekStartDate;
    private String nextWeekEndDate;

    /**
     * Registration happens here, so the receiver is live as soon as the presenter exists and a
     * broadcast can start a load before the view asks for one.
     */
    public SleepWeekPresenter(Context context, SleepReportContract.SleepWeekView sleepWeekView) {
        mContext = context;
        mView = sleepWeekView;
        mModel = new SleepWeekModel();
        mUserCache = UserCache.getInstance();
        mBindUserId = UserCache.getInstance().getReportBindUserId();

        mReceiver = new SleepWeekReceiver();
        IntentFilter filter = new IntentFilter();
        // The same action string is checked again in SleepWeekReceiver.onReceive, so both must
        // change together.
        filter.addAction("action_update_bind_user");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    /**
     * Entry request for one week. On success it stores the neighbour ranges, pushes the bar chart,
     * then requests averages, weights and daily details with the same three arguments, so all four
     * sections describe the same week and user. Those three follow-up requests are independent,
     * and each reports its own result to the view.
     */
    @Override
    public void getSleepWeekTime(String startDate, String endDate, String bindUserId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepWeekTime(startDate, endDate, bindUserId), new RxObserverListener<SleepTimeWeekInfoBean>(mView) {
            @Override
            public void onSuccess(SleepTimeWeekInfoBean infoBean) {
                // The neighbour ranges are stored before any chart work, so the paging targets
                // update even if a later step in this callback throws.
                beforeWeekStartDate = infoBean.getBeforeWeeKStartDate();
                beforeWeekEndDate = infoBean.getBeforeWeekEndDate();
                nextWeekStartDate = infoBean.getNextWeekStartDate();
                nextWeekEndDate = infoBean.getNextWeekEndDate();
                handleSleepTimeBarChart(infoBean);
                // The follow-up requests get the original arguments, not dates from the response;
                // after getLatestData they are sent with empty strings as well.
                getSleepAverageWeekData(startDate, endDate, bindUserId);
                getWeightWeekData(startDate, endDate, bindUserId);
                getSleepWeekData(startDate, endDate, bindUserId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // refreshOverTime is the view's failure signal for this request; the three
                // follow-up requests are not started on this path.
                SleepWeekPresenter.this.mView.refreshOverTime();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Only these two business codes produce a toast, using the server-message text for
                // that code; any other business error ends here without a message.
                if (error.getCode() == 1103 || error.getCode() == 1104) {
                    ToastUtils.show(ServerExceptionStringManager.getMessageString(SleepWeekPresenter.this.mContext, error.getCode()));
                }
            }
        });
    }

    /**
     * Builds three pie charts from one response. Float.valueOf throws on null or non-numeric
     * duration text, and the catch turns any such failure into errorUpdateSleepAverageWeekData
     * instead of a partial update.
     */
    @Override
    public void getSleepAverageWeekData(String startDate, String endDate, String bindUserId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepAverageWeekData(startDate, endDate, bindUserId), new RxObserverListener<SleepAverageWeekInfoBean>(mView) {
            @Override
            public void onSuccess(SleepAverageWeekInfoBean infoBean) {
                try {
                    // The view receives the sleep-time, wake-time and total-duration pies in that
                    // argument order.
                    SleepWeekPresenter.this.mView.updateSleepAverageWeekData(infoBean, handleSleepAveragePieChart(infoBean), handleWakeAveragePieChart(infoBean), handleSleepTotalPieChart(infoBean));
                } catch (Exception e) {
                    e.printStackTrace();
                    SleepWeekPresenter.this.mView.errorUpdateSleepAverageWeekData();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The model call here takes the user id first, unlike the other model calls, which take it
     * last.
     */
    @Override
    public void getWeightWeekData(String startDate, String endDate, String bindUserId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getWeightWeekData(bindUserId, startDate, endDate), new RxObserverListener<WeightDateInfoBean>(mView) {
            @Override
            public void onSuccess(WeightDateInfoBean infoBean) {
                try {
                    // A failure building the weight chart is only logged; the view gets no error
                    // callback, so the weight chart keeps what it showed before.
                    handlerWeightWeekData(infoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * All seven line charts are built from the same per-day list before a single view call; if any
     * builder throws, none of them reach the view and errorUpdateSleepWeekData is called instead.
     */
    @Override
    public void getSleepWeekData(String startDate, String endDate, String bindUserId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepWeekData(startDate, endDate, bindUserId), new RxObserverListener<SleepWeekDataInfoBean>(mView) {
            @Override
            public void onSuccess(SleepWeekDataInfoBean infoBean) {
                try {
                    SleepWeekPresenter.this.mView.updateSleepWeekData(infoBean, handleSleepTimeLineChart(infoBean), handleWakeTimeLineChart(infoBean), handleSleepMoveLineChart(infoBean), handleBreathLineChart(infoBean), handleSleepSnoreLineChart(infoBean), handleSleepScoreLineChart(infoBean), handleSleepAgeLineChart(infoBean));
                } catch (Exception e) {
                    e.printStackTrace();
                    SleepWeekPresenter.this.mView.errorUpdateSleepWeekData();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getCoughAndTalkData(String startDate, String endDate, String bindUserId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getCoughAndTalkData(startDate, endDate, bindUserId), new RxObserverListener<CoughAndTalkInfoBean>(mView) {
            @Override
            public void onSuccess(CoughAndTalkInfoBean infoBean) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Unregisters the receiver from the constructor. Until this runs, the manager holds the inner
     * receiver and, through it, this presenter and its context.
     */
    @Override
    public void dispose() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getLatestData() {
        // Sends empty strings instead of a date range; the response then seeds the neighbour dates
        // that previous and next paging read.
        getSleepWeekTime("", "", mBindUserId);
    }

    @Override
    public void getPreviousData() {
        // Reads the range stored by the last successful getSleepWeekTime; before any success this
        // passes null dates.
        getSleepWeekTime(beforeWeekStartDate, beforeWeekEndDate, mBindUserId);
    }

    @Override
    public void getNextData() {
        getSleepWeekTime(nextWeekStartDate, nextWeekEndDate, mBindUserId);
    }

    /**
     * Builds a two-series weight line chart from entry and leave weights, aligned by index with
     * the week and date axis lists. When the response has no list, all four lists stay empty and
     * the view still gets a JSON chart with two empty series.
     */
    private void handlerWeightWeekData(WeightDateInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> enterBedList = new ArrayList<>();
        List<Object> leaveBedList = new ArrayList<>();
        List<WeightDateInfoBean.SleepWeekFirstChartBean> sleepFirstChart = infoBean.getSleepWeekFirstChart() != null ? infoBean.getSleepWeekFirstChart() : null;
        if (sleepFirstChart != null) {
            for (WeightDateInfoBean.SleepWeekFirstChartBean sleepFirstChartBean : sleepFirstChart) {
                XAxisList.add(sleepFirstChartBean.getWeek());
                XAxisSecondList.add(sleepFirstChartBean.getDate());
                enterBedList.add(sleepFirstChartBean.getStartWeight());
                leaveBedList.add(sleepFirstChartBean.getEndWeight());
            }
        }

        // 上床体重
        EChartsDataBean.SeriesClass enterBedSeries = new EChartsDataBean.SeriesClass();
        // Series names come from localized strings, so the legend follows the device language.
        enterBedSeries.setName(mContext.getResources().getString(SrcStringManager.SRC_before_sleep));
        enterBedSeries.setData(enterBedList);
        enterBedSeries.setConnectNulls(true);

        // 下床体重
        EChartsDataBean.SeriesClass leaveBedSeries = new EChartsDataBean.SeriesClass();
        leaveBedSeries.setName(mContext.getResources().getString(SrcStringManager.SRC_after_sleep));
        leaveBedSeries.setData(leaveBedList);
        leaveBedSeries.setConnectNulls(true);

        // The add order sets series order in the JSON: entry weight first, leave weight second.
        List<EChartsDataBean.SeriesClass> seriesClassList = new ArrayList<>();
        seriesClassList.add(enterBedSeries);
        seriesClassList.add(leaveBedSeries);

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setSeries(seriesClassList);

        // The view receives the chart as a JSON string from GsonUtil, the same form used for the
        // bar and line charts.
        mView.updateWeightWeekData(GsonUtil.getInstance().toJson(eChartsDataBean));
    }

    /**
     * 说梦话散点图
     */
    private EChartsDataBean handleTalkScatterChart(CoughAndTalkInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (CoughAndTalkInfoBean.SleepWeekTalksBean talksChartBean : infoBean.getSleepWeekTalks()) {
            XAxisList.add(talksChartBean.getWeek());
            XAxisSecondList.add(talksChartBean.getDate());

            for (CoughAndTalkInfoBean.SleepWeekTalksBean.CoughOrTalkDatasBeanX coughOrTalkDatasBean : talksChartBean.getCoughOrTalkDatas()) {
                List<Object> list = new ArrayList<>();
                list.add(talksChartBean.getWeek());
                list.add(coughOrTalkDatasBean.getTimeDuration());
                YAxisList.add(list);
            }
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        return eChartsDataBean;
    }

    /**
     * 咳嗽散点图
     */
    private EChartsDataBean handleCoughScatterChart(CoughAndTalkInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (CoughAndTalkInfoBean.SleepWeekCoughBean coughChartBean : infoBean.getSleepWeekCough()) {
            XAxisList.add(coughChartBean.getWeek());
            XAxisSecondList.add(coughChartBean.getDate());

            for (CoughAndTalkInfoBean.SleepWeekCoughBean.CoughOrTalkDatasBean coughOrTalkDatasBean : coughChartBean.getCoughOrTalkDatas()) {
                List<Object> list = new ArrayList<>();
                list.add(coughChartBean.getWeek());
                list.add(coughOrTalkDatasBean.getTimeDuration());
                YAxisList.add(list);
            }
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        return eChartsDataBean;
    }

    /**
     * 睡眠年龄折线图
     */
    private String handleSleepAgeLineChart(SleepWeekDataInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean timesBean : infoBean.getSleepWeekFallSleepOrWakeTimes()) {
            XAxisList.add(timesBean.getWeek());
            XAxisSecondList.add(timesBean.getDate());
            YAxisList.add(timesBean.getSleepAge());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        // The tooltip's second label names the plotted value in the user's language.
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_sleep_age));
        eChartsDataBean.setTooltip(tooltipClass);
        return GsonUtil.getInstance().toJson(eChartsDataBean);
    }

    /**
     * 睡眠指数折线图
     */
    private String handleSleepScoreLineChart(SleepWeekDataInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean timesBean : infoBean.getSleepWeekFallSleepOrWakeTimes()) {
            XAxisList.add(timesBean.getWeek());
            XAxisSecondList.add(timesBean.getDate());
            // Plots the getSleepEffciency field under the sleep-index tooltip label.
            YAxisList.add(timesBean.getSleepEffciency());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_sleep_vas));
        eChartsDataBean.setTooltip(tooltipClass);
        return GsonUtil.getInstance().toJson(eChartsDataBean);
    }

    /**
     * 睡眠打鼾折线图
     */
    private String handleSleepSnoreLineChart(SleepWeekDataInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean timesBean : infoBean.getSleepWeekFallSleepOrWakeTimes()) {
            XAxisList.add(timesBean.getWeek());
            XAxisSecondList.add(timesBean.getDate());
            // Plots the snore value under the maximum-decibel tooltip label.
            YAxisList.add(timesBean.getSleepSnore());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_max_db));
        eChartsDataBean.setTooltip(tooltipClass);
        return GsonUtil.getInstance().toJson(eChartsDataBean);
    }

    /**
     * 睡眠呼吸折线图
     */
    private String handleBreathLineChart(SleepWeekDataInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean timesBean : infoBean.getSleepWeekFallSleepOrWakeTimes()) {
            XAxisList.add(timesBean.getWeek());
            XAxisSecondList.add(timesBean.getDate());
            YAxisList.add(timesBean.getBreathingNum());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_average_respiratory_rate));
        eChartsDataBean.setTooltip(tooltipClass);
        return GsonUtil.getInstance().toJson(eChartsDataBean);
    }

    /**
     * 睡眠翻身折线图
     */
    private String handleSleepMoveLineChart(SleepWeekDataInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean timesBean : infoBean.getSleepWeekFallSleepOrWakeTimes()) {
            XAxisList.add(timesBean.getWeek());
            XAxisSecondList.add(timesBean.getDate());
            YAxisList.add(timesBean.getSleepMove());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_turn_over_times));
        eChartsDataBean.setTooltip(tooltipClass);
        return GsonUtil.getInstance().toJson(eChartsDataBean);
    }

    /**
     * 醒来时刻折线图
     */
    private String handleWakeTimeLineChart(SleepWeekDataInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean timesBean : infoBean.getSleepWeekFallSleepOrWakeTimes()) {
            XAxisList.add(timesBean.getWeek());
            XAxisSecondList.add(timesBean.getDate());
            // Reads the same per-day list as the sleep-time chart, so both charts have identical x
            // axes.
            YAxisList.add(timesBean.getWakePercentTime());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_wake_up_of_time));
        eChartsDataBean.setTooltip(tooltipClass);
        return GsonUtil.getInstance().toJson(eChartsDataBean);
    }

    /**
     * 睡眠时刻折线图
     */
    private String handleSleepTimeLineChart(SleepWeekDataInfoBean infoBean) {
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepWeekDataInfoBean.SleepWeekFallSleepOrWakeTimesBean timesBean : infoBean.getSleepWeekFallSleepOrWakeTimes()) {
            XAxisList.add(timesBean.getWeek());
            XAxisSecondList.add(timesBean.getDate());
            YAxisList.add(timesBean.getFallSleepPercentTime());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_sleep_time));
        eChartsDataBean.setTooltip(tooltipClass);
        return GsonUtil.getInstance().toJson(eChartsDataBean);
    }

    /**
     * 睡眠总时长饼状图
     */
    private PieData handleSleepTotalPieChart(SleepAverageWeekInfoBean infoBean) {
        // The ring stands for 24 hours: a value above 24 loses 24 once, and the remainder fills
        // the rest. For example, 7.5 gives slices 7.5 and 16.5, and 25.5 becomes 1.5 and 22.5.
        float sleepTotalTime = Float.valueOf(infoBean.getAverageSleepTotalDuration());
        List<PieEntry> entries = new ArrayList<>();
        if (sleepTotalTime > 24f) {
            sleepTotalTime -= 24f;
        }
        float remainTime = 24f - sleepTotalTime;
        entries.add(new PieEntry(sleepTotalTime, ""));
        entries.add(new PieEntry(remainTime, ""));
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        List<Integer> colors = new ArrayList<>();
        // The colour comes from the adjusted value: below 19, 19 through 21 inclusive, or above
        // 21. For example, 20 takes the adequate colour and 7.5 takes the lack colour; the theme
        // colour added after it paints the remaining slice.
        if (sleepTotalTime < 19) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_lack_of_sleep));
        } else if (sleepTotalTime >= 19 && sleepTotalTime <= 21) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_adequate_sleep));
        } else if (sleepTotalTime > 21) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_excessive_sleep));
        }
        colors.add(mContext.getResources().getColor(R.color.theme_color_03));
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        // Slice values are hidden, so the ring shows only proportions.
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * 醒来时刻饼状图
     */
    private PieData handleWakeAveragePieChart(SleepAverageWeekInfoBean infoBean) {
        // Uses the same scheme on a 12-hour ring. For example, 13.5 becomes slices 1.5 and 10.5,
        // and 8 stays 8 with remainder 4 and takes the adequate colour, which covers 7 through 9.
        float wakeTimeDuration = Float.valueOf(infoBean.getAverageWakeTimeDuration());
        List<PieEntry> entries = new ArrayList<>();
        if (wakeTimeDuration > 12f) {
            wakeTimeDuration -= 12f;
        }
        float remainTime = 12f - wakeTimeDuration;
        entries.add(new PieEntry(wakeTimeDuration, ""));
        entries.add(new PieEntry(remainTime, ""));
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        List<Integer> colors = new ArrayList<>();
        if (wakeTimeDuration < 7) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_lack_of_sleep));
        } else if (wakeTimeDuration >= 7 && wakeTimeDuration <= 9) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_adequate_sleep));
        } else if (wakeTimeDuration > 9) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_excessive_sleep));
        }
        colors.add(mContext.getResources().getColor(R.color.theme_color_03));
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * 睡眠时刻饼状图
     */
    private PieData handleSleepAveragePieChart(SleepAverageWeekInfoBean infoBean) {
        // Uses the same 24-hour scheme and thresholds as handleSleepTotalPieChart, applied to the
        // average sleep-time value. For example, 22 gives slices 22 and 2 with the excessive
        // colour.
        float sleepTimeDuration = Float.valueOf(infoBean.getAverageSleepTimeDuration());
        List<PieEntry> entries = new ArrayList<>();
        if (sleepTimeDuration > 24f) {
            sleepTimeDuration -= 24f;
        }
        float remainTime = 24f - sleepTimeDuration;
        entries.add(new PieEntry(sleepTimeDuration, ""));
        entries.add(new PieEntry(remainTime, ""));
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        List<Integer> colors = new ArrayList<>();
        if (sleepTimeDuration < 19) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_lack_of_sleep));
        } else if (sleepTimeDuration >= 19 && sleepTimeDuration <= 21) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_adequate_sleep));
        } else if (sleepTimeDuration > 21) {
            colors.add(mContext.getResources().getColor(R.color.sleep_time_excessive_sleep));
        }
        colors.add(mContext.getResources().getColor(R.color.theme_color_03));
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(false);
        return pieData;
    }

    /**
     * 睡眠时间柱状图
     */
    private void handleSleepTimeBarChart(SleepTimeWeekInfoBean infoBean) {
        // Builds the bar chart JSON and hands it to the view together with the raw response, which
        // the view also receives.
        List<Object> XAxisList = new ArrayList<>();
        List<Object> XAxisSecondList = new ArrayList<>();
        List<Object> YAxisList = new ArrayList<>();
        for (SleepTimeWeekInfoBean.SleepTimeAndResultListBean timeAndResultListBean : infoBean.getSleepTimeAndResultList()) {
            XAxisList.add(timeAndResultListBean.getWeek());
            XAxisSecondList.add(timeAndResultListBean.getDate());
            // A missing total becomes an empty string, so the y list keeps one slot per day and
            // stays index-aligned with both x lists.
            YAxisList.add(timeAndResultListBean.getTotalNum() == null ? "" : timeAndResultListBean.getTotalNum());
        }

        EChartsDataBean eChartsDataBean = new EChartsDataBean();
        eChartsDataBean.setXAxisList(XAxisList);
        eChartsDataBean.setXAxisSecondList(XAxisSecondList);
        eChartsDataBean.setYAxisList(YAxisList);
        mView.updateSleepTimeWeekData(infoBean, GsonUtil.getInstance().toJson(eChartsDataBean));
    }

    /**
     * As a non-static inner class it reads and writes the presenter's mBindUserId and calls
     * getLatestData directly.
     */
    public class SleepWeekReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_update_bind_user".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                // Reads the bean as a Serializable under this key; when none is stored there,
                // handling ends without a reload.
                BindUserInfoBean infoBean = (BindUserInfoBean) bundle.getSerializable("bundle_key_bind_user");
                if (infoBean == null) return;
                // String concatenation turns the user id into the string form that every request
                // sends.
                mBindUserId = infoBean.getUserId() + "";
                // Reloads the latest week for the new user, so paging restarts from the neighbour
                // dates of that response.
                getLatestData();
            }
        }
    }
}
