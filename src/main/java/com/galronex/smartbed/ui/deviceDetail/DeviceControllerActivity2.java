/*
 * Shows one smart bed's detail screen: a horizontal strip of bed users, a three-column grid of
 * control items that starts with the bed lamp, live weight, temperature, humidity and brightness
 * readings, and the sleep butler switch state. onCreate binds the views and fills the fixed
 * labels. It then builds DeviceControllerPresenter2 and asks it for the device details, the users
 * and the other devices in the same room, and the presenter answers through the View2 callbacks
 * here. Clicks, adapter callbacks and EventBus messages are passed on to the presenter. MQTT
 * readings and sleep status are posted through the handler before they touch any view.
 */
package com.galronex.smartbed.ui.deviceDetail;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesocket.SocketEntity;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.DeviceControllerItemRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter2;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.decoration.UserNumberItemDecoration;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.MqttMessageEventBus;
import com.galronex.smartbed.eventbus.SleepButlerEventBus;
import com.galronex.smartbed.mvp.contract.DeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.DeviceControllerPresenter2;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class DeviceControllerActivity2 extends BaseActivity implements DeviceControllerContract.View2,
        UserNumberRecyclerAdapter2.DeleteItemClickListener,
        DeviceControllerItemRecyclerAdapter.ClickItemControllerListener{

    @BindView(R.id.recycler_view_user_item)
    RecyclerView recyclerView_userItem;
    @BindView(R.id.recycler_view_device_item)
    RecyclerView recyclerView_deviceItem;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_temp_content)
    TextView tvTempContent;
    @BindView(R.id.tv_humidity)
    TextView tvHumidity;
    @BindView(R.id.tv_humidity_content)
    TextView tvHumidityContent;
    @BindView(R.id.tv_lux)
    TextView tvLux;
    @BindView(R.id.tv_lux_content)
    TextView tvLuxContent;
    @BindView(R.id.tv_butler)
    TextView tvButler;
    @BindView(R.id.tv_switch_butler)
    TextView tvSwitchButler;

    /**
     * Set in onCreate only after initView, so both adapters already exist before any request is
     * made through it.
     */
    private DeviceControllerPresenter2 presenter;
    /**
     * One dialog is reused for every user deletion; deleteItemCallback replaces its confirm
     * listener each time, so the listener acts on the user most recently chosen.
     */
    private CommonDialog mDeleteDialog;

    /**
     * Fed by updateUserInfoList and updateSleepStatus, and handed whole to the presenter when the
     * add button is clicked.
     */
    private UserNumberRecyclerAdapter2 adapterUserItem;
    private DeviceControllerItemRecyclerAdapter adapterDeviceItem;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread and may touch views.
     */
    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_controller_2);
        // Views must be bound before initView, because initView sets adapters and text on them.
        ButterKnife.bind(this);
        initView();

        presenter = new DeviceControllerPresenter2(this,this,this);
        // Requests start only after views and adapters are ready. The room's other devices are
        // later added to the grid that already holds the bed lamp item.
        presenter.getDeviceDetailInfo();
        presenter.getUserInfoList();

        presenter.getSameRoomOtherDevice();

    }

    /**
     * Sets up the title bar, the delete dialog, both lists and the fixed labels from local
     * resources only; no device data arrives until the presenter is created.
     */
    private void initView(){
        bindBack();

        //初始化状态栏
        setBastTitleBackgroundColor(getResources().getColor(R.color.transparent));
        setRightIv2Visible();
        setRightIv2Icon(R.mipmap.icon_more);

        mDeleteDialog = new CommonDialog(this);

        adapterUserItem = new UserNumberRecyclerAdapter2(this);
        adapterUserItem.setDeleteItemClickListener(this);
        recyclerView_userItem.setAdapter(adapterUserItem);
        recyclerView_userItem.addItemDecoration(new UserNumberItemDecoration(this));
        // A one-row grid laid out horizontally, so users form a single line that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView_userItem.setLayoutManager(gridLayoutManager);

        adapterDeviceItem = new DeviceControllerItemRecyclerAdapter(this);
        adapterDeviceItem.setClickItemControllerListener(this);
        // The bed lamp is added first, which is why updateBedLamp can address it as index 0.
        adapterDeviceItem.addItem("",getSourceString(SrcStringManager.SRC_bed_lamp),"bed_lamp");
        recyclerView_deviceItem.setAdapter(adapterDeviceItem);
        recyclerView_deviceItem.setLayoutManager(new GridLayoutManager(this,3));

        tvWeightUnit.setText(getSourceString(SrcStringManager.SRC_gram));
        tvTempContent.setText(getSourceString(SrcStringManager.SRC_temperature));
        tvHumidityContent.setText(getSourceString(SrcStringManager.SRC_humidity));
        tvLuxContent.setText(getSourceString(SrcStringManager.SRC_brightness));
        tvButler.setText(getSourceString(SrcStringManager.SRC_sleep_butler));
    }

    /**
     * Bound to right_fl by the binding class; the presenter receives the user adapter object
     * itself, not a list taken from it.
     */
    @OnClick(R.id.right_fl)
    void onClickAdd(View view){
        if(presenter != null)
            presenter.handleClickAdd(adapterUserItem);
    }

    @OnClick(R.id.right_fl_2)
    void onClickMore(View view){
        if(presenter != null)
            presenter.handleClickMore();
    }

    @OnClick(R.id.cardView_sleep_butler)
    void onClickSleepButler(View view){
        if(presenter != null){
            presenter.handleClickButlerAct(adapterDeviceItem.getDataList());
        }
    }

    @Override
    public void updateDeviceName(String name) {
        setBaseTitle(name);
    }

    @Override
    public void updateTitle(String deviceTypeDesc, int color) {
        setBaseContent(deviceTypeDesc);
        setBaseContentColor(color);
        setBaseContentVisible();
    }

    /**
     * Both updates find the item by type. The status is applied only when UnitUtils.isInteger
     * accepts it, and the content only when UnitUtils.isEmpty rejects it, so a message that
     * carries just one of the two leaves the other unchanged.
     */
    @Override
    public void updateDeviceState(long type, Integer status, String content) {
        if(UnitUtils.isInteger(status))
            adapterDeviceItem.updateItemStatus(type,status);

        if(!UnitUtils.isEmpty(content)){
            adapterDeviceItem.updateItemContent(type,content);
        }
    }

    @Override
    public void updateDeviceSleepButler(int status) {
        // 0 shows the close text; any other value, for example 1, shows the open text.
        String content = status == 0 ? getSourceString(SrcStringManager.SRC_close)
                : getSourceString(SrcStringManager.SRC_open);
        tvSwitchButler.setText(content);
    }

    @Override
    public void updateUserInfoList(List<UserNumberRecyclerAdapter.UserNumberInfo> userNumberInfoList) {
        // With 0 or 1 users the add-user icon is shown; with 2 or more it is hidden, so this
        // screen offers no way to add a third user.
        if(userNumberInfoList.size() < 2){
            setRightIvVisible();
            setRightIvIcon(R.mipmap.icon_add_user);
        }else {
            setRightIvGone();
        }
        adapterUserItem.setDataList(userNumberInfoList);
    }

    @Override
    public void updateDeviceInfoMqtt(SocketEntity.Parameter parameter) {
        // All view work is posted to the handler, so it runs on the main thread whatever thread
        // calls this.
        handler.post(new Runnable() {
            @Override
            public void run() {
                //0.5克以下不显示
                if(Math.abs(parameter.getWeight())<0.5F)
                    parameter.setWeight(0.0F);

                tvWeight.setText(parameter.getWeight() + "");
                tvWeight.setTextSize(24);

                tvTemp.setText(parameter.getTemp() + "");
                tvTemp.setTextSize(20);

                tvHumidity.setText(parameter.getHumi() + "");
                tvHumidity.setTextSize(20);

                tvLux.setText(SettingUtils.getLightLuxToString(DeviceControllerActivity2.this,parameter.getLumi()));
                tvLux.setTextSize(20);

            }
        });
    }

    @Override
    public void updateSleepStatus(List<UserNumberRecyclerAdapter.UserNumberInfo> userNumberInfoList) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                //更新头像和状态
                adapterUserItem.updateSleepData(userNumberInfoList);
            }
        });
    }

    /**
     * Writes the status straight into the first item and redraws only that row; unlike the MQTT
     * updates, this is not posted to the handler.
     */
    @Override
    public void updateBedLamp(int status) {
        DeviceControllerItemRecyclerAdapter.DeviceControllerItem item = adapterDeviceItem.getDataList().get(0);
        item.setStatus(status);
        adapterDeviceItem.notifyItemChanged(0);
    }

    @Override
    public void updateOtherDeviceList(List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem> list) {
        adapterDeviceItem.addDataList(list);
    }

    @Override
    public void deleteDeviceCallback() {
        finish();
    }

    @Override
    public void showBusinessErrorDialog(String resultStr) {
        businessErrorDialog.show(resultStr);
    }

    /**
     * 接收mqtt消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageCallback(MqttMessageEventBus eventBus){
        if(presenter != null)
            presenter.handleMqttMessage(eventBus.getMsg());
    }

    /**
     * 贴心管家开关回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSleepButlerSwitchCallback(SleepButlerEventBus eventBus){
        // Uses the same rule as the presenter-driven update: 0 means closed, and any other value
        // means open.
        updateDeviceSleepButler(eventBus.getStatus());
    }

    @Override
    public void deleteItemCallback(int position, UserNumberRecyclerAdapter.UserNumberInfo info, View view) {
        // The prompt is the localized question, a space and the user's nickname; the left button
        // is made visible each time the dialog is shown.
        mDeleteDialog.show(getSourceString(SrcStringManager.SRC_delete_the_user_or_not)
                + " " + info.getNickName());
        mDeleteDialog.leftBtn.setVisibility(View.VISIBLE);
        mDeleteDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes by the user's id, not by the list position.
                presenter.deleteUserById(info.getId());
                mDeleteDialog.dismiss();
            }
        });
    }

    @Override
    public void clickItemControllerCallback(int position, DeviceControllerItemRecyclerAdapter.DeviceControllerItem item, int setStatus) {
        // Forwards the position, the item and the requested status unchanged.
        presenter.setClickItemController(position,item,setStatus);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the window goes away avoids a
        // leaked-window error; the presenter is disposed before super.onDestroy runs.
        if(mDeleteDialog != null)
            mDeleteDialog.dismiss();

        if(presenter != null)
            presenter.dispose();
        super.onDestroy();
    }


}
