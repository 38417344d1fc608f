/*
 * Declares the MVP contract for one room's settings: loading its detail, renaming it, adding
 * devices and saving its device list. The presenter drives model Observables, and the model also
 * has a synchronous handleRoomDetailInfoBean step that reworks a detail bean's device information
 * before the view's updateRoomDetail shows it.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.AddOrDelRoomDeviceInfoBean;
import com.galronex.smartbed.pojo.RoomDetailInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface RoomSettingsContract {
    interface View extends BaseView{
        void updateRoomDetail(RoomDetailInfoBean data);//获取房间详情
        void updateAddDeviceToRoomResult();//添加完设备后返回结果
    }

    interface Presenter extends BasePresenter{
        /**
         * Takes the room id, its device attribute list and the room name together in one call.
         */
        void save(long roomId, List<RoomDetailInfoBean.DeviceAttributesBean> list,String roomName);//设置房间设备信息，主要是删除属性
        void getRoomDetail(long roomId);
        void modifyRoomName(String name,long roomId);
        /**
         * Passes the AddOrDelRoomDeviceInfoBean as it is; the model's addDeviceToRoom takes the
         * same type.
         */
        void addDeviceToRoom(AddOrDelRoomDeviceInfoBean roomDeviceInfo);//添加设备到房间

    }

    interface Model extends BaseModel {
        Observable<Response<BaseHttpResponse<String>>> modifyRoomInfo(String name, long roomId);//房间属性编辑
        Observable<Response<BaseHttpResponse<RoomDetailInfoBean>>> getRoomDetail(long roomId);//获取房间详情
        Observable<Response<BaseHttpResponse<String>>> addDeviceToRoom(AddOrDelRoomDeviceInfoBean roomDeviceInfo);//添加设备到房间
        /**
         * Synchronous, so it returns the processed bean directly instead of an Observable.
         */
        RoomDetailInfoBean handleRoomDetailInfoBean(RoomDetailInfoBean bean);//房间信息中设备详细信息处理
    }
}
