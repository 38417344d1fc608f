/*
 * Groups the requests of a device-side identification and weighing flow: identifying a user from a
 * bean, and starting, ending or cancelling a weight measurement on a device. Each method fetches
 * the cache singleton and the token anew, encodes the token's bytes as the user id, and returns
 * the service's Observable unchanged.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.UserIdentifyContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.EndWeightInfoBean;
import com.galronex.smartbed.pojo.UserIdentifyInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Keeps no fields, so instances hold no state and every call uses the token that is current at
 * that moment.
 */
public class UserIdentifyModel implements UserIdentifyContract.Model {
    @Override
    public Observable<Response<BaseHttpResponse<String>>> deviceIdentifyUser(UserIdentifyInfoBean infoBean) {
        String mToken = UserCache.getInstance().getAccessToken();
        String mUserId = EncryptionUtil.encode(mToken.getBytes());
        return GalronexRetrofitService.getService().deviceIdentifyUser(mToken, mUserId, infoBean);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> startWeight(long deviceId) {
        String mToken = UserCache.getInstance().getAccessToken();
        String mUserId = EncryptionUtil.encode(mToken.getBytes());
        return GalronexRetrofitService.getService().startWeight(mToken, mUserId, deviceId);
    }

    /**
     * Only this step returns a typed payload, the end-weight result bean; start and cancel return
     * just a string body.
     */
    @Override
    public Observable<Response<BaseHttpResponse<EndWeightInfoBean>>> endWeight(long deviceId) {
        String mToken = UserCache.getInstance().getAccessToken();
        String mUserId = EncryptionUtil.encode(mToken.getBytes());
        return GalronexRetrofitService.getService().endWeight(mToken, mUserId, deviceId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> cancelWeight(long deviceId) {
        String mToken = UserCache.getInstance().getAccessToken();
        String mUserId = EncryptionUtil.encode(mToken.getBytes());
        return GalronexRetrofitService.getService().cancelCalculateWeight(mToken, mUserId, deviceId);
    }
}
