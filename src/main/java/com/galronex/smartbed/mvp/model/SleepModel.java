/*
 * Requests the list of bound-user records, sending the cached access token and its encoded form to
 * the shared Retrofit service.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class SleepModel implements SleepContract.Model {

    private UserCache mUserCache;

    public SleepModel() {
        mUserCache = UserCache.getInstance();
    }

    /**
     * Takes no arguments. The token read at call time is all this method contributes to the
     * request.
     */
    @Override
    public Observable<Response<BaseHttpResponse<List<BindUserInfoBean>>>> getBindUserInfoList() {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getBindUserInfo(accessToken, authorization);
    }
}
