/*
 * Declares the MVP contract for device discovery and Wi-Fi setup: starting and stopping smart
 * linking with an SSID and password, looking up newly found device ids on the server, and moving
 * on to binding or Wi-Fi configuration. The presenter drives the flow and reports through view
 * callbacks for success, failure and the next screen; dispose stops its timer.
 */
package com.galronex.smartbed.mvp.contract;

import android.content.Context;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.WifiInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface ScanDeviceContract {
    interface View extends BaseView{
        void findDeviceSuccess(FindNewDeviceInfoBean newDeviceInfoBean);//发现新设备
        void startBindDeviceAct(FindNewDeviceInfoBean newDeviceInfoBean);//进入设备绑定Activity
        void connectWifiSuccess();//智能连接成功
        void connectWifiFailure();//智能连接失败
        void deviceBindServiceSuccess();//设备绑定成功
        void updateEnterButtonText(String text);//更新确认文字
        void startWifiConfigurationAct();//开始Wifi配置界面
    }

    interface Presenter extends BasePresenter{
        void startAct();//开始界面处理方法，包括初始化下一步提示功能
        /**
         * Needs a Context along with the network name and password; stopSmartLinker takes no
         * arguments and ends the same session.
         */
        void startSmartLinker(Context context,String ssid,String password);//开始智能连接
        void stopSmartLinker();//结束智能连接
        /**
         * The model answers with a list of FindNewDeviceInfoBean, while the view's
         * findDeviceSuccess and startBindDeviceAct each take a single bean.
         */
        void findNewDevice(List<String> deviceIds);//发现新设备
        void setNextStep(boolean isNextStep);//设置下一步业务
        /**
         * Takes a WifiInfoBean so the whole smart linking flow can be run again for that network.
         */
        void resetWifi2Connect(WifiInfoBean wifiInfoBean);//重新走一遍智能连接流程
        void dispose();//销毁定时器

    }

    interface Model extends BaseModel{
        Observable<Response<BaseHttpResponse<List<FindNewDeviceInfoBean>>>> findNewDevice(List<String> deviceIds);

    }
}
