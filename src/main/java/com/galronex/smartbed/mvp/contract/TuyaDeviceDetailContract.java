/*
 * Declares the MVP contract for a Tuya device's detail page: the view shows the icon, name and
 * room, and the model sends a name change for a device id.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public interface TuyaDeviceDetailContract {
    /**
     * view
     */
    interface View extends BaseContract.BaseView{
        void updateDeviceIcon(String deviceIcon);
        void updateDeviceName(String deviceName);
        void updateDeviceRoom(String deviceRoom);
    }

    /**
     * model
     */
    interface Model extends BaseContract.BaseModel{
        Observable<Response<BaseHttpResponse<String>>> modifyDeviceInfo(long deviceId, String name);
    }

    /**
     * present
     */
    interface Presenter extends BaseContract.BasePresenter{
        void showDeviceNameEditDialog();
        void startRoomManagerAct();
        /**
         * Takes only the new name; the device id the model needs has to come from the presenter's
         * own state.
         */
        void modifyDeviceInfo(String deviceName);
        void dispose();
    }
}
