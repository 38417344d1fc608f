/*
 * Groups the roles for creating a room: the Presenter takes a room name, the Model sends it and
 * returns an observable response, and the View has one success callback.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * 创建房间的MVP接口
 */

public interface AddRoomContract {

    interface Model extends BaseContract.BaseModel {
        Observable<Response<BaseHttpResponse<String>>> addRoom(String roomName);
    }

    interface View extends BaseContract.BaseView {

        void addRoomResultSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter {

        void addRoom(String roomName);
    }
}
