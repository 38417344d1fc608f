package com.galronex.smartbed.network;

import com.galronex.smartbed.pojo.ErrorBean;

/**
 * @name BaseObserverListener
 * @describe MVP 基础观察监听
 */
public interface BaseObserverListener<T> {
    // 网络请求成功
    void onSuccess(T t);

    // 网络请求失败
    void onError(Throwable e);

    // 业务请求失败
    void onBusinessError(ErrorBean errorBean);

    // 网络请求完成
    void onComplete();
}
