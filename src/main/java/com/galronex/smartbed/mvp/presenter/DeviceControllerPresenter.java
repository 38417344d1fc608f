/*
 * Presenter for the device control screen. It reads the device passed in the launching activity's
 * intent, fetches the device details and bound users over REST, and pushes the results to the
 * contract view. Live updates arrive from a WebSocket and from MQTT, and both go through
 * onMessage, which dispatches on the envelope's bizCode. In-process broadcasts from other screens
 * patch the cached device data. dispose() undoes the receiver registration, the socket and the
 * MQTT subscription, so the screen must call it when it is torn down.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesocket.GalronexWebSocketListener;
import com.galronex.modulesocket.GalronexWebSocketManager;
import com.galronex.modulesocket.SocketEntity;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.mvp.contract.DeviceControllerContract;
import com.galronex.smartbed.mvp.model.DeviceControllerModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.network.host.SmartBedHostApi;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.socket.GalronexMqttManager;
import com.galronex.smartbed.ui.deviceDetail.DeviceDetailActivity;
import com.galronex.smartbed.ui.family.FamilyActivity;
import com.galronex.smartbed.utils.GsonUtil;

import java.io.Serializable;
import java.util.List;

import org.java_websocket.handshake.ServerHandshake;

/**
 * @Description 设备中心控制Presenter
 */

public class DeviceControllerPresenter implements DeviceControllerContract.Presenter, GalronexWebSocketListener {

    /**
     * Uses the fully qualified class name as the log tag.
     */
    private static final String TAG = DeviceControllerPresenter.class.getName();

    private Activity mActivity;
    private Context mContext;
    private DeviceControllerContract.View mView;
    //数据从上级activity传递过来
    private DeviceInfoBean mDeviceInfo;
    //接口返回的设备详情
    private DeviceDetailInfoBean mDeviceDetailInfo;
    private DeviceControllerModel mModel;
    private Gson mGson;
    private GalronexWebSocketManager mWebSocketManager;
    private BroadcastReceiver mReceiver;
    //记录数据
    private int action_light;
    /**
     * Time of the last weight press that did not zero the bed; it starts at 0, so the first press
     * is always far outside the 3 second window.
     */
    private long mClickWeightTime;
    private CommonDialog mDeleteDialog;
    /**
     * Raw list from the last successful getUserInfoList; it stays null until then, which blocks
     * handleClickAddUser.
     */
    private List<BindDeviceUserInfoBean> mBindUserInfoList;

    private GalronexMqttManager mMqttManager;

    /**
     * Everything after the intent lookup depends on the "device_info" extra, so without it the
     * view is never initialised and the socket, receiver and MQTT manager stay null.
     */
    public DeviceControllerPresenter(Activity act, Context ctx, DeviceControllerContract.View view) {
        mActivity = act;
        mContext = ctx;
        mView = view;
        mModel = new DeviceControllerModel();
        mDeleteDialog = new CommonDialog(mContext);
        mGson = GsonUtil.getInstance();
        // If this is null, the public request methods return early and dispose skips every null
        // member.
        mDeviceInfo = (DeviceInfoBean) mActivity.getIntent().getSerializableExtra("device_info");
        if (mDeviceInfo == null) {
            return;
        }
        //设置标题
        mView.updateDeviceName(mDeviceInfo.getNickName());
        //初始化在线状态
        mView.updateDeviceStatus(mDeviceInfo.getStatus());
        //初始化自由灯显示
        mView.updateDeviceLamp(mDeviceInfo.getIsLight());
        // Local copy of the lamp state that setBedLampSetting toggles from; lightStatus messages
        // keep it current.
        action_light = mDeviceInfo.getIsLight();
        mWebSocketManager = new GalronexWebSocketManager(SmartBedHostApi.GALRONEX_WEB_SOCKET);
        // Registering this presenter as listener is what routes socket traffic into onMessage.
        mWebSocketManager.setClientStatusListener(this);
        mReceiver = new DeviceControllerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_device_bind_user");
        filter.addAction("action_delete_device");
        filter.addAction("action_modify_device_name");
        filter.addAction("action_update_device_room");
        filter.addAction("action_device_audio");//语音开关
        // A LocalBroadcastManager registration only receives broadcasts sent inside this app
        // process; dispose removes it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);

        mMqttManager = GalronexMqttManager.getInstance();
    }


    @Override
    public void getDeviceDetailInfo() {
        if (mDeviceInfo == null) {
            return;
        }
        // The stored detail gates setEmptyBed, startDeviceDetailActivity and handleClickAddUser,
        // so those do nothing until this request succeeds.
        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.getDeviceDetailInfo(mDeviceInfo.getDeviceId()),
                        new RxObserverListener<DeviceDetailInfoBean>(mView) {
                            @Override
                            public void onSuccess(DeviceDetailInfoBean deviceDetailInfoBean) {
                                if (deviceDetailInfoBean == null) {
                                    return;
                                }
                                mDeviceDetailInfo = deviceDetailInfoBean;
                                // MQTT topics are keyed by the device code from the detail
                                // response, not by the numeric id from the intent.
                                subscribeTopics(mDeviceDetailInfo.getDeviceCode());
                                mView.updateDeviceDetailInfo(deviceDetailInfoBean);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    private void subscribeTopics(String deviceCode) {
        mMqttManager.subscribeDeviceControlTopic(deviceCode);
    }

    @Override
    public void getUserInfoList() {
        if (mDeviceInfo == null) {
            return;
        }
        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.getUserInfoList(mDeviceInfo.getDeviceId()),
                        new RxObserverListener<List<BindDeviceUserInfoBean>>(mView) {
                            @Override
                            public void onSuccess(List<BindDeviceUserInfoBean> userInfos) {
                                mBindUserInfoList = userInfos;
                                // The view gets the model-converted items, while the raw list is
                                // kept for the two-user limit check.
                                mView.updateUserInfoList(mModel.handleDataList(userInfos));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    @Override
    public void deleteUserById(long id) {
        if (mDeviceInfo == null) {
            return;
        }
        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.deleteUserById(id, mDeviceInfo.getDeviceId()),
                        new RxObserverListener<String>(mView) {
                            @Override
                            public void onSuccess(String deviceStatus) {
                                // Reloads the list after a delete so the view and
                                // mBindUserInfoList match the server.
                                getUserInfoList();
                                mView.updateDeleteUserByIdResult(deviceStatus);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    @Override
    public void setBedLampSetting() {
        if (mDeviceInfo == null) {
            return;
        }
        // Sends the opposite state: 0 becomes 1, and any other value becomes 0. For example, with
        // action_light 1 the request carries 0. The field itself changes only when a lightStatus
        // message arrives.
        int action = action_light == 0 ? 1 : 0;
        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.setBedLampSetting(action, mDeviceInfo.getDeviceId()),
                        new RxObserverListener<DeviceSettingResultInfoBean>(mView) {
                            @Override
                            public void onSuccess(DeviceSettingResultInfoBean deviceSettingResultInfoBean) {
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    @Override
    public void handleClickWeight() {
        // a second press within 3 seconds confirms zeroing the weight
        long time = System.currentTimeMillis() - mClickWeightTime;
        // Example: a press at 10000 ms stores the time; a press at 12000 ms gives 2000, which is
        // at most 3000, so the bed is zeroed. The stored time is not reset after zeroing, so a
        // third press at 12500 ms also zeroes.
        if (time <= 3000L) {
            setEmptyBed();
        } else {
            mClickWeightTime = System.currentTimeMillis();
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_press_weight_again_to_zero));
        }
    }

    @Override
    public void setEmptyBed() {
        // Needs the detail to have loaded, although the request itself sends the intent's device
        // id.
        if (mDeviceDetailInfo == null) {
            return;
        }
        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.setEmptyBed(mDeviceInfo.getDeviceId()),
                        new RxObserverListener<String>(mView) {

                            @Override
                            public void onSuccess(String success) {
                                ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_zero_success));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    @Override
    public void onClickItemDeleteUser(UserNumberRecyclerAdapter.UserNumberInfo info) {
        // The prompt is the localized question, a space, then the user's nickname.
        mDeleteDialog.show(mContext.getResources().getString(SrcStringManager.SRC_delete_the_user_or_not)
                + " " + info.getNickName());
        mDeleteDialog.leftBtn.setVisibility(View.VISIBLE);
        // The listener is replaced on every call, so confirming deletes the user from the most
        // recent call.
        mDeleteDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteUserById(info.getId());
                mDeleteDialog.dismiss();
            }
        });
    }

    /**
     * Hides every visible delete icon and returns true only if at least one was showing; an empty
     * or null list returns false without refreshing the adapter.
     */
    public boolean setUserItemDeleteIvGone(UserNumberRecyclerAdapter adapter) {
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            return false;
        }
        boolean isMore = false;
        for (UserNumberRecyclerAdapter.UserNumberInfo info : adapter.getData()) {
            if (info.isDeleteVisible()) {
                info.setDeleteVisible(false);
                isMore = true;
            }
        }
        // Notifies even when nothing changed, as long as the list was not empty.
        adapter.notifyDataSetChanged();
        return isMore;
    }

    @Override
    public void startDeviceDetailActivity() {
        if (mDeviceDetailInfo == null) {
            return;
        }
        Intent intent = new Intent(mContext, DeviceDetailActivity.class);
        // CLEAR_TOP reuses an existing DeviceDetailActivity in the task instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("DeviceDetailActivity_device_detail_info", mDeviceDetailInfo);
        intent.putExtra("DeviceDetailActivity_device_info", mDeviceInfo);
        mContext.startActivity(intent);
    }

    @Override
    public void handleClickAddUser(UserNumberRecyclerAdapter adapter) {
        if (mDeviceDetailInfo == null || mBindUserInfoList == null) {
            return;
        }
        // At most two users can be bound; two or more shows the limit dialog instead of opening
        // the family screen.
        if (mBindUserInfoList.size() >= 2) {
            mView.showAddUserCannotExceed2Dialog();
        } else {
            Intent intent = new Intent(mContext, FamilyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("form_act", true);
            // Passes the detail response's id, not the intent's device id.
            intent.putExtra("device_id", mDeviceDetailInfo.getId());
            intent.putExtra("user_list", (Serializable) adapter.getData());
            mContext.startActivity(intent);
        }
    }

    /**
     * Each step is null-checked, so this is harmless when the constructor returned early.
     */
    @Override
    public void dispose() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
        if (mDeleteDialog != null) {
            mDeleteDialog.dismiss();
        }
        if (mWebSocketManager != null) {
            mWebSocketManager.closeClient();
        }
        if (mMqttManager != null) {
            mMqttManager.unsubscribeDeviceControlTopics();
        }
    }


    @Override
    public void onMessage(String message) {
        // Messages are parsed twice: the envelope first, then its data string into the type chosen
        // by bizCode.
        SocketEntity entity = mGson.fromJson(message, SocketEntity.class);
        String json = entity != null ? entity.getData() : null;

        // Logged before validation, so an unparsable envelope logs null.
        Log.i(TAG, "onMessage: " + json);

        if (entity == null || entity.getBizCode() == null || mDeviceInfo == null) {
            return;
        }
        // deviceInfo messages go to the view without the device id check that the other three
        // branches apply.
        if ("deviceInfo".equals(entity.getBizCode())) {
            SocketEntity.Parameter deviceInfo = mGson.fromJson(json, SocketEntity.Parameter.class);
            mView.updateWebSocketMessage(deviceInfo);
        } else if ("homeListInfo".equals(entity.getBizCode())) {
            if (mDeviceInfo.getDeviceId() == entity.getDeviceId()) {
                List<SocketEntity.UserInfoEntity> listInfo = mGson.fromJson(json,
                        new TypeToken<List<SocketEntity.UserInfoEntity>>() {
                        }.getType());
                mView.updateSleepStatue(mModel.handleSleepStatus(listInfo));
            }
        } else if ("lightStatus".equals(entity.getBizCode())) {
            if (mDeviceInfo.getDeviceId() == entity.getDeviceId()) {
                SocketEntity.LightStatusClass lightStatus = mGson.fromJson(json,
                        SocketEntity.LightStatusClass.class);
                // Updating action_light makes the next setBedLampSetting toggle from the state the
                // server reported.
                action_light = lightStatus.getIsLight();
                mView.updateDeviceLamp(action_light);
            }
        } else if ("isOnline".equals(entity.getBizCode())) {
            if (mDeviceInfo.getDeviceId() == entity.getDeviceId()) {
                SocketEntity.IsOnlineClass status = mGson.fromJson(json,
                        SocketEntity.IsOnlineClass.class);
                mView.updateDeviceStatus(status.getIsOnline());
            }
        }
    }

    /**
     * MQTT payloads use the same envelope as socket messages, so they share the same dispatch.
     */
    public void handleMqttMessage(String json) {
        onMessage(json);
    }

    /**
     * The connection lifecycle callbacks take no action; only incoming messages are handled.
     */
    @Override
    public void onConnected(ServerHandshake handshakedata) {
    }

    @Override
    public void onConnectClosed(int code, String reason, boolean remote) {

    }

    @Override
    public void onConnectError(Exception ex) {

    }


    /**
     * Non-static inner class, so it reads and changes the presenter's cached device data directly.
     */
    class DeviceControllerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals("action_device_bind_user")) {
                // A newly bound user triggers a full reload of the user list.
                getUserInfoList();
            } else if (action.equals("action_delete_device")) {
                mView.deleteDeviceCallback();
            } else if (action.equals("action_modify_device_name")) {
                // Only the name is copied from the broadcast bean into the cached detail.
                DeviceDetailInfoBean info = (DeviceDetailInfoBean)
                        bundle.getSerializable("key_bundle_device_detail_info");
                if (info == null) {
                    return;
                }
                mDeviceDetailInfo.setName(info.getName());
                mView.updateDeviceName(mDeviceDetailInfo.getName());
            } else if ("action_update_device_room".equals(action)) {
                String room_name = intent.getStringExtra("intent_room_name");
                // A missing room id reads as 0.
                long room_id = intent.getLongExtra("intent_room_id", 0);
                mDeviceInfo.setRoomName(room_name);
                mDeviceInfo.setRoomId(room_id);
            } else if ("action_device_audio".equals(action)) {
                String str = intent.getStringExtra("key_bundle_device_audio");
                // The audio switch value is stored in the cached detail as it arrives.
                mDeviceDetailInfo.setIsAudio(str);
            }
        }
    }

    /**
     * Tells other in-process screens to reload their device list.
     */
    public void sendDeviceListBroadcast() {
        Intent intent = new Intent();
        intent.setAction("action_update_device_list");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    public void sendBedLampBroadcast() {
        Intent intent = new Intent("action_update_device_light");
        Bundle bundle = new Bundle();
        // Uses the same bundle key the rename handler reads, carrying the whole cached detail.
        bundle.putSerializable("key_bundle_device_detail_info", mDeviceDetailInfo);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
