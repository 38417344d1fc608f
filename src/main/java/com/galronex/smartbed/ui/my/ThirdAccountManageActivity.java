/*
 * Shows the user's third-party account list and sends a tapped entry either to the authorization
 * page or to the device list. onCreate binds views, builds the adapter, then creates the presenter
 * and asks it for the list; the presenter answers through updateThirdAccountResult, which replaces
 * the adapter's data. A local broadcast of ACTION_THIRD_APP_LIST, which the authorization and
 * device list screens send after binding or unbinding, triggers a fresh fetch. onDestroy
 * unregisters that receiver and disposes the presenter.
 */
package com.galronex.smartbed.ui.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.ThirdAccountItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.mvp.presenter.ThirdAccountManagePresenter;
import com.galronex.smartbed.pojo.ThirdAccountInfoBean;

import java.util.List;

public class ThirdAccountManageActivity extends BaseActivity implements ThirdAccountItemRecyclerAdapter.OnClickItemListener, ThirdAccountManageContract.View {
    public static final String ACTION_THIRD_APP_LIST = "action_third_app_list";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ThirdAccountItemRecyclerAdapter mAdapter;
    private ThirdAccountManagePresenter mPresenter;
    private final BroadcastReceiver mThirdAppListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mPresenter != null) {
                mPresenter.getThirdAccountInfoList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_account_manage);
        ButterKnife.bind(this);
        initView();
        // Created after initView so mAdapter already exists when the first result reaches
        // updateThirdAccountResult.
        mPresenter = new ThirdAccountManagePresenter(this, this);
        mPresenter.getThirdAccountInfoList();
        // Registered only after the presenter exists, so the receiver's refresh has a presenter to
        // call.
        LocalBroadcastManager.getInstance(this).registerReceiver(mThirdAppListReceiver, new IntentFilter(ACTION_THIRD_APP_LIST));
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_third_party_account_management));
        mAdapter = new ThirdAccountItemRecyclerAdapter(this);
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void updateThirdAccountResult(List<ThirdAccountInfoBean> infoBeanList) {
        mAdapter.setDataList(infoBeanList);
    }

    @Override
    public void updateUnBindThirdAppResult() {
        ToastUtils.show(getSourceString(SrcStringManager.SRC_unbind_success));
        mPresenter.getThirdAccountInfoList();
        // Tells screens listening for action_update_device that devices may have changed after the
        // unbind.
        Intent intent = new Intent("action_update_device");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onClickItemCallback(int position, ThirdAccountInfoBean infoBean) {
        Intent intent = new Intent();
        // If the target screen is already in the task, CLEAR_TOP closes the activities above it
        // and reuses it instead of stacking a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // An account not yet bound opens the authorization page; a bound one goes straight to its
        // device list.
        if (!infoBean.isIsBindThirdApp()) {
            intent.setClass(this, TuyaAccountActivity.class);
        } else {
            intent.setClass(this, TuyaDeviceListActivity.class);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the presenter is disposed so a late broadcast cannot start a new
        // fetch on it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mThirdAppListReceiver);
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
