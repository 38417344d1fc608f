/*
 * Serves the device controller screen with network calls and list conversion. Every request method
 * reads the access token from the shared UserCache and derives a signature from its bytes with
 * EncryptionUtil.encode. It then returns the Retrofit Observable without subscribing. Two
 * converters turn user data into UserNumberRecyclerAdapter rows. handleDataList builds the full
 * bound-user list from the HTTP response, while handleSleepStatus builds sparse rows carrying only
 * live readings from socket entities.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.modulesocket.SocketEntity;
import com.galronex.smartbed.adapter.recycleradapter.UserNumberRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.DeviceControllerContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.BindDeviceUserInfoBean;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class DeviceControllerModel implements DeviceControllerContract.Model {

    /**
     * Set once in the constructor to the UserCache singleton and shared by all request methods.
     */
    private UserCache mUserCache;

    public DeviceControllerModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<DeviceDetailInfoBean>>> getDeviceDetailInfo(long deviceId) {
        String token = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getDeviceDetailInfo(token, signature, deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<BindDeviceUserInfoBean>>>> getUserInfoList(long deviceId) {
        String token = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getDeviceBindUserInfoList(token, signature, deviceId);
    }

    /**
     * Returns an empty list, never null, when data is null or empty. Otherwise it maps each bound
     * user to a type-1 row with profile fields and last weight, then sorts by UserNumberInfo's own
     * compareTo.
     */
    @Override
    public List<UserNumberRecyclerAdapter.UserNumberInfo> handleDataList(List<BindDeviceUserInfoBean> data) {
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
            // Sorting happens in place on the newly built list only, so the caller's data keeps
            // its order.
            Collections.sort(resultList);
        }
        return resultList;
    }

    /**
     * Unlike handleDataList, a null input yields null rather than an empty list, and rows keep
     * socket order without sorting. Each row gets only id, breath, current weight, sleep status
     * and in-bed time, leaving name, image and phone unset.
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
            // The entity's up time is what fills the row's in-bed time field.
            userNumberInfo.setInBedTime(infoEntity.getUpTime());
            resultList.add(userNumberInfo);
        }
        return resultList;
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> deleteUserById(long userId, long deviceId) {
        String token = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().deleteUserById(token, signature, userId, deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<DeviceSettingResultInfoBean>>> setBedLampSetting(int action, long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        // The int action is sent as its decimal string, e.g. 1 becomes "1".
        return GalronexRetrofitService.getService().setDeviceLightSetting(accessToken, signature, action + "", deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setEmptyBed(long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService().setEmptyBed(accessToken, signature, deviceId);
    }
}
