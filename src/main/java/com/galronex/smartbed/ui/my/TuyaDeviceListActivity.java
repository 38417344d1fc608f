/*
 * Lists the devices of the linked third-party account and offers sync and unbind buttons. onCreate
 * reads INTENT_IS_FROM_BOUND: when it is set, the presenter syncs the device list, otherwise it
 * only fetches it, and the presenter reports back through the update methods. A successful sync
 * broadcasts action_update_device. Unbind goes through a confirmation dialog, and on success
 * broadcasts ACTION_THIRD_APP_LIST so the account list reloads, then closes this screen.
 */
package com.galronex.smartbed.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.TuyaDeviceItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.mvp.presenter.TuyaDeviceListPresenter;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import java.util.List;

public class TuyaDeviceListActivity extends BaseActivity implements ThirdAccountManageContract.TuyaDeviceListView {
    /**
     * Boolean extra; when it is absent the default false selects a plain fetch.
     */
    public static final String INTENT_IS_FROM_BOUND = "intent_is_from_bound";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.left_btn)
    Button mLeftBtn;
    @BindView(R.id.right_btn)
    Button mRightBtn;
    private TuyaDeviceItemRecyclerAdapter mAdapter;
    private TuyaDeviceListPresenter mPresenter;
    private CommonDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuya_device_list);
        ButterKnife.bind(this);
        initView();
        // Created after initView so the adapter exists before any result reaches
        // updateTuyaDeviceListResult.
        mPresenter = new TuyaDeviceListPresenter(this, this);
        boolean isFromBound = getIntent().getBooleanExtra(INTENT_IS_FROM_BOUND, false);
        if (isFromBound) {
            mPresenter.syncTuyaDeviceList();
        } else {
            mPresenter.getTuyaDeviceList();
        }
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_tuya_smart));
        bindBack();
        mLeftBtn.setText(getSourceString(SrcStringManager.SRC_sync_device));
        mRightBtn.setText(getSourceString(SrcStringManager.SRC_unbind));
        mAdapter = new TuyaDeviceItemRecyclerAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One dialog instance is reused for every unbind prompt and dismissed in onDestroy.
        mDialog = new CommonDialog(this);
    }

    @Override
    public void updateTuyaDeviceListResult(List<DeviceInfoBean> dataList) {
        mAdapter.setData(dataList);
    }

    @Override
    public void updateSyncTuyaDeviceListResult() {
        ToastUtils.show("同步设备成功");
        // Same action the account list screen sends after an unbind, for screens that show
        // devices.
        Intent intent = new Intent("action_update_device");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void updateUnbindTuyaSmartResult() {
        ToastUtils.show("解绑成功");
        // Sent before finishing so the account list's receiver reloads and no longer shows the
        // account as bound.
        Intent intent = new Intent(ThirdAccountManageActivity.ACTION_THIRD_APP_LIST);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @OnClick(R.id.left_btn)
    void onClickLeftBtn() {
        if (mPresenter != null) {
            mPresenter.syncTuyaDeviceList();
        }
    }

    @OnClick(R.id.right_btn)
    void onClickRightBtn() {
        if (mPresenter != null) {
            mDialog.show(getSourceString(SrcStringManager.SRC_attention));
            mDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_would_you_like_to_unbind_the_third_party_account) + " " + getSourceString(SrcStringManager.SRC_tuya_smart));
            mDialog.leftBtn.setVisibility(View.VISIBLE);
            // Each tap replaces the confirm button's previous listener, so one confirmation starts
            // at most one unbind.
            mDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The prompt is dismissed before the request starts, so it cannot be confirmed
                    // twice.
                    mDialog.dismiss();
                    mPresenter.unBindTuyaSmart();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }
}
