/*
 * Shows system-level messages (level 0) in a paged list with pull-to-refresh and load-more, using
 * the same request cycle as the exception list but with no read-status handling. lazyInit sets up
 * the adapter and listeners and requests page 1. onRefresh and onLoadMore record the pending
 * action and page, and updateMessageList merges the presenter's response according to that action.
 * mCurrentRefreshAction and the two busy flags make gestures wait while a request is pending.
 */
package com.galronex.smartbed.ui.fragment;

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
 * overview:消息中心，普通通告
 */

public class MessageSystemFragment extends LazyFragment implements MessageCenterContract.MessageContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Values for mCurrentRefreshAction; gestures start a request only while it is OFF.
     */
    private static final int REFRESH_ACTION_OFF = 0;
    private static final int REFRESH_ACTION_ON_REFRESH = 1;
    private static final int REFRESH_ACTION_ON_LOAD_MORE = 2;

    private static final int PAGE_SIZE = 10;
    //普通系统消息
    private static final int MESSAGE_LEVEL_SYSTEM = 0;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Held as the contract interface; only getMessageList is called on it here.
     */
    private MessageCenterContract.MessageContract.Presenter mPresenter;

    /**
     * Page numbers start at 1; load-more increments this before requesting.
     */
    private int mCurrentPageNum = 1;
    /**
     * Starting at ON_REFRESH makes the first response from lazyInit replace the list and blocks
     * gestures until that response arrives.
     */
    private int mCurrentRefreshAction = REFRESH_ACTION_ON_REFRESH;
    private boolean isRefreshing;
    private boolean isLoadingMore;

    private MessageItemRecyclerAdapter mAdapter;
    private List<MessagetInfobean> mMessageList;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_common_layout;
    }

    @Override
    public void lazyInit() {
        mMessageList = new ArrayList<>();

        mAdapter = new MessageItemRecyclerAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mPresenter = new MessagePresenter(this);
        mPresenter.getMessageList(MESSAGE_LEVEL_SYSTEM, mCurrentPageNum, PAGE_SIZE);
    }

    @Override
    public void updateMessageList(List<MessagetInfobean> dataList) {
        // Both busy flags are cleared for any response, so either gesture can start again once the
        // action is OFF.
        isRefreshing = false;
        isLoadingMore = false;

        if (mCurrentRefreshAction == REFRESH_ACTION_ON_REFRESH){
            mMessageList.clear();
            mRefreshLayout.finishRefresh();

            if (dataList != null)
                mMessageList.addAll(dataList);

        }else if (mCurrentRefreshAction == REFRESH_ACTION_ON_LOAD_MORE){
            mRefreshLayout.finishLoadMore();
            // Load-more appends: 10 shown plus 6 returned gives 16. A null or empty page adds
            // nothing, but the page number has already advanced.
            if (dataList != null && dataList.size() > 0){
                for (int i = 0; i < dataList.size(); i++) {
                    MessagetInfobean info = dataList.get(i);
                    mMessageList.add(info);
                }
            }
        }
        // The adapter is handed the whole list again, not just the new page.
        mAdapter.setDataList(mMessageList);
        // Returning to OFF lets the next refresh or load-more through.
        mCurrentRefreshAction = REFRESH_ACTION_OFF;
    }

    /**
     * Read-status results are ignored for system messages, and nothing is broadcast.
     */
    @Override
    public void updateMessageAllRead(String result) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (isRefreshing)
            return;
        if (mPresenter == null || mCurrentRefreshAction != REFRESH_ACTION_OFF)
            return;
        isRefreshing = true;
        // The list is emptied at once, but the adapter is only told of the change when the
        // response calls setDataList, which clears it again before adding page 1.
        mMessageList.clear();
        mCurrentPageNum = 1;
        mCurrentRefreshAction = REFRESH_ACTION_ON_REFRESH;
        mPresenter.getMessageList(MESSAGE_LEVEL_SYSTEM, mCurrentPageNum, PAGE_SIZE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadingMore)
            return;
        if (mPresenter == null || mCurrentRefreshAction != REFRESH_ACTION_OFF)
            return;
        isLoadingMore = true;
        mCurrentRefreshAction = REFRESH_ACTION_ON_LOAD_MORE;
        // Advanced before the request, so after n pages are shown, page n+1 is fetched.
        mCurrentPageNum++;
        mPresenter.getMessageList(MESSAGE_LEVEL_SYSTEM, mCurrentPageNum, PAGE_SIZE);
    }
}
