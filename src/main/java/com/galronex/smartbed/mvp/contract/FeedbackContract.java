/*
 * Covers sending feedback and uploading images. The Presenter uploads one image per call as a
 * string, which the Model expects as base64 text, and the View gets each String result back.
 * addFeedback separately submits a FeedbackInfoBean.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.FeedbackInfoBean;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 意见反馈
 */

public interface FeedbackContract {
    /**
     * Both calls return a String payload, which for uploadImage is handed on to
     * View.uploadImageResult.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 上传意见反馈
         *
         * @param feedbackInfoBean
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> addFeedback(FeedbackInfoBean feedbackInfoBean);

        /**
         * 上传图片
         *
         * @param base64Data
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> uploadImage(String base64Data);
    }

    /**
     * The two results come back through separate callbacks, so an image upload can finish without
     * any feedback being submitted.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 更新添加结果
         *
         * @param value
         */
        void updateAddFeedbackResult(String value);

        /**
         * 上传图片的返回结果
         *
         * @param result
         */
        void uploadImageResult(String result);
    }

    /**
     * uploadImage takes one image string per call, so several images need several calls and
     * several uploadImageResult callbacks.
     */
    interface Presenter extends BaseContract.BasePresenter {
        /**
         * 提交意见反馈的内容
         *
         * @param feedbackInfoBean
         */
        void addFeedback(FeedbackInfoBean feedbackInfoBean);

        /**
         * 处理上传单张图片
         *
         * @param imageStr
         */
        void uploadImage(String imageStr);
    }

}
