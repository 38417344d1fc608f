/*
 * Shows either a device's functions or its states in a single list. The presenter chooses which by
 * calling updateDeviceFunctionResult or updateDeviceStateResult, and each of these swaps in the
 * matching adapter and title. Both adapters are built in initView before the presenter is created,
 * so any callback finds them ready. Taps on rows of either kind go to the presenter's
 * startValueDetailAct, and updateSmartConditionComplete closes the screen.
 */
package com.galronex.smartbed.ui.smart;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.DeviceFunctionItemRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.DeviceStateItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.presenter.SmartDeviceFunctionAndStatePresenter;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;

import java.util.List;

public class SmartDeviceFunctionAndStateActivity extends BaseActivity implements
        SmartContract.SmartDeviceFunctionAndStateView,
        DeviceFunctionItemRecyclerAdapter.OnClickFunctionItemListener,
        DeviceStateItemRecyclerAdapter.OnClickStateItemListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    public static final String INTENT_TYPE_INFO_BEAN = "intent_type_info_bean";
    public static final String INTENT_IS_CONDITION = "intent_is_condition";
    public static final String INTENT_DEVICE_INFO_BEAN = "intent_device_info_bean";
    private DeviceFunctionItemRecyclerAdapter mFunctionAdapter;
    private DeviceStateItemRecyclerAdapter mStateAdapter;
    private SmartDeviceFunctionAndStatePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_operate_device_list);
        ButterKnife.bind(this);
        initView();
        mPresenter = new SmartDeviceFunctionAndStatePresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        mFunctionAdapter = new DeviceFunctionItemRecyclerAdapter(this);
        mFunctionAdapter.setOnClickFunctionItemListener(this);
        mStateAdapter = new DeviceStateItemRecyclerAdapter(this);
        mStateAdapter.setOnClickStateItemListener(this);
        // No adapter is attached here; the list stays empty until the presenter delivers functions
        // or states.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void updateDeviceFunctionResult(List<DeviceFunctionAndStateBean.DeviceFunctionBean> dataList) {
        setBaseTitle(getSourceString(SrcStringManager.SRC_device_function));
        mFunctionAdapter.setDataList(dataList);
        // The adapter is attached after its data is set. Switching between functions and states
        // replaces the whole adapter on the same RecyclerView, and the title changes with it.
        mRecyclerView.setAdapter(mFunctionAdapter);
    }

    @Override
    public void updateDeviceStateResult(List<DeviceFunctionAndStateBean.DeviceStatesBean> dataList) {
        setBaseTitle(getSourceString(SrcStringManager.SRC_device_status));
        mStateAdapter.setDataList(dataList);
        mRecyclerView.setAdapter(mStateAdapter);
    }

    @Override
    public void updateSmartConditionComplete() {
        // Closes the screen without setting a result.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached the point where the
        // presenter is created.
        if (null != mPresenter)
            mPresenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onClickFunctionItemCallback(int position, DeviceFunctionAndStateBean.DeviceFunctionBean infoBean) {
        mPresenter.startValueDetailAct(infoBean);
    }

    @Override
    public void onClickStateItemCallback(int position, DeviceFunctionAndStateBean.DeviceStatesBean infoBean) {
        // State rows go to the same presenter method name as function rows, passed their own bean
        // type.
        mPresenter.startValueDetailAct(infoBean);
    }
}
