/*
 * Reads, updates and uploads the user's own profile, and logs the user out. Every call reads the
 * access token from the UserCache singleton at call time and sends it with EncryptionUtil's
 * encoding of its bytes as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MyContract;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * @Description :我的 系列 数据
 */
public class MyInformationModel implements MyContract.MyInformationModel {
    private UserCache mUserCache;

    public MyInformationModel() {
        this.mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setMyInformation(MyInfoBean info) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().updateMyInfo(token, key, info);
    }

    @Override
    public Observable<Response<BaseHttpResponse<MyInfoBean>>> getMyInformation() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().queryMyInfo(token, key);
    }

    /**
     * Unlike the other methods, the body type is not wrapped in Response. With Retrofit's RxJava
     * adapter, a non-2xx status therefore arrives as an error instead of an emitted Response.
     */
    @Override
    public Observable<BaseHttpResponse<String>> logOut() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The cached token is not cleared here, so clearing the local session is left to the
        // caller.
        return GalronexRetrofitService.getService().logOut(token, key);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> uploadImageByMy(String imagePath) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The request body is built from the image path by RetrofitClient before the service call
        // is made.
        return GalronexRetrofitService.getService().uploadImageByMySelf(token, key, RetrofitClient.getInstance().getUploadFileRequestBody2(imagePath));
    }
}
