package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * 设备列表的MVP结构
 */

public interface DeviceListContract extends BaseContract{

    /**
     * roomId is a boxed Long here but a primitive long in Presenter.getDeviceList. The value
     * coming from the Presenter is therefore never null, though other callers could pass null.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 获取设备列表
         *
         * @param roomId 房间Id
         * @return
         */
        Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getDeviceList(Long roomId);

        /**
         * 床灯设置
         *
         * @param lampStatus 床灯状态；0表示关闭，1表示打开
         * @param deviceId   设备Id
         * @return
         */
        Observable<Response<BaseHttpResponse<DeviceSettingResultInfoBean>>> setDeviceLightSetting(
                int lampStatus, long deviceId);
    }

    /**
     * removeDeviceItem and updateDeviceItem work by list position. Positions must match the list
     * last passed to updateDeviceList.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 更新设备列表
         *
         * @param deviceInfoList
         */
        void updateDeviceList(List<DeviceInfoBean> deviceInfoList);

        /**
         * 移除设备
         *
         * @param positionDeleted
         * @param deviceInfo
         */
        void removeDeviceItem(int positionDeleted, DeviceInfoBean deviceInfo);

        /**
         * 更新设备信息
         *
         * @param position
         */
        void updateDeviceItem(int position);

    }

    interface Presenter extends BaseContract.BasePresenter {

        /**
         * 根据房间Id获取设备列表
         *
         * @param roomId
         */
        void getDeviceList(long roomId);


        /**
         * 床灯设置
         *
         * @param lampStatus 床灯状态；0表示关闭，1表示打开
         * @param deviceId   设备id
         */
        void setDeviceLightSettings(int lampStatus, long deviceId);

        /**
         * 启动设备详情Act
         *
         * @param deviceInfo 设备详情
         */
        void startDeviceDetailAct(DeviceInfoBean deviceInfo);
    }

}
