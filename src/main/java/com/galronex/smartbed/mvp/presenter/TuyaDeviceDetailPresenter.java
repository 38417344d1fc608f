/*
 * Backs the device detail screen. It reads the DeviceInfoBean from the intent under
 * TuyaDeviceControllerPresenter.INTENT_DEVICE_INFO, shows its name, room and icon, and listens for
 * room-change broadcasts. A rename passes from the dialog through onClickEditDialogButtonCallback
 * and modifyDeviceInfo to the server. On success the cached bean and the view are updated, and
 * "action_modify_device_name" is broadcast so TuyaDeviceControllerPresenter updates as well.
 * Without device info the constructor stops early: nothing is shown, no receiver is registered,
 * and the dialog and rename methods return at once.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.mvp.contract.TuyaDeviceDetailContract;
import com.galronex.smartbed.mvp.model.TuyaDeviceDetailModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.ui.room.RoomManageActivity;
import com.galronex.smartbed.utils.SoftInputUtils;

/***
 *   func:   涂鸭设备详情逻辑处理
 *
 */
public class TuyaDeviceDetailPresenter implements TuyaDeviceDetailContract.Presenter, EditDialog.OnClickButtonListener {

    private Context mContext;
    private Activity mActivity;
    private TuyaDeviceDetailContract.View mView;
    private TuyaDeviceDetailModel mModel;
    /**
     * Created once in the constructor and reused for every rename; this presenter is its button
     * listener.
     */
    private EditDialog mDeviceNameEditDialog;

    /**
     * Cached device state: rename results and room broadcasts both write into it, and later
     * dialogs and room-screen intents read from it.
     */
    private DeviceInfoBean mDeviceInfo;
    private TuyaDeviceDetailReceiver mReceiver;

    public TuyaDeviceDetailPresenter(Activity activity, Context context, TuyaDeviceDetailContract.View view) {
        mActivity = activity;
        mContext = context;
        mView = view;
        mModel = new TuyaDeviceDetailModel();

        mDeviceNameEditDialog = new EditDialog(mContext);
        mDeviceNameEditDialog.setOnClickButtonListener(this);

        mDeviceInfo = (DeviceInfoBean) mActivity.getIntent().getSerializableExtra(TuyaDeviceControllerPresenter.INTENT_DEVICE_INFO);
        // Returning here leaves mReceiver null, which dispose checks before unregistering.
        if (null == mDeviceInfo)
            return;

        // ui
        mView.updateDeviceName(mDeviceInfo.getNickName() == null ? "" : mDeviceInfo.getNickName());
        mView.updateDeviceRoom(mDeviceInfo.getRoomName() == null ? "" : mDeviceInfo.getRoomName());
        mView.updateDeviceIcon(mDeviceInfo.getImgUrl());

        mReceiver = new TuyaDeviceDetailReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_device_room");
        // 注册广播
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void showDeviceNameEditDialog() {
        if (null == mDeviceInfo)
            return;

        mDeviceNameEditDialog.show();
        // UI
        mDeviceNameEditDialog.editText.setText(mDeviceInfo.getNickName());
        // Places the cursor after the last character of the current name, e.g. at index 3 for
        // "Bed".
        mDeviceNameEditDialog.editText.setSelection(mDeviceNameEditDialog.editText.getText().toString().length());

        // Keyboard display and focus run 300 ms after show() rather than at once.
        mDeviceNameEditDialog.editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showSoftInput(mActivity);
                mDeviceNameEditDialog.editText.setFocusable(true);
                mDeviceNameEditDialog.editText.requestFocus();
            }
        }, 300);
    }

    @Override
    public void modifyDeviceInfo(final String deviceName) {
        if (null == mDeviceInfo)
            return;

        // Local state changes only inside onSuccess, so a failed request leaves both the cached
        // name and the view as they were.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.modifyDeviceInfo(mDeviceInfo.getDeviceId(), deviceName), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                mDeviceInfo.setNickName(deviceName);
                // ui
                mView.updateDeviceName(deviceName);

                // The whole updated bean goes into the broadcast; TuyaDeviceControllerPresenter's
                // receiver reads it under the same key and copies only the nickname.
                Intent intent = new Intent("action_modify_device_name");
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_bundle_device_detail_info", mDeviceInfo);
                intent.putExtras(bundle);
                // 发送广播
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /***
     *   func:  打开房间管理
     *
     */
    @Override
    public void startRoomManagerAct() {
        Intent intent = new Intent(mContext, RoomManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Besides the origin flag, the room screen gets the device id and its current room id;
        // room changes come back through the "action_update_device_room" broadcast handled below.
        intent.putExtra(RoomManageActivity.INTENT_FROM_ACT, RoomManageActivity.ACT_FROM_DEVICE_DETAIL);
        intent.putExtra("intent_device_id", mDeviceInfo.getDeviceId());
        intent.putExtra("intent_room_id", mDeviceInfo.getRoomId());
        mContext.startActivity(intent);
    }

    @Override
    public void dispose() {
        // 注销广播
        if (null != mReceiver)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        // Dismisses the dialog so it is closed together with the screen.
        if (null != mDeviceNameEditDialog)
            mDeviceNameEditDialog.dismiss();
    }

    /**
     * Only the right button confirms a name; clicks with any other id do nothing here.
     */
    @Override
    public void onClickEditDialogButtonCallback(View v) {
        // 昵称确定
        if (v.getId() == R.id.right_btn) {
            // Because of trim, a name made only of spaces counts as empty: a toast is shown and no
            // request is sent.
            String deviceNickName = mDeviceNameEditDialog.editText.getText().toString().trim();

            // 1、判定昵称为空
            if (TextUtils.isEmpty(deviceNickName)){
                ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_nickname_cannot_be_empty));
                return;
            }

            // 2、修改设备信息
            modifyDeviceInfo(deviceNickName);
        }
    }

    private class TuyaDeviceDetailReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // 1、更新ui
            if ("action_update_device_room".equals(action)){
                String roomName = intent.getStringExtra("intent_room_name");
                // Falls back to 0 when the broadcast carries no room id; the name and id are
                // cached so a later room-screen launch sends the new id.
                long roomId = intent.getLongExtra("intent_room_id", 0);
                // 缓存数据
                mDeviceInfo.setRoomName(roomName);
                mDeviceInfo.setRoomId(roomId);

                // ui
                mView.updateDeviceRoom(roomName);
            }
        }
    }

}
