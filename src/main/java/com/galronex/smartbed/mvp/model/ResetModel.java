/*
 * Changes the signed-in user's phone number or password. Both calls read the access token from
 * UserCache at call time and send it with EncryptionUtil's encoding of its bytes as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ResetContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * @Description : 修改密码/修改手机号 数据
 */
public class ResetModel implements ResetContract.Model {
    @Override
    public Observable<Response<BaseHttpResponse<String>>> resetPhone(String phone) {
        String token = UserCache.getInstance().getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The new phone is sent as given, and no format check is made here.
        return GalronexRetrofitService.getService().resetPhone(token,key,phone);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> resetPassword(String password) {
        String token = UserCache.getInstance().getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The new password is encoded the same way as the token, so two separate encodings go into
        // one request.
        return GalronexRetrofitService.getService().resetPassword(token,key,EncryptionUtil.encode(password.getBytes()));
    }
}
