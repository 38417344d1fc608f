/*
 * Loads the user's profile, checks for an app upgrade and marks messages as read for the main "my"
 * screen. Each call reads the cached access token when invoked and pairs it with EncryptionUtil's
 * encoding of its bytes as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MyContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.AppUpgradeInfo;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * @Description : 我的 数据处理
 */
public class MyModel implements MyContract.Model {
    private UserCache mUserCache;

    public MyModel() {
        mUserCache = UserCache.getInstance();
    }

    /**
     * This is the same queryMyInfo call that MyInformationModel.getMyInformation makes.
     */
    @Override
    public Observable<Response<BaseHttpResponse<MyInfoBean>>> getMyInformation() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().queryMyInfo(token, key);
    }

    @Override
    public Observable<Response<BaseHttpResponse<AppUpgradeInfo>>> getAppUpgrade(String version) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // Only the version varies. The platform string and the trailing empty argument are fixed,
        // so the caller supplies just the current version.
        return GalronexRetrofitService.getService().appUpgrade(token, key, "android_mobile", version, "");
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setMarkRead() {

        // Throws NullPointerException at getBytes if no token is cached.
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().setMarkRead(token,key);
    }
}
