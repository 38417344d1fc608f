/*
 * Lets the user pick a value for a device setting, either from a list of discrete states or from a
 * numeric seek bar paired with a less-than, equal-to or greater-than comparison. The presenter is
 * built in onCreate with this activity as its view and drives the screen through the SmartContract
 * callbacks. updateDeviceStatusList fills the list, showDeviceNumberSeekBar switches to the number
 * panel, and showOperationLlView reveals and preselects the comparison. User input flows back to
 * the presenter as a selected item, a seek value, an operation string or the next-step click, and
 * the first and last of these close the screen.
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
import com.galronex.smartbed.adapter.recycleradapter.DeviceValueItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.presenter.SmartDeviceValueDetailPresenter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

/**
 * Description：所设置值的详情页
 */
public class SmartDeviceValueDetailActivity extends BaseActivity implements
        SmartContract.SmartDeviceValueDetailView,
        DeviceValueItemRecyclerAdapter.OnClickSelectedItemListener,
        OnSeekChangeListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_number_ll)
    LinearLayout mStatusNumberLl;
    @BindView(R.id.seek_bar)
    IndicatorSeekBar mSeekBar;
    @BindView(R.id.number_tv)
    TextView mNumberTv;
    @BindView(R.id.min_tv)
    TextView mMinTv;
    @BindView(R.id.max_tv)
    TextView mMaxTv;
    @BindView(R.id.operation_ll)
    LinearLayout mOperationLl;
    @BindView(R.id.operation_1_tv)
    TextView mOperationTv1;
    @BindView(R.id.operation_2_tv)
    TextView mOperationTv2;
    @BindView(R.id.operation_3_tv)
    TextView mOperationTv3;

    /**
     * Created last in onCreate, which is why the click and seek handlers check it for null before
     * use.
     */
    private SmartDeviceValueDetailPresenter mPresenter;
    /**
     * Extra keys published for code that opens this screen; nothing in this class reads them
     * itself.
     */
    public static final String INTENT_TYPE_INFO_BEAN = "intent_type_info_bean";
    public static final String INTENT_IS_MODIFY_STATUS = "intent_is_modify_status";
    public static final String INTENT_IS_CONDITION = "intent_is_add_condition";
    public static final String INTENT_DEVICE_INFO_BEAN = "intent_device_info_bean";
    public static final String INTENT_CONDITION_OR_ACTION_INFO_BEAN = "intent_condition_or_action_info_bean";
    public static final String INTENT_DEVICE_FUNCTION_INFO_BEAN = "intent_device_function_info_bean";
    public static final String INTENT_DEVICE_STATE_INFO_BEAN = "intent_device_state_info_bean";
    public static final String INTENT_DEVICE_FUNCTION_AND_STATE_INFO_BEAN = "intent_device_function_and_state_info_bean";

    private DeviceValueItemRecyclerAdapter mValueAdapter; //列表适配器

    /**
     * Appended to the number text in onSeeking.
     */
    private String mUnit = ""; //单位
    /**
     * Bounds for the arrow buttons; they stay 0 until showDeviceNumberSeekBar copies them from the
     * presenter.
     */
    private int mValueMin; //最小值
    private int mValueMax; //最大值
    /**
     * Value the arrow buttons step from; onSeeking overwrites it whenever the bar moves, so arrows
     * continue from a dragged position.
     */
    private int mCurrentIntValue; //当前值

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_smart_device_value_detail);

        ButterKnife.bind(this);

        initView();

        // Built after the views are bound, so the presenter can call the view methods below
        // straight away.
        mPresenter = new SmartDeviceValueDetailPresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        mValueAdapter = new DeviceValueItemRecyclerAdapter(this);
        mValueAdapter.setOnClickSelectedItemListener(this);
        // The adapter is not attached here; updateDeviceStatusList attaches it together with its
        // data, so the list stays empty until then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.right_tv_fl)
    void onClickNextStep() {
        if (mPresenter != null){
            // The step is handed to the presenter first, and the screen closes even when there is
            // no presenter.
            mPresenter.nextStep();
        }
        finish();
    }

    @OnClick(R.id.operation_1_tv)
    void onClickOperation1(View view) {
        if (mPresenter != null){
            // Selects the less-than comparison, then highlights this button and clears the other
            // two; the two sibling handlers do the same for their own button and operation.
            mPresenter.setConditionOperation("<");
        }
        //修改样式
        mOperationTv1.setTextColor(getResources().getColor(R.color.white));
        mOperationTv2.setTextColor(getResources().getColor(R.color.text_color_03));
        mOperationTv3.setTextColor(getResources().getColor(R.color.text_color_03));
        mOperationTv1.setBackgroundResource(R.drawable.shape_login_btn_bg_2);
        mOperationTv2.setBackground(null);
        mOperationTv3.setBackground(null);
    }

    @OnClick(R.id.operation_2_tv)
    void onClickOperation2(View view) {
        if (mPresenter != null){
            mPresenter.setConditionOperation("==");
        }
        //修改样式
        mOperationTv1.setTextColor(getResources().getColor(R.color.text_color_03));
        mOperationTv2.setTextColor(getResources().getColor(R.color.white));
        mOperationTv3.setTextColor(getResources().getColor(R.color.text_color_03));
        mOperationTv1.setBackground(null);
        mOperationTv2.setBackgroundResource(R.drawable.shape_login_btn_bg_2);
        mOperationTv3.setBackground(null);
    }

    @OnClick(R.id.operation_3_tv)
    void onClickOperation3(View view) {
        if (mPresenter != null){
            mPresenter.setConditionOperation(">");
        }
        //修改样式
        mOperationTv1.setTextColor(getResources().getColor(R.color.text_color_03));
        mOperationTv2.setTextColor(getResources().getColor(R.color.text_color_03));
        mOperationTv3.setTextColor(getResources().getColor(R.color.white));
        mOperationTv1.setBackground(null);
        mOperationTv2.setBackground(null);
        mOperationTv3.setBackgroundResource(R.drawable.shape_login_btn_bg_2);
    }

    @OnClick(R.id.left_value_iv)
    void onClickLeftValue(View view) {
        // Steps down by one only while the result stays at or above the minimum, e.g. with min 16
        // and current 16 nothing changes, with current 17 it becomes 16.
        if (mCurrentIntValue -1 >= mValueMin){
            mCurrentIntValue--;
            mSeekBar.setProgress(mCurrentIntValue);
        }
    }

    @OnClick(R.id.right_value_iv)
    void onClickRightValue(View view) {
        // Steps up by one only while the result stays at or below the maximum, mirroring the left
        // arrow.
        if (mCurrentIntValue + 1 <= mValueMax){
            mCurrentIntValue++;
            mSeekBar.setProgress(mCurrentIntValue);
        }
    }

    @Override
    public void updateTitleView(String titleName) {
        setBaseTitle(titleName);
    }

    @Override
    public void updateDeviceStatusList(List<DeviceValueItemRecyclerAdapter.DeviceValueItemInfo> dataList) {
        mValueAdapter.setDataList(dataList);
        mRecyclerView.setAdapter(mValueAdapter);
    }

    @Override
    public void showDeviceNumberSeekBar(String unit, int currentValue, int minValue, int maxValue) {
        // Hides the status list and shows the number panel, with the toolbar's right text turned
        // into a next-step button and the three operation labels filled in.
        mRecyclerView.setVisibility(View.GONE);
        mStatusNumberLl.setVisibility(View.VISIBLE);
        setRightTextVisible();
        setRightTextContent(
                getSourceString(SrcStringManager.SRC_next_step)
        );

        mOperationTv1.setText(
                getSourceString(SrcStringManager.SRC_less_than)
        );
        mOperationTv2.setText(
                getSourceString(SrcStringManager.SRC_equal_to)
        );
        mOperationTv3.setText(
                getSourceString(SrcStringManager.SRC_greater_than)
        );

        mUnit = unit;

        mCurrentIntValue = currentValue;
        mValueMin = minValue;
        mValueMax = maxValue;
        // Initial text joins value and unit with no space, e.g. 25 and "cm" give "25cm", while
        // onSeeking inserts a space.
        mNumberTv.setText(currentValue+unit);
        mMinTv.setText(minValue+"");
        mMaxTv.setText(maxValue+"");
        mSeekBar.setMax(maxValue);
        mSeekBar.setMin(minValue);
        mSeekBar.setIndicatorTextFormat("${PROGRESS}"+unit);
        mSeekBar.setProgress(currentValue);
        // Registered after setProgress, so the initial value set above is not reported back to
        // this activity through onSeeking.
        mSeekBar.setOnSeekChangeListener(this);

    }

    @Override
    public void showOperationLlView(String operation) {
        mOperationLl.setVisibility(View.VISIBLE);

        // Reuses the click handlers so the presenter receives the operation again and the matching
        // button is highlighted; any other string only shows the row with nothing selected.
        if ("<".equals(operation)){
            onClickOperation1(mOperationTv1);
        }else if ("==".equals(operation)){
            onClickOperation2(mOperationTv2);
        }else if (">".equals(operation)){
            onClickOperation3(mOperationTv3);
        }

    }

    @Override
    public void onClickSelectedItemCallback(int position, DeviceValueItemRecyclerAdapter.DeviceValueItemInfo infoBean) {
        // Passes the chosen state to the presenter and closes the screen; this runs only after the
        // adapter was attached, which needs a presenter-driven update.
        mPresenter.selectedDeviceStatus(infoBean);
        finish();
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        Log.i("xxxSeekBar", "onSeeking: ------->"+seekParams.progress);
        if (mPresenter != null)
            mPresenter.setDeviceStatusNumber(seekParams.progress);
        mNumberTv.setText(seekParams.progress+" "+mUnit);
        mCurrentIntValue = seekParams.progress;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        Log.i("xxxSeekBar", "onStartTrackingTouch: ------->"+seekBar.getProgress());
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        Log.i("xxxSeekBar", "onStopTrackingTouch: ------->"+seekBar.getProgress());
    }
}
