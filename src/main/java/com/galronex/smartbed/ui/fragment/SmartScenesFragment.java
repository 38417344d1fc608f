/*
 * Shows the user's smart scene list under a title bar with an add icon. lazyInit configures the
 * header and the recycler view and asks SmartScenesPresenter for the list, which returns through
 * updateSmartScenesList. Taps on an item, on its switch or on the add icon are forwarded to the
 * presenter. A removal reported by the presenter updates the adapter and reloads the list, and the
 * presenter is disposed in onDestroy.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartScenesItemRecyclerAdapter;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.mvp.contract.SmartScenesContract;
import com.galronex.smartbed.mvp.presenter.SmartScenesPresenter;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 智能场景列表
 */
public class SmartScenesFragment extends LazyFragment implements SmartScenesContract.View, SmartScenesItemRecyclerAdapter.OnClickItemListener, OnRefreshListener, SmartScenesItemRecyclerAdapter.OnClickItemSwitchListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_ll)
    LinearLayout mNoDataLl;

    private SmartScenesPresenter mPresenter;
    private SmartScenesItemRecyclerAdapter mAdapter;
    public static final String ACTION_UPDATE_SMART_SCENES_LIST = "action_update_smart_scenes_list";
    public static final String ACTION_DELETE_SMART_SCENES = "action_delete_smart_scenes";
    public static final String INTENT_DELETE_SMART_SCENES = "intent_delete_smart_scenes";
    private boolean mIsRefreshing;

    @Override
    public void lazyInit() {
        // The shared header is changed to a titled bar with no back icon and an add icon on the
        // right, which onClickAdd handles.
        setBackIvGone();
        setBaseTitle(getSourceString(SrcStringManager.SRC_my_smart));
        setRightIvVisible();
        setRightIvIcon(R.mipmap.icon_add);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new SmartScenesItemRecyclerAdapter(mContext);
        mAdapter.setOnClickItemListener(this);
        mAdapter.setOnClickItemSwitchListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPresenter = new SmartScenesPresenter(mContext, this);
        mPresenter.getSmartScenesList();
    }

    @OnClick({R.id.right_iv})
    void onClickAdd(View v) {
        // Clicks that arrive before lazyInit has created the presenter are ignored.
        if (mPresenter != null) {
            mPresenter.startAddSmartAct();
        }
    }

    @Override
    public void updateSmartScenesList(List<SmartScenesInfoBean> dataList) {
        // Refresh state is reset for every result, including an empty one, so the next pull can
        // fetch again.
        mIsRefreshing = false;
        mRefreshLayout.finishRefresh();
        // A null or empty list shows the no-data view; the list is still passed to the adapter in
        // either case.
        if (dataList == null || dataList.size() <= 0) {
            mNoDataLl.setVisibility(View.VISIBLE);
        } else {
            mNoDataLl.setVisibility(View.GONE);
        }
        mAdapter.setDataList(dataList);
    }

    @Override
    public void removeSmartScenesItem(int position, SmartScenesInfoBean infoBean) {
        // The row is removed from the adapter first, then the full list is requested again so that
        // the result replaces the adapter contents.
        mAdapter.removeItem(position, infoBean);
        mPresenter.getSmartScenesList();
    }

    @Override
    public void onClickItemCallback(int position, SmartScenesInfoBean infoBean) {
        // Opening the scene's manager screen is handled by the presenter.
        mPresenter.startSmartManagerAct(infoBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_layout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same guard as the add click: no request while one is pending or before the presenter
        // exists. The initial load in lazyInit does not set this flag.
        if (!mIsRefreshing && null != mPresenter) {
            mIsRefreshing = true;
            mPresenter.getSmartScenesList();
        }
    }

    @Override
    public void onDestroy() {
        // dispose runs before super.onDestroy; the null check covers a fragment destroyed before
        // lazyInit ran.
        if (null != mPresenter) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onClickItemSwitchCallback(int position, SmartScenesInfoBean infoBean) {
        // Only the scene id is sent to the presenter; the position is not used.
        mPresenter.setSmartScenesSwitch(infoBean.getSmartId());
    }
}
