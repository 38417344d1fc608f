/*
 * Fetches the room list and weather data. The room list and one weather overload use the cached
 * access token plus its encoded signature. The other weather overload calls a separate service
 * method with an app code and uid and sends no token at all.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.DeviceContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.pojo.WeatherInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class DeviceModel implements DeviceContract.Model {

    private UserCache mUserCache;

    public DeviceModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<RoomInfoBean>>>> getRoomList() {
        // 获取缓存的token并生成signature
        String token = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        // 创建网络请求
        return GalronexRetrofitService.getService().getRoomList(token, signature);
    }

    @Override
    public Observable<Response<BaseHttpResponse<WeatherInfoBean.MojiWeatherInfo>>> getWeatherInfo(String appCode, double latitude, double longitude, String uid) {
        // Coordinates are turned into strings by Double.toString rules: 31.23 becomes "31.23", but
        // a value below 0.001 in magnitude, such as 0.0005, becomes "5.0E-4".
        return GalronexRetrofitService.getService().getMoJiWeatherInfo(appCode, latitude + "", longitude + "", uid);
    }

    @Override
    public Observable<Response<BaseHttpResponse<WeatherInfoBean>>> getWeatherInfo(double latitude, double longitude) {
        String accessToken = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        // Latitude and longitude get the same string conversion as in the overload above.
        return GalronexRetrofitService.getService().getWeatherInfo(accessToken, signature, latitude + "", longitude + "");
    }
}
