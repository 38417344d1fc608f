/*
 * Backs the family member list screen with two token-authenticated service calls, one to list
 * members and one to delete a member. Each call reads the access token from UserCache at call time
 * and sends it together with EncryptionUtil's encoding of its bytes as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.UserInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * @Description : 家庭成员列表  数据
 */
public class HomeModel implements FamilyContract.Model {

    @Override
    public Observable<Response<BaseHttpResponse<List<UserInfoBean>>>> getFamilyList() {
        // A session token must already be cached: a null token throws NullPointerException at
        // getBytes before any request is built.
        String token = UserCache.getInstance().getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getHomeList(token, key);
    }


    @Override
    public Observable<Response<BaseHttpResponse<String>>> deleteFamily(String id) {
        String token = UserCache.getInstance().getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The member id goes to the service unchanged, after the same token and key pair that
        // getFamilyList sends.
        return GalronexRetrofitService.getService().deleteHomer(token, key, id);
    }


}
