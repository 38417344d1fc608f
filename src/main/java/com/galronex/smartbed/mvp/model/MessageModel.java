/*
 * Loads pages of messages and marks messages as read for a message list. Both calls read the
 * access token from the UserCache singleton at call time. They send the token with
 * EncryptionUtil's encoding of its bytes as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MessageCenterContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.MessagetInfobean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class MessageModel implements MessageCenterContract.MessageContract.Model {
    private UserCache mUserCache;

    public MessageModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<MessagetInfobean>>>> getMessageList(int level, int pageNum, int pageSize) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // level, pageNum and pageSize pass through unchecked, so paging arithmetic is left to the
        // caller. The platform argument is fixed to "android".
        return GalronexRetrofitService.getService().getMessageList(token, key, level, pageNum, pageSize, "android");
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setMarkRead() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().setMarkRead(token, key);
    }
}
