/*
 * Manages the linked-device list. It fetches all devices, keeps only those whose original field
 * equals 1, can ask the server to sync devices from the third-party account, and can unbind that
 * account. Every request reads the cached token and sends it with its encoded bytes as the user
 * id.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TuyaDeviceListModel implements ThirdAccountManageContract.TuyaDeviceListModel {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getDeviceList() {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getDeviceList(token, userId, 0L);
    }

    /**
     * Builds a new list instead of filtering in place, so the input is left untouched. An empty
     * input gives an empty list, and a null input throws NullPointerException in the loop. For
     * example, devices with original values 1, 0, 1 give back the first and the third.
     */
    @Override
    public List<DeviceInfoBean> handleTuyaDeviceList(List<DeviceInfoBean> data) {
        //只显示涂鸦同步的设备
        List<DeviceInfoBean> tuyaList = new ArrayList<>();
        for (DeviceInfoBean device :
                data) {
            if (device.getOriginal() == 1) {
                tuyaList.add(device);
            }
        }
        return tuyaList;
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> syncTuyaDeviceList() {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().syncTuyaDeviceList(token, userId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> unBindThirdApp() {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().unBindThirdApp(token, userId, 1);
    }
}
