package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.pojo.WeatherInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * MVP接口结构
 */

public interface DeviceContract {
    interface Model extends BaseContract.BaseModel {
        /**
         * 获取房间列表
         *
         * @return
         */
        Observable<Response<BaseHttpResponse<List<RoomInfoBean>>>> getRoomList();

        /**
         * 获取天气信息
         *
         * @param latitude
         * @param longitude
         * @return
         */
        Observable<Response<BaseHttpResponse<WeatherInfoBean>>> getWeatherInfo(double latitude, double longitude);


        /**
         * This overload also takes an app code and a uid. It returns only the nested
         * MojiWeatherInfo rather than a whole WeatherInfoBean.
         */
        Observable<Response<BaseHttpResponse<WeatherInfoBean.MojiWeatherInfo>>> getWeatherInfo(
                String appCode, double latitude, double longitude,
                String uid);

    }

    /**
     * refreshOverTime carries no data. It only signals that a refresh did not finish in time.
     */
    interface View extends BaseContract.BaseView {

        /**
         * 更新房间列表数据
         *
         * @param roomList
         */
        void updateRoomList(List<RoomInfoBean> roomList);

        /**
         * 刷新超时
         */
        void refreshOverTime();

        /**
         * 更新天气组件
         * @param weatherInfo
         */
        void updateWeatherView(WeatherInfoBean weatherInfo);
    }

    /**
     * dispose cancels outstanding network requests. Call it when the View is torn down so no
     * result arrives afterwards.
     */
    interface Presenter extends BaseContract.BasePresenter {
        /**
         * 获取房间列表
         */
        void getRoomList();


        /**
         * 显示更多管理的PopupWindow
         *
         * @param ivMoreManage
         */
        void showMoreManagePopupWindow(android.view.View ivMoreManage);

        /**
         * 取消网络请求
         */
        void dispose();

        /**
         * 获取天气信息
         */
        void getWeatherInfo();
    }
}
