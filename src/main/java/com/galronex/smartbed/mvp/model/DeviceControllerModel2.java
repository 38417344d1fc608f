/*
 * A second device-controller model that follows the same request and conversion pattern as
 * DeviceControllerModel. It adds calls for the other devices in the same room and for sending
 * device commands. Each request looks up UserCache at call time instead of keeping a field,
 * encodes the token's bytes into a signature and returns the unsubscribed Retrofit Observable.
 * handleUserDataList and handleSleepStatus convert HTTP bound-user data and socket user entities
 * into UserNumberRecyclerAdapter rows.
 */
package com.galronex.smartbed.mvp.model;

import android.util.Log;

import com.galronex.modulesocket.SocketEntity;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.DeviceControllerContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.pojo.SameRoomOtherDeviceBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class DeviceControllerModel2 implements DeviceControllerContract.Model2 {

    @Override
    public Observable<Response<BaseHttpResponse<DeviceDetailInfoBean>>> getDeviceDetailInfo(long deviceId) {
        String token = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getDeviceDetailInfo(token, signature, deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<BindDeviceUserInfoBean>>>> getUserInfoList(long deviceId) {
        String token = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getDeviceBindUserInfoList(token, signature, deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> deleteUserById(long userId, long deviceId) {
        String token = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().deleteUserById(token, signature, userId, deviceId);
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it builds one type-1 row per bound
     * user with profile data and last weight, sorted with UserNumberInfo's compareTo. For example,
     * three users in yield three rows whose order is set by that comparison, not by the server.
     */
    @Override
    public List<UserNumberRecyclerAdapter.UserNumberInfo> handleUserDataList(List<BindDeviceUserInfoBean> data) {
        List<UserNumberRecyclerAdapter.UserNumberInfo> resultList = new ArrayList<>();
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                BindDeviceUserInfoBean infoBean = data.get(i);
                UserNumberRecyclerAdapter.UserNumberInfo userInfo = new UserNumberRecyclerAdapter.UserNumberInfo();
                userInfo.setId(infoBean.getId());
                userInfo.setType(1);
                userInfo.setImage(infoBean.getImage());
                userInfo.setName(infoBean.getName());
                userInfo.setNickName(infoBean.getNickName());
                userInfo.setPhone(infoBean.getPhone());
                userInfo.setSleepStatus(infoBean.getSleepStatus());
                userInfo.setLastWeight(infoBean.getLastWeight());
                resultList.add(userInfo);
            }
            Collections.sort(resultList);
        }
        return resultList;
    }

    /**
     * Null input gives null and empty input gives an empty list. Each socket entity becomes one
     * unsorted row with live fields only. Unlike DeviceControllerModel.handleSleepStatus, this
     * version also copies the sleep type.
     */
    @Override
    public List<UserNumberRecyclerAdapter.UserNumberInfo> handleSleepStatus(List<SocketEntity.UserInfoEntity> data) {
        if (data == null) {
            return null;
        }
        List<UserNumberRecyclerAdapter.UserNumberInfo> resultList = new ArrayList<>();
        for (SocketEntity.UserInfoEntity infoEntity : data) {
            UserNumberRecyclerAdapter.UserNumberInfo userNumberInfo = new UserNumberRecyclerAdapter.UserNumberInfo();
            userNumberInfo.setType(1);
            userNumberInfo.setId(infoEntity.getUserId());
            userNumberInfo.setBreath(infoEntity.getRespiration());
            userNumberInfo.setCurrentWeight((float)infoEntity.getLatestWeight());
            userNumberInfo.setSleepStatus(infoEntity.getSleepStatus());
            userNumberInfo.setSleepType(infoEntity.getSleepType());
            // The up time from the socket is stored as the row's in-bed time.
            userNumberInfo.setInBedTime(infoEntity.getUpTime());
            resultList.add(userNumberInfo);
        }
        return resultList;
    }

    @Override
    public Observable<Response<BaseHttpResponse<DeviceSettingResultInfoBean>>> setBedLampSetting(int action, long deviceId) {
        String accessToken = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        // The action int is concatenated into a string, so 0 is sent as "0".
        return GalronexRetrofitService.getService().setDeviceLightSetting(accessToken, signature, action + "", deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<SameRoomOtherDeviceBean>>>> getSameRoomOtherDevice(long roomId) {
        String accessToken = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService().getSameRoomOtherDevice(accessToken, signature, roomId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> controlDevice(TuyaDeviceControlInfoBean infoBean) {
        // Serializes the command list to JSON with GsonUtil and logs it at info level under the
        // tag "xxx" on every call, before the request is built.
        Log.i("xxx", "controlDevice: --->" + GsonUtil.getInstance().toJson(infoBean.getCommands()));
        String accessToken = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        // The whole TuyaDeviceControlInfoBean goes to the service, not only the commands that were
        // logged.
        return GalronexRetrofitService.getService().controlTuyaDevice(accessToken, signature, infoBean);
    }
}
