package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.AddDeviceInfoCallBean;
import com.galronex.smartbed.pojo.AddDeviceInfoRequestBean;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.RoomInfoBean;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * MVP结构
 */

public interface AddDeviceContract {
    /**
     * Model calls return Retrofit's Response around BaseHttpResponse. Callers can check the HTTP
     * status before reading the body.
     */
    interface Model extends BaseContract.BaseModel {
        /**
         * 绑定设备
         *
         * @param addDeviceInfoRequestBean
         * @return
         */
        Observable<Response<BaseHttpResponse<AddDeviceInfoCallBean>>> addDevice(
                AddDeviceInfoRequestBean addDeviceInfoRequestBean);

    }

    /**
     * updateAddDeviceError takes no argument, so it carries no reason for the failure.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 更新设置到界面
         *
         * @param deviceInfo
         */
        void updateAddDeviceUI(FindNewDeviceInfoBean deviceInfo);

        /**
         * 更新添加结果
         *
         * @param addDeviceInfoCallBean
         */
        void updateAddDeviceResult(AddDeviceInfoCallBean addDeviceInfoCallBean);

        /**
         * 添加设备出错
         */
        void updateAddDeviceError();

        /**
         * 更新绑定设备机位
         *
         * @param name
         */
        void updateBindDevicePlace(String name);
    }

    interface Presenter extends BaseContract.BasePresenter {
        /**
         * This takes only the device name, while Model.addDevice needs a full
         * AddDeviceInfoRequestBean. The Presenter has to build that bean.
         */
        void addDevice(String deviceName);

        /**
         * 绑定设备机位
         *
         * @param roomInfoBean
         */
        void bindDeviceSetPlace(RoomInfoBean roomInfoBean);
    }


}
