/*
 * Shows a paged list of level-6 messages, ten per page, with pull-to-refresh and load-more.
 * mCurrentRefreshAction records which request is pending, and updateMessageList uses it to either
 * replace or extend the list before resetting it to OFF. New refresh or load-more requests are
 * accepted only while it is OFF. updateMessageAllRead broadcasts a zero unread count for other
 * screens.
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
 * <pre>
 *     desc   : 设备异常的消息界面
 * </pre>
 */
public class MessageDeviceFragment extends LazyFragment implements OnRefreshListener,
        OnLoadMoreListener, MessageCenterContract.MessageContract.View {

    private static final int MESSAGE_LEVEL_DEVICE = 6;

    private static final int REFRESH_ACTION_OFF = 0;

    private static final int REFRESH_ACTION_ON_REFRESH = 1;

    private static final int REFRESH_ACTION_ON_LOAD_MORE = 2;

    private static final int PAGE_SIZE = 10;

    private boolean isLoadingMore;

    private boolean isRefreshing;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private MessagePresenter mPresenter;

    /**
     * Page numbers start at 1. Refresh resets to 1 and each load-more adds one.
     */
    private int mCurrentPageNum = 1;

    /**
     * Starts as ON_REFRESH so the first load from lazyInit replaces the empty list, and the action
     * returns to OFF when that reply arrives.
     */
    private int mCurrentRefreshAction = REFRESH_ACTION_ON_REFRESH;

    private List<MessagetInfobean> mMessageList;
    private MessageItemRecyclerAdapter mAdapter;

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
        mPresenter.getMessageList(MESSAGE_LEVEL_DEVICE, mCurrentPageNum, PAGE_SIZE);
    }

    //----------实现业务接口------------

    @Override
    public void updateMessageList(List<MessagetInfobean> dataList) {

        isRefreshing = false;
        isLoadingMore = false;

        // On refresh the list is cleared before adding, so a null reply leaves the list empty.
        if (mCurrentRefreshAction == REFRESH_ACTION_ON_REFRESH) {

            mMessageList.clear();
            mRefreshLayout.finishRefresh();

            if (dataList != null)
                mMessageList.addAll(dataList);

        } else if (mCurrentRefreshAction == REFRESH_ACTION_ON_LOAD_MORE) {

            mRefreshLayout.finishLoadMore();

            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    MessagetInfobean messagetInfobean = dataList.get(i);
                    mMessageList.add(messagetInfobean);
                }
            }
        }

        // The same list instance is handed over after each reply, whichever branch ran.
        mAdapter.setDataList(mMessageList);

        // Only this reset lets onRefresh and onLoadMore start another request.
        mCurrentRefreshAction = REFRESH_ACTION_OFF;
    }

    @Override
    public void updateMessageAllRead(String result) {
        // Receivers of this action read the count under the bundle key, here always 0.
        Intent intent = new Intent("action_update_exception_message_number");
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_exception_message_number", 0);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After the first page, the first pull-up requests page 2 with size 10, and the next
        // requests page 3.
        if (!isLoadingMore && mPresenter != null && mCurrentRefreshAction == REFRESH_ACTION_OFF) {
            isLoadingMore = true;
            mCurrentRefreshAction = REFRESH_ACTION_ON_LOAD_MORE;
            mCurrentPageNum++;
            mPresenter.getMessageList(MESSAGE_LEVEL_DEVICE, mCurrentPageNum, PAGE_SIZE);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for page 1 again, discarding any pages loaded by load-more.
        if (!isRefreshing && mPresenter != null && mCurrentRefreshAction == REFRESH_ACTION_OFF) {
            isRefreshing = true;
            mCurrentPageNum = 1;
            mCurrentRefreshAction = REFRESH_ACTION_ON_REFRESH;
            mPresenter.getMessageList(MESSAGE_LEVEL_DEVICE, mCurrentPageNum, PAGE_SIZE);
        }
    }
}
