/*
 * Builds the three login requests and records the signed-in session in UserCache. Each login
 * method reads the device id from the stored Context and passes it to its own service call with a
 * different numeric literal. After a login succeeds, the caller passes the result to
 * handleUserCache. That method writes the session fields and then merges the phone into a JSON
 * list of recent phones kept in the same cache. handleUserPhoneList and isPhoneExist hold that
 * merge logic, and mGson is used for both parsing and writing that list.
 */
package com.galronex.smartbed.mvp.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galronex.smartbed.adapter.recycleradapter.PhoneItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.LoginContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.LoginInfoBean;
import com.galronex.smartbed.utils.DeviceIdUtil;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.UnitUtils;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * @Description : 登陆 数据处理
 */
public class LoginModel implements LoginContract.Model {
    /**
     * Kept only so DeviceIdUtil can resolve the device id on each login call.
     */
    private Context mContext;
    private UserCache mUserCache;
    private Gson mGson;

    public LoginModel(Context context) {
        this.mContext = context;
        // Both singletons are captured once, so every method of this instance shares the same
        // cache and Gson.
        this.mUserCache = UserCache.getInstance();
        this.mGson = GsonUtil.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginByPassword(String phone, String pwd) {
        // The password is encoded with EncryptionUtil before it is sent, and the plain text is
        // never passed to the service.
        String deviceId = DeviceIdUtil.getDeviceId(mContext);
        return GalronexRetrofitService.getService().loginWithPassword(deviceId, 1, phone, EncryptionUtil.encode(pwd.getBytes()), 0);
    }

    @Override
    public Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginByVerify(String phone) {
        String deviceId = DeviceIdUtil.getDeviceId(mContext);
        // No password exists in this flow, so the encoded phone fills the slot that
        // loginByPassword fills with the encoded password.
        return GalronexRetrofitService.getService().loginWithVerify(deviceId, 2, phone, EncryptionUtil.encode(phone.getBytes()),0);
    }

    @Override
    public Observable<Response<BaseHttpResponse<LoginInfoBean>>> loginBySecVerify(String accessCode, String token, String carrierName) {
        String deviceId = DeviceIdUtil.getDeviceId(mContext);
        // accessCode, token and carrierName are passed through unencoded, unlike the other two
        // logins.
        return GalronexRetrofitService.getService().loginWithSecVerify(deviceId, 4, accessCode, token, carrierName,0);
    }

    /**
     * Caches a signed-in session: the login mode, the user, the token, the phone and the recent
     * phones.
     */
    public void handleUserCache(LoginInfoBean infoBean, int loginEvent) {
        // The loginEvent value is stored as given, and no check is made against the literals used
        // by the login calls.
        mUserCache.setUserLoginMode(loginEvent);
        mUserCache.setUserId(infoBean.getUserId() + "");
        mUserCache.setUserName(infoBean.getMyName());
        mUserCache.setAccessToken(infoBean.getToken());
        mUserCache.setUserPhone(infoBean.getPhone());
        // Reads the previous phone list before overwriting it, so the new phone is merged into the
        // old list rather than replacing it.
        mUserCache.setUserPhoneListJson(handleUserPhoneList(mUserCache.getUserPhoneListJson(), infoBean.getPhone()));
    }

    /**
     * 记录最近登录的手机号（最多两个），返回排序后的 json
     */
    public String handleUserPhoneList(String json, String phone) {
        List<PhoneItemRecyclerAdapter.PhoneItemBean> list;
        // Empty input starts a fresh one-entry list, e.g. "" with phone A gives [A@now].
        if (UnitUtils.isEmpty(json)) {
            list = new ArrayList<>();
            PhoneItemRecyclerAdapter.PhoneItemBean bean = new PhoneItemRecyclerAdapter.PhoneItemBean();
            bean.setPhone(phone);
            bean.setTimeStamp(System.currentTimeMillis());
            list.add(bean);
        } else {
            // A non-empty string must parse as a JSON array of PhoneItemBean, because the result
            // is used as a list right away.
            list = mGson.fromJson(json, new TypeToken<List<PhoneItemRecyclerAdapter.PhoneItemBean>>() {
            }.getType());
            // A phone not yet in the list is added. A phone already in it is moved to the front
            // with a fresh timestamp.
            if (!isPhoneExist(list, phone)) {
                // With zero or one entries the new phone is appended, e.g. [A] plus B gives [A,
                // B@now] before sorting.
                if (list.size() < 2) {
                    PhoneItemRecyclerAdapter.PhoneItemBean bean = new PhoneItemRecyclerAdapter.PhoneItemBean();
                    bean.setPhone(phone);
                    bean.setTimeStamp(System.currentTimeMillis());
                    list.add(bean);
                } else {
                    // With two entries, index 1 takes index 0's phone and timestamp first, and
                    // only then does index 0 take the new phone. Doing it the other way round
                    // would lose the old index 0. Example: [A, B] plus C becomes [C@now, A], so B
                    // is dropped.
                    for (int i = 1; i >= 0; i--) {
                        if (i == 1) {
                            list.get(i).setPhone(list.get(i - 1).getPhone());
                            list.get(i).setTimeStamp(list.get(i - 1).getTimeStamp());
                        } else {
                            list.get(i).setPhone(phone);
                            list.get(i).setTimeStamp(System.currentTimeMillis());
                        }
                    }
                }
            } else {
                // Only the first matching entry is moved, e.g. [B, A] plus A gives [A@now, B].
                for (int i = 0; i < list.size(); i++) {
                    if (phone.contentEquals(list.get(i).getPhone())) {
                        PhoneItemRecyclerAdapter.PhoneItemBean bean = list.remove(i);
                        bean.setTimeStamp(System.currentTimeMillis());
                        list.add(0, bean);
                        break;
                    }
                }
            }
        }
        // Final order comes from PhoneItemBean's natural ordering, so the front-insertion above is
        // not what decides the stored order.
        Collections.sort(list);
        return mGson.toJson(list);
    }

    /**
     * Linear scan that stops at the first exact character match, and it returns false for an empty
     * list.
     */
    private boolean isPhoneExist(List<PhoneItemRecyclerAdapter.PhoneItemBean> list, String phone) {
        boolean isPhoneExist = false;
        for (PhoneItemRecyclerAdapter.PhoneItemBean bean : list) {
            if (phone.contentEquals(bean.getPhone())) {
                isPhoneExist = true;
                break;
            }
        }
        return isPhoneExist;
    }
}
