/*
 * Shows one month of weight data. The presenter loads the latest, previous or next month and
 * answers through updateWeightMonthUI, errorUpdateWeightMonthUI or refreshOverTime. On success the
 * fragment fills the text views, marks days on a read-only calendar, passes JSON to two WebView
 * line charts and sets two comparison bars. The isRefreshing flag is shared state: onRefresh sets
 * it before requesting data, and each of the three callbacks clears it, so only one
 * pull-to-refresh request runs at a time. The chart WebViews follow the fragment's resume, pause
 * and destroy-view calls, and the presenter is disposed when the view goes away.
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

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.mvp.presenter.WeightMonthPresenter;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.widget.CustomComparisonRect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

/**
 * @desc    功能描述:体重月报告
 */
@EventBusRegister
public class WeightMonthFragment extends ReportFragment implements OnRefreshListener, WeightContract.WeightMonthView{

    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.change_weight_lineChart_ll)
    LinearLayout mChangeWeightLineChartLl;
    @BindView(R.id.calender_view)
    CalendarView mCalender;
    @BindView(R.id.avg_statistical_title_tv)
    TextView mAvgStatisticalTitleTv;
    @BindView(R.id.serious_lean_tv)
    TextView mSeriousLeanTv;
    @BindView(R.id.excessive_lean_tv)
    TextView mExcessiveLeanTv;
    @BindView(R.id.thin_tv)
    TextView mThinTv;
    @BindView(R.id.normal_tv)
    TextView mNormalTv;
    @BindView(R.id.fatter_tv)
    TextView mFatterTv;
    @BindView(R.id.fat_tv)
    TextView mFatTv;
    @BindView(R.id.obesity_tv)
    TextView mObesityTv;
    @BindView(R.id.severe_obesity_tv)
    TextView mSevereObesityTv;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.change_weight_tv)
    TextView mDiffWeightTv;
    @BindView(R.id.comparison_weight_tv)
    TextView mComparisonWeightTv;
    @BindView(R.id.comparison_bmi_tv)
    TextView mComparisonBmiTv;
    @BindView(R.id.bmi_rect)
    CustomComparisonRect mBmiRect;
    @BindView(R.id.weight_avg_rect)
    CustomComparisonRect mWeightAvgRect;
    @BindView(R.id.change_weight_trends_tv)
    TextView mChangeWeightTrendsTv;
    @BindView(R.id.weight_lineChart_ll)
    LinearLayout mWeightLineChartLl;
    @BindView(R.id.max_heavy_title_tv)
    TextView mMaxHeavyTitleTv;
    @BindView(R.id.max_heavy_tv)
    TextView mMaxHeavyTv;
    @BindView(R.id.max_change_title_tv)
    TextView mMaxChangeTitleTv;
    @BindView(R.id.max_change_tv)
    TextView mMaxChangeTv;

    /**
     * Created in lazyInit and null until then, which is why the click handlers, onRefresh and
     * onDestroyView all check it before use.
     */
    private WeightMonthPresenter mPresenter;

    //标记是否正在刷新，避免重复刷新
    private boolean isRefreshing;
    /**
     * Each chart is created on the first successful update and reused afterwards. Null means its
     * page has not been built yet, and that chooses between calling JS directly or waiting for
     * onPageFinished.
     */
    private AgentWeb mWeightLineChartAgentWeb;
    private AgentWeb mChangeWeightLineChartAgentWeb;
    //最近一次的图表数据，页面加载完成时使用
    private String mWeightDataJson;
    /**
     * Both JSON fields are overwritten on every update before any JS call, so a page that finishes
     * loading later still gets the newest month.
     */
    private String mChangeDataJson;

    @Override
    public void lazyInit() {
        super.lazyInit();
        // Static labels and the locked calendar are set up before the first request, so data
        // arriving later only fills in values.
        initViewSrc();
        initCalender();

        mRefreshLayout.setOnRefreshListener(this);

        mPresenter = new WeightMonthPresenter(mContext, this);
        // Asks for the most recent month, and the result comes back through updateWeightMonthUI.
        mPresenter.getLatestWeightData();
    }

    @Override
    protected void onClickMainBottomActionCallback() {
        // The bottom-bar action jumps the report back to its top.
        mScrollView.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.left_back_ll)
    void onClickLeftIv(View view){
        // A tap before lazyInit has built the presenter does nothing.
        if(mPresenter != null){
            mPresenter.getPreviousWeightData();
        }
    }

    @OnClick(R.id.right_next_ll)
    void onClickRight(View view){
        if(mPresenter != null){
            mPresenter.getNextWeightData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_month_layout;
    }

    /**
     * Applies one month's result in a fixed order: it ends the refresh state, clears the old
     * marks, moves the calendar, fills the text, feeds both charts and then sets the bars. The
     * presenter prepares year, month, schemeMap and the two JSON strings. This method only
     * displays them.
     */
    @Override
    public void updateWeightMonthUI(WeightDateInfoBean bean,
                                    String maxHeavyContent, String maxChangeContent,
                                    String dataJson,
                                    String changeDataJson, Map<String, Calendar> schemeMap,
                                    int year, int month) {
        //刷新完毕
        isRefreshing = false;
        mRefreshLayout.finishRefresh();

        // The old month's bars and calendar marks are cleared first, so marks from the previous
        // month don't stay next to the new ones.
        mWeightAvgRect.clean();
        mBmiRect.clean();
        mCalender.clearSchemeDate();

        //滚动到对应的月份
        mCalender.scrollToCalendar(year, month, 1, true);
        // The calendar has moved to day 1 of the target month, and the days given in schemeMap are
        // then marked on it.
        mCalender.setSchemeDate(schemeMap);
        mDateTv.setText(bean.getFormatDate());
        mDateTv.setTextColor(mContext.getResources().getColor(R.color.black));
        mMaxHeavyTv.setText(maxHeavyContent);
        mMaxChangeTv.setText(maxChangeContent);


        // Once created, the page has already loaded, so loadBean can be called directly. On first
        // creation the call waits for onPageFinished, because the JS function doesn't exist before
        // then. That callback reads the latest data from the fields, so it shows the current month.
        mWeightDataJson = dataJson;
        mChangeDataJson = changeDataJson;
        if(mWeightLineChartAgentWeb != null){
            mWeightLineChartAgentWeb
                    .getJsAccessEntrace()
                    .quickCallJs("loadBean",dataJson);//调用js方法并传入数据
        }else {
            // -1 is MATCH_PARENT, so the WebView fills mWeightLineChartLl. It loads a local asset
            // page and may not open other apps or unknown URLs.
            mWeightLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mWeightLineChartLl, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mWeightLineChartAgentWeb
                                    .getJsAccessEntrace()
                                    .quickCallJs("loadBean",mWeightDataJson);//调用js方法并传入数据
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Url
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/weight_month_line_chart.html");
        }

        if (mChangeWeightLineChartAgentWeb != null) {
            mChangeWeightLineChartAgentWeb
                    .getJsAccessEntrace()
                    .quickCallJs("loadBean", changeDataJson);//调用js方法并传入数据
        } else {
            // Same set-up as the weight chart, but in mChangeWeightLineChartLl with the
            // before/after-sleep difference page. The two charts load and track their JSON
            // independently.
            mChangeWeightLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mChangeWeightLineChartLl, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mChangeWeightLineChartAgentWeb
                                    .getJsAccessEntrace()
                                    .quickCallJs("loadBean", mChangeDataJson);//调用js方法并传入数据
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                    .interceptUnkownUrl() //拦截找不到相关页面的Url
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/weight_month_diff_line_chart.html");
        }

        //设置比例
        mWeightAvgRect.setDiffValue(bean.getOneWeekWeightAverageDatas().get(0).getAvgBeforeSleepWeight() + "",
                bean.getOneWeekWeightAverageDatas().get(0).getAvgWeakUpSleepWeight() + "");
        // Like the weight bar just above, the BMI bar compares the before-sleep and wake-up
        // averages of the first entry in getOneWeekWeightAverageDatas, turned into strings with +
        // "". That list needs at least one element, or get(0) throws.
        mBmiRect.setDiffValue(bean.getOneWeekWeightAverageDatas().get(0).getAvgBeforeSleepWeightBmi() + "",
                bean.getOneWeekWeightAverageDatas().get(0).getAvgWeakUpWeightBmi() + "");
    }

    @Override
    public void errorUpdateWeightMonthUI() {
        //刷新完毕
        isRefreshing = false;
        // A failed load only ends the refresh state. The month already on screen stays as it was.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //还没刷新完毕不可手动刷新
        if(isRefreshing){
            // A pull while a request is still pending starts no second request.
            return;
        }
        if(mPresenter != null){
            // The flag is set before the request, so a quick second pull hits the check above. It
            // is cleared by updateWeightMonthUI, errorUpdateWeightMonthUI or refreshOverTime.
            isRefreshing = true;
            mPresenter.getLatestWeightData();
        }
    }

    @Override
    public void refreshOverTime() {
        //刷新超时，直接当刷新失败
        isRefreshing = false;
        // Same handling as errorUpdateWeightMonthUI: the spinner stops and the old data stays.
        mRefreshLayout.finishRefresh();
    }

    private void initViewSrc(){
        // All section titles and BMI category labels are set in code through getSourceString
        // rather than taken from the layout.
        mAvgStatisticalTitleTv.setText(getSourceString(SrcStringManager.SRC_statistical_analysis_of_mean_value));
        mDiffWeightTv.setText(getSourceString(SrcStringManager.SRC_weight_change_before_after_sleep));
        mSeriousLeanTv.setText(getSourceString(SrcStringManager.SRC_serious_lean));
        mExcessiveLeanTv.setText(getSourceString(SrcStringManager.SRC_excessive_lean));
        mThinTv.setText(getSourceString(SrcStringManager.SRC_thin));
        mNormalTv.setText(getSourceString(SrcStringManager.SRC_normal));
        mFatterTv.setText(getSourceString(SrcStringManager.SRC_fatter));
        mFatTv.setText(getSourceString(SrcStringManager.SRC_fat));
        mObesityTv.setText(getSourceString(SrcStringManager.SRC_obesity));
        mSevereObesityTv.setText(getSourceString(SrcStringManager.SRC_severe_obesity));
        mComparisonWeightTv.setText(getSourceString(SrcStringManager.SRC_weight_comparison));
        mComparisonBmiTv.setText(getSourceString(SrcStringManager.SRC_bmi_comparison));
        mChangeWeightTrendsTv.setText(getSourceString(SrcStringManager.SRC_weight_trend));
        mMaxHeavyTitleTv.setText(getSourceString(SrcStringManager.SRC_heaviest));
        mMaxChangeTitleTv.setText(getSourceString(SrcStringManager.SRC_maximum_change));
    }

    /**
     * 初始化日历控件
     */
    private void initCalender() {
        // The calendar is for display only. It changes month only through scrollToCalendar in
        // updateWeightMonthUI, never by user swipes or clicks.
        mCalender.setClickable(false);
        mCalender.setEnabled(false);
        mCalender.setFocusable(false);
        mCalender.setMonthViewScrollable(false);

        //拦截所有触摸事件，日历只做展示
        mCalender.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch, so the calendar's own gesture handling
                // never receives one.
                return true;
            }
        });
    }


    @Override
    public void onResume() {
        // Either chart may still be null if no month has loaded yet. The resume is forwarded to
        // each WebView that exists before the fragment's own onResume.
        if(mWeightLineChartAgentWeb != null){
            mWeightLineChartAgentWeb.getWebLifeCycle().onResume();
        }
        if(mChangeWeightLineChartAgentWeb != null){
            mChangeWeightLineChartAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Pausing the WebViews together with the fragment matters because only the visible page in
        // the report pager is resumed.
        if(mWeightLineChartAgentWeb != null){
            mWeightLineChartAgentWeb.getWebLifeCycle().onPause();
        }
        if(mChangeWeightLineChartAgentWeb != null){
            mChangeWeightLineChartAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The WebViews are destroyed and the presenter disposed before super.onDestroyView, while
        // the fragment still holds them.
        if(mWeightLineChartAgentWeb != null){
            mWeightLineChartAgentWeb.getWebLifeCycle().onDestroy();
        }
        if(mChangeWeightLineChartAgentWeb != null){
            mChangeWeightLineChartAgentWeb.getWebLifeCycle().onDestroy();
        }
        if(mPresenter != null){
            mPresenter.dispose();
        }
        super.onDestroyView();
    }
}
