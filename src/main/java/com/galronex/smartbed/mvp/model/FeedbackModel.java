/*
 * Supports the feedback form with two signed calls: uploading an image file from a local path and
 * submitting a FeedbackInfoBean. Both read the access token from UserCache per call and encode its
 * bytes into the signature.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.FeedbackContract;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.FeedbackInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class FeedbackModel implements FeedbackContract.Model {

    @Override
    public Observable<Response<BaseHttpResponse<String>>> uploadImage(String path) {
        String token = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        // The request body is built from the path by RetrofitClient.getUploadFileRequestBody2 as
        // soon as uploadImage is called, before anything is subscribed.
        return GalronexRetrofitService.getService().uploadImage(token, signature, RetrofitClient.getInstance().getUploadFileRequestBody2(path));
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> addFeedback(FeedbackInfoBean infoBean) {
        String token = UserCache.getInstance().getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().addFeedBack(token, signature, infoBean);
    }

}
