/*
 * Renames a device by packing the id and the new name into a request bean, then sending it with
 * the cached token and that token's encoded form.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.TuyaDeviceDetailContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.ModifyDeviceInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class TuyaDeviceDetailModel implements TuyaDeviceDetailContract.Model {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<String>>> modifyDeviceInfo(long deviceId, String deviceName) {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        // A new bean is built on each call, so callers pass plain values and never share request
        // state; the name is set exactly as given, with no trimming or empty check.
        ModifyDeviceInfoBean deviceInfoBean = new ModifyDeviceInfoBean();
        deviceInfoBean.setDeviceId(deviceId);
        deviceInfoBean.setDeviceName(deviceName);
        return GalronexRetrofitService.getService().modifyDeviceInfo(token, userId, deviceInfoBean);
    }
}
