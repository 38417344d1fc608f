/*
 * Declares the MVP contracts for third-party account management: listing accounts and unbinding
 * them by id, plus a Tuya device list that can be fetched, synced and unbound. Model calls return
 * Observables of Retrofit Responses, and presenters return void and report through View callbacks.
 * The TuyaAccount group declares no methods.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.ThirdAccountInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface ThirdAccountManageContract {
    /**
     * view
     */
    interface View extends BaseContract.BaseView{
        void updateThirdAccountResult(List<ThirdAccountInfoBean> thirdAccountList);
        void updateUnBindThirdAppResult();
    }

    /**
     * model
     */
    interface Model extends BaseContract.BaseModel{
        Observable<Response<BaseHttpResponse<List<ThirdAccountInfoBean>>>> getThirdAccountInfoList();
        /**
         * Unbinds by account id, while TuyaDeviceListModel.unBindThirdApp takes no id; the two
         * share only a name.
         */
        Observable<Response<BaseHttpResponse<String>>> unBindThirdApp(long id);
    }

    /**
     * present
     */
    interface Presenter extends BaseContract.BasePresenter{
        void getThirdAccountInfoList();
        void unBindThirdApp(long id);
        void dispose();
    }

    /**
     * TuyaDeviceList view
     */
    interface TuyaDeviceListView extends BaseContract.BaseView{
        void updateTuyaDeviceListResult(List<DeviceInfoBean> deviceInfoList);
        void updateSyncTuyaDeviceListResult();
        void updateUnbindTuyaSmartResult();
    }

    /**
     * TuyaDeviceList model
     */
    interface TuyaDeviceListModel extends BaseContract.BaseModel{
        Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getDeviceList();
        Observable<Response<BaseHttpResponse<String>>> syncTuyaDeviceList();
        Observable<Response<BaseHttpResponse<String>>> unBindThirdApp();
        /**
         * The one model method here that returns a plain List instead of an Observable, so it runs
         * on the caller's thread and hands back its result directly.
         */
        List<DeviceInfoBean> handleTuyaDeviceList(List<DeviceInfoBean> deviceInfoList);
    }

    /**
     * TuyaDeviceList present
     */
    interface TuyaDeviceListPresenter extends BaseContract.BasePresenter{
        void getTuyaDeviceList();
        void syncTuyaDeviceList();
        void unBindTuyaSmart();

    }

    /**
     * TuyaAccount view
     */
    interface TuyaAccountView extends BaseContract.BaseView{

    }

    /**
     * TuyaAccount model
     */
    interface TuyaAccountModel extends BaseContract.BaseModel{

    }

    /**
     * TuyaAccount present
     */
    interface TuyaAccountPresenter extends BaseContract.BasePresenter{

    }
}
