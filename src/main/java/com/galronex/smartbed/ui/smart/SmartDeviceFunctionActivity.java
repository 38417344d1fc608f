/*
 * Screen that lists a device's functions so the user can pick one while building a smart scene.
 * onCreate binds the views, prepares an empty adapter and asks the presenter to load the
 * functions. The presenter answers through one of the two update methods, which fill the adapter
 * and only then attach it to the list. A tapped row goes back to the presenter, which can close
 * the screen through updateSmartConditionComplete.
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
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.SmartScenesContract;
import com.galronex.smartbed.mvp.presenter.SmartDeviceFunctionPresenter;
import com.galronex.smartbed.pojo.DeviceFunctionInfoBean;

import java.util.List;

/**
 * @Description: 选择设备功能界面
 */
public class SmartDeviceFunctionActivity extends BaseActivity implements SmartScenesContract.SmartDeviceFunctionView
        , DeviceFunctionItemRecyclerAdapter.OnClickItemListener {

    public static final String INTENT_DEVICE_INFO_BEAN = "intent_device_info_bean";
    public static final String INTENT_TYPE_INFO_BEAN = "intent_type_info_bean";
    public static final String INTENT_IS_CONDITION = "intent_is_condition";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private SmartDeviceFunctionPresenter mPresenter;

    private DeviceFunctionItemRecyclerAdapter mFunctionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_operate_device_list);
        ButterKnife.bind(this);

        // initView must run before the presenter is built and queried, because the update
        // callbacks write into mFunctionAdapter and would hit a null adapter if they arrived
        // first.
        initView();
        mPresenter = new SmartDeviceFunctionPresenter(this, this, this);
        mPresenter.getDeviceFunction();
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_device_function));

        mFunctionAdapter = new DeviceFunctionItemRecyclerAdapter(this);
        mFunctionAdapter.setOnClickItemListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void updateConditionDeviceFunctionResult(List<DeviceFunctionInfoBean> functionInfoList) {
        // Condition and action results are shown the same way; the adapter gets its data before it
        // is attached, so the list first draws with the loaded items.
        mFunctionAdapter.setDataList(functionInfoList);
        mRecyclerView.setAdapter(mFunctionAdapter);
    }

    @Override
    public void updateActionDeviceFunctionResult(List<DeviceFunctionInfoBean> functionInfoList) {
        mFunctionAdapter.setDataList(functionInfoList);
        mRecyclerView.setAdapter(mFunctionAdapter);
    }

    @Override
    public void updateSmartConditionComplete() {
        finish();
    }

    @Override
    public void onClickItemCallback(int position, DeviceFunctionInfoBean bean) {
        // The row position is not used; only the bean is passed to the presenter.
        mPresenter.startStatusAct(bean);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate has assigned the presenter.
        if (mPresenter != null)
            mPresenter.dispose();
        super.onDestroy();
    }
}
