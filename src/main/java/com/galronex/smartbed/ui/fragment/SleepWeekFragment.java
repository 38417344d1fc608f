/*
 * Shows one week of sleep report data: a header date range, three pie charts of averages, and
 * several chart pages loaded from app assets into web views. Data arrives through the
 * SleepWeekView callbacks that SleepWeekPresenter calls after lazyInit asks it for the latest
 * week. The left and right buttons, horizontal swipe events on the event bus, and pull-to-refresh
 * each ask the presenter for another week, and the answers come back through the same callbacks.
 * Each web chart is created on its first update and only re-fed after that, and all of them are
 * torn down in onDestroyView.
 */
package com.galronex.smartbed.ui.fragment;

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
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.ScrollActionMoveEvent;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.mvp.presenter.SleepWeekPresenter;
import com.galronex.smartbed.pojo.SleepAverageWeekInfoBean;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the presenter's view and the refresh layout's listener, so the presenter's
 * callbacks and the pull gesture share the same fields and the same isRefreshing flag.
 */
@EventBusRegister
public class SleepWeekFragment extends ReportFragment implements SleepReportContract.SleepWeekView, OnRefreshListener {


    /**
     * Header label that updateSleepTimeWeekData fills with the week's start and end dates joined
     * by " ~ ".
     */
    @BindView(R.id.main_head_tv)
    TextView mMainHeadTv;
    /**
     * Pull-to-refresh container; its spinner is stopped only by updateSleepTimeWeekData or
     * refreshOverTime.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lack_of_sleep_tv)
    TextView mLackOfSleepTv;
    @BindView(R.id.adequate_sleep_tv)
    TextView mAdequateSleepTv;
    @BindView(R.id.excessive_sleep_tv)
    TextView mExcessiveSleepTv;
    @BindView(R.id.sample_range_content_tv)
    TextView mSampleRangeContentTv;
    @BindView(R.id.avg_statistical_title_tv)
    TextView mAvgStatisticalTitleTv;
    /**
     * The three pie charts are styled once by initPieChart in lazyInit and refilled by
     * updateSleepAverageWeekData each time a week loads.
     */
    @BindView(R.id.sleep_avg_pieChart)
    PieChart mSleepAvgPieChart;
    @BindView(R.id.wake_avg_pieChart)
    PieChart mWakeAvgPieChart;
    @BindView(R.id.sleep_total_pieChart)
    PieChart mSleepTotalPieChart;
    @BindView(R.id.sleep_avg_tv)
    TextView mSleepAvgTv;
    @BindView(R.id.wake_avg_tv)
    TextView mWakeAvgTv;
    @BindView(R.id.sleep_total_tv)
    TextView mSleepTotalTv;
    @BindView(R.id.sleep_time_title_tv)
    TextView mSleepTimeTitleTv;
    @BindView(R.id.wake_time_title_tv)
    TextView mWakeTimeTitleTv;
    @BindView(R.id.sleep_move_title_tv)
    TextView mSleepMoveTitleTv;
    @BindView(R.id.sleep_breath_title_tv)
    TextView mSleepBreathTitleTv;
    @BindView(R.id.sleep_talk_title_tv)
    TextView mSleepTalkTitleTv;
    @BindView(R.id.sleep_cough_title_tv)
    TextView mSleepCoughTitleTv;
    @BindView(R.id.sleep_snore_title_tv)
    TextView mSleepSnoreTitleTv;
    @BindView(R.id.sleep_score_title_tv)
    TextView mSleepScoreTitleTv;
    @BindView(R.id.sleep_age_title_tv)
    TextView mSleepAgeTitleTv;
    @BindView(R.id.weight_title_tv)
    TextView mWeightTitleTv;

    /**
     * Read by onClickMainBottomActionCallback to decide between scrolling back to the top and
     * starting a refresh.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Each web chart holder stays null until its first data arrives, and onDestroyView sets it
     * back to null. Null means the next update builds a new page, and non-null means the update
     * calls loadBean on the existing page.
     */
    private AgentWeb mSleepBarChartAgentWeb;
    private AgentWeb mWeightLineChartAgentWeb;
    private AgentWeb mSleepTimeLineChartAgentWeb;
    private AgentWeb mWakeTimeLineChartAgentWeb;
    private AgentWeb mMoveLineChartAgentWeb;
    private AgentWeb mBreathLineChartAgentWeb;
    private AgentWeb mSnoreLineChartAgentWeb;
    private AgentWeb mScoreLineChartAgentWeb;

    /**
     * Latest JSON given to each chart, pushed again once its page has finished loading.
     */
    private String mSleepBarChartJson;
    private String mWeightLineChartJson;
    private String mSleepTimeLineChartJson;
    private String mWakeTimeLineChartJson;
    private String mMoveLineChartJson;
    private String mBreathLineChartJson;
    private String mSnoreLineChartJson;
    private String mScoreLineChartJson;

    /**
     * Created in lazyInit, not at construction, so clicks and bus events that come earlier find it
     * null and do nothing.
     */
    private SleepWeekPresenter mPresenter;

    /**
     * Parents into which each AgentWeb inserts its WebView at full width and height; the
     * LayoutParams(-1, -1) used with them are MATCH_PARENT on both axes.
     */
    @BindView(R.id.sleep_barChart_ll)
    LinearLayout mSleepBarChartLl;
    @BindView(R.id.weight_lineChart_ll)
    LinearLayout mWeightLineChartLl;
    @BindView(R.id.sleep_time_lineChart_ll)
    LinearLayout mSleepTimeLineChartLl;
    @BindView(R.id.wake_time_lineChart_ll)
    LinearLayout mWakeTimeLineChartLl;
    @BindView(R.id.sleep_move_lineChart_ll)
    LinearLayout mMoveLineChartLl;
    @BindView(R.id.sleep_breath_lineChart_ll)
    LinearLayout mBreathLineChartLl;
    @BindView(R.id.sleep_cough_scatterChart_ll)
    LinearLayout mCoughScatterChartLl;
    @BindView(R.id.sleep_talk_scatterChart_ll)
    LinearLayout mTalkScatterChartLl;
    @BindView(R.id.sleep_snore_lineChart_ll)
    LinearLayout mSnoreLineChartLl;
    @BindView(R.id.sleep_score_lineChart_ll)
    LinearLayout mScoreLineChartLl;
    @BindView(R.id.sleep_age_lineChart_ll)
    LinearLayout mSleepAgeLineChartLl;

    /**
     * Blocks a second pull from starting another getLatestData while one is pending. The flag is
     * cleared only when the sleep-time week result arrives or the presenter reports a timeout.
     */
    private boolean isRefreshing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleep_week_layout;
    }

    /**
     * The refresh listener and the pie chart styling are set before the presenter is created,
     * because the presenter's first results may call back into those views.
     */
    @Override
    public void lazyInit() {
        super.lazyInit();
        mRefreshLayout.setOnRefreshListener(this);
        // Fills the static titles with text from SrcStringManager rather than from the layout.
        initViewSrc();

        initPieChart(mSleepAvgPieChart);
        initPieChart(mWakeAvgPieChart);
        initPieChart(mSleepTotalPieChart);

        mPresenter = new SleepWeekPresenter(mContext, this);
        // Starts the first load; the results come back through the update callbacks below.
        mPresenter.getLatestData();
    }

    /**
     * Steps to the previous week without touching isRefreshing, so it can run while a pull refresh
     * is in progress.
     */
    @OnClick(R.id.rl_left)
    void onClickLeft(View view) {
        if (mPresenter != null) {
            mPresenter.getPreviousData();
        }
    }

    /**
     * Mirror of onClickLeft that steps to the next week.
     */
    @OnClick(R.id.rl_right)
    void onClickRight(View view) {
        if (mPresenter != null) {
            mPresenter.getNextData();
        }
    }


    @Override
    public void updateSleepTimeWeekData(final SleepTimeWeekInfoBean infoBean, final String beanJson) {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
        // For example, a start of "A" and an end of "B" give the header "A ~ B".
        mMainHeadTv.setText(infoBean.getNowWeekStartDate() + " ~ " + infoBean.getNowWeekEndDate());
        // The payload is stored before the branch so that a page still loading will pick up the
        // newest week when its onPageFinished fires, even if several updates arrive first.
        mSleepBarChartJson = beanJson;
        if (mSleepBarChartAgentWeb != null) {
            // The page already exists and has loaded at least once, so the new week is passed
            // straight to its loadBean function.
            mSleepBarChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", beanJson);
        } else {
            // The first call builds the web view. It uses MATCH_PARENT in the bar chart container,
            // no progress indicator, a custom error layout, and no opening of other pages, then
            // loads the bundled bar chart asset.
            mSleepBarChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mSleepBarChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // The field is read here rather than captured because onPageFinished
                            // runs after go() has returned and the field has been assigned. The
                            // page cannot take loadBean until it has loaded, so the latest payload
                            // is pushed from this callback and not straight after go().
                            mSleepBarChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mSleepBarChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/sleep_week_bar_chart.html");
        }
    }

    @Override
    public void updateSleepAverageWeekData(SleepAverageWeekInfoBean infoBean, PieData sleepAvgPieData, PieData wakeAvgPieData, PieData sleepTotalPieData) {
        // Clearing all three first means a chart never mixes slices from the previous week with
        // the new data.
        mSleepAvgPieChart.clear();
        mWakeAvgPieChart.clear();
        mSleepTotalPieChart.clear();

        mSleepAvgPieChart.setData(sleepAvgPieData);
        mSleepAvgPieChart.animateY(1400, Easing.EaseInOutQuad);
        mSleepAvgPieChart.setCenterText(infoBean.getAverageSleepTime());
        // invalidate forces a redraw so the new centre text shows even where the animation has
        // already started.
        mSleepAvgPieChart.invalidate();

        mWakeAvgPieChart.setData(wakeAvgPieData);
        mWakeAvgPieChart.animateY(1400, Easing.EaseInOutQuad);
        mWakeAvgPieChart.setCenterText(infoBean.getAvgWakeTime());
        mWakeAvgPieChart.invalidate();

        mSleepTotalPieChart.setData(sleepTotalPieData);
        mSleepTotalPieChart.animateY(1400, Easing.EaseInOutQuad);
        mSleepTotalPieChart.setCenterText(infoBean.getAverageSleepTotal());
        mSleepTotalPieChart.invalidate();
    }

    @Override
    public void updateWeightWeekData(final String beforeAndAfterDataJson) {
        // Kept so the page's onPageFinished sends the newest weight payload rather than the one
        // present when the page was created.
        mWeightLineChartJson = beforeAndAfterDataJson;
        if (mWeightLineChartAgentWeb != null) {
            mWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", beforeAndAfterDataJson);
        } else {
            mWeightLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mWeightLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Reads the field, not the captured parameter, so a newer payload
                            // given while the page was loading is the one drawn.
                            mWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mWeightLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/weight_week_line_chart.html");
        }
    }

    @Override
    public void updateSleepWeekData(SleepWeekDataInfoBean infoBean, final String sleepTimeDataJson, final String wakeTimeDataJson, final String moveDataJson, final String breathDataJson, final String snoreDataJson, final String scoreDataJson, String sleepAgeDataJson) {
        //入睡时间
        mSleepTimeLineChartJson = sleepTimeDataJson;
        // For example, on the first week both the sleep-time and wake-time holders are null, so
        // two pages are created. On the next week both exist and only loadBean runs.
        if (mSleepTimeLineChartAgentWeb != null) {
            mSleepTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", sleepTimeDataJson);
        } else {
            mSleepTimeLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mSleepTimeLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mSleepTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mSleepTimeLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/sleep_week_time_line_chart.html");
        }
        //醒来时间
        mWakeTimeLineChartJson = wakeTimeDataJson;
        if (mWakeTimeLineChartAgentWeb != null) {
            mWakeTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", wakeTimeDataJson);
        } else {
            // Loads the same time line chart asset as the sleep-time chart, but in a separate web
            // view with its own payload field, so the two charts never overwrite each other.
            mWakeTimeLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mWakeTimeLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mWakeTimeLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mWakeTimeLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/sleep_week_time_line_chart.html");
        }
        //翻身次数
        mMoveLineChartJson = moveDataJson;
        if (mMoveLineChartAgentWeb != null) {
            mMoveLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", moveDataJson);
        } else {
            // From here on, the move, breath, snore and score charts all load the same common line
            // chart asset. Only the container and the JSON passed to loadBean tell them apart.
            mMoveLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mMoveLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mMoveLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mMoveLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/sleep_week_common_line_chart.html");
        }
        //平均呼吸率
        mBreathLineChartJson = breathDataJson;
        if (mBreathLineChartAgentWeb != null) {
            mBreathLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", breathDataJson);
        } else {
            // Same asset and pattern as the move chart, placed in the breath container.
            mBreathLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mBreathLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mBreathLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mBreathLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/sleep_week_common_line_chart.html");
        }
        //鼾声分贝
        mSnoreLineChartJson = snoreDataJson;
        if (mSnoreLineChartAgentWeb != null) {
            mSnoreLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", snoreDataJson);
        } else {
            // Same asset and pattern, placed in the snore container and fed with the snore
            // payload.
            mSnoreLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mSnoreLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mSnoreLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mSnoreLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/sleep_week_common_line_chart.html");
        }
        //睡眠得分
        mScoreLineChartJson = scoreDataJson;
        if (mScoreLineChartAgentWeb != null) {
            mScoreLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", scoreDataJson);
        } else {
            // Last of the common line charts, placed in the score container.
            mScoreLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mScoreLineChartLl, new LinearLayout.LayoutParams(-1, -1))
                    .closeIndicator().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mScoreLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mScoreLineChartJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready().go("file:///android_asset/sleep_week_common_line_chart.html");
        }
    }

    @Override
    public void errorUpdateSleepWeekData() {

    }

    @Override
    public void errorUpdateCoughAndTalkData() {

    }

    @Override
    public void errorUpdateSleepTimeWeekData() {

    }

    @Override
    public void errorUpdateSleepAverageWeekData() {
        mSleepAvgPieChart.clear();
        mWakeAvgPieChart.clear();
        mSleepTotalPieChart.clear();
        mSleepAvgPieChart.setNoDataText(getSourceString(SrcStringManager.SRC_no_data_detected));//没有监测到数据
        mWakeAvgPieChart.setNoDataText(getSourceString(SrcStringManager.SRC_no_data_detected));//没有监测到数据
        mSleepTotalPieChart.setNoDataText(getSourceString(SrcStringManager.SRC_no_data_detected));//没有监测到数据
    }

    @Override
    public void refreshOverTime() {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!isRefreshing && mPresenter != null) {
            isRefreshing = true;
            mPresenter.getLatestData();
        }
    }

    @Override
    protected void onClickMainBottomActionCallback() {
        if (mScrollView.getScrollY() == 0) {
            mRefreshLayout.autoRefresh();
        } else {
            mScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Runs on the main thread because it may lead to view updates. Events whose page is not 1 are
     * ignored. Action 1 goes to the previous week, action 2 to the next week, and any other action
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollActionMoveCallback(ScrollActionMoveEvent event) {
        if (event.getPage() == 1) {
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

    @Override
    public void onDestroyView() {
        if (mSleepBarChartAgentWeb != null) {
            mSleepBarChartAgentWeb.getWebLifeCycle().onDestroy();
            mSleepBarChartAgentWeb = null;
        }
        if (mWeightLineChartAgentWeb != null) {
            mWeightLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mWeightLineChartAgentWeb = null;
        }
        if (mSleepTimeLineChartAgentWeb != null) {
            mSleepTimeLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mSleepTimeLineChartAgentWeb = null;
        }
        if (mWakeTimeLineChartAgentWeb != null) {
            mWakeTimeLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mWakeTimeLineChartAgentWeb = null;
        }
        if (mMoveLineChartAgentWeb != null) {
            mMoveLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mMoveLineChartAgentWeb = null;
        }
        if (mBreathLineChartAgentWeb != null) {
            mBreathLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mBreathLineChartAgentWeb = null;
        }
        if (mSnoreLineChartAgentWeb != null) {
            mSnoreLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mSnoreLineChartAgentWeb = null;
        }
        if (mScoreLineChartAgentWeb != null) {
            mScoreLineChartAgentWeb.getWebLifeCycle().onDestroy();
            mScoreLineChartAgentWeb = null;
        }
        // The presenter is disposed after the web views and before the base class tears down the
        // view.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        // Called last, so the fragment's own clean-up runs while its fields still refer to live
        // objects.
        super.onDestroyView();
    }

    /**
     * Applies the shared ring style to one pie chart. Rotation and tap highlighting are off, small
     * slices are not widened, the chart covers a full 360° circle, the centre text is large and
     * black, and the description and legend are hidden.
     */
    private void initPieChart(PieChart pieChart) {
        pieChart.setRotationEnabled(false);//不可旋转
        pieChart.setHighlightPerTapEnabled(false);
        // A minimum angle of 0 lets each slice keep its true share, however small it is.
        pieChart.setMinAngleForSlices(0);
        pieChart.setMaxAngle(360f);
        // The hole covers 90 percent of the radius. With an outer radius of 100 px, only a 10 px
        // ring stays visible around the centre text.
        pieChart.setHoleRadius(90f);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterTextSize(16f);
        pieChart.setCenterTextColor(mContext.getResources().getColor(R.color.black));
        // A disabled Description is set so that the chart draws no description label at all.
        Description description = new Description();
        description.setEnabled(false);
        pieChart.setDescription(description);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * Sets every static label from SrcStringManager through getSourceString, so the shown text
     * follows that lookup rather than the strings in the layout.
     */
    private void initViewSrc() {
        mLackOfSleepTv.setText(getSourceString(SrcStringManager.SRC_lack_of_sleep));
        mAdequateSleepTv.setText(getSourceString(SrcStringManager.SRC_adequate_sleep));
        mExcessiveSleepTv.setText(getSourceString(SrcStringManager.SRC_excessive_sleep));
        mSampleRangeContentTv.setText(getSourceString(SrcStringManager.SRC_the_sample_range));
        mAvgStatisticalTitleTv.setText(getSourceString(SrcStringManager.SRC_statistical_analysis_of_mean_value));
        mSleepAvgTv.setText(getSourceString(SrcStringManager.SRC_average_sleep_time));
        mWakeAvgTv.setText(getSourceString(SrcStringManager.SRC_average_waking_time));
        mSleepTotalTv.setText(getSourceString(SrcStringManager.SRC_average_sleep_duration_time));
        mSleepTimeTitleTv.setText(getSourceString(SrcStringManager.SRC_analysis_of_fall_sleeping_time));
        mWakeTimeTitleTv.setText(getSourceString(SrcStringManager.SRC_analysis_of_awakening_time));
        mSleepMoveTitleTv.setText(getSourceString(SrcStringManager.SRC_turn_over_times_analysis));
        mSleepBreathTitleTv.setText(getSourceString(SrcStringManager.SRC_analysis_of_mean_respiratory_rate));
        mSleepTalkTitleTv.setText(getSourceString(SrcStringManager.SRC_analysis_of_the_distribution_of_dreamtalk));
        mSleepCoughTitleTv.setText(getSourceString(SrcStringManager.SRC_cough_distribution_analysis));
        mSleepSnoreTitleTv.setText(getSourceString(SrcStringManager.SRC_analysis_of_the_maximum_decibel_of_snoring));
        mSleepScoreTitleTv.setText(getSourceString(SrcStringManager.SRC_sleep_score_analysis));
        mSleepAgeTitleTv.setText(getSourceString(SrcStringManager.SRC_analysis_of_sleep_age));
        // The weight title joins two looked-up strings with "/", for example "before" and "after"
        // give "before/after".
        mWeightTitleTv.setText(getSourceString(SrcStringManager.SRC_weight_before_bed) + "/" + getSourceString(SrcStringManager.SRC_body_weight_after_awakening));
    }

}
