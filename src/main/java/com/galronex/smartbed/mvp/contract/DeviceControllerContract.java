/*
 * Defines two generations of the device control screen: Model, View and Presenter, and the newer
 * Model2, View2 and Presenter2. A presenter calls Model network methods, each returning an
 * Observable of a Retrofit Response that wraps BaseHttpResponse, then pushes results into View
 * callbacks. User data takes two paths into the same UserNumberInfo rows for
 * UserNumberRecyclerAdapter: server lists of BindDeviceUserInfoBean and socket lists of
 * SocketEntity.UserInfoEntity, both converted by synchronous Model methods. Live socket values
 * reach the View as SocketEntity.Parameter. View2.updateDeviceState takes a boxed Integer state,
 * so a null state can be passed.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.modulesocket.SocketEntity;
import com.galronex.smartbed.adapter.recycleradapter.DeviceControllerItemRecyclerAdapter;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.pojo.SameRoomOtherDeviceBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * 设备控制的MQTT接口
 */

public interface DeviceControllerContract {
    /**
     * The network methods are keyed by a long device id and return the whole Response, so a caller
     * can check the HTTP status before reading the body. handleDataList and handleSleepStatus
     * return lists directly rather than observables, so they run on the caller's thread.
     * setBedLampSetting uses 0 for off and 1 for on, the same coding that View.updateDeviceLamp
     * receives back.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 获取设备详情信息
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<DeviceDetailInfoBean>>> getDeviceDetailInfo(long deviceId);

        /**
         * 获取同设备用户信息
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<List<BindDeviceUserInfoBean>>>> getUserInfoList(long deviceId);

        /**
         * 删除绑定用户
         *
         * @param userId
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> deleteUserById(long userId, long deviceId);


        /**
         * 空床操作
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> setEmptyBed(long deviceId);

        /**
         * 床灯设置
         *
         * @param bedLampSetting 床灯设置；0表示关闭，1表示打开
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<DeviceSettingResultInfoBean>>> setBedLampSetting(
                int bedLampSetting, long deviceId);

        /**
         * 处理用户数据列表
         *
         * @param userInfoList 用户设备绑定信息列表
         * @return
         */
        List<UserNumberRecyclerAdapter.UserNumberInfo> handleDataList(List<BindDeviceUserInfoBean> userInfoList);

        /**
         * 处理用户的在床状态
         *
         * @param userInfoList
         * @return
         */
        List<UserNumberRecyclerAdapter.UserNumberInfo> handleSleepStatus(
                List<SocketEntity.UserInfoEntity> userInfoList);
    }

    /**
     * User lists arrive here already converted to UserNumberInfo, so an implementation binds them
     * to the adapter as they are. updateUserInfoList and updateSleepStatue share that row type, so
     * either can refresh the same list. updateDeviceStatus takes a plain int, while View2's state
     * method takes a nullable Integer.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 更新设备详情信息
         *
         * @param deviceDetailInfo
         */
        void updateDeviceDetailInfo(DeviceDetailInfoBean deviceDetailInfo);

        /**
         * 更新用户列表
         *
         * @param userInfoList List<UserNumberRecyclerAdapter.UserNumberInfo>
         */
        void updateUserInfoList(List<UserNumberRecyclerAdapter.UserNumberInfo> userInfoList);

        /**
         * 更新修改结果
         *
         * @param updateDeviceName 成功返回null,否则显示失败原因
         */
        void updateDeviceName(String updateDeviceName);

        /**
         * 删除设备回调
         */
        void deleteDeviceCallback();

        /**
         * 更新在床状态
         *
         * @param sleepStatusList List<UserNumberRecyclerAdapter.UserNumberInfo>
         */
        void updateSleepStatue(List<UserNumberRecyclerAdapter.UserNumberInfo> sleepStatusList);

        /**
         * 删除绑定用户的返回结果
         *
         * @param result
         */
        void updateDeleteUserByIdResult(String result);

        /**
         * 更新MQTT返回的值
         *
         * @param parameter 返回的值
         */
        void updateWebSocketMessage(SocketEntity.Parameter parameter);

        /**
         * 更新设备状态
         *
         * @param deviceState 设备状态
         */
        void updateDeviceStatus(int deviceState);

        /**
         * 设置灯光状态
         *
         * @param bedLampStatus 床灯状态；0表示关闭，1表示打开
         */
        void updateDeviceLamp(int bedLampStatus);

        /**
         * 显示添加人数超过2人对话框
         */
        void showAddUserCannotExceed2Dialog();

    }

    /**
     * No method here takes a device id, while every matching Model call needs one. An
     * implementation must therefore already know the current device; deleteUserById, for example,
     * passes only the user id and must add the device id itself for the Model's second argument.
     * handleClickAddUser receives the adapter itself, not a count, so any check on the listed
     * users reads the adapter directly.
     */
    interface Presenter extends BaseContract.BasePresenter {
        /**
         * 获取设备详情信息
         */
        void getDeviceDetailInfo();

        /**
         * 获取用户列表
         */
        void getUserInfoList();

        /**
         * 删除床上用户
         *
         * @param userId
         */
        void deleteUserById(long userId);

        /**
         * 设置空床
         */
        void setEmptyBed();

        /**
         * 关闭网络请求
         */
        void dispose();

        /**
         * 启动设备管理界面
         */
        void startDeviceDetailActivity();

        /**
         * 设置床灯
         */
        void setBedLampSetting();

        /**
         * 处理点击体重的问题
         */
        void handleClickWeight();

        /**
         * 处理点击添加按钮的问题
         *
         * @param userNumberRecyclerAdapter
         */
        void handleClickAddUser(UserNumberRecyclerAdapter userNumberRecyclerAdapter);

        /**
         * 处理删除选项的问题
         *
         * @param userNumberInfo
         */
        void onClickItemDeleteUser(UserNumberRecyclerAdapter.UserNumberInfo userNumberInfo);
    }


    /**
     * 新版本MVP结构接口
     */
    interface View2 extends BaseContract.BaseView {
        /**
         * 更新设备名称
         *
         * @param deviceName
         */
        void updateDeviceName(String deviceName);

        /**
         * 更新设备睡眠管家
         *
         * @param sleepStatus
         */
        void updateDeviceSleepButler(int sleepStatus);

        /**
         * 更新设置情况
         *
         * @param status
         */
        void updateSleepStatus(List<UserNumberRecyclerAdapter.UserNumberInfo> status);

        /**
         * 更新用户信息列表
         *
         * @param userInfoList
         */
        void updateUserInfoList(List<UserNumberRecyclerAdapter.UserNumberInfo> userInfoList);

        /**
         * 删除设备的回调
         */
        void deleteDeviceCallback();

        /**
         * 更新TitleBar的值
         *
         * @param statusText  设备状态文字
         * @param statusColor 设备状态颜色
         */
        void updateTitle(String statusText, int statusColor);

        /**
         * 更新MQTT的设备信息
         *
         * @param parameter
         */
        void updateDeviceInfoMqtt(SocketEntity.Parameter parameter);

        /**
         * 更新设备状态
         *
         * @param deviceState
         * @param errorMessage
         */
        void updateDeviceState(long deviceId, Integer deviceState, String errorMessage);

        /**
         * 更新床灯状态
         *
         * @param status
         */
        void updateBedLamp(int status);

        /**
         * 更新同房间的其他设备
         *
         * @param otherDeviceList
         */
        void updateOtherDeviceList(List<DeviceControllerItemRecyclerAdapter.DeviceControllerItem> otherDeviceList);

        /**
         * 显示错误的业务的Dialog
         *
         * @param errorMessage
         */
        void showBusinessErrorDialog(String errorMessage);

    }

    /**
     * Compared with Model, this drops setEmptyBed and adds two calls. getSameRoomOtherDevice is
     * keyed by a room id rather than a device id, and controlDevice sends a whole
     * TuyaDeviceControlInfoBean. handleUserDataList has the same parameter and return types as
     * Model's handleDataList.
     */
    interface Model2 extends BaseContract.BaseModel {
        /**
         * 获取设备详情信息
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<DeviceDetailInfoBean>>> getDeviceDetailInfo(long deviceId);

        /**
         * 获取同设备用户信息
         *
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<List<BindDeviceUserInfoBean>>>> getUserInfoList(long deviceId);

        /**
         * 删除绑定用户
         *
         * @param userId
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> deleteUserById(long userId, long deviceId);

        /**
         * 床灯设置
         *
         * @param bedLampSetting
         * @param deviceId
         * @return
         */
        Observable<Response<BaseHttpResponse<DeviceSettingResultInfoBean>>> setBedLampSetting(
                int bedLampSetting, long deviceId);

        /**
         * 获取同房间设备
         *
         * @param roomId
         * @return
         */
        Observable<Response<BaseHttpResponse<List<SameRoomOtherDeviceBean>>>> getSameRoomOtherDevice(long roomId);

        /**
         * 控制设备
         *
         * @param deviceControlInfo
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> controlDevice(TuyaDeviceControlInfoBean deviceControlInfo);

        /**
         * 处理用户数据列表
         *
         * @param userInfoList 用户设备绑定信息列表
         * @return
         */
        List<UserNumberRecyclerAdapter.UserNumberInfo> handleUserDataList(List<BindDeviceUserInfoBean> userInfoList);

        /**
         * Converts socket user entries into UserNumberInfo rows; its return type matches what
         * View2.updateSleepStatus takes, and its signature is the same as handleSleepStatus in
         * Model.
         */
        List<UserNumberRecyclerAdapter.UserNumberInfo> handleSleepStatus(List<SocketEntity.UserInfoEntity> userInfoList);

    }


    /**
     * Narrower than Presenter: it has no empty-bed, lamp or click handlers. Like Presenter it
     * takes no ids, so getSameRoomOtherDevice must obtain the room id that Model2 needs on its
     * own. dispose is the way to cancel requests still in flight.
     */
    interface Presenter2 extends BaseContract.BasePresenter {
        /**
         * 获取设备详情信息
         */
        void getDeviceDetailInfo();

        /**
         * 获取用户列表
         */
        void getUserInfoList();

        /**
         * 删除床上用户
         *
         * @param userId
         */
        void deleteUserById(long userId);

        /**
         * 获取同房间设备
         */
        void getSameRoomOtherDevice();

        /**
         * 关闭网络请求
         */
        void dispose();

    }
}
