/*
 * Drives the room-management screen in one of three modes chosen by the launching intent: browsing
 * rooms from the device list, picking a room for a device being added, or assigning an existing
 * device to a room. Each request is built by the model, sent through RetrofitClient, and its
 * result is pushed back to the view. List refreshes run through the local broadcast
 * "action_update_room_list". This presenter sends that broadcast after adding a room and also
 * listens for it, so any screen that sends it makes this list reload. dispose must be called to
 * unregister that listener.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.RoomManageContract;
import com.galronex.smartbed.mvp.model.RoomManageModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.ui.room.AddRoomActivity;
import com.galronex.smartbed.ui.room.RoomSettingsActivity;
import com.galronex.smartbed.ui.room.RoomManageActivity;

import java.util.List;

/**
 * function: 房间管理界面 present
 */

public class RoomManagePresenter implements RoomManageContract.Presenter {
    private Activity mActivity;
    private Context mContext;
    private RoomManageContract.View mView;
    private RoomManageModel mModel;
    private RoomManageReceiver mReceiver;

    /**
     * Mode read once in the constructor; the constructor, getRoomList and handleItemClick all
     * branch on it.
     */
    private int mActFrom;
    /**
     * Only filled in device-detail mode; otherwise it stays 0, and it is the id handleSaveClick
     * sends with its requests.
     */
    private long mDeviceId;
    /**
     * The device's current room, used to mark the default selection when the list loads; only set
     * in device-detail mode.
     */
    private long mRoomId;

    public RoomManagePresenter(Activity activity, Context context, RoomManageContract.View view) {
        mActivity = activity;
        mContext = context;
        mView = view;

        mModel = new RoomManageModel();
        // If the extra is missing, the screen falls back to device-list mode.
        mActFrom = mActivity.getIntent().getIntExtra(RoomManageActivity.INTENT_FROM_ACT, RoomManageActivity.ACT_FROM_DEVICE_LIST);
        if (mActFrom == RoomManageActivity.ACT_FROM_DEVICE_LIST) {
            //显示传入的房间列表
            mView.showAddView();
            // In device-list mode the list comes from the intent rather than the network; the cast
            // is unchecked, so the extra must hold a List of RoomInfoBean.
            List<RoomInfoBean> roomInfoList = (List<RoomInfoBean>) mActivity.getIntent().getSerializableExtra("intent_room_info_list");
            mView.updateRoomList(roomInfoList);
        } else if (mActFrom == RoomManageActivity.ACT_FROM_ADD_DEVICE_ACT) {
            //来自：添加设备界面
            mView.showAddView();
            getRoomList();
        } else if (mActFrom == RoomManageActivity.ACT_FROM_DEVICE_DETAIL) {
            //设备房间保存
            mView.showSaveView();
            // Missing extras fall back to 0 for both ids.
            mDeviceId = mActivity.getIntent().getLongExtra("intent_device_id", 0);
            //当前房间
            mRoomId = mActivity.getIntent().getLongExtra("intent_room_id", 0);
            //获取房间列表
            getRoomList();
        }
        // Registered in every mode, after the initial load has been requested; each matching
        // broadcast calls getRoomList again.
        mReceiver = new RoomManageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_update_room_list");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 添加房间
     *
     * @param roomName 房间名称
     */
    @Override
    public void addRoom(final String roomName) {
        // An empty name shows a toast and sends no request.
        if (roomName.isEmpty()) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_room_nick_name_no_empty));
            return;
        }
        RetrofitClient.getInstance().doRequestCallResponse(mModel.addRoom(roomName), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                // The list is not reloaded directly here; this broadcast reaches
                // RoomManageReceiver, which calls getRoomList.
                Intent intent = new Intent("action_update_room_list");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取房间列表
     */
    @Override
    public void getRoomList() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getRoomList(), new RxObserverListener<List<RoomInfoBean>>(mView) {
            @Override
            public void onSuccess(List<RoomInfoBean> list) {
                //设置默认选中房间
                List<RoomInfoBean> roomInfoBeanList;
                if (mActFrom == RoomManageActivity.ACT_FROM_DEVICE_DETAIL) {
                    // In device-detail mode the current room id and 1 go to the model so it can
                    // set the default selection; the other modes use the two-argument overload
                    // with 0.
                    roomInfoBeanList = mModel.handleRoomInfoList(mRoomId, 1, list);
                } else {
                    roomInfoBeanList = mModel.handleRoomInfoList(0, list);
                }
                mView.updateRoomList(roomInfoBeanList);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 房间点击事件
     *
     * @param roomInfoBean 点击事件对象
     */
    @Override
    public void handleItemClick(RoomInfoBean roomInfoBean) {
        //0：点击进入房间设置界面；1：来自添加设备界面，点击返回添加设备界面
        if (mActFrom == RoomManageActivity.ACT_FROM_DEVICE_LIST) {
            // In device-detail mode neither branch matches, so the click is ignored here.
            startRoomSettingsAct(roomInfoBean);
        } else if (mActFrom == RoomManageActivity.ACT_FROM_ADD_DEVICE_ACT) {
            // Hands the chosen room back to the add-device screen as the activity result, then
            // closes this screen.
            Intent intent = new Intent();
            intent.putExtra("intent_room_info_bean", roomInfoBean);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }
    }

    /**
     * 保存逻辑
     *
     * @param roomInfoBeanList 房间列表
     */
    @Override
    public void handleSaveClick(List<RoomInfoBean> roomInfoBeanList) {
        //是否移除房间判断
        int roomSelectedNum = 0;
        // If several entries are selected, the last one in list order wins; roomId and roomName
        // stay 0 and "" when none is selected.
        long roomId = 0;
        String roomName = "";
        for (RoomInfoBean roomInfoBean : roomInfoBeanList) {
            if (roomInfoBean.isSelected()) {
                roomId = roomInfoBean.getRoomId();
                roomName = roomInfoBean.getRoomName();
            } else {
                // roomSelectedNum grows by one for each unselected entry.
                roomSelectedNum++;
            }
        }
        //未选中任何房间则移出设备的房间，否则添加设备到房间
        if (roomSelectedNum == roomInfoBeanList.size()) {
            // Reached when every entry is unselected, for example 3 rooms with none selected gives
            // a count of 3, equal to the size 3; an empty list also lands here because 0 equals 0.
            removeDeviceToRoom(mDeviceId);
        } else {
            addDeviceToRoom(mDeviceId, roomId, roomName);
        }
    }

    /**
     * 添加设备到房间
     *
     * @param deviceId 设备id
     * @param roomId   房间id
     * @param roomName 房间名称
     */
    @Override
    public void addDeviceToRoom(long deviceId, final long roomId, final String roomName) {
        // On success the device-room broadcast is sent before the view is told that the save
        // finished.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.addDeviceToRoom(deviceId, roomId), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                //发送设备房间更新广播
                sendDeviceRoomBroadcast(roomId, roomName);
                mView.updateSaveResult();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 移除设备的房间id
     *
     * @param deviceId 设备id
     */
    @Override
    public void removeDeviceToRoom(long deviceId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.removeDeviceToRoom(deviceId), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                // After removal, room id 0 and an empty name are broadcast in place of a real
                // room.
                sendDeviceRoomBroadcast(0, "");
                mView.updateSaveResult();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void startAddRoomAct() {
        //跳转房间添加界面
        Intent roomIntent = new Intent(mContext, AddRoomActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP: if the target activity is already in the task, the activities
        // above it are cleared.
        roomIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(roomIntent);
    }

    /**
     * 删除房间
     *
     * @param roomId 房间id
     */
    @Override
    public void deleteRoom(long roomId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.deleteRoom(roomId), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                //发送广播
                Intent mIntent = new Intent("action_update_device");
                // The same "action_update_device" action is what ScanDevicePresenter listens for;
                // the room list is then fetched again.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);
                //获取列表
                getRoomList();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void dispose() {
        if (mReceiver != null) {
            // Must be called when the screen goes away, otherwise the receiver stays registered
            // with LocalBroadcastManager and keeps calling getRoomList.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    /**
     * 跳转房间设置界面
     *
     * @param roomInfoBean 房间信息实体类
     */
    private void startRoomSettingsAct(RoomInfoBean roomInfoBean) {
        Intent intent = new Intent(mContext, RoomSettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The bean travels as an intent extra, so RoomInfoBean must be Serializable or Parcelable.
        intent.putExtra("intent_room_info_bean", roomInfoBean);
        mContext.startActivity(intent);
    }

    /**
     * 发送设备房间 更新广播
     *
     * @param roomId   房间id
     * @param roomName 房间名称
     */
    private void sendDeviceRoomBroadcast(long roomId, String roomName) {
        Intent intent = new Intent("action_update_device_room");
        //添加房间id，添加房间名称
        intent.putExtra("intent_room_id", roomId);
        intent.putExtra("intent_room_name", roomName);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private class RoomManageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts to any sender of this action, including addRoom here and
            // RoomSettingsPresenter after a successful save.
            if ("action_update_room_list".equals(intent.getAction()))
                getRoomList();
        }
    }
}
