/*
 * Lists devices for the user to pick when setting up a smart scene. The presenter loads the
 * devices and hands them to updateDeviceList, and a tap passes the chosen device back to the
 * presenter, which opens the function screen for it. The presenter closes this screen through
 * updateSmartScenesComplete and is disposed when the activity is destroyed.
 */
package com.galronex.smartbed.ui.smart;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartOperateDeviceItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.presenter.OperateDeviceListPresenter;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import java.util.List;

/**
 * Description：选择条件设备
 */
public class SmartOperateDeviceListActivity extends BaseActivity implements
        SmartContract.OperateDeviceListView,
        SmartOperateDeviceItemRecyclerAdapter.OnClickItemListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private OperateDeviceListPresenter mPresenter;
    /**
     * Extra keys published for code that opens this screen; this class does not read either one
     * itself.
     */
    public static final String INTENT_SMART_TYPE_INFO_BEAN = "intent_smart_type_info_bean"; //选中的智能化类型
    public static final String INTENT_IS_CONDITION = "intent_is_add_condition";

    private SmartOperateDeviceItemRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_operate_device_list);

        ButterKnife.bind(this);

        initView();

        // The activity is passed as both the context and the view; the list stays empty until the
        // presenter returns data.
        mPresenter = new OperateDeviceListPresenter(this,this,this);
        mPresenter.getDeviceList();
    }

    private void initView() {
        bindBack();
        setBaseTitle(
                getSourceString(SrcStringManager.SRC_binding_device)
        );

        mAdapter = new SmartOperateDeviceItemRecyclerAdapter(this);
        mAdapter.setOnClickItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    public void updateDeviceList(List<DeviceInfoBean> dataList) {
        mAdapter.setDataList(dataList);
    }

    @Override
    public void updateSmartScenesComplete() {
        // Called by the presenter when the scene flow is done, so this list closes without
        // returning a result.
        finish();
    }

    @Override
    public void onClickItemCallback(int position, DeviceInfoBean infoBean) {
        // No navigation happens here; the presenter decides what the selected device leads to.
        mPresenter.startSmartDeviceFunctionAct(infoBean);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Disposed before super.onDestroy so the presenter stops its work before it can reach
            // the activity being torn down.
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
