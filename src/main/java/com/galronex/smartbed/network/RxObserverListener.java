/*
 * Shared error handling for network callbacks. Subclasses supply onSuccess and onComplete, while
 * transport errors and business errors become calls on the BaseView given at construction.
 */
package com.galronex.smartbed.network;

import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.jojo.design.common_base.net.RetrofitException;
import com.galronex.smartbed.mvp.contract.BaseContract;
import com.galronex.smartbed.pojo.ErrorBean;

public abstract class RxObserverListener<T> implements BaseObserverListener<T> {

    private BaseContract.BaseView mView;

    protected RxObserverListener(BaseContract.BaseView baseView) {
        this.mView = baseView;
    }

    @Override
    public void onError(Throwable e) {
        // Converts any Throwable into a code and a message; the log line is written even when no
        // view is set.
        RetrofitException.ResponseThrowable throwable = RetrofitException.Companion.getResponseThrowable(e);
        Log.e("TAG", "HttpThrowable Code = " + throwable.getCode() + " Message = " + throwable.getMessage());
        ErrorBean errorInfo = new ErrorBean();
        errorInfo.setMsg(throwable.getMessage());
        errorInfo.setCode(throwable.getCode());
        // With a null view, both error paths show nothing to the user.
        if (null != mView) {
            mView.showException(errorInfo);
            ToastUtils.show(throwable.getMessage());
        }
    }

    @Override
    public void onBusinessError(ErrorBean errorBean) {
        if (null != mView) {
            mView.showBusinessError(errorBean);
            Log.e("TAG", "BusinessError = " + errorBean.getMsg());
        }
    }
}
