/*
 * Shows exception-level messages (level 1) in a paged list with pull-to-refresh and load-more, and
 * tells the rest of the app when they are marked read. lazyInit sets up the adapter and refresh
 * listeners and asks the presenter for page 1. onRefresh and onLoadMore record the pending action
 * and page number, and the presenter's updateMessageList callback merges the response according to
 * that action. The action field and the two busy flags are the shared state that keeps new
 * gestures out while a request is pending. Messages are marked all read on each refresh and on
 * pause, and that result is reported through a local broadcast.
 */
package com.galronex.smartbed.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.MessageItemRecyclerAdapter;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.mvp.contract.MessageCenterContract;
import com.galronex.smartbed.mvp.presenter.MessagePresenter;
import com.galronex.smartbed.pojo.MessagetInfobean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * overview:消息中心异常消息
 */

public class MessageExceptionFragment extends LazyFragment implements OnRefreshListener, OnLoadMoreListener, MessageCenterContract.MessageContract.View {

    /**
     * Values for mCurrentRefreshAction; OFF means no request is pending, and refresh or load-more
     * gestures are accepted only in that state.
     */
    private static final int REFRESH_ACTION_OFF = 0;
    private static final int REFRESH_ACTION_ON_REFRESH = 1;
    private static final int REFRESH_ACTION_ON_LOAD_MORE = 2;

    /**
     * Items requested per page; page numbers start at 1.
     */
    private static final int PAGE_SIZE = 10;

    //异常消息
    private static final int MESSAGE_LEVEL_EXCEPTION = 1;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MessagePresenter mPresenter;

    //当前页码
    private int mCurrentPageNum = 1;
    //当前刷新动作
    private int mCurrentRefreshAction = REFRESH_ACTION_ON_REFRESH;
    //是否正在刷新
    private boolean isRefreshing;
    //是否正在加载更多
    private boolean isLoadingMore;

    private MessageItemRecyclerAdapter mAdapter;
    /**
     * Messages gathered across all loaded pages; the adapter is handed this whole list after each
     * response.
     */
    private List<MessagetInfobean> mMessageList;

    @Override
    public void lazyInit() {
        mMessageList = new ArrayList<>();

        mAdapter = new MessageItemRecyclerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mPresenter = new MessagePresenter(this);
        // Because mCurrentRefreshAction starts as ON_REFRESH rather than OFF, this first response
        // is treated as a refresh, and any pull or load-more made before it arrives is dropped.
        mPresenter.getMessageList(MESSAGE_LEVEL_EXCEPTION, mCurrentPageNum, PAGE_SIZE);
    }

    @Override
    public void updateMessageList(List<MessagetInfobean> dataList) {

        // Both busy flags are cleared whatever action was pending, so either gesture can start
        // again once the action returns to OFF below.
        isRefreshing = false;
        isLoadingMore = false;
        if (mCurrentRefreshAction == REFRESH_ACTION_ON_REFRESH){
            mMessageList.clear();
            mRefreshLayout.finishRefresh();
            if (dataList != null)
                mMessageList.addAll(dataList);
        }else if (mCurrentRefreshAction == REFRESH_ACTION_ON_LOAD_MORE){
            mRefreshLayout.finishLoadMore();
            // Load-more appends: 10 items after a refresh plus a page-2 response of 4 gives 14. A
            // null or empty page adds nothing, but the page number stays incremented.
            if (dataList != null && dataList.size() > 0){
                for (int i = 0; i < dataList.size(); i++) {
                    MessagetInfobean info = dataList.get(i);
                    mMessageList.add(info);
                }
            }
        }
        // Also runs when no action was pending, in which case it only re-pushes the current list.
        mAdapter.setDataList(mMessageList);
        mCurrentRefreshAction = REFRESH_ACTION_OFF;
    }

    @Override
    public void updateMessageAllRead(String result) {
        // Local broadcast telling receivers the exception unread count is now 0; the action and
        // extra key strings must match what the receiver listens for.
        Intent intent = new Intent("action_update_exception_message_number");
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_exception_message_number", 0);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isRefreshing)
            return;
        // A pending action blocks a new refresh, including the initial load before its response
        // arrives.
        if (mPresenter == null || mCurrentRefreshAction != REFRESH_ACTION_OFF)
            return;
        isRefreshing = true;
        // Going back to page 1 makes the response replace the list instead of appending to it.
        mCurrentPageNum = 1;
        mCurrentRefreshAction = REFRESH_ACTION_ON_REFRESH;
        mPresenter.getMessageList(MESSAGE_LEVEL_EXCEPTION, mCurrentPageNum, PAGE_SIZE);

        //刷新同时设置消息全部已读
        mPresenter.setMessageAllRead();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadingMore)
            return;
        if (mPresenter == null || mCurrentRefreshAction != REFRESH_ACTION_OFF)
            return;
        isLoadingMore = true;
        mCurrentRefreshAction = REFRESH_ACTION_ON_LOAD_MORE;
        // The page is advanced before the request, so after n pages are shown, page n+1 is
        // fetched.
        mCurrentPageNum++;
        mPresenter.getMessageList(MESSAGE_LEVEL_EXCEPTION, mCurrentPageNum, PAGE_SIZE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_common_layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter exists only after lazyInit, so pausing before lazy loading skips the
        // mark-read call.
        if (mPresenter != null){
            mPresenter.setMessageAllRead();
        }
    }
}
