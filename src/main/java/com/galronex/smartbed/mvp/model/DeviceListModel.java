/*
 * Loads a room's device list and changes a device's light setting, each call signed with the
 * cached access token and a signature encoded from its bytes.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.DeviceListContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceSettingResultInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class DeviceListModel implements DeviceListContract.Model {

    private UserCache mUserCache;

    public DeviceListModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getDeviceList(Long roomId) {
        String token = mUserCache.getAccessToken();
        // The token is read from the cache a second time here instead of reusing token.
        String signature = EncryptionUtil.encode(mUserCache.getAccessToken().getBytes());
        return GalronexRetrofitService.getService().getDeviceList(token, signature, roomId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<DeviceSettingResultInfoBean>>> setDeviceLightSetting(int lightAction, long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        // lightAction becomes its decimal string, e.g. 2 is sent as "2".
        return GalronexRetrofitService.getService().setDeviceLightSetting(accessToken, signature, lightAction + "", deviceId);
    }
}
