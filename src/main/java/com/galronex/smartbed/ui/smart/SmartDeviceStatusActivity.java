/*
 * Screen where the user picks or sets the state of a device function for a smart scene, in one of
 * two modes. In list mode, updateDeviceRangStatusList fills the adapter with range options, and
 * tapping one hands it to the presenter and closes the screen. In number mode,
 * showDeviceNumberSeekBar swaps the list for a seek bar and a next-step button. Each drag step is
 * sent to the presenter and shown with its unit, and the button calls nextStep before closing.
 * onCreate only builds the presenter; what appears depends on which view method is then called.
 */
package com.galronex.smartbed.ui.smart;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.DeviceStatusRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.SmartScenesContract;
import com.galronex.smartbed.mvp.presenter.SmartDeviceStatusPresenter;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

/**
 * @Description: 选择并设置设备的状态
 */
public class SmartDeviceStatusActivity extends BaseActivity implements SmartScenesContract.SmartDeviceStatusView
        , DeviceStatusRecyclerAdapter.OnClickSelectedItemListener, OnSeekChangeListener {

    public static final String INTENT_CONDITION_OR_ACTION_INFO_BEAN = "intent_condition_or_action_info_bean";
    public static final String INTENT_DEVICE_FUNCTION_INFO_BEAN = "intent_device_function_info_bean";
    public static final String INTENT_TYPE_INFO_BEAN = "intent_type_info_bean";
    public static final String INTENT_DEVICE_INFO_BEAN = "intent_device_info_bean";
    public static final String INTENT_IS_CONDITION = "intent_is_add_condition";
    public static final String INTENT_IS_MODIFY_STATUS = "intent_is_modify_status";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.seek_bar)
    IndicatorSeekBar mSeekBar;
    @BindView(R.id.number_tv)
    TextView mNumberTv;

    private DeviceStatusRecyclerAdapter mStatusAdapter;

    private SmartDeviceStatusPresenter mPresenter;

    /**
     * Unit text appended to numbers. Only showDeviceNumberSeekBar sets it, so before that call
     * string concatenation prints "null" in its place.
     */
    private String mUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the function screen; it must also contain the seek bar views bound above,
        // since each binding is required.
        setContentView(R.layout.activity_smart_operate_device_list);
        ButterKnife.bind(this);

        initView();
        mPresenter = new SmartDeviceStatusPresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_selection_status));
        mStatusAdapter = new DeviceStatusRecyclerAdapter(this);
        mStatusAdapter.setOnClickSelectedItemListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.right_tv_fl)
    void onClickNextStep() {
        // finish runs even when there is no presenter, so the screen closes whether or not the
        // value was handed on.
        if (mPresenter != null)
            mPresenter.nextStep();
        finish();
    }

    @Override
    public void updateDeviceRangStatusList(List<OperatorInfoBean.RangeBean> rangeBeans) {
        mStatusAdapter.setDataList(rangeBeans);
        mRecyclerView.setAdapter(mStatusAdapter);
    }

    @Override
    public void showDeviceNumberSeekBar(OperatorInfoBean infoBean) {
        mRecyclerView.setVisibility(View.GONE);
        mLinearLayout.setVisibility(View.VISIBLE);
        mSeekBar.setOnSeekChangeListener(this);
        mUnit = infoBean.getNumberBean().getUnit();
        // IndicatorSeekBar replaces ${PROGRESS} with the current progress, so with unit "%" and
        // progress 30 the bubble reads "30%".
        mSeekBar.setIndicatorTextFormat("${PROGRESS}" + mUnit);
        // The right-hand text becomes the next-step button that is wired to onClickNextStep.
        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_next_step));
    }

    @Override
    public void updateDeviceNumberStatus(int number) {
        // Relies on showDeviceNumberSeekBar having set mUnit. This label puts no space before the
        // unit, while the one written in onSeeking does.
        mNumberTv.setText(number + mUnit);
        mSeekBar.setProgress(number);
    }

    @Override
    public void onClickSelectedItemCallback(int position, OperatorInfoBean.RangeBean rangeBean) {
        // Selecting a row both passes on the choice and closes the screen, so list mode needs no
        // next-step button.
        mPresenter.selectedDeviceStatus(rangeBean);
        finish();
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        Log.i("xxxSeekBar", "onSeeking: ------->" + seekParams.progress);
        // Each progress change is pushed to the presenter immediately, not only when the drag
        // stops.
        if (mPresenter != null)
            mPresenter.setDeviceStatusNumber(seekParams.progress);
        mNumberTv.setText(seekParams.progress + " " + mUnit);
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        Log.i("xxxSeekBar", "onStartTrackingTouch: ------->" + seekBar.getProgress());
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        Log.i("xxxSeekBar", "onStopTrackingTouch: ------->" + seekBar.getProgress());
    }
}
