/*
 * Shows one week of weight data as a date range, a list and two line charts, each chart drawn by a
 * local HTML page inside an AgentWeb container. lazyInit wires pull-to-refresh, the list and the
 * presenter, then asks the presenter for the latest week; the left and right buttons ask it for
 * the previous or next week. The presenter answers through updateWeekWeightUI,
 * errorUpdateWeekWeightUi or refreshOverTime, and each of these ends the refresh. The chart JSON
 * is kept in fields so each page can be fed again once it finishes loading, and the web views
 * follow the fragment's resume, pause and view destruction.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.WeightWeekRecyclerAdapter;
import com.galronex.smartbed.decoration.WeightWeekItemDecoration;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.mvp.presenter.WeightWeekPresenter;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 体重周报
 **/
@EventBusRegister
public class WeightWeekFragment extends ReportFragment implements WeightContract.WeightWeekView, OnRefreshListener {

    /**
     * The views below are assigned by WeightWeekFragment_ViewBinding and set back to null by its
     * unbind, so they can only be used between those two points.
     */
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.date_weight_lineChart_ll)
    LinearLayout mDateWeightLineChartLl;
    @BindView(R.id.change_weight_lineChart_ll)
    LinearLayout mChangeWeightLineChartLl;
    @BindView(R.id.avg_statistical_title_tv)
    TextView mAvgStatisticalTitleTv;
    @BindView(R.id.change_weight_tv)
    TextView mChangeWeightTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Each container is built on the first updateWeekWeightUI and reused after that; null means
     * its page has not been created yet, which the lifecycle methods check before forwarding to
     * it.
     */
    private AgentWeb mDateWeightLineChartAgentWeb;
    private AgentWeb mChangeWeightLineChartAgentWeb;
    /**
     * Latest data for each chart, pushed again once its page has finished loading.
     */
    private String mDateWeightJson;
    private String mChangeWeightJson;

    private WeightWeekRecyclerAdapter mAdapter;

    /**
     * Null until lazyInit runs, which is why the click and refresh handlers test it before use.
     */
    private WeightWeekPresenter mPresenter;
    /**
     * Set only when a pull-to-refresh starts a request and cleared by any of the three presenter
     * replies, so a second pull while one is pending is ignored.
     */
    private boolean isRefreshing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_week_layout;
    }

    @Override
    public void lazyInit() {
        super.lazyInit();

        mRefreshLayout.setOnRefreshListener(this);
        //源数据设置
        initViewSrc();

        mAdapter = new WeightWeekRecyclerAdapter(mContext);

        // Vertical scrolling is turned off so drags go to the enclosing ScrollView instead of the
        // list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.addItemDecoration(new WeightWeekItemDecoration(mContext,
                R.dimen.weight_week_item_decoration_height, R.color.line_gray));
        mRecyclerView.setAdapter(mAdapter);

        mPresenter = new WeightWeekPresenter(mContext, this);

        mPresenter.getLatestWeightData();
    }

    @Override
    protected void onClickMainBottomActionCallback() {
        mScrollView.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.left_back_ll)
    void onClickLeftIv(View view) {
        if (mPresenter != null)
            mPresenter.getPreviousWeightData();
    }

    @OnClick(R.id.right_next_ll)
    void onClickRight(View view) {
        if (mPresenter != null)
            mPresenter.getNextWeightData();
    }

    /**
     * Each chart follows the same path: its JSON is stored first, then, if its AgentWeb exists,
     * the data is pushed straight into the page through the JavaScript function loadBean;
     * otherwise the AgentWeb is created and pointed at its asset page.
     */
    @Override
    public void updateWeekWeightUI(WeightDateInfoBean infoBean,
                                    List<WeightWeekRecyclerAdapter.WeightWeekItemInfo> weightWeekItemInfoList,
                                    String beforeAndAfterDataJson,
                                    String changeDataJson) {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();

        mDateTv.setText(infoBean.getNowWeekStartDate() + " ~ " + infoBean.getNowWeekEndDate());

        mAdapter.setDataList(weightWeekItemInfoList);

        // Stored before the branch so that onPageFinished, which may run later, sends the newest
        // JSON; an update that arrives while the page is still loading is therefore not lost.
        mDateWeightJson = beforeAndAfterDataJson;
        if (mDateWeightLineChartAgentWeb != null) {
            mDateWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", beforeAndAfterDataJson);
        } else {
            // The container fills its parent both ways, opening other pages is disallowed, unknown
            // URL schemes are intercepted and a main-frame error shows agentweb_error_page.
            mDateWeightLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mDateWeightLineChartLl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Reads the field, not the method argument, so a late finish or a
                            // reload still draws the latest data.
                            mDateWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mDateWeightJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/weight_week_line_chart.html");
        }

        // Same scheme as the first chart, but loading the diff chart page.
        mChangeWeightJson = changeDataJson;
        if (mChangeWeightLineChartAgentWeb != null) {
            mChangeWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", changeDataJson);
        } else {
            mChangeWeightLineChartAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(mChangeWeightLineChartLl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mChangeWeightLineChartAgentWeb.getJsAccessEntrace().quickCallJs("loadBean", mChangeWeightJson);
                        }
                    })
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/weight_week_diff_line_chart.html");
        }
    }

    @Override
    public void errorUpdateWeekWeightUi() {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void refreshOverTime() {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isRefreshing)
            return;

        if (mPresenter != null) {
            isRefreshing = true;
            mPresenter.getLatestWeightData();
        }
    }

    /**
     * 初始化view源数据
     * srcString
     */
    private void initViewSrc() {

        mAvgStatisticalTitleTv.setText(getSourceString(SrcStringManager.SRC_statistical_analysis_of_mean_value));
        mChangeWeightTv.setText(getSourceString(SrcStringManager.SRC_weight_change_before_after_sleep));
    }

    @Override
    public void onResume() {
        if (mDateWeightLineChartAgentWeb != null)
            mDateWeightLineChartAgentWeb.getWebLifeCycle().onResume();
        if (mChangeWeightLineChartAgentWeb != null)
            mChangeWeightLineChartAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mDateWeightLineChartAgentWeb != null)
            mDateWeightLineChartAgentWeb.getWebLifeCycle().onPause();
        if (mChangeWeightLineChartAgentWeb != null)
            mChangeWeightLineChartAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mDateWeightLineChartAgentWeb != null)
            mDateWeightLineChartAgentWeb.getWebLifeCycle().onDestroy();
        if (mChangeWeightLineChartAgentWeb != null)
            mChangeWeightLineChartAgentWeb.getWebLifeCycle().onDestroy();
        if (mPresenter != null)
            mPresenter.dispose();
        super.onDestroyView();
    }
}
