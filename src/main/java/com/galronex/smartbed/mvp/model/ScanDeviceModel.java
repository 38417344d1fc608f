/*
 * Sends a list of MAC address strings to the server and returns an Observable of new-device
 * records, sent with the cached access token and its encoded form.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ScanDeviceContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class ScanDeviceModel implements ScanDeviceContract.Model {

    private UserCache mUserCache;

    public ScanDeviceModel() {
        this.mUserCache = UserCache.getInstance();
    }

    /**
     * The token is read when this method runs. The MAC list goes to the service exactly as given,
     * with no filtering here.
     */
    @Override
    public Observable<Response<BaseHttpResponse<List<FindNewDeviceInfoBean>>>> findNewDevice(List<String> macArray) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .findNewDevice(accessToken, authorization, macArray);
    }
}
