/*
 * Shows the user's smart scenes in a pull-to-refresh list: the list, adapter and presenter are set
 * up in lazyInit, which then asks the presenter for the scenes. The presenter answers through
 * updateSmartScenesList, which ends the refresh and toggles the empty-state view. Item taps,
 * switch toggles and removals go back to the presenter, and each removal is followed by a fresh
 * list request. A flag stops a pull from starting a second request while one is pending, and the
 * presenter is disposed when the fragment's view is torn down.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartScenesItemRecyclerAdapter;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.decoration.SmartScenesItemDecoration;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.MainBottomActionEventBus;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.presenter.MySmartPresenter;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class MySmartFragment extends LazyFragment implements
        SmartContract.MySmartView,
        SmartScenesItemRecyclerAdapter.OnClickItemListener,
        OnRefreshListener,
        SmartScenesItemRecyclerAdapter.OnClickItemSwitchListener {

    public static final String ACTION_UPDATE_SMART_SCENES_LIST = "action_update_smart_scenes_list";
    public static final String ACTION_DELETE_SMART_SCENES = "action_delete_smart_scenes";
    public static final String INTENT_DELETE_SMART_SCENES = "intent_delete_smart_scenes";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;

    private MySmartPresenter mPresenter;
    private SmartScenesItemRecyclerAdapter mAdapter;
    /**
     * True only between onResume and onPause, so bottom-bar taps scroll the list only while this
     * fragment is in the resumed state.
     */
    private boolean isLifeResume;
    /**
     * Set only by onRefresh and cleared when any result arrives; a pull made while a request is
     * pending is ignored.
     */
    private boolean mIsRefreshing;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_common_layout;
    }

    @Override
    public void lazyInit() {
        // The presenter is created last, so a pull that arrives before it exists finds mPresenter
        // null and onRefresh does nothing.
        mRefreshLayout.setOnRefreshListener(this);

        mAdapter = new SmartScenesItemRecyclerAdapter(mContext);
        mAdapter.setOnClickItemListener(this);
        mAdapter.setOnClickItemSwitchListener(this);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new SmartScenesItemDecoration(mContext));

        mPresenter = new MySmartPresenter(mContext, this);
        mPresenter.getSmartScenesList();
    }

    @Override
    public void updateSmartScenesList(List<SmartScenesInfoBean> dataList) {
        // The guard is cleared and the spinner stopped on every result, empty ones included, so
        // the next pull can fetch again.
        mIsRefreshing = false;
        mRefreshLayout.finishRefresh();

        // A null or empty list shows the no-data view, but the list is still handed to the adapter
        // in both cases.
        if (null != dataList && dataList.size() > 0) {
            mNoDataLl.setVisibility(View.GONE);
        } else {
            mNoDataLl.setVisibility(View.VISIBLE);
        }

        mAdapter.setDataList(dataList);
    }

    @Override
    public void removeSmartScenesItem(int position, SmartScenesInfoBean infoBean) {
        // The row is removed locally first, then the whole list is requested again so the adapter
        // is replaced with the presenter's next result.
        mAdapter.removeItem(position, infoBean);
        mPresenter.getSmartScenesList();
    }

    @Override
    public void onClickItemCallback(int position, SmartScenesInfoBean infoBean) {
        mPresenter.startSmartManagerAct(infoBean);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Skips the request while one is pending, or before lazyInit has created the presenter.
        if (!mIsRefreshing && null != mPresenter) {
            mIsRefreshing = true;
            mPresenter.getSmartScenesList();
        }
    }

    @Override
    public void onClickItemSwitchCallback(int position, SmartScenesInfoBean infoBean) {
        // Only the scene's id is sent; the row's data is not changed here and waits for whatever
        // the presenter does next.
        mPresenter.setSmartScenesSwitch(infoBean.getSmartId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMainBottomAction(MainBottomActionEventBus eventBus) {
        // ThreadMode.MAIN delivers the event on the main thread, so the RecyclerView can be
        // scrolled directly; events for other bottom actions are ignored.
        if (isLifeResume &&
                MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SMART == eventBus.getAction()) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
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
        // Disposed with the view rather than in onDestroy, because the views that its results
        // update go away with the view.
        if (null != mPresenter)
            mPresenter.dispose();
        super.onDestroyView();
    }
}
