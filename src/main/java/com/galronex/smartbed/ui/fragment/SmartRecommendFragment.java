/*
 * Lists recommended smart scenes. lazyInit sets up the recycler view and adapter and asks
 * SmartRecommendPresenter for the list, which comes back through updateSmartRecommendResult.
 * Pull-to-refresh requests the list again, and tapping an item opens SmartRecommendDetailActivity
 * with that item. A main bottom bar event scrolls the list back to the top while the fragment is
 * resumed.
 */
package com.galronex.smartbed.ui.fragment;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartRecommendItemRecyclerAdapter;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.decoration.SmartScenesItemDecoration;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.MainBottomActionEventBus;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.presenter.SmartRecommendPresenter;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;
import com.galronex.smartbed.ui.smart.SmartRecommendDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能推荐
 */
@EventBusRegister
public class SmartRecommendFragment extends LazyFragment implements OnRefreshListener, SmartContract.SmartRecommendView, SmartRecommendItemRecyclerAdapter.OnClickItemListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;
    private SmartRecommendPresenter mPresenter;
    private SmartRecommendItemRecyclerAdapter mAdapter;
    /**
     * True while a pull-to-refresh request is pending; it blocks a second request until the result
     * arrives.
     */
    private boolean mIsRefresh;
    /**
     * Tracks whether the fragment is between onResume and onPause; the event handler checks it.
     */
    private boolean isLifeResume;

    @Override
    public void lazyInit() {
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new SmartRecommendItemRecyclerAdapter(mContext);
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new SmartScenesItemDecoration(mContext));
        mPresenter = new SmartRecommendPresenter(this);
        // This first load does not set mIsRefresh, so a pull made during it can start a second
        // request.
        mPresenter.getSmartRecommendList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The presenter null check covers a pull that happens before lazyInit has created the
        // presenter.
        if (!mIsRefresh && null != mPresenter) {
            mIsRefresh = true;
            mPresenter.getSmartRecommendList();
        }
    }

    @Override
    public void updateSmartRecommendResult(List<SmartRecommendInfoBean> dataList) {
        // Cleared first so that later pulls work again; finishRefresh stops the refresh indicator.
        mIsRefresh = false;
        mRefreshLayout.finishRefresh();
        mAdapter.setDataList(dataList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_common_layout;
    }

    @Override
    public void onClickItemCallback(int position, SmartRecommendInfoBean infoBean) {
        Intent intent = new Intent(mContext, SmartRecommendDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The item travels in the extras under key_smart_recommend_info, so SmartRecommendInfoBean
        // has to be a type that putExtra accepts, such as a Parcelable or Serializable.
        intent.putExtra("key_smart_recommend_info", infoBean);
        mContext.startActivity(intent);
    }

    /**
     * Delivered on the main thread because the handler scrolls the recycler view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMainBottomAction(MainBottomActionEventBus eventBus) {
        // Only the smart bottom action scrolls, and only while the fragment is resumed, so a
        // paused fragment leaves its list where it is.
        if (isLifeResume && eventBus.getAction() == MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SMART) {
               mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        // Set before the superclass call, and cleared again in onPause.
        isLifeResume = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isLifeResume = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
