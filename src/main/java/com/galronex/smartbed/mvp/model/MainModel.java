/*
 * Fetches the count of exception messages and marks messages as read for the main screen. Both
 * calls take the access token from the UserCache singleton captured at construction, along with
 * EncryptionUtil's encoding of that token as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MainContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.ExceptionMessageInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class MainModel implements MainContract.Model {

    /**
     * Only the singleton reference is kept, and the token itself is read fresh on every call, so a
     * token refreshed after construction is still used.
     */
    private UserCache mUserCache;

    public MainModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<ExceptionMessageInfoBean>>> getExceptionMessageNum() {
        // Throws NullPointerException at getBytes if no token is cached yet.
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getExceptionMessageNum(token, key);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setMarkRead() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().setMarkRead(token, key);
    }
}
