/*
 * Drives the room-settings screen: it loads a room's details, and on save it validates the name,
 * renames the room and sends the full device list for that room. A successful device save
 * broadcasts "action_update_room_list", which RoomManagePresenter listens for to reload its list.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.RoomSettingsContract;
import com.galronex.smartbed.mvp.model.RoomSettingsModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.AddOrDelRoomDeviceInfoBean;
import com.galronex.smartbed.pojo.RoomDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 房间设置界面 present
 */

public class RoomSettingsPresenter implements RoomSettingsContract.Presenter {
    private Context mContext;
    private RoomSettingsContract.View mView;
    private RoomSettingsContract.Model mModel;

    public RoomSettingsPresenter(Context context, RoomSettingsContract.View view) {
        mContext = context;
        mView = view;

        mModel = new RoomSettingsModel();
    }

    /**
     * 获取房间信息
     *
     * @param roomId 房间id
     */
    @Override
    public void getRoomDetail(long roomId) {
        // The model reshapes the response through handleRoomDetailInfoBean before the view
        // receives it.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getRoomDetail(roomId), new RxObserverListener<RoomDetailInfoBean>(mView) {
            @Override
            public void onSuccess(RoomDetailInfoBean roomDetailInfoBean) {
                mView.updateRoomDetail(mModel.handleRoomDetailInfoBean(roomDetailInfoBean));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 保存数据
     *
     * @param roomId                    房间Id
     * @param insideRoomDeviceList      当前房间设备
     * @param roomName                  房间名称
     */
    @Override
    public void save(long roomId, List<RoomDetailInfoBean.DeviceAttributesBean> insideRoomDeviceList, String roomName) {
        //对房间名称进行处理
        if (!handleRoomName(roomName))
            return;
        //更改房间信息
        modifyRoomName(roomName, roomId);
        //添加设备到房间
        AddOrDelRoomDeviceInfoBean addOrDelRoomDeviceInfoBean = new AddOrDelRoomDeviceInfoBean();
        // Only device ids are sent, one for each device in insideRoomDeviceList in list order; an
        // empty list yields an empty id list.
        List<Long> deviceId = new ArrayList<>();
        for (RoomDetailInfoBean.DeviceAttributesBean deviceAttributesBean : insideRoomDeviceList) {
            deviceId.add(deviceAttributesBean.getDeviceId());
        }
        addOrDelRoomDeviceInfoBean.setDeviceId(deviceId);
        addOrDelRoomDeviceInfoBean.setRoomId(roomId);
        // The rename and the device request go out back to back; the device request does not wait
        // for the rename, and the rename result never reaches the view.
        addDeviceToRoom(addOrDelRoomDeviceInfoBean);
    }

    /**
     * 添加设备到房间
     *
     * @param addOrDelRoomDeviceInfoBean 实体类存储信息
     */
    @Override
    public void addDeviceToRoom(final AddOrDelRoomDeviceInfoBean addOrDelRoomDeviceInfoBean) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.addDeviceToRoom(addOrDelRoomDeviceInfoBean), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String result) {
                //发送更新广播
                sendUpdateBroadcast();

                // The broadcast is sent before the view hears the result, so the room list can
                // start reloading first.
                mView.updateAddDeviceToRoomResult();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 修改房间名称
     *
     * @param roomName 房间名称
     * @param roomId   房间id
     */
    @Override
    public void modifyRoomName(String roomName, long roomId) {
        // Nothing is done with a successful rename response.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.modifyRoomInfo(roomName, roomId), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 发送房间更新广播
     */
    private void sendUpdateBroadcast() {
        Intent intent = new Intent("action_update_room_list");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * 对房间名称进行处理
     *
     * @param roomName 房间名称
     */
    private boolean handleRoomName(String roomName) {
        // Empty names show a toast; names longer than 10 chars, for example 11, return false with
        // no toast, so save stops without a message, while a 10-char name passes; length counts
        // UTF-16 chars.
        if (roomName.isEmpty()) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_nickname_cannot_be_empty));
            return false;
        } else if (roomName.length() > 10) {
            return false;
        }
        return true;
    }
}
