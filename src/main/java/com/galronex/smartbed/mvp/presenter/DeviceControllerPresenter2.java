/*
 * Presenter for a single-device control screen: it reads a DeviceInfoBean from the launching
 * activity's intent, fills the view from it, then loads the device detail, bound users and
 * same-room devices over Retrofit. When the detail request succeeds it subscribes to the device's
 * MQTT control topic, and handleMqttMessage turns incoming messages into view updates. Local
 * broadcasts from other screens refresh the held device info, detail and user list. If the intent
 * carries no device info, nothing is set up and the public request methods return early. dispose
 * must be called when the screen ends to unregister the receiver and drop the MQTT subscriptions.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesocket.SocketEntity;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.adapter.recycleradapter.DeviceControllerItemRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter2;
import com.galronex.smartbed.mvp.contract.DeviceControllerContract;
import com.galronex.smartbed.mvp.model.DeviceControllerModel2;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.pojo.SameRoomOtherDeviceBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.socket.GalronexMqttManager;
import com.galronex.smartbed.ui.deviceDetail.DeviceDetailActivity;
import com.galronex.smartbed.ui.deviceDetail.SleepButlerActivity;
import com.galronex.smartbed.ui.family.FamilyActivity;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.utils.TuyaSettingUtils;
import com.galronex.smartbed.utils.UnitUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceControllerPresenter2 implements DeviceControllerContract.Presenter2 {
    private static final String TAG = DeviceControllerPresenter2.class.getSimpleName();
    /**
     * Intent extra key the launching activity must fill with a Serializable DeviceInfoBean; the
     * constructor reads it.
     */
    public static final String KEY_DEVICE_INFO = "key_device_info";

    private DeviceControllerContract.View2 mView;
    private DeviceControllerModel2 mModel;
    private BroadcastReceiver mReceiver;
    private Context mContext;
    private GalronexMqttManager mMqttManager;
    /**
     * Comes from the intent; null keeps the presenter inert. The room broadcast later rewrites its
     * room name and id.
     */
    private DeviceInfoBean mDeviceInfo;
    /**
     * Stays null until the detail request succeeds, so the add-user, butler and more-info handlers
     * do nothing before then.
     */
    private DeviceDetailInfoBean mDeviceDetailInfo;

    public DeviceControllerPresenter2(Activity activity, Context context, DeviceControllerContract.View2 view) {
        mContext = context;
        mView = view;
        mModel = new DeviceControllerModel2();
        // A missing extra gives null and an early return, leaving mMqttManager and mReceiver null,
        // which dispose checks before using them.
        mDeviceInfo = (DeviceInfoBean) activity.getIntent().getSerializableExtra(KEY_DEVICE_INFO);
        if (null == mDeviceInfo) {
            return;
        }
        mView.updateDeviceName(mDeviceInfo.getNickName());
        // The numeric status is turned into both a label and a color, so the title shows the same
        // state two ways.
        mView.updateTitle(SettingUtils.getDeviceStatusString(context, mDeviceInfo.getStatus()),
                SettingUtils.getDeviceStatusColor(context, mDeviceInfo.getStatus()));
        mView.updateBedLamp(mDeviceInfo.getIsLight());
        // Only the manager is fetched here; the topic subscription waits for the device code from
        // the detail response.
        initMqtt();
        initBroadcastReceiver();
    }

    private void initMqtt() {
        mMqttManager = GalronexMqttManager.getInstance();
    }

    private void initBroadcastReceiver() {
        mReceiver = new DeviceControllerReceiver();
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_device_bind_user");
        intentFilter.addAction("action_delete_device");
        intentFilter.addAction("action_modify_device_name");
        intentFilter.addAction("action_update_device_room");
        intentFilter.addAction("action_device_audio");
        // Local broadcasts stay inside the app process; this registration stays active until
        // dispose unregisters it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void getDeviceDetailInfo() {
        if (null == mDeviceInfo) {
            return;
        }
        requestDeviceDetailInfo(mDeviceInfo.getDeviceId());
    }

    @Override
    public void getUserInfoList() {
        if (null == mDeviceInfo) {
            return;
        }
        requestUserInfoList(mDeviceInfo.getDeviceId());
    }

    @Override
    public void deleteUserById(long userId) {
        if (null == mDeviceInfo) {
            return;
        }
        deleteUserById(mDeviceInfo.getDeviceId(), userId);
    }

    @Override
    public void getSameRoomOtherDevice() {
        // The same-room query is skipped when UnitUtils.isLong rejects the room id.
        if (null == mDeviceInfo || !UnitUtils.isLong(mDeviceInfo.getRoomId())) {
            return;
        }
        getSameRoomOtherDevice(mDeviceInfo.getRoomId());
    }

    /**
     * Without this call the receiver stays registered and keeps a reference to this presenter and
     * its view.
     */
    @Override
    public void dispose() {
        if (null != mReceiver) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
        if (null != mMqttManager) {
            mMqttManager.unsubscribeDeviceControlTopics();
        }
    }

    /**
     * Parses the message in two steps: the outer SocketEntity first, then its data string into a
     * type picked by bizCode. For example, bizCode "lightStatus" with a matching device id becomes
     * a LightStatusClass and its isLight value goes to updateBedLamp. A null entity, a null
     * bizCode or missing device info ends handling after the log line.
     */
    public void handleMqttMessage(String message) {
        Gson gson = GsonUtil.getInstance();
        SocketEntity mSocketEntity = gson.fromJson(message, SocketEntity.class);
        String data = null == mSocketEntity ? null : mSocketEntity.getData();
        Log.i(TAG, "onMessage: " + data);
        if (null == mSocketEntity || null == mSocketEntity.getBizCode() || null == mDeviceInfo) {
            return;
        }
        // This branch passes the parsed parameter to the view without checking the device id,
        // unlike the next three branches.
        if ("deviceInfo".equals(mSocketEntity.getBizCode())) {
            SocketEntity.Parameter mParameter = gson.fromJson(data, SocketEntity.Parameter.class);
            mView.updateDeviceInfoMqtt(mParameter);
        } else if ("homeListInfo".equals(mSocketEntity.getBizCode())) {
            // Messages that name a different device are dropped, so only this device's users
            // update the sleep status.
            if (mDeviceInfo.getDeviceId() != mSocketEntity.getDeviceId()) {
                return;
            }
            List<SocketEntity.UserInfoEntity> userInfoList = gson.fromJson(data, new TypeToken<List<SocketEntity.UserInfoEntity>>() {
            }.getType());
            mView.updateSleepStatus(mModel.handleSleepStatus(userInfoList));
        } else if ("lightStatus".equals(mSocketEntity.getBizCode())) {
            if (mDeviceInfo.getDeviceId() != mSocketEntity.getDeviceId()) {
                return;
            }
            SocketEntity.LightStatusClass mLightStatusClass = gson.fromJson(data, SocketEntity.LightStatusClass.class);
            int isLight = mLightStatusClass.getIsLight();
            mView.updateBedLamp(isLight);
        } else if ("isOnline".equals(mSocketEntity.getBizCode())) {
            if (mDeviceInfo.getDeviceId() != mSocketEntity.getDeviceId()) {
                return;
            }
            SocketEntity.IsOnlineClass mOnlineClass = gson.fromJson(data, SocketEntity.IsOnlineClass.class);
            int isOnline = mOnlineClass.getIsOnline();
            mView.updateTitle(SettingUtils.getDeviceStatusString(mContext, isOnline), SettingUtils.getDeviceStatusColor(mContext, isOnline));
        } else if ("tuyaDeviceStatueReport".equals(mSocketEntity.getBizCode())) {
            TuyaDeviceDetailInfoBean.StatusBean mStatusBean = GsonUtil.getInstance().fromJson(mSocketEntity.getData(), TuyaDeviceDetailInfoBean.StatusBean.class);
            Integer tuyaDeviceState = TuyaSettingUtils.getTuyaDeviceState(mSocketEntity.getCategory(), mStatusBean);
            String tuyaContent = TuyaSettingUtils.getTuyaContent(mSocketEntity.getCategory(), mStatusBean);
            mView.updateDeviceState(mSocketEntity.getDeviceId(), tuyaDeviceState, tuyaContent);
        }
    }

    /**
     * Only position 0 with type "bed_lamp" uses the bed lamp API; every other row, including the
     * same-room rows tagged "tuya_device", is controlled by its category.
     */
    public void setClickItemController(int position, DeviceControllerItemRecyclerAdapter.DeviceControllerItem deviceControllerItem, int isOpen) {
        if (position == 0 && "bed_lamp".equals(deviceControllerItem.getDeviceType())) {
            // 床灯控制
            setBedLamp(isOpen);
        } else {
            // 涂鸦设备控制
            setTuyaDeviceControl(deviceControllerItem, isOpen);
        }
    }

    /**
     * No more than two users may be bound: with two rows already in the list the error dialog is
     * shown and FamilyActivity is not opened.
     */
    public void handleClickAdd(UserNumberRecyclerAdapter2 userNumberRecyclerAdapter) {
        if (null == mDeviceDetailInfo || null == userNumberRecyclerAdapter.getData()) {
            return;
        }
        if (userNumberRecyclerAdapter.getData().size() >= 2) {
            mView.showBusinessErrorDialog(mContext.getResources().getString(SrcStringManager.SRC_number_of_bind_users_cannot_exceed_2));
            return;
        }
        // 跳转添加人员的Activity
        Intent intent = new Intent(mContext, FamilyActivity.class);
        // CLEAR_TOP brings an existing FamilyActivity forward and closes the activities above it
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("form_act", true);
        intent.putExtra("device_id", mDeviceDetailInfo.getId());
        // The cast needs the adapter's list at runtime to be Serializable so it can travel as an
        // extra.
        intent.putExtra("user_list", (Serializable) userNumberRecyclerAdapter.getData());
        mContext.startActivity(intent);
    }

    public void handleClickMore() {
        startDeviceDetailAct();
    }

    /**
     * Opens the sleep butler screen with the room id and the current row list packed in one bundle
     * under "intent_bundle_sleep_butler".
     */
    public void handleClickButlerAct(List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem> datas) {
        if (null == mDeviceDetailInfo || null == mDeviceInfo) {
            return;
        }
        Intent intent = new Intent(mContext, SleepButlerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("bundle_key_room_id", mDeviceInfo.getRoomId());
        mBundle.putSerializable("bundle_key_room_device_list", (Serializable) datas);
        intent.putExtra("intent_bundle_sleep_butler", mBundle);
        mContext.startActivity(intent);
    }

    /**
     * An inner class so the handlers can read and change the presenter's fields and call its
     * request methods.
     */
    class DeviceControllerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            // A bind-user broadcast reloads the user list from the server rather than reading data
            // from the intent.
            if (action.equals("action_device_bind_user")) {
                // 重新请求绑定人员列表
                getUserInfoList();
            } else if (action.equals("action_delete_device")) {
                mView.deleteDeviceCallback();
            } else if (action.equals("action_modify_device_name")) {
                // The new name arrives inside a whole detail bean, but only the name is copied, so
                // the other held detail fields keep their values.
                DeviceDetailInfoBean deviceDetailInfo = (DeviceDetailInfoBean) bundle.getSerializable("key_bundle_device_detail_info");
                if (null == deviceDetailInfo) {
                    return;
                }
                mDeviceDetailInfo.setName(deviceDetailInfo.getName());
                mView.updateDeviceName(mDeviceDetailInfo.getName());
            } else if ("action_update_device_room".equals(action)) {
                String roomName = intent.getStringExtra("intent_room_name");
                // A missing room id extra defaults to 0; later butler launches and same-room
                // queries use the updated room.
                long roomId = intent.getLongExtra("intent_room_id", 0);
                mDeviceInfo.setRoomName(roomName);
                mDeviceInfo.setRoomId(roomId);
            } else if ("action_device_audio".equals(action)) {
                String isAudio = intent.getStringExtra("key_bundle_device_audio");
                // The audio flag is stored as a string on the held detail so the detail screen
                // gets the current value.
                mDeviceDetailInfo.setIsAudio(isAudio);
            }
        }
    }

    private void requestDeviceDetailInfo(long deviceId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceDetailInfo(deviceId), new RxObserverListener<DeviceDetailInfoBean>(mView) {
            @Override
            public void onSuccess(DeviceDetailInfoBean deviceDetailInfoBean) {
                // A null body is ignored, leaving mDeviceDetailInfo unset and no MQTT subscription
                // made.
                if (null == deviceDetailInfoBean) {
                    return;
                }
                // mqtt订阅设备控制通道
                mqttSubscribeTopics(deviceDetailInfoBean.getDeviceCode());
                mDeviceDetailInfo = deviceDetailInfoBean;
                mView.updateDeviceSleepButler(deviceDetailInfoBean.getManagerKeeping());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestUserInfoList(long deviceId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getUserInfoList(deviceId), new RxObserverListener<List<BindDeviceUserInfoBean>>(mView) {
            @Override
            public void onSuccess(List<BindDeviceUserInfoBean> userInfoBeanList) {
                // The model turns the raw server list into the rows the view shows.
                mView.updateUserInfoList(mModel.handleUserDataList(userInfoBeanList));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void deleteUserById(long deviceId, long userId) {
        // The model takes the user id first and the device id second, the reverse of this method's
        // parameters.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.deleteUserById(userId, deviceId), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                //重新请求绑定人员信息
                getUserInfoList();
                // The server's response string is shown as the toast text; the broadcast below
                // lets other screens listening for "action_update_device_list" refresh.
                ToastUtils.show(s);
                // 发送广播通知更新设备列表
                Intent intent = new Intent();
                intent.setAction("action_update_device_list");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setBedLamp(int isOpen) {
        if (null == mDeviceInfo) {
            return;
        }
        // The result is ignored; the lamp state on screen changes only through updateBedLamp,
        // called from the constructor and from "lightStatus" MQTT messages.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.setBedLampSetting(isOpen, mDeviceInfo.getDeviceId()), new RxObserverListener<DeviceSettingResultInfoBean>(mView) {
            @Override
            public void onSuccess(DeviceSettingResultInfoBean deviceSettingResultInfoBean) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getSameRoomOtherDevice(long roomId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSameRoomOtherDevice(roomId), new RxObserverListener<List<SameRoomOtherDeviceBean>>(mView) {
            @Override
            public void onSuccess(List<SameRoomOtherDeviceBean> sameRoomOtherDeviceBeans) {
                // A null or empty result leaves the view's current list untouched.
                if (null == sameRoomOtherDeviceBeans || sameRoomOtherDeviceBeans.size() <= 0) {
                    return;
                }
                List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem> data = new ArrayList<>();
                for (SameRoomOtherDeviceBean item : sameRoomOtherDeviceBeans) {
                    DeviceControllerItemRecyclerAdapter.DeviceControllerItem dataItem = new DeviceControllerItemRecyclerAdapter.DeviceControllerItem();
                    dataItem.setImgUrl(item.getImage());
                    dataItem.setDeviceName(item.getName());
                    dataItem.setContent(TuyaSettingUtils.getTuyaContent(item.getCategory(), item.getStatus()));
                    // The "tuya_device" type keeps these rows out of the bed lamp branch in
                    // setClickItemController.
                    dataItem.setDeviceType("tuya_device");
                    // State and content text are both derived from category plus status, the same
                    // way MQTT reports are handled.
                    dataItem.setStatus(TuyaSettingUtils.getTuyaDeviceState(item.getCategory(), item.getStatus()));
                    dataItem.setCategory(item.getCategory());
                    dataItem.setDeviceId(item.getDeviceId());
                    dataItem.setDeviceCode(item.getDeviceCode());
                    dataItem.setFunctions(item.getFunctions());
                    dataItem.setStatuses(item.getStatus());
                    data.add(dataItem);
                }
                mView.updateOtherDeviceList(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends one command, built from a single code and value pair.
     */
    private void controlDevice(long deviceId, Object code, Object value) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.controlDevice(TuyaSettingUtils.getControlDeviceInfo(deviceId, code, value)), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Varargs overload that sends several commands in one request, used for categories needing
     * more than one command.
     */
    private void controlDevice(long deviceId, TuyaDeviceControlInfoBean.CommandsBean... commandsBeans) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.controlDevice(TuyaSettingUtils.getControlDeviceInfo(deviceId, commandsBeans)), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setTuyaDeviceControl(DeviceControllerItemRecyclerAdapter.DeviceControllerItem deviceControllerItem, int isOpen) {
        String category = deviceControllerItem.getCategory();
        // The category chooses the command shape: curtains get a named action, "kj" gets a
        // prebuilt command list, and the rest get a boolean switch.
        switch (category) {
            case "cl":
                // 窗帘
                controlDevice(deviceControllerItem.getDeviceId(), "control", isOpen == 0 ? "close" : "open");
                break;
            case "kj":
                // The command list for this category comes from TuyaSettingUtils, built from
                // isOpen.
                controlDevice(deviceControllerItem.getDeviceId(), TuyaSettingUtils.getKjCommandList(isOpen));
                break;
            default:
                // The switch code is looked up from the device's function list and the value
                // becomes a boolean: isOpen 1 gives true, 0 gives false.
                controlDevice(deviceControllerItem.getDeviceId(), TuyaSettingUtils.getTuyaSwitchCode(deviceControllerItem.getFunctions()), isOpen != 0);
                break;
        }
    }

    private void mqttSubscribeTopics(String deviceCode) {
        // mMqttManager is set here because the detail request only runs when mDeviceInfo exists,
        // the same condition under which initMqtt ran.
        mMqttManager.subscribeDeviceControlTopic(deviceCode);
    }

    private void startDeviceDetailAct() {
        // Both objects are needed because DeviceDetailActivity receives them as separate extras.
        if (null == mDeviceDetailInfo || null == mDeviceInfo) {
            return;
        }
        Intent intent = new Intent(mContext, DeviceDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("DeviceDetailActivity_device_detail_info", mDeviceDetailInfo);
        intent.putExtra("DeviceDetailActivity_device_info", mDeviceInfo);
        mContext.startActivity(intent);
    }
}
