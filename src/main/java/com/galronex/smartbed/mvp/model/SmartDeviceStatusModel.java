/*
 * Builds the two device queries, functions and states, for one device id. Each reads the current
 * access token from the user cache, encodes its bytes to form the user id argument, and hands the
 * token, user id and device id to the shared network service.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class SmartDeviceStatusModel implements SmartContract.SmartDeviceValueDetailModel {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceFunctions(Long deviceId) {
        String token = mUserCache.getAccessToken();
        // The user id comes from the token itself rather than from stored user data, so a null
        // token throws NullPointerException here before any request is built.
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getDeviceFunctions(token,userId,deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceStates(Long deviceId) {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getDeviceStates(token,userId,deviceId);
    }
}
