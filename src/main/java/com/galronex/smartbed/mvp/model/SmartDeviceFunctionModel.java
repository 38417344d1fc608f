/*
 * Fetches one device's function list and its current states as two separate requests that share
 * one response type. Each request is sent with the cached access token and its encoded form.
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

public class SmartDeviceFunctionModel implements SmartContract.SmartDeviceFunctionAndStateModel {

    private UserCache mUserCache;

    public SmartDeviceFunctionModel() {
        mUserCache = UserCache.getInstance();
    }

    /**
     * deviceId is a boxed Long passed straight to the service. Both calls read the token at call
     * time, so each request uses whatever token the cache holds then.
     */
    @Override
    public Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceFunctions(Long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getDeviceFunctions(accessToken, authorization, deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceStates(Long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getDeviceStates(accessToken,authorization,deviceId);
    }
}
