/*
 * Builds the room-management network calls and two list helpers for the room screens. Each request
 * method reads the access token from the shared user cache, encodes its bytes into a second
 * credential, and passes both with its own arguments to the shared Retrofit service. It returns
 * that Observable without subscribing. The list helpers tag each room bean with an item type, and
 * one overload also marks which room is selected.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.RoomManageContract;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class RoomManageModel implements RoomManageContract.Model {

    /**
     * The singleton is captured once at construction, but the token is read from it on every call,
     * so a changed token is used by the next request.
     */
    private UserCache mUserCache;

    public RoomManageModel() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> addRoom(String roomName) {
        // The token is read when this method runs, not when the Observable is subscribed. A null
        // token makes getBytes throw NullPointerException here.
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .addRoom(accessToken, authorization, roomName);
    }

    @Override
    public Observable<Response<BaseHttpResponse<List<RoomInfoBean>>>> getRoomList() {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .getRoomList(accessToken, authorization);
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> deleteRoom(long roomId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .deleteRoom(accessToken, authorization, roomId);
    }

    /**
     * Changes each bean in place and returns the same list instance. An empty list comes back
     * empty; a null list throws.
     */
    @Override
    public List<RoomInfoBean> handleRoomInfoList(int type, List<RoomInfoBean> listData) {
        for (RoomInfoBean roomInfoBean : listData) {
            roomInfoBean.setItemType(type);
        }
        return listData;
    }

    /**
     * Example: roomId 7 over ids [3, 7, 9] sets selected to false, true, false. Every bean with a
     * matching id is selected, and none is if no id matches.
     */
    @Override
    public List<RoomInfoBean> handleRoomInfoList(long roomId, int type, List<RoomInfoBean> listData) {
        for (RoomInfoBean roomInfoBean : listData) {
            roomInfoBean.setItemType(type);
            if (roomInfoBean.getRoomId() == roomId) {
                roomInfoBean.setSelected(true);
            } else {
                roomInfoBean.setSelected(false);
            }
        }
        return listData;
    }

    @Override
    public Observable<Response<BaseHttpResponse<String>>> addDeviceToRoom(long deviceId, long roomId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .addDeviceToRoom(accessToken,  authorization, deviceId, roomId);
    }

    /**
     * Reuses the add-device request with 0L as the room id rather than reaching a separate remove
     * endpoint.
     */
    @Override
    public Observable<Response<BaseHttpResponse<String>>> removeDeviceToRoom(long deviceId) {
        String accessToken = mUserCache.getAccessToken();
        String authorization = EncryptionUtil.encode(accessToken.getBytes());
        return GalronexRetrofitService.getService()
                .addDeviceToRoom(accessToken,  authorization, deviceId, 0L);
    }
}
