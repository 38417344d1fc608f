package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.ModifyDeviceInfoBean;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 设备详情接口
 */

public interface DeviceDetailContract {
    /**
     * setAudioCapture takes a long, but Presenter.setAudioCapture receives a boolean. The
     * Presenter has to turn the checked state into a number first. setEmptyWeight and deleteDevice
     * need the device id explicitly.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 更改设备信息
         *
         * @param modifyDeviceInfoBean 修改设备
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> modifyDeviceInfo(ModifyDeviceInfoBean modifyDeviceInfoBean);

        /**
         * 清空体重
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> setEmptyWeight(long deviceId);

        /**
         * 保留原声
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> setAudioCapture(long deviceId);

        /**
         * 删除设备
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> deleteDevice(long deviceId);
    }

    /**
     * updateView fills every field at once, and its last parameter, audioCaptureOn, is a boolean.
     * The single-field update methods each refresh one text without redrawing the rest.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 删除设备的返回结果
         *
         * @param value
         */
        void updateDeleteDeviceResult(String value);

        /**
         * 更新界面内容
         *
         * @param deviceImgUrl
         * @param bindUserNumber
         * @param deviceCode
         * @param firmware
         * @param audioCaptureOn
         */
        void updateView(String deviceImgUrl, int bindUserNumber, String deviceCode, String firmware,
                        boolean audioCaptureOn);

        /**
         * 更新设备的名称
         *
         * @param deviceName
         */
        void updateDeviceNameTv(String deviceName);

        /**
         * 更新房间名称
         *
         * @param roomName
         */
        void updateRoomNameTv(String roomName);

        /**
         * 更新设备状态
         *
         * @param deviceStatus
         */
        void updateDeviceStatusTv(int deviceStatus);

        /**
         * 显示设备昵称的Dialog
         *
         * @param deviceNickName
         */
        void showDeviceNickNameDialog(String deviceNickName);

        /**
         * 显示保留原声界面
         */
        void showOriginalAudio();
    }

    /**
     * deleteDevice takes the id as a parameter while setEmptyWeight and modifyDeviceName do not.
     * The Presenter must keep the current device id for those calls. handleClickDeleteDevice is
     * the click entry point and is separate from deleteDevice, which issues the request.
     */
    interface Presenter extends BaseContract.BasePresenter {
        /**
         * 处理设备名称
         *
         * @param deviceName
         */
        void modifyDeviceName(String deviceName);

        /**
         * 跳到房间管理界面
         */
        void startRoomManagerAct();

        /**
         * 清空体重
         */
        void setEmptyWeight();

        /**
         * 保存原声
         *
         * @param originalAudioChecked
         */
        void setAudioCapture(boolean originalAudioChecked);

        /**
         * 跳转到保存原声界面
         */
        void startOriginalAudioAct();

        /**
         * 删除设备
         *
         * @param deviceId
         */
        void deleteDevice(long deviceId);

        /**
         * 处理点击删除设备的问题
         */
        void handleClickDeleteDevice();

        /**
         * 处理点击昵称的问题
         */
        void handleClickDeviceNickName();
    }
}
