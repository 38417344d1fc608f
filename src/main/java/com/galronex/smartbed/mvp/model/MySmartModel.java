/*
 * Lists the user's smart scenes, prepares them for display and toggles a scene's switch. The two
 * network calls read the access token from the UserCache singleton and send it with
 * EncryptionUtil's encoding of its bytes as a key. handleSmartScenesList is a local step on a
 * fetched list and makes no network call.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * @Description : 智联 数据处理
 */
public class MySmartModel implements SmartContract.MySmartModel {


    private UserCache mUserCache;

    public MySmartModel() {
        this.mUserCache = UserCache.getInstance();
    }


    @Override
    public Observable<Response<BaseHttpResponse<List<SmartScenesInfoBean>>>> getSmartScenesList() {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getSmartInfoList(token, key);
    }

    /**
     * Sets showSwitchBtn to true on every scene in place and returns the same list object. For
     * example, three scenes come back as the same three objects, each flagged. A null or empty
     * list is returned unchanged.
     */
    public List<SmartScenesInfoBean> handleSmartScenesList(List<SmartScenesInfoBean> list) {
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setShowSwitchBtn(true);
            }
        }
        return list;
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> setSmartScenesSwitch(long sceneId) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // Only the scene id is sent, so the service, not this model, decides the new switch state.
        return GalronexRetrofitService.getService().setSmartScenesSwitch(token, key, sceneId);
    }

}
