/*
 * Declares the MVP contract for room management: listing rooms, adding and deleting rooms,
 * switching between add and save modes, and moving a device into or out of a room. The presenter
 * handles clicks and saves, calls model Observables for server work and tells the view which
 * button to show. The model also offers synchronous list helpers that work out the selected state
 * without any request.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.RoomInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface RoomManageContract {
    interface View extends BaseView{
        void updateRoomList(List<RoomInfoBean> list);//房间列表更新
        /**
         * showAddView and showSaveView switch the screen between its two button states.
         */
        void showAddView();//展示添加按钮,
        void showSaveView();//展示保存按钮
        void updateSaveResult();//保存按钮点击后results
    }

    interface Presenter extends BasePresenter{
        void getRoomList();//获取房间列表信息
        void handleItemClick(RoomInfoBean info);//房间点击事件
        void handleSaveClick(List<RoomInfoBean> list);//保存按钮点击事件
        void addRoom(String data);//添加房间
        void deleteRoom(long roomId);//删除房间
        /**
         * Opens the add-room screen; the room itself is created later through addRoom with a
         * String payload.
         */
        void startAddRoomAct();//开始添加房间界面
        /**
         * roomName stays with the presenter; the model call takes only the room id and the
         * device id.
         */
        void addDeviceToRoom(long deviceId,long roomId,String roomName);//给房间添加设备
        void removeDeviceToRoom(long deviceId);//给房间移除设备
        /**
         * Releases work the presenter has started.
         */
        void dispose();


    }

    interface Model extends BaseModel{
        Observable<Response<BaseHttpResponse<List<RoomInfoBean>>>> getRoomList();//获取房间列表信息
        /**
         * Synchronous helper, not an Observable: it returns the room list reworked around the item
         * at position.
         */
        List<RoomInfoBean> handleRoomInfoList(int position,List<RoomInfoBean> rooms);//处理房间列表信息，获取选中状态信息
        /**
         * Overload that also takes a room id, so the selected state can be worked out from that id
         * as well as from the position.
         */
        List<RoomInfoBean> handleRoomInfoList(long InRoomId,int position,List<RoomInfoBean> rooms);//处理房间列表信息，获取选中状态信息
        Observable<Response<BaseHttpResponse<String>>> addRoom(String data);//添加房间
        Observable<Response<BaseHttpResponse<String>>> deleteRoom(long roomId);//删除房间
        Observable<Response<BaseHttpResponse<String>>> addDeviceToRoom(long deviceId,long roomId);//给房间添加设备
        Observable<Response<BaseHttpResponse<String>>> removeDeviceToRoom(long deviceId);//给房间移除设备


    }
}
