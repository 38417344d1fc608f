/*
 * Lists original audio recordings in a pull-to-refresh list and plays the one the user selects.
 * The activity builds the adapter and refresh layout first, then creates the presenter and
 * requests the latest page. A pull-down asks the presenter for the latest page and a pull-up asks
 * for the next one; the presenter answers through the update callbacks, which end the refresh or
 * load animation and replace or append the adapter data. Two flags stop a second request of the
 * same kind while one is pending, and the presenter is disposed when the activity is destroyed.
 */
package com.galronex.smartbed.ui.deviceDetail.audio;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.OriginalAudioItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.OriginalAudioContract;
import com.galronex.smartbed.mvp.presenter.OriginalAudioPresenter;
import com.galronex.smartbed.pojo.OriginalAudioInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OriginalAudioActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OriginalAudioItemRecyclerAdapter.OnClickItemListener, OriginalAudioContract.View {
    public static final String INTENT_DEVICE_DETAIL_INFO = "intent_device_detail_info";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private OriginalAudioItemRecyclerAdapter mAdapter;
    private OriginalAudioPresenter mPresenter;

    /**
     * Set when a refresh request is sent and cleared only in updateLatestAudioListResult, so
     * repeated pull-downs before the result arrives send one request.
     */
    private boolean isRefreshing;
    /**
     * Same guard for paging, cleared only in updateMoreAudioListResult.
     */
    private boolean isLoadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_original_audio);
        ButterKnife.bind(this);
        // Views and adapter must exist before the presenter is created and the first request is
        // sent, because every result callback writes to mAdapter and mRefreshLayout.
        initView();
        mPresenter = new OriginalAudioPresenter(this, this, this);
        // This first load does not set isRefreshing, so a pull-down while it is pending still
        // sends its own request.
        mPresenter.getLatestAudioList();
    }

    private void initView() {
        bindBack();
        setBaseTitle("原始音频");
        mAdapter = new OriginalAudioItemRecyclerAdapter(this);
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!isRefreshing && mPresenter != null) {
            isRefreshing = true;
            mPresenter.getLatestAudioList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isLoadingMore && mPresenter != null) {
            isLoadingMore = true;
            mPresenter.getMoreAudioList();
        }
    }

    @Override
    public void onClickItemCallback(int position, OriginalAudioInfoBean infoBean) {
        if (mPresenter != null) {
            // Reads the item's selected flag as the adapter reports it: selected plays that item
            // by id, not selected stops playback.
            if (infoBean.isSelected()) {
                mPresenter.playAudio(infoBean.getId());
            } else {
                mPresenter.stopAudio();
            }
        }
    }

    @Override
    public void updateLatestAudioListResult(List<OriginalAudioInfoBean> dataList) {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
        // A refresh replaces the whole list, while load-more below appends to it.
        mAdapter.setData(dataList);
    }

    @Override
    public void updateMoreAudioListResult(List<OriginalAudioInfoBean> dataList) {
        isLoadingMore = false;
        mRefreshLayout.finishLoadMore();
        mAdapter.addData(dataList);
    }

    @Override
    public void updatePlayAudioOver() {
        // Called when playback ends; clears every item's selection so no item stays marked.
        mAdapter.setDataAllNotSelected();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // The presenter is disposed before the base class tears down, so it does not keep
            // working for a destroyed screen.
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
