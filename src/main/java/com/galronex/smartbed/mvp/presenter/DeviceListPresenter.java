/*
 * Acts as the presenter for the device list screen. It fetches a room's devices through the model
 * and RetrofitClient, opens the matching controller screen, and keeps the caller's device list in
 * step with MQTT messages and local broadcasts. The list is passed in by the caller and edited in
 * place, and the view is told which index changed or was removed. mRoomId remembers the last
 * requested room so that refresh broadcasts reload the same room. getDeviceList must run once
 * before a refresh action reaches handleDeviceListReceiver, because mRoomId is a boxed Long that
 * starts null and is unboxed for the call.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.modulesocket.SocketEntity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.DeviceListContract;
import com.galronex.smartbed.mvp.model.DeviceListModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.ui.MainActivity;
import com.galronex.smartbed.ui.deviceDetail.DeviceControllerActivity2;
import com.galronex.smartbed.ui.deviceDetail.tuya.TuyaDeviceControllerActivity;
import com.galronex.smartbed.utils.GsonUtil;

import java.io.Serializable;
import java.util.List;

public class DeviceListPresenter implements DeviceListContract.Presenter {

    private Context mContext;

    private DeviceListContract.View mView;

    private DeviceListContract.Model mModel;

    private UserCache mUserCache;

    /**
     * Stays null until the first getDeviceList call. Refresh actions reuse it afterwards.
     */
    private Long mRoomId;

    public DeviceListPresenter(Context context, DeviceListContract.View view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new DeviceListModel();
        this.mUserCache = UserCache.getInstance();
    }

    /**
     * 获取设备列表 .
     *
     * @param roomId 房间id .
     */
    @Override
    public void getDeviceList(long roomId) {
        mRoomId = roomId;
        RetrofitClient.getInstance()
                .doRequestCallResponse(this.mModel.getDeviceList(roomId), new RxObserverListener<List<DeviceInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<DeviceInfoBean> deviceListInfo) {
                        // Only a request for room id 0 updates the cached device count, and a null
                        // list counts as 0. For example, 3 returned devices give
                        // setUserDeviceCount(3) followed by action_update_device_count.
                        if (roomId == 0) {
                            sendDeviceCountBroadcast(deviceListInfo != null ? deviceListInfo.size() : 0);
                        }
                        mView.updateDeviceList(deviceListInfo);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置设备夜灯 .
     *
     * @param action   夜灯操作 .
     * @param deviceId 设备id .
     */
    @Override
    public void setDeviceLightSettings(int action, long deviceId) {
        // The result is ignored. Light state in the list changes through MQTT messages or the
        // action_update_device_light broadcast instead.
        RetrofitClient.getInstance()
                .doRequestCallResponse(this.mModel.setDeviceLightSetting(action, deviceId)
                        , new RxObserverListener<DeviceSettingResultInfoBean>(mView) {
                            @Override
                            public void onSuccess(DeviceSettingResultInfoBean resultInfo) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    /**
     * 开启设备详情页面 .
     *
     * @param device 当前点击的设备信息 .
     */
    @Override
    public void startDeviceDetailAct(DeviceInfoBean device) {
        Intent intent = new Intent();
        // An original value of 0 opens DeviceControllerActivity2 with key_device_info, and any
        // other value opens the Tuya controller with intent_device_info. The extra key differs per
        // target.
        if (device.getOriginal() == 0) {
            intent.setClass(this.mContext, DeviceControllerActivity2.class);
            intent.putExtra("key_device_info", device);
        } else {
            // 涂鸦设备
            intent.setClass(this.mContext, TuyaDeviceControllerActivity.class);
            intent.putExtra("intent_device_info", device);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * 处理 Mqtt 消息回调 .
     *
     * @param message         消息内容 .
     * @param mDeviceInfoList 设备列表 .
     */
    public void handleMqttMessageCallback(String message, List<DeviceInfoBean> mDeviceInfoList) {
        // The message is a SocketEntity envelope whose data field is itself JSON, so it is parsed
        // a second time below.
        SocketEntity socketEntity = GsonUtil.getInstance().fromJson(message, SocketEntity.class);
        String jsonData = socketEntity != null ? socketEntity.getData() : null;
        Log.i(MainActivity.class.getSimpleName(), "onMessage: " + jsonData);
        // Only the deviceListInfo business code is handled, and every other message is ignored.
        if (socketEntity != null && socketEntity.getBizCode().equals("deviceListInfo")) {
            SocketEntity.DeviceListEntity deviceListEntity = GsonUtil.getInstance().fromJson(socketEntity.getData(), SocketEntity.DeviceListEntity.class);
            // 更新设备状态
            for (int i = 0; i < mDeviceInfoList.size(); i++) {
                DeviceInfoBean deviceInfo = mDeviceInfoList.get(i);
                // Each entry with the matching id is updated and redrawn by index. The online flag
                // is stored in the status field.
                if (socketEntity.getDeviceId().longValue() == deviceInfo.getDeviceId()) {
                    deviceInfo.setIsLight(deviceListEntity.getIsLight());
                    deviceInfo.setStatus(deviceListEntity.getIsOnline());
                    deviceInfo.setWithPeople(deviceListEntity.getWithPeople());
                    this.mView.updateDeviceItem(i);
                }
            }
        }
    }

    /**
     * 处理设备列表的广播接收 .
     *
     * @param intent 传递的参数 .
     */
    public void handleDeviceListReceiver(Intent intent, List<DeviceInfoBean> deviceInfoList) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        // The update-list, bind-user and room-change actions all reload the last requested room.
        if ("action_update_device_list".equals(action)) {
            getDeviceList(this.mRoomId);
        } else if ("action_device_bind_user".equals(action)) {
            // 设备绑定用户后，重新获取设备列表
            getDeviceList(this.mRoomId);
        } else if ("action_update_device_light".equals(action)) {
            // 接收夜灯更新广播
            DeviceDetailInfoBean deviceDetailInfo = (DeviceDetailInfoBean) bundle.getSerializable("key_bundle_device_detail_info");

            // A light broadcast without a detail bean is ignored.
            if (deviceDetailInfo == null) {
                return;
            }

            // 更新设备状态
            for (int i = 0; i < deviceInfoList.size(); i++) {
                DeviceInfoBean deviceInfo = deviceInfoList.get(i);
                if (deviceInfo.getDeviceId() == deviceDetailInfo.getId()) {
                    deviceInfo.setIsLight(deviceDetailInfo.getIsLight());
                    this.mView.updateDeviceItem(i);
                }
            }
        } else if ("action_delete_device".equals(action)) {
            // 接收删除设备广播
            long deviceId = intent.getLongExtra("key_bundle_device_id", 0);
            for (int i = 0; i < deviceInfoList.size(); i++) {
                DeviceInfoBean deviceInfo = deviceInfoList.get(i);
                if (deviceInfo.getDeviceId() == deviceId) {
                    // Removes the entry from the caller's list and passes the view its former
                    // index and the bean.
                    deviceInfoList.remove(deviceInfo);
                    this.mView.removeDeviceItem(i, deviceInfo);
                }
            }
        } else if ("action_modify_device_name".equals(action)) {
            // 接收修改设备名称广播
            long deviceId = 0;
            String deviceNickName = "";

            // Accepts either bean type. DeviceDetailPresenter sends a DeviceDetailInfoBean. If the
            // payload is neither type, deviceId stays 0 and the name stays empty.
            Serializable serializable = bundle.getSerializable("key_bundle_device_detail_info");
            if (serializable instanceof DeviceDetailInfoBean) {
                DeviceDetailInfoBean deviceDetailInfo = (DeviceDetailInfoBean) serializable;
                deviceId = deviceDetailInfo.getId();
                deviceNickName = deviceDetailInfo.getName();
            } else if (serializable instanceof DeviceInfoBean) {
                DeviceInfoBean deviceInfo = (DeviceInfoBean) serializable;
                deviceId = deviceInfo.getDeviceId();
                deviceNickName = deviceInfo.getNickName();
            }

            // 更新设备状态
            for (int i = 0; i < deviceInfoList.size(); i++) {
                DeviceInfoBean deviceInfo = deviceInfoList.get(i);
                if (deviceInfo.getDeviceId() == deviceId) {
                    deviceInfo.setNickName(deviceNickName);
                    this.mView.updateDeviceItem(i);
                }
            }
        } else if ("action_update_device_room".equals(action)) {
            getDeviceList(this.mRoomId);
        }
    }

    /**
     * 发送设备数量广播 .
     *
     * @param deviceCount 设备数量 .
     */
    private void sendDeviceCountBroadcast(int deviceCount) {
        // The count is stored in UserCache before the broadcast because the intent carries no
        // extras, so receivers must read the count from the cache.
        Intent intent = new Intent("action_update_device_count");
        this.mUserCache.setUserDeviceCount(deviceCount);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * 发送设备更新完成广播
     */
    private void sendDeviceFragmentBroadcast() {
        // Sends action_refresh_finish with no extras.
        Intent intent = new Intent("action_refresh_finish");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

}
