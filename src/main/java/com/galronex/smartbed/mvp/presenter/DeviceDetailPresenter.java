/*
 * Acts as the presenter for one device's detail screen. The constructor reads two serialized
 * device beans from the launching activity's intent, pushes their fields to the view, and
 * registers a local receiver for room changes. The rename, delete, empty-weight and audio-capture
 * actions each build a request through the model and run it with RetrofitClient. A success result
 * changes local state or the view, and rename, delete and audio changes are also announced over
 * LocalBroadcastManager with action strings and keys that DeviceListPresenter reads for delete and
 * rename. The receiver and the delete dialog exist only when both extras were present, and dispose
 * must run at teardown to dismiss the dialog and unregister the receiver.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.mvp.contract.DeviceDetailContract;
import com.galronex.smartbed.mvp.model.DeviceDetailModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.ModifyDeviceInfoBean;
import com.galronex.smartbed.ui.deviceDetail.audio.OriginalAudioActivity;
import com.galronex.smartbed.ui.room.RoomManageActivity;

public class DeviceDetailPresenter implements DeviceDetailContract.Presenter {

    private Context mContext;

    private Activity mActivity;

    private DeviceDetailContract.View mView;

    private DeviceDetailContract.Model mModel;

    /**
     * Holds the detail bean from the intent. It supplies the id, name, status and audio flag, and
     * it is renamed in place after a successful rename request.
     */
    private DeviceDetailInfoBean mDeviceDetailInfo;

    /**
     * Holds the list-level bean. It supplies the device id for the empty-weight reset and room
     * navigation, and DeviceDetailReceiver updates its room fields.
     */
    private DeviceInfoBean mDeviceInfo;

    /**
     * Set only in the constructor's both-extras branch, so it stays null otherwise, which is why
     * dispose checks it.
     */
    private DeviceDetailReceiver mReceiver;

    private CommonDialog mDeleteDialog;

    public DeviceDetailPresenter(Activity activity, Context context, DeviceDetailContract.View view) {
        this.mActivity = activity;
        this.mContext = context;
        this.mView = view;
        this.mModel = new DeviceDetailModel();

        UserCache userCache = UserCache.getInstance();

        // The cast is null when the activity was started without this extra.
        this.mDeviceDetailInfo = (DeviceDetailInfoBean) this.mActivity.getIntent().getSerializableExtra("DeviceDetailActivity_device_detail_info");

        this.mDeviceInfo = (DeviceInfoBean) mActivity.getIntent().getSerializableExtra("DeviceDetailActivity_device_info");
        // Both beans are required. If either is missing, the view gets no initial values and the
        // receiver and delete dialog stay null.
        if (this.mDeviceDetailInfo != null && this.mDeviceInfo != null) {
            this.mView.updateDeviceStatusTv(this.mDeviceDetailInfo.getStatus());
            this.mView.updateDeviceNameTv(this.mDeviceDetailInfo.getName());
            this.mView.updateRoomNameTv(this.mDeviceInfo.getRoomName());

            // Only the exact string "1" turns audio on in the view. "0" or any other value shows
            // it off.
            this.mView.updateView(this.mDeviceDetailInfo.getImgUrl(), this.mDeviceDetailInfo.getUsedNumber(), this.mDeviceDetailInfo.getDeviceCode()
                    , this.mDeviceDetailInfo.getFirmware(), this.mDeviceDetailInfo.getIsAudio().equals("1"));

            // The original-audio entry is shown only while the cached developer mode flag is set.
            if (userCache.getDeveloperMode()) {
                this.mView.showOriginalAudio();
            }

            this.mReceiver = new DeviceDetailReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_update_device_room");
            LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);

            this.mDeleteDialog = new CommonDialog(mContext);
        }
    }

    /**
     * 修改设备别名 .
     *
     * @param deviceName 设备别名 .
     */
    @Override
    public void modifyDeviceName(String deviceName) {
        // A name equal to the current one is rejected locally with a toast, and no request is
        // sent.
        if (deviceName.equals(this.mDeviceDetailInfo.getName())) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_same_device_name));
            return;
        }
        ModifyDeviceInfoBean modifyDeviceInfo = new ModifyDeviceInfoBean();
        modifyDeviceInfo.setDeviceId(this.mDeviceDetailInfo.getId());
        modifyDeviceInfo.setDeviceName(deviceName);
        RetrofitClient.getInstance()
                .doRequestCallResponse(this.mModel.modifyDeviceInfo(modifyDeviceInfo)
                        , new RxObserverListener<String>(mView) {
                            @Override
                            public void onSuccess(String response) {
                                // The bean is renamed only after the server accepts the change.
                                // The view and the broadcast then both carry the new name, and
                                // DeviceListPresenter reads the whole bean under
                                // key_bundle_device_detail_info.
                                mDeviceDetailInfo.setName(deviceName);
                                mView.updateDeviceNameTv(mDeviceDetailInfo.getName());

                                sendModifyDeviceNameBroadcast(mDeviceDetailInfo);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    /**
     * 删除设备 .
     *
     * @param deviceId 设备id .
     */
    @Override
    public void deleteDevice(long deviceId) {
        RetrofitClient.getInstance()
                .doRequestCallResponse(this.mModel.deleteDevice(deviceId)
                        , new RxObserverListener<String>(mView) {
                            @Override
                            public void onSuccess(String response) {
                                // The broadcast carries the id held in mDeviceDetailInfo, which
                                // the list presenter matches against its rows to remove the
                                // deleted device.
                                sendDeviceDeleteBroadcast(mDeviceDetailInfo.getId());
                                mView.updateDeleteDeviceResult(response);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    /**
     * 处理点击设备名称 .
     */
    @Override
    public void handleClickDeviceNickName() {
        this.mView.showDeviceNickNameDialog(this.mDeviceDetailInfo.getName());
    }

    /**
     * 处理点击删除按钮 .
     */
    @Override
    public void handleClickDeleteDevice() {
        // Each click reassigns the right button's listener, so only one delete handler is active
        // at a time. Confirming sends the delete request and then dismisses the dialog.
        this.mDeleteDialog.show(mContext.getResources().getString(SrcStringManager.SRC_delete_the_device_or_not));
        this.mDeleteDialog.leftBtn.setVisibility(View.VISIBLE);
        this.mDeleteDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDevice(mDeviceDetailInfo.getId());
                mDeleteDialog.dismiss();
            }
        });
    }

    @Override
    public void startRoomManagerAct() {
        Intent intent = new Intent(mContext, RoomManageActivity.class);
        // The extras pass the device id, its current room id and the screen of origin. Room
        // changes come back through the action_update_device_room receiver registered in the
        // constructor.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(RoomManageActivity.INTENT_FROM_ACT, RoomManageActivity.ACT_FROM_DEVICE_DETAIL);
        intent.putExtra("intent_device_id", this.mDeviceInfo.getDeviceId());
        intent.putExtra("intent_room_id", this.mDeviceInfo.getRoomId());
        mContext.startActivity(intent);
    }

    /**
     * 开始 OriginalAudioAct .
     */
    @Override
    public void startOriginalAudioAct() {
        if (mDeviceDetailInfo == null) {
            return;
        }
        Intent intent = new Intent(mContext, OriginalAudioActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_device_detail_info", mDeviceDetailInfo);
        mContext.startActivity(intent);
    }

    /**
     * 重置空载重量 .
     */
    @Override
    public void setEmptyWeight() {
        // Uses the device id from mDeviceInfo, not the id in the detail bean.
        if (this.mDeviceInfo == null) {
            return;
        }
        RetrofitClient.getInstance()
                .doRequestCallResponse(this.mModel.setEmptyWeight(this.mDeviceInfo.getDeviceId()),
                        new RxObserverListener<String>(mView) {
                            @Override
                            public void onSuccess(String response) {
                                ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_weight_reset));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    /**
     * 是否上传实时声音检测
     */
    @Override
    public void setAudioCapture(boolean isChecked) {
        if (mDeviceDetailInfo == null) {
            return;
        }

        // The modify request resends the current name together with the audio flag, "1" when
        // checked and "0" when not.
        ModifyDeviceInfoBean infoBean = new ModifyDeviceInfoBean();
        infoBean.setDeviceId(mDeviceDetailInfo.getId());
        infoBean.setDeviceName(mDeviceDetailInfo.getName());
        infoBean.setAudio(isChecked ? "1" : "0");

        RetrofitClient.getInstance()
                .doRequestCallResponse(this.mModel.modifyDeviceInfo(infoBean)
                        , new RxObserverListener<String>(mView) {
                            @Override
                            public void onSuccess(String response) {
                                // Broadcasts the same "1" or "0" string that was sent to the
                                // server, and only after the server succeeds.
                                sendModifyDeviceAudioBroadcast(infoBean.isAudio());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }

    /**
     * 发送设备删除广播 .
     *
     * @param deviceId 设备id .
     */
    public void sendDeviceDeleteBroadcast(long deviceId) {
        // DeviceListPresenter reads this key with getLongExtra, defaulting to 0.
        Intent intent = new Intent("action_delete_device");
        intent.putExtra("key_bundle_device_id", deviceId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * 发送修改设备名称广播 .
     *
     * @param deviceDetailInfo 设备详细信息 .
     */
    public void sendModifyDeviceNameBroadcast(DeviceDetailInfoBean deviceDetailInfo) {
        Intent intent = new Intent("action_modify_device_name");
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bundle_device_detail_info", deviceDetailInfo);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Sends the audio flag string under key_bundle_device_audio.
     */
    public void sendModifyDeviceAudioBroadcast(String audio) {
        Intent intent = new Intent("action_device_audio");
        intent.putExtra("key_bundle_device_audio", audio);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * 防止内存泄漏，解除引用 .
     */
    public void dispose() {
        // Both steps are guarded because the dialog and receiver exist only when the constructor
        // found both extras.
        if (this.mDeleteDialog != null) {
            this.mDeleteDialog.dismiss();
        }
        if (this.mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(this.mReceiver);
        }
    }

    /**
     * The receiver is an inner class, so it writes directly to the presenter's mDeviceInfo and
     * view. A missing room id extra becomes 0.
     */
    private class DeviceDetailReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_update_device_room".equals(action)) {
                String roomName = intent.getStringExtra("intent_room_name");
                long roomId = intent.getLongExtra("intent_room_id", 0);

                mDeviceInfo.setRoomName(roomName);
                mDeviceInfo.setRoomId(roomId);
                mView.updateRoomNameTv(roomName);
            }
        }
    }
}
