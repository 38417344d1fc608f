/*
 * Defines the base roles that the contracts here extend. Only BaseView declares methods, for
 * loading indicators and error display, while BaseModel and BasePresenter are empty.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.pojo.ErrorBean;

/**
 * 抽象结构
 */

public interface BaseContract {

    /**
     * The two showBusinessError overloads take either a plain message or an ErrorBean, so the
     * caller picks one by argument type.
     */
    interface BaseView {
        void showLoading();

        /**
         * 弹出加载框
         *
         * @param message
         */
        void showDialogLoading(String message);

        /**
         * 关闭加载框
         */
        void dismissDialogLoading();


        /**
         * 异常错误码
         *
         * @param errorBean
         */
        void showException(ErrorBean errorBean);

        /**
         * 业务返回错误码
         *
         * @param message
         */
        void showBusinessError(String message);

        /**
         * API信息
         *
         * @param errorBean
         */
        void showBusinessError(ErrorBean errorBean);
    }

    /**
     * Empty, so an implementer takes on no methods from it.
     */
    interface BaseModel {

    }

    interface BasePresenter {

    }
}
