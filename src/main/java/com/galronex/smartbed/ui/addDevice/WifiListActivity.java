/*
 * Lists nearby Wi-Fi networks and returns the one the user taps to the calling activity.
 * WifiListPresenter scans only while the screen is resumed and pushes results through
 * updateWifiInfoList into the adapter. Tapping a row puts the chosen WifiInfoBean in the result
 * intent with RESULT_OK and closes the screen. The presenter is disposed when the activity is
 * destroyed.
 */
package com.galronex.smartbed.ui.addDevice;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.WifiItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.WifiListContract;
import com.galronex.smartbed.mvp.presenter.WifiListPresenter;
import com.galronex.smartbed.pojo.WifiInfoBean;

import java.util.List;

public class WifiListActivity extends BaseActivity implements WifiListContract.View, WifiItemRecyclerAdapter.OnClickItemListener {

    /**
     * Extra key under which the selected WifiInfoBean is placed in the result intent.
     */
    public static final String INTENT_WIFI_INFO_BEAN="intent_wifi_info_bean";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private WifiItemRecyclerAdapter mAdapter;
    private List<WifiInfoBean> mDataList;
    private WifiListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_list);
        // Binding must come before initView, which uses mRecyclerView.
        ButterKnife.bind(this);

        initView();
        // Created after initView, so mAdapter already exists when updateWifiInfoList writes into
        // it.
        mPresenter = new WifiListPresenter(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning runs only between onResume and onPause; the null check covers a presenter that
        // was never created.
        if(mPresenter!=null){
            mPresenter.startScan();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mPresenter!=null){
            mPresenter.stopScan();
        }
    }

    @Override
    protected void onDestroy() {
        if(mPresenter!=null){
            // Disposed before super.onDestroy so presenter work ends while the activity is still
            // intact.
            mPresenter.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_select_wifi_router));

        mAdapter=new WifiItemRecyclerAdapter(this);
        mAdapter.setOnClickItemListener(this);

        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void updateWifiInfoList(List<WifiInfoBean> wifiInfoList) {
        mAdapter.setDataList(wifiInfoList);
    }

    @Override
    public void onClickItemCallback(int position, WifiInfoBean infoBean) {
        Intent intent=new Intent();
        // putExtra with an object requires WifiInfoBean to be Parcelable or Serializable.
        intent.putExtra(INTENT_WIFI_INFO_BEAN,infoBean);
        setResult(RESULT_OK,intent);
        finish();
    }
}
