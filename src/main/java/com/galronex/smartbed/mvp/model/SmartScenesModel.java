/*
 * Backs the scene screen with two requests: loading the user's scene list and toggling one scene's
 * switch by id. Both are authenticated with the cached token and its encoded form.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SmartScenesContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class SmartScenesModel implements SmartScenesContract.Model {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<List<SmartScenesInfoBean>>>> getSmartScenesList() {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getSmartInfoList(token, userId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setSmartScenesSwitch(long smartId) {
        // The token is read again on every call, so a token that changed between the list load and
        // the toggle is used here.
        String mToken = mUserCache.getAccessToken();
        String mUserId = EncryptionUtil.encode(mToken.getBytes());
        return GalronexRetrofitService.getService().setSmartScenesSwitch(mToken, mUserId, smartId);
    }
}
