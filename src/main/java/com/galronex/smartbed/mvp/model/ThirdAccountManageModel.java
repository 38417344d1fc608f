/*
 * Lists the third-party accounts linked to the current user and unbinds one. Each request carries
 * the cached access token and, as the user id, an encoding of that token's bytes.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.ThirdAccountInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class ThirdAccountManageModel implements ThirdAccountManageContract.Model {

    /**
     * The cache singleton is captured once at construction, but the token itself is read from it
     * on every call.
     */
    private UserCache mUerCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<List<ThirdAccountInfoBean>>>> getThirdAccountInfoList() {
        String token = mUerCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getThirdAccountInfoList(token, userId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> unBindThirdApp(long id) {
        // Uses the same token-then-encode order as the list request, so it also needs a non-null
        // token for the encode step.
        String mToken = mUerCache.getAccessToken();
        String userId = EncryptionUtil.encode(mToken.getBytes());
        return GalronexRetrofitService.getService().unBindThirdApp(mToken, userId, 1);
    }

}
