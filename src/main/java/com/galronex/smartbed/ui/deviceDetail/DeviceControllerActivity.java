/*
 * Shows one device's live readings, online status, bed lamp state and bound users, and routes the
 * screen's taps to DeviceControllerPresenter. onCreate builds the fixed labels, then asks the
 * presenter for device detail and the user list, which come back through the update methods. MQTT
 * messages are delivered via EventBus on the main thread and passed to the presenter. Socket
 * readings and sleep status are posted to the UI thread before touching views. The presenter is
 * disposed on destroy.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesocket.SocketEntity;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.MqttMessageEventBus;
import com.galronex.smartbed.mvp.contract.DeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.DeviceControllerPresenter;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.utils.SettingUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class DeviceControllerActivity extends BaseActivity implements DeviceControllerContract.View, UserNumberRecyclerAdapter.ItemClickListener {

    public static final String KEY_DEVICE_INFO="device_info";

    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.lamp_iv)
    ImageView mLampIv;
    @BindView(R.id.add_iv)
    ImageView mAddIv;
    @BindView(R.id.add_tv)
    TextView mAddTv;
    @BindView(R.id.weight_tv)
    TextView mWeightTv;
    @BindView(R.id.weight_content_tv)
    TextView mWeightContentTv;
    @BindView(R.id.temp_tv)
    TextView mTempTv;
    @BindView(R.id.temp_content_tv)
    TextView mTempContentTv;
    @BindView(R.id.humidity_tv)
    TextView mHumidifyTv;
    @BindView(R.id.humidity_content_tv)
    TextView mHumidifyContentTv;
    @BindView(R.id.light_tv)
    TextView mLightTv;
    @BindView(R.id.light_content_tv)
    TextView mLightContentTv;
    /**
     * Shows the raw brightness value in parentheses beside the formatted lux text in mLightTv.
     */
    @BindView(R.id.light_value_tv)
    TextView mLightValueTv;
    @BindView(R.id.sleep_breath_tv)
    TextView mSleepBreathTv;
    @BindView(R.id.sleep_breath_content_tv)
    TextView mSleepBreathContentTv;
    @BindView(R.id.sleep_breath_unit_tv)
    TextView mSleepBreathUnitTv;
    @BindView(R.id.user_number_recycler_view)
    RecyclerView mUserNumberRecyclerView;
    @BindView(R.id.lamp_tv)
    TextView mLampTv;

    private DeviceControllerPresenter mPresenter;
    private UserNumberRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_controller);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);

        initView();
        mPresenter=new DeviceControllerPresenter(this,this,this);
        // These requests are answered through updateDeviceDetailInfo and updateUserInfoList.
        mPresenter.getDeviceDetailInfo();
        mPresenter.getUserInfoList();
    }

    private void initView() {
        setBastTitleBackgroundColor(getResources().getColor(R.color.transparent));
        bindBack();
        setRightIv2Visible();
        setRightIv2Icon(R.mipmap.icon_more);

        mContentTv.setVisibility(View.VISIBLE);
        // Each caption is a localized name, a slash and a unit; for example, temperature becomes
        // the name followed by "/℃".
        mWeightContentTv.setText(getSourceString(SrcStringManager.SRC_total_weight)+"/"+getSourceString(SrcStringManager.SRC_gram));
        mTempContentTv.setText(getSourceString(SrcStringManager.SRC_temperature)+"/\u2103");
        mHumidifyContentTv.setText(getSourceString(SrcStringManager.SRC_humidity)+"/%");
        mLightContentTv.setText(getSourceString(SrcStringManager.SRC_brightness)+"/lux");
        mSleepBreathContentTv.setText(getSourceString(SrcStringManager.SRC_respiratory_rate));
        mSleepBreathUnitTv.setText(getSourceString(SrcStringManager.SRC_times_min));
        mLampTv.setText(getSourceString(SrcStringManager.SRC_bed_lamp));
        mLampTv.setTextColor(getResources().getColor(R.color.text_color_07));


        mAddTv.setText(getSourceString(SrcStringManager.SRC_user));
        mAddTv.setTextColor(getResources().getColor(R.color.text_color_07));

        mSleepBreathContentTv.setTextColor(getResources().getColor(R.color.text_color_07));
        mSleepBreathUnitTv.setTextColor(getResources().getColor(R.color.text_color_07));
        mWeightTv.setTextColor(getResources().getColor(R.color.white));
        mTempTv.setTextColor(getResources().getColor(R.color.white));
        mHumidifyTv.setTextColor(getResources().getColor(R.color.white));
        mLightTv.setTextColor(getResources().getColor(R.color.white));
        mLightValueTv.setTextColor(getResources().getColor(R.color.white));
        mSleepBreathTv.setTextColor(getResources().getColor(R.color.white));

        // These sizes are in scaled pixels, the default unit of setTextSize(float); the lux text
        // is slightly smaller and the raw value in brackets is small.
        mWeightTv.setTextSize(26f);
        mTempTv.setTextSize(26f);
        mHumidifyTv.setTextSize(26f);
        mLightTv.setTextSize(24f);
        mLightValueTv.setTextSize(10f);
        mSleepBreathTv.setTextSize(26f);

        mAdapter=new UserNumberRecyclerAdapter(this);
        mAdapter.setItemClickListener(this);

        // A span count of 1 with horizontal orientation gives a single row of users that scrolls
        // sideways.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        mUserNumberRecyclerView.setLayoutManager(gridLayoutManager);
        mUserNumberRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.right_fl2)
    void onClickRightFl2(View view){
        if(mPresenter!=null){
            mPresenter.startDeviceDetailActivity();
        }
    }

    @OnClick(R.id.lamp_ll)
    void onClickLampLl(View view){
        if(mPresenter!=null){
            mPresenter.setBedLampSetting();
        }
    }

    @OnClick(R.id.add_ll)
    void onClickAddLl(View view){
        if(mPresenter!=null){
            // Passes the adapter that holds the current user list; showAddUserCannotExceed2Dialog
            // is the presenter's callback for refusing another user.
            mPresenter.handleClickAddUser(mAdapter);
        }
    }

    @Override
    public void onClickItemDelete(int position, UserNumberRecyclerAdapter.UserNumberInfo info, View view) {
        mPresenter.onClickItemDeleteUser(info);
    }

    @Override
    public void updateDeviceName(String deviceName) {
        setBaseTitle(deviceName);
    }

    @Override
    public void updateDeviceDetailInfo(DeviceDetailInfoBean infoBean) {
        setBaseTitle(infoBean.getName());
    }

    @Override
    public void updateUserInfoList(List<UserNumberRecyclerAdapter.UserNumberInfo> data) {
        mAdapter.setData(data);
        // Returns to the first user after the list is replaced.
        mUserNumberRecyclerView.scrollToPosition(0);
    }

    @Override
    public void updateDeleteUserByIdResult(String result) {
        ToastUtils.show(result);
        // After the result toast, the presenter is asked to broadcast the device list so other
        // screens can see the change.
        mPresenter.sendDeviceListBroadcast();
    }

    @Override
    public void updateWebSocketMessage(SocketEntity.Parameter parameter) {
        // Views may only be changed on the main thread, so the readings are applied inside
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Readings within ±0.5 are shown as zero; for example, -0.3 is stored back as 0
                // and displayed as "0.0". This also changes the parameter object itself.
                if(Math.abs(parameter.getWeight())<0.5f){
                    parameter.setWeight(0f);
                }
                mWeightTv.setText(parameter.getWeight()+"");
                mTempTv.setText(parameter.getTemp()+"");
                mHumidifyTv.setText(parameter.getHumi()+"");
                mLightTv.setText(SettingUtils.getLightLuxToString(DeviceControllerActivity.this,parameter.getLumi()));
                // The cast truncates; for example, a lumi of 123.9 is shown as "(123)".
                mLightValueTv.setText("("+(int)parameter.getLumi()+")");
            }
        });

    }

    @Override
    public void updateSleepStatue(List<UserNumberRecyclerAdapter.UserNumberInfo> infoList) {
        // Sleep status updates the adapter, so it is also posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.updateSleepStatus(infoList);
            }
        });
    }

    @Override
    public void deleteDeviceCallback() {
        finish();
    }

    @Override
    public void showAddUserCannotExceed2Dialog() {
        // businessErrorDialog comes from BaseActivity and shows the localized limit message.
        businessErrorDialog.show(getSourceString(SrcStringManager.SRC_number_of_bind_users_cannot_exceed_2));
    }

    @Override
    public void updateDeviceStatus(int status) {
        // 1 means online, 2 means offline, and any other value is shown as abnormal with its own
        // color.
        if(status==1){
            mContentTv.setText(getSourceString(SrcStringManager.SRC_online));
            mContentTv.setTextColor(getResources().getColor(R.color.theme_color_01));
        }else if(status==2){
            mContentTv.setText(getSourceString(SrcStringManager.SRC_off_line));
            mContentTv.setTextColor(getResources().getColor(R.color.text_color_03));
        }else{
            mContentTv.setText(getSourceString(SrcStringManager.SRC_abnormal));
            mContentTv.setTextColor(getResources().getColor(R.color.text_color_01));
        }
    }

    @Override
    public void updateDeviceLamp(int status) {
        // Only 0 shows the lamp as off; any other status shows it on.
        if(status==0){
            mLampIv.setImageResource(R.mipmap.icon_light_off);
        }else{
            mLampIv.setImageResource(R.mipmap.icon_light_on);
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter's handling starts
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageCallback(MqttMessageEventBus eventBus) {
        if(mPresenter!=null){
            mPresenter.handleMqttMessage(eventBus.getMsg());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so presenter work ends while the activity is still
        // intact.
        if(mPresenter!=null){
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
