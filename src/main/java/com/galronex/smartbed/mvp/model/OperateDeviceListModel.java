/*
 * Loads two device lists used when building a smart scene, one for conditions and one for actions.
 * Each call reads the cached access token at call time, sends it with EncryptionUtil's encoding of
 * its bytes as a key, and passes 0L as the final argument.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * @Description : 操作设备 列表 数据
 */
public class OperateDeviceListModel implements SmartContract.OperateDeviceListModel {
    private UserCache mUserCache;

    public OperateDeviceListModel() {
        this.mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getConditionOperateDeviceList() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The condition list uses its own service call, and its 0L argument is the same literal
        // that the action list passes.
        return GalronexRetrofitService.getService().getConditionsOriginalDeviceList(token, key, 0L);
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getActionOperateDeviceList() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The action list comes from the general getDeviceList call rather than a
        // condition-specific endpoint.
        return GalronexRetrofitService.getService().getDeviceList(token, key, 0L);
    }
}
