/*
 * Shows one month of sleep data: a calendar with marked days, three pie charts, a comparison with
 * the month before, and five trend charts drawn in web views. lazyInit prepares the static texts,
 * the calendar and the pie charts, then creates a SleepMonthPresenter and asks it for the latest
 * data. The presenter answers through the SleepMonthView callbacks, and each callback fills one
 * section or clears it on error. The left and right buttons and ScrollActionMoveEvent events ask
 * the presenter for previous or next data. Pull-to-refresh and the bottom action reload the latest
 * data, and onDestroyView tears down the web views and disposes the presenter.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.ScrollActionMoveEvent;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.mvp.presenter.SleepMonthPresenter;
import com.galronex.smartbed.pojo.SleepMonthBasicInfoBean;
import com.galronex.smartbed.pojo.SleepMonthContrastInfoBean;
import com.galronex.smartbed.pojo.SleepMonthStageInfoBean;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;
import com.galronex.smartbed.widget.CustomComparisonRect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 睡眠月报表Fragment
 */
@EventBusRegister
public class SleepMonthFragment extends ReportFragment implements SleepReportContract.SleepMonthView, OnRefreshListener {

    /**
     * Created only in lazyInit, so it is null before then. The click handlers, the event handler
     * and onRefresh all check it for null before using it.
     */
    private SleepMonthPresenter mPresenter;
    /**
     * Blocks a second getLatestData while a pull-to-refresh load is running. onRefresh sets it,
     * and it is cleared when stage data arrives or when refreshOverTime reports a timeout.
     */
    private boolean isRefreshing;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.main_head_tv)
    TextView mMainHeadTv;
    @BindView(R.id.excellent_tv)
    TextView mExcellentTv;
    @BindView(R.id.qualified_tv)
    TextView mQualifiedTv;
    @BindView(R.id.attention_tv)
    TextView mAttentionTv;
    @BindView(R.id.improvement_tv)
    TextView mImprovementTv;
    /**
     * Used only for display: initCalender blocks all touch input, so it moves only when
     * updateSleepMonthStageData calls scrollToCalendar.
     */
    @BindView(R.id.calender_view)
    CalendarView mCalender;
    @BindView(R.id.sleep_month_tip_tv)
    TextView mSleepMonthTipTv;
    @BindView(R.id.basic_statistics_tv)
    TextView mBasicStatisticsTv;
    @BindView(R.id.sleep_day_duration_tv)
    TextView mSleepDayDurationTv;
    @BindView(R.id.sleep_month_duration_tv)
    TextView mSleepMonthDurationTv;
    @BindView(R.id.sleep_avg_score_tv)
    TextView mSleepAvgScoreTv;
    @BindView(R.id.sleep_day_duration_pieChart)
    PieChart mSleepDayDurationPieChart;
    @BindView(R.id.sleep_month_duration_pieChart)
    PieChart mSleepMonthDurationPieChart;
    @BindView(R.id.sleep_avg_score_pieChart)
    PieChart mSleepAvgScorePieChart;
    @BindView(R.id.last_month_comparison_tv)
    TextView mLastMonthComparisonTv;
    @BindView(R.id.comparison_avg_wake_up_time_tv)
    TextView mComparisonAvgWakeupTimeTv;
    @BindView(R.id.wake_last_month_tv)
    TextView mWakeLastMonthTv;
    @BindView(R.id.wake_now_month_tv)
    TextView mWakeNowMonthTv;
    @BindView(R.id.comparison_avg_sleep_time_tv)
    TextView mComparisonAvgSleepTimeTv;
    @BindView(R.id.sleep_last_month_tv)
    TextView mSleepLastMonthTv;
    @BindView(R.id.sleep_now_month_tv)
    TextView mSleepNowMonthTv;
    @BindView(R.id.comparison_sleep_duration_tv)
    TextView mComparisonSleepDurationTv;
    /**
     * Receives last month's and this month's average sleep efficiency in
     * updateSleepMonthContrastData.
     */
    @BindView(R.id.sleep_avg_rect)
    CustomComparisonRect mSleepAvgRect;
    /**
     * Despite the field name, it is bound to sleep_duration_rect and receives last month's and
     * this month's sleep durations.
     */
    @BindView(R.id.sleep_duration_rect)
    CustomComparisonRect mSleepTotalRect;
    @BindView(R.id.comparison_avg_sleep_score_tv)
    TextView mComparisonAvgSleepScoreTv;
    @BindView(R.id.wake_up_time_trend_tv)
    TextView mWakeupTimeTrendTv;
    @BindView(R.id.max_early_title_tv)
    TextView mMaxEarlyTitleTv;
    @BindView(R.id.max_early_tv)
    TextView mMaxEarlyTv;
    @BindView(R.id.wake_time_lineChart_ll)
    LinearLayout mWakeTimeLineChartLl;
    @BindView(R.id.sleep_trend_tv)
    TextView mSleepTrendTv;
    @BindView(R.id.max_last_title_tv)
    TextView mMaxLastTitleTv;
    @BindView(R.id.max_last_tv)
    TextView mMaxLastTv;
    @BindView(R.id.sleep_time_lineChart_ll)
    LinearLayout mSleepTimeLineChartLl;
    @BindView(R.id.sleep_duration_trend_title_tv)
    TextView mSleepDurationTrendTitleTv;
    @BindView(R.id.max_duration_title_tv)
    TextView mMaxDurationTitleTv;
    @BindView(R.id.max_duration_tv)
    TextView mMaxDurationTv;
    @BindView(R.id.sleep_duration_lineChart_ll)
    LinearLayout mSleepDurationLineChartLl;
    @BindView(R.id.sleep_day_title_tv)
    TextView mSleepDayTitleTv;
    @BindView(R.id.max_fast_title_tv)
    TextView mMaxFastTitleTv;
    @BindView(R.id.max_fast_tv)
    TextView mMaxFastTv;
    @BindView(R.id.sleep_day_barChart_ll)
    LinearLayout mSleepDayBarChartLl;
    @BindView(R.id.weight_trend_tv)
    TextView mWeightTrendTv;
    @BindView(R.id.max_heavy_title_tv)
    TextView mMaxHeavyTitleTv;
    @BindView(R.id.max_heavy_tv)
    TextView mMaxHeavyTv;
    @BindView(R.id.weight_lineChart_ll)
    LinearLayout mWeightLineChartLl;

    /**
     * Each chart's AgentWeb stays null until that chart's first update. A non-null value means the
     * page was already created, so later updates call loadBean directly. onDestroyView destroys
     * these and sets them back to null.
     */
    private AgentWeb mWakeTimeLineChartAgentWeb;
    private AgentWeb mSleepTimeLineChartAgentWeb;
    private AgentWeb mSleepDurationLineChartAgentWeb;
    private AgentWeb mSleepDayBarChartAgentWeb;
    private AgentWeb mWeightLineChartAgentWeb;
    /**
     * Latest JSON for each chart. The onPageFinished callbacks read these fields instead of their
     * captured parameter, so a page that finishes loading after several updates still receives the
     * newest data.
     */
    private String mWakeTimeLineChartJson;
    private String mSleepTimeLineChartJson;
    private String mSleepDurationLineChartJson;
    private String mSleepDayBarChartJson;
    private String mWeightLineChartJson;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleep_month_layout;
    }

    /**
     * Views and charts are set up before the presenter is created, so they are ready when
     * getLatestData's callbacks arrive.
     */
    @Override
    public void lazyInit() {
        super.lazyInit();
        initViewSrc();
        initCalender();
        initPieChart(mSleepDayDurationPieChart);
        initPieChart(mSleepMonthDurationPieChart);
        initPieChart(mSleepAvgScorePieChart);
        // Pulling down the refresh layout now calls onRefresh on this fragment.
        mRefreshLayout.setOnRefreshListener(this);
        mPresenter = new SleepMonthPresenter(mContext, this);
        mPresenter.getLatestData();
    }

    /**
     * Asks the presenter for the previous data set, like a ScrollActionMoveEvent with action 1.
     * Clicks that come before lazyInit are ignored because the presenter is still null.
     */
    @OnClick(R.id.left_tv)
    void onClickLeft(View v) {
        if (mPresenter != null) {
            mPresenter.getPreviousData();
        }
    }

    /**
     * Asks the presenter for the next data set, like a ScrollActionMoveEvent with action 2. It
     * does nothing before lazyInit has created the presenter.
     */
    @OnClick(R.id.right_tv)
    void onClickRight(View v) {
        if (mPresenter != null) {
            mPresenter.getNextData();
        }
    }

    /**
     * Turns a pie chart into a static ring. Rotation and tap highlighting are off, and a 0 minimum
     * slice angle lets tiny values stay tiny. A hole radius of 90 percent leaves a thin ring
     * around the centre text that updateSleepMonthBasicData sets, and the description and legend
     * are hidden.
     */
    private void initPieChart(PieChart mPieChart) {
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(false);
        mPieChart.setMinAngleForSlices(0f);
        mPieChart.setMaxAngle(360);
        mPieChart.setHoleRadius(90);
        mPieChart.setDrawCenterText(true);
        mPieChart.setCenterTextSize(16);
        mPieChart.setCenterTextColor(mContext.getResources().getColor(R.color.black));
        Description description = new Description();
        description.setEnabled(false);
        mPieChart.setDescription(description);
        mPieChart.getLegend().setEnabled(false);
    }

    /**
     * Makes the calendar display-only. Besides disabling click, focus and month scrolling, the
     * touch listener returns true, which consumes every touch event, so taps and swipes never
     * reach the calendar's own handling.
     */
    private void initCalender() {
        mCalender.setClickable(false);
        mCalender.setEnabled(false);
        mCalender.setFocusable(false);
        mCalender.setMonthViewScrollable(false);
        mCalender.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Fills the fixed labels from localized strings fetched by key with getSourceString. The four
     * last-month and this-month lines get " ?" after the label until updateSleepMonthContrastData
     * replaces it with real times.
     */
    private void initViewSrc() {
        mExcellentTv.setText(getSourceString(SrcStringManager.SRC_excellent));
        mQualifiedTv.setText(getSourceString(SrcStringManager.SRC_qualified));
        mAttentionTv.setText(getSourceString(SrcStringManager.SRC_attention));
        mImprovementTv.setText(getSourceString(SrcStringManager.SRC_improvement));
        mSleepMonthTipTv.setText(getSourceString(SrcStringManager.SRC_sleep_month_tip_1));
        mBasicStatisticsTv.setText(getSourceString(SrcStringManager.SRC_basic_statistics));
        mSleepDayDurationTv.setText(getSourceString(SrcStringManager.SRC_average_sleep_time_per_day));
        mSleepMonthDurationTv.setText(getSourceString(SrcStringManager.SRC_length_of_sleep_this_month));
        mSleepAvgScoreTv.setText(getSourceString(SrcStringManager.SRC_average_sleep_score));
        mLastMonthComparisonTv.setText(getSourceString(SrcStringManager.SRC_last_month_comparison));
        mComparisonAvgWakeupTimeTv.setText(getSourceString(SrcStringManager.SRC_comparison_of_average_wake_up_time));
        mComparisonAvgSleepTimeTv.setText(getSourceString(SrcStringManager.SRC_comparison_of_average_sleeping_time));
        mWakeLastMonthTv.setText(getSourceString(SrcStringManager.SRC_last_month) + " ?");
        mWakeNowMonthTv.setText(getSourceString(SrcStringManager.SRC_this_month) + " ?");
        mSleepLastMonthTv.setText(getSourceString(SrcStringManager.SRC_last_month) + " ?");
        mSleepNowMonthTv.setText(getSourceString(SrcStringManager.SRC_this_month) + " ?");
        mComparisonSleepDurationTv.setText(getSourceString(SrcStringManager.SRC_comparison_of_total_sleep_duration));
        mComparisonAvgSleepScoreTv.setText(getSourceString(SrcStringManager.SRC_comparison_of_sleep_average_score));
        mWakeupTimeTrendTv.setText(getSourceString(SrcStringManager.SRC_wake_up_time_trend));
        mMaxEarlyTitleTv.setText(getSourceString(SrcStringManager.SRC_earliest));
        mSleepTrendTv.setText(getSourceString(SrcStringManager.SRC_sleep_time_trends));
        mMaxLastTitleTv.setText(getSourceString(SrcStringManager.SRC_latest));
        mSleepDurationTrendTitleTv.setText(getSourceString(SrcStringManager.SRC_sleep_duration_trend));
        mMaxDurationTitleTv.setText(getSourceString(SrcStringManager.SRC_longest));
        mSleepDayTitleTv.setText(getSourceString(SrcStringManager.SRC_length_of_sleep_per_day));
        mMaxFastTitleTv.setText(getSourceString(SrcStringManager.SRC_fastest));
        mWeightTrendTv.setText(getSourceString(SrcStringManager.SRC_weight_trend));
        mMaxHeavyTitleTv.setText(getSourceString(SrcStringManager.SRC_heaviest));
    }

    /**
     * Arrival of stage data ends any running refresh: the flag is cleared and the spinner stopped.
     * The old marks are cleared before scrolling to day 1 of the given month, and then the new
     * dateMap is applied. Without clearing first, marked days from the previously shown month
     * would stay on the calendar.
     */
    @Override
    public void updateSleepMonthStageData(SleepMonthStageInfoBean sleepMonthStageInfoBean, String nowMonthDate, int nowYear, int nowMonth, Map<String, Calendar> dateMap) {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
        mMainHeadTv.setText(nowMonthDate);
        mCalender.clearSchemeDate();
        mCalender.scrollToCalendar(nowYear, nowMonth, 1, true);
        mCalender.setSchemeDate(dateMap);
    }

    /**
     * Each chart is cleared, given its prepared PieData, animated vertically over 1400 ms with
     * ease-in-out, labelled and redrawn. The centre texts are the average daily hours and total
     * monthly hours with an "h" suffix, and the average score without a unit. For example, an
     * average daily duration of 7.5 shows as "7.5h".
     */
    @Override
    public void updateSleepMonthBasicData(SleepMonthBasicInfoBean sleepMonthBasicInfoBean, PieData sleepDayDurationData, PieData sleepMonthDurationData, PieData sleepAvgScoreData) {
        mSleepDayDurationPieChart.clear();
        mSleepMonthDurationPieChart.clear();
        mSleepAvgScorePieChart.clear();
        mSleepDayDurationPieChart.setData(sleepDayDurationData);
        mSleepDayDurationPieChart.animateY(1400, Easing.EaseInOutQuad);
        mSleepDayDurationPieChart.setCenterText(sleepMonthBasicInfoBean.getMonthOfDayAverageDuration() + "h");
        mSleepDayDurationPieChart.invalidate();
        mSleepMonthDurationPieChart.setData(sleepMonthDurationData);
        mSleepMonthDurationPieChart.animateY(1400, Easing.EaseInOutQuad);
        mSleepMonthDurationPieChart.setCenterText(sleepMonthBasicInfoBean.getMonthOfTotalDuration() + "h");
        mSleepMonthDurationPieChart.invalidate();
        mSleepAvgScorePieChart.setData(sleepAvgScoreData);
        mSleepAvgScorePieChart.animateY(1400, Easing.EaseInOutQuad);
        // Appending "" turns the score value into a string for the centre text.
        mSleepAvgScorePieChart.setCenterText(sleepMonthBasicInfoBean.getMonthOfAverageSleepEfficiency() + "");
        mSleepAvgScorePieChart.invalidate();
    }

    /**
     * The comparison bars are cleaned before new values are set. Each label is the localized month
     * word, a space and the time the presenter formatted. For example, a beforeStartTime of
     * "07:10" gives the last-month label followed by " 07:10". setDiffValue always takes last
     * month's value first and this month's value second.
     */
    @Override
    public void updateSleepMonthContrastData(SleepMonthContrastInfoBean sleepMonthContrastInfoBean, String beforeStartTime, String nowStartTime,
                                             String beforeFallTime, String nowFallTime) {
        mSleepTotalRect.clean();
        mSleepAvgRect.clean();
        mWakeLastMonthTv.setText(getSourceString(SrcStringManager.SRC_last_month) + " " + beforeStartTime);
        mWakeNowMonthTv.setText(getSourceString(SrcStringManager.SRC_this_month) + " " + nowStartTime);
        mSleepLastMonthTv.setText(getSourceString(SrcStringManager.SRC_last_month) + " " + beforeFallTime);
        mSleepNowMonthTv.setText(getSourceString(SrcStringManager.SRC_this_month) + " " + nowFallTime);
        mSleepTotalRect.setDiffValue(sleepMonthContrastInfoBean.getBeforeSleepDuration(), sleepMonthContrastInfoBean.getNowSleepDuration());
        mSleepAvgRect.setDiffValue(sleepMonthContrastInfoBean.getBeforeAvgSleepEffciency(), sleepMonthContrastInfoBean.getNowAvgSleepEffciency());
    }

    /**
     * Leaves the trend charts and their maximum texts as they were when trend data fails.
     */
    @Override
    public void errorUpdateSleepMonthTrendData() {

    }

    /**
     * The first call creates an AgentWeb that fills mWakeTimeLineChartLl (-1 is MATCH_PARENT for
     * both sizes) and loads the time line chart page from assets. Because the page's loadBean
     * function exists only after loading, onPageFinished pushes the stored JSON then. Later calls
     * reuse the page and call loadBean at once with the new JSON.
     */
    @Override
    public void updateWakeTimeLineChart(List<SleepMonthTrendInfoBean> beanList, String json, String maxEarly) {
        mMaxEarlyTv.setText(maxEarly);
        mWakeTimeLineChartJson = json;
        if (mWakeTimeLineChartAgentWeb != null) {
            mWakeTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", json);
        } else {
            // The builder hides the progress indicator and shows agentweb_error_page if the page
            // fails. It keeps navigation inside the chart by disallowing other pages and
            // intercepting unknown URLs.
            mWakeTimeLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mWakeTimeLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // This uses the json from the most recent update call.
                            mWakeTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mWakeTimeLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/sleep_month_time_line_chart.html");

        }
    }

    @Override
    public void updateSleepTimeLineChart(List<SleepMonthTrendInfoBean> beanList, String json, String maxLast) {
        mMaxLastTv.setText(maxLast);
        mSleepTimeLineChartJson = json;
        if (mSleepTimeLineChartAgentWeb != null) {
            mSleepTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", json);
        } else {
            mSleepTimeLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mSleepTimeLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mSleepTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mSleepTimeLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/sleep_month_time_line_chart.html");

        }
    }

    /**
     * Same pattern as the other trend charts, but it loads the common line chart page into
     * mSleepDurationLineChartLl and shows the longest duration in mMaxDurationTv.
     */
    @Override
    public void updateSleepDurationLineChart(List<SleepMonthTrendInfoBean> beanList, String json, String maxDuration) {
        mMaxDurationTv.setText(maxDuration);
        mSleepDurationLineChartJson = json;
        if (mSleepDurationLineChartAgentWeb != null) {
            mSleepDurationLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", json);
        } else {
            mSleepDurationLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mSleepDurationLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mSleepDurationLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mSleepDurationLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/sleep_month_common_line_chart.html");

        }
    }

    /**
     * Same pattern, using the bar chart page in mSleepDayBarChartLl. mMaxFastTv gets the text
     * passed as maxFast.
     */
    @Override
    public void updateSleepDayBarChart(List<SleepMonthTrendInfoBean> beanList, String json, String maxFast) {
        mMaxFastTv.setText(maxFast);
        mSleepDayBarChartJson = json;
        if (mSleepDayBarChartAgentWeb != null) {
            mSleepDayBarChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", json);
        } else {
            mSleepDayBarChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mSleepDayBarChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mSleepDayBarChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mSleepDayBarChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/sleep_month_bar_chart.html");

        }
    }

    /**
     * Weight trend chart with the same create-once pattern. Unlike the sleep trend callbacks, it
     * takes the maximum text first and the JSON second, with no bean list.
     */
    @Override
    public void updateWeightMonthData(String maxHeavy, String json) {
        mMaxHeavyTv.setText(maxHeavy);
        mWeightLineChartJson = json;
        if (mWeightLineChartAgentWeb != null) {
            mWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", json);
        } else {
            mWeightLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mWeightLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mWeightLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/weight_month_line_chart.html");

        }
    }

    /**
     * A pull while a refresh is already running is ignored. The flag is set only when a presenter
     * exists to load data, and it is cleared by the stage data callback or by refreshOverTime.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!isRefreshing) {
            if (mPresenter != null) {
                isRefreshing = true;
                mPresenter.getLatestData();
            }
        }
    }

    /**
     * Presenter callback for a load that took too long. It ends the refresh the same way the stage
     * data callback does, so the next pull can load again.
     */
    @Override
    public void refreshOverTime() {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    /**
     * The first tap on the bottom action scrolls to the top if the page is scrolled down. A tap
     * while already at scroll position 0 calls autoRefresh, which starts the refresh layout and,
     * through the listener set in lazyInit, onRefresh.
     */
    @Override
    protected void onClickMainBottomActionCallback() {
        if (mScrollView.getScrollY() == 0) {
            mRefreshLayout.autoRefresh();
        } else {
            mScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Runs on the main thread because it calls into the presenter, whose callbacks update views.
     * Only events with page 2 are handled: action 1 asks for previous data, action 2 for next, and
     * any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollActionMoveCallback(ScrollActionMoveEvent event) {
        if (event.getPage() == 2) {
            if (event.getAction() == 1) {
                if (mPresenter != null) {
                    mPresenter.getPreviousData();
                }
            } else if (event.getAction() == 2) {
                if (mPresenter != null) {
                    mPresenter.getNextData();
                }
            }
        }
    }

    /**
     * Clears the month heading and the calendar marks but leaves the calendar on whatever month it
     * last showed.
     */
    @Override
    public void errorUpdateSleepMonthStageData() {
        mMainHeadTv.setText("");
        mCalender.clearSchemeDate();
    }

    /**
     * Clears all three pie charts and sets their no-data text. The chart draws that text instead
     * of the ring while it holds no data.
     */
    @Override
    public void errorUpdateSleepMonthBasicData() {
        mSleepDayDurationPieChart.clear();
        mSleepMonthDurationPieChart.clear();
        mSleepAvgScorePieChart.clear();
        mSleepDayDurationPieChart.setNoDataText(getSourceString(SrcStringManager.SRC_no_data_detected));
        mSleepMonthDurationPieChart.setNoDataText(getSourceString(SrcStringManager.SRC_no_data_detected));
        mSleepAvgScorePieChart.setNoDataText(getSourceString(SrcStringManager.SRC_no_data_detected));
    }

    /**
     * Each web view is destroyed through its lifecycle, and its field is set back to null. A later
     * update then builds a new page instead of calling loadBean on a destroyed one. The presenter
     * is disposed, and the base class teardown runs only after this cleanup.
     */
    @Override
    public void onDestroyView() {
        if (mWakeTimeLineChartAgentWeb != null) {
            mWakeTimeLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mWakeTimeLineChartAgentWeb = null;
        }
        if (mSleepTimeLineChartAgentWeb != null) {
            mSleepTimeLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mSleepTimeLineChartAgentWeb = null;
        }
        if (mSleepDurationLineChartAgentWeb != null) {
            mSleepDurationLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mSleepDurationLineChartAgentWeb = null;
        }
        if (mSleepDayBarChartAgentWeb != null) {
            mSleepDayBarChartAgentWeb.getWebLifeCycle().onDestroy();
            mSleepDayBarChartAgentWeb = null;
        }
        if (mWeightLineChartAgentWeb != null) {
            mWeightLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mWeightLineChartAgentWeb = null;
        }
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroyView();
    }
}
