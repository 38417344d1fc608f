/*
 * Wraps the device detail screen's actions as signed Retrofit calls: modifying device info,
 * deleting the device, the empty-bed setting and audio capture. Each method reads the access token
 * from the UserCache instance stored at construction and encodes its bytes into the signature.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.DeviceDetailContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.ModifyDeviceInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

public class DeviceDetailModel implements DeviceDetailContract.Model {

    private UserCache mUserCache;

    public DeviceDetailModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> modifyDeviceInfo(ModifyDeviceInfoBean infoBean) {
        String token = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().modifyDeviceInfo(token, signature, infoBean);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> deleteDevice(long deviceId) {
        String token = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().deleteDevice(token, signature, deviceId);
    }

    /**
     * Goes to the same setEmptyBed service call that DeviceControllerModel.setEmptyBed uses.
     */
    @Override
    public Observable<Response<BaseHttpResponse<String>>> setEmptyWeight(long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService().setEmptyBed(accessToken, signature, deviceId);
    }

    /**
     * Only the device id is sent, with no on/off flag, so this call alone cannot choose the
     * resulting audio state.
     */
    @Override
    public Observable<Response<BaseHttpResponse<String>>> setAudioCapture(long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String signature = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService().openOrCloseAudio(accessToken, signature, deviceId);
    }
}
