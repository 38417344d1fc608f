/*
 * Handles the main screen's message counts: marking all messages read and fetching the counts of
 * system and health messages. Both Model calls return an Observable of a Retrofit Response, and
 * only the count result has a View callback.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.ExceptionMessageInfoBean;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * MVP框架
 */

public interface MainContract {

    /**
     * Neither call takes arguments, so the server decides which user's messages they apply to.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 设置标为已读
         *
         * @return
         */
        Observable<Response<BaseHttpResponse<String>>> setMarkRead();

        /**
         * 获取系统消息数量和健康管家消息数量
         *
         * @return
         */
        Observable<Response<BaseHttpResponse<ExceptionMessageInfoBean>>> getExceptionMessageNum();
    }

    /**
     * setMarkRead has no View callback, so any refresh of the counts after it must come from a
     * later getExceptionMessageNum call.
     */
    interface Presenter extends BaseContract.BasePresenter {

        /**
         * 设置所有的消息为已读消息
         */
        void setMarkRead();

        /**
         * 获取异常消息数量
         */
        void getExceptionMessageNum();

    }

    /**
     * Both counts arrive together in one ExceptionMessageInfoBean, not as separate numbers.
     */
    interface View extends BaseContract.BaseView {
        /**
         * 更新异常消息数量结果
         */
        void updateExceptionMessageNumResult(ExceptionMessageInfoBean exceptionMessageInfo);
    }
}
