/*
 * Marks messages as read for the message center. It reads the cached access token on each call and
 * sends it with EncryptionUtil's encoding of its bytes as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MessageCenterContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 描述: 消息中心 数据处理
 */
public class MessageCenterModel implements MessageCenterContract.Model {

    private UserCache mUserCache;

    public MessageCenterModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setMarkRead() {
        // The same setMarkRead service call is made from MainModel, MessageModel and MyModel with
        // the same token and key arguments.
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().setMarkRead(token, key);
    }

}
