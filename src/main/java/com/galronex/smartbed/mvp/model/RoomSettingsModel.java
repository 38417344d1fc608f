/*
 * Fetches and edits one room's details and device membership through the shared Retrofit service,
 * then reshapes a fetched detail bean for display. Each of the three request methods reads the
 * access token from the user cache at call time, encodes its bytes as a second credential, and
 * returns the service's Observable unsubscribed. handleRoomDetailInfoBean takes a fetched bean and
 * splits its device attributes into devices in this room and devices outside it.
 */
package com.galronex.smartbed.mvp.model;

import android.util.Log;

import com.google.gson.Gson;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.RoomSettingsContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.AddOrDelRoomDeviceInfoBean;
import com.galronex.smartbed.pojo.RoomDetailInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class RoomSettingsModel implements RoomSettingsContract.Model {

    /**
     * Captured once; only the token is read per request.
     */
    private UserCache mUserCache;

    public RoomSettingsModel() {
        this.mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<RoomDetailInfoBean>>> getRoomDetail(long roomId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService().getRoomDetail(accessToken, authorization, roomId);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> addDeviceToRoom(AddOrDelRoomDeviceInfoBean requestData) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        // The Gson serialization only feeds this log line; the same request object is then passed
        // on to the service.
        Log.i("xx", "addDeviceToRoom: ----->" + new Gson().toJson(requestData));
        return GalronexRetrofitService.getService().addDeviceToRoom(accessToken, authorization, requestData);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> modifyRoomInfo(String roomName, long roomId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService().modifyRoomInfo(accessToken,  authorization, roomName, roomId);
    }

    /**
     * Example: attributes [A in room, B not, C in room] give inside [A, C] and outside [B],
     * keeping source order. The bean is changed in place and returned. Null or empty attributes
     * skip the split and leave the inside and outside lists as they were.
     */
    @Override
    public RoomDetailInfoBean handleRoomDetailInfoBean(RoomDetailInfoBean roomDetailInfoBean) {
        if (roomDetailInfoBean.getDeviceAttributes() != null && roomDetailInfoBean.getDeviceAttributes().size() > 0) {
            List<RoomDetailInfoBean.DeviceAttributesBean> deviceAttributesBeans = roomDetailInfoBean.getDeviceAttributes();
            List<RoomDetailInfoBean.DeviceAttributesBean> insideDeviceAttrList = new ArrayList<>();
            List<RoomDetailInfoBean.DeviceAttributesBean> outsideDeviceAttrList = new ArrayList<>();

            for (RoomDetailInfoBean.DeviceAttributesBean deviceAttributes : deviceAttributesBeans) {
                if (deviceAttributes.isInCurrentRoom()) {
                    insideDeviceAttrList.add(deviceAttributes);
                } else {
                    outsideDeviceAttrList.add(deviceAttributes);
                }
            }

            roomDetailInfoBean.setInsideDeviceList(insideDeviceAttrList);
            roomDetailInfoBean.setOutsideDeviceList(outsideDeviceAttrList);
        }
        return roomDetailInfoBean;
    }
}
