/*
 * Builds one add-device request piece by piece and submits it. The constructor seeds the device
 * code from the Intent extra and starts a single high-accuracy location fix. onLocationChanged
 * copies coordinates, area code and address into the same request, bindDeviceSetPlace adds the
 * room id, and addDevice adds the name and posts it. All four write the shared mInfo, so a request
 * sent before the fix arrives carries whatever location fields mInfo held at that moment. Success
 * is announced with a local broadcast before the view is updated, and dispose releases the
 * location client.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.mvp.contract.AddDeviceContract;
import com.galronex.smartbed.mvp.model.AddDeviceModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.AddDeviceInfoCallBean;
import com.galronex.smartbed.pojo.AddDeviceInfoRequestBean;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.RoomInfoBean;

public class AddDevicePresenter implements AddDeviceContract.Presenter, AMapLocationListener {
    private AddDeviceContract.View mView;
    private AddDeviceModel mModel;
    private Context mContext;
    /**
     * Request body shared by every method below; each fills its own fields, and addDevice sends it
     * as it stands.
     */
    private AddDeviceInfoRequestBean mInfo;
    private FindNewDeviceInfoBean mFindNewDeviceInfoBean;
    //定位
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;


    public AddDevicePresenter(Context context, Activity activity, AddDeviceContract.View view) {
        mContext = context;
        mView = view;
        mModel = new AddDeviceModel();
        mInfo = new AddDeviceInfoRequestBean();
        // The extra may be absent, in which case the cast yields null and no device code is set or
        // shown.
        mFindNewDeviceInfoBean = (FindNewDeviceInfoBean) activity.getIntent().getSerializableExtra("find_new_device_info_bean");
        if (mFindNewDeviceInfoBean != null) {
            mInfo.setDeviceCode(mFindNewDeviceInfoBean.getDeviceCode());
            mView.updateAddDeviceUI(mFindNewDeviceInfoBean);
        }
        /**  初始化定位 */
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位缓存
        mLocationOption.setLocationCacheEnable(false);
        // Built from the given Context, not the Activity; the listener is attached before
        // startLocation so the first result reaches onLocationChanged.
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);
        // Starts at once in the constructor; onLocationChanged stops it after the first callback,
        // so only one fix is taken per presenter.
        mLocationClient.startLocation();
    }

    @Override
    public void bindDeviceSetPlace(RoomInfoBean roomInfoBean) {
        // A null room leaves any earlier room id and label unchanged.
        if (roomInfoBean == null) {
            return;
        }
        mInfo.setRoomId(roomInfoBean.getRoomId());
        mView.updateBindDevicePlace(roomInfoBean.getRoomName());
    }

    @Override
    public void addDevice(String deviceName) {

        // Catches both null and empty names; a name of only spaces passes and is sent.
        if (TextUtils.isEmpty(deviceName)) {
            /**  这里的name是自定义的 */
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_please_enter_the_device_name));
            return;
        }
        mInfo.setName(deviceName);
        // mInfo is sent as it stands, with whatever room id and location fields have been set so
        // far.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.addDevice(mInfo), new RxObserverListener<AddDeviceInfoCallBean>(mView) {

            @Override
            public void onSuccess(AddDeviceInfoCallBean addDeviceInfoCallBean) {

                // Receivers registered for action_update_device are notified first, then the view
                // gets the server result.
                sendLocalBroadcast();
                mView.updateAddDeviceResult(addDeviceInfoCallBean);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // super keeps the shared error handling of RxObserverListener; the extra call only
                // tells the view that the add failed.
                super.onBusinessError(errorBean);
                mView.updateAddDeviceError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.updateAddDeviceError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a good fix; any other code only logs and leaves the
            // location fields of mInfo as they were.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                mInfo.setLat(aMapLocation.getLatitude());//获取纬度
                mInfo.setLon(aMapLocation.getLongitude());//获取经度
                mInfo.setAdCode(aMapLocation.getAdCode());//获取城市编码
                mInfo.setAddress(aMapLocation.getAddress());//地址，如果option中设置isNeedAddress为false，则没有此结果
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
        // Runs for success, failure and a null result alike, so a failed first attempt is not
        // retried.
        mLocationClient.stopLocation();
    }

    /**
     * Clears the option and listener before onDestroy so no late callback reaches this presenter
     * once the screen is gone.
     */
    public void dispose() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.setLocationOption(null);
            mLocationClient.setLocationListener(null);
            mLocationClient.onDestroy();
        }
        if (mLocationOption != null) {
            mLocationOption = null;
        }
    }

    /**
     * 发送广播通知更新
     */
    private void sendLocalBroadcast() {
        // Reaches only receivers in this process that registered with LocalBroadcastManager for
        // this exact action string.
        Intent intent = new Intent("action_update_device");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }
}
