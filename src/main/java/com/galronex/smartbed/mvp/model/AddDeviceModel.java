/*
 * Builds the authenticated add-device request. It reads the access token from UserCache, encodes
 * the token's bytes into a signature, and hands token, signature and request bean to the Retrofit
 * service. Nothing is sent until the returned Observable is subscribed.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.AddDeviceContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.AddDeviceInfoCallBean;
import com.galronex.smartbed.pojo.AddDeviceInfoRequestBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class AddDeviceModel implements AddDeviceContract.Model {

    @Override
    public Observable<Response<BaseHttpResponse<AddDeviceInfoCallBean>>> addDevice(
            AddDeviceInfoRequestBean infoBean) {
        String accessToken = UserCache.getInstance().getAccessToken();
        // getBytes is called on the token directly, so a null token throws NullPointerException
        // here instead of producing a request.
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .addDevice(accessToken, signature, infoBean);
    }
}
