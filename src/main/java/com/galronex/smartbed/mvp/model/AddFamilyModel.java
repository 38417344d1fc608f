/*
 * Submits a FamilyInfoBean through the service's addHomer call, authenticated with the cached
 * access token and a signature encoded from that token's bytes; the response body type is a plain
 * String.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class AddFamilyModel implements FamilyContract.AddFamilyModel {

    @Override
    public Observable<Response<BaseHttpResponse<String>>> addFamily(FamilyInfoBean infoBean) {
        // The token is fetched from UserCache on each call rather than stored in the model.
        String accessToken = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .addHomer(accessToken, signature, infoBean);
    }
}
