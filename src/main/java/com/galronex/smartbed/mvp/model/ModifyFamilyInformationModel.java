/*
 * Saves edits to one family member. It sends the given FamilyInfoBean with the cached access token
 * and EncryptionUtil's encoding of that token as a key.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.FamilyContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.FamilyInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * @Description :编辑家庭成员信息 数据
 */
public class ModifyFamilyInformationModel implements FamilyContract.ModifyFamilyModel {
    private UserCache mUserCache;

    public ModifyFamilyInformationModel() {
        this.mUserCache = UserCache.getInstance();
    }


    @Override
    public Observable<Response<BaseHttpResponse<String>>> modifyFamilyInformation(FamilyInfoBean fam) {
        String token = mUserCache.getAccessToken();
        String key = EncryptionUtil.encode(token.getBytes());
        // The bean goes to the service unchanged, so every field the caller set or left unset is
        // sent as is.
        return GalronexRetrofitService.getService().modifyHomerInformation(token, key, fam);
    }
}
