/*
 * Fetches the current user's smart-scene list and prepares it for a selectable list by marking
 * every entry to show its select button.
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

public class SmartNestListModel implements SmartContract.SmartNestListModel {

    private UserCache mUserCache = UserCache.getInstance();

    @Override
    public Observable<Response<BaseHttpResponse<List<SmartScenesInfoBean>>>> getSmartScenesList() {
        String token = mUserCache.getAccessToken();
        String userId = EncryptionUtil.encode(token.getBytes());
        return GalronexRetrofitService.getService().getSmartInfoList(token, userId);
    }

    /**
     * Changes the given beans in place and returns the same list object, not a copy; a null or
     * empty list comes back unchanged, so the caller may still receive null.
     */
    public List<SmartScenesInfoBean> handleSmartScenesList(List<SmartScenesInfoBean> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SmartScenesInfoBean scenesInfoBean = data.get(i);
                scenesInfoBean.setShowSelectBtn(true);
            }
        }
        return data;
    }
}
