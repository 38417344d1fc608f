/*
 * Drives the device list screen: it fetches and caches the room list, takes one location fix to
 * request weather for the view, shows a one-entry popup menu that leads to room management, and
 * opens the scan-device screen only after a location permission request. Construction already
 * starts a location request. Each fix triggers at most one weather request and then stops the
 * client, so every call to getWeatherInfo yields a single fix. Network failures of either request
 * end in refreshOverTime on the view. The cached room list is what startRoomManageAct passes on.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.ManageItemRecyclerAdapter;
import com.galronex.smartbed.mvp.contract.DeviceContract;
import com.galronex.smartbed.mvp.model.DeviceModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.pojo.WeatherInfoBean;
import com.galronex.smartbed.ui.addDevice.ScanDeviceActivity;
import com.galronex.smartbed.ui.login.SplashActivity;
import com.galronex.smartbed.ui.room.RoomManageActivity;
import com.galronex.smartbed.utils.PermissionManager;
import com.galronex.smartbed.widget.popupwindow.MoreManageItemListPopupWindow;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the location listener and as the popup's item-click and show listener, so
 * all three callbacks arrive here.
 */
public class DevicePresenter implements DeviceContract.Presenter, AMapLocationListener, MoreManageItemListPopupWindow.OnClickPopupWindowItemListener, MoreManageItemListPopupWindow.PopupWindowShowListener {

    private FragmentActivity mActivity;
    private Context mContext;
    private DeviceContract.View mView;
    private DeviceModel mModel;

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    private MoreManageItemListPopupWindow mPopupWindow;
    /**
     * Set to true by the popup's show callback and read by showMoreManagePopupWindow to decide
     * whether to show.
     */
    private boolean isShowPopupWindow;

    /**
     * Copy of the last successful room list; it starts empty, so room management opens with an
     * empty list if no fetch has succeeded yet.
     */
    private List<RoomInfoBean> mRoomInfoList;

    public DevicePresenter(FragmentActivity activity, Context context, DeviceContract.View view) {

        mActivity = activity;
        mContext = context;
        mView = view;

        mRoomInfoList = new ArrayList<>();

        mModel = new DeviceModel();

        // High-accuracy mode with the location cache disabled, so each fix is fresh rather than a
        // cached position.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(this);

        // Starts the first location fix right after the listener is attached; the weather request
        // itself follows in onLocationChanged.
        getWeatherInfo();

        initPopupWindow();

    }

    private void initPopupWindow() {

        // The menu holds a single entry, which is why the item-click callback opens room
        // management without looking at the index.
        List<ManageItemRecyclerAdapter.ManageItemInfo> infoList = new ArrayList<>();

        ManageItemRecyclerAdapter.ManageItemInfo manageRoomItem = new ManageItemRecyclerAdapter.ManageItemInfo();
        manageRoomItem.setTitle(mContext.getResources().getString(SrcStringManager.SRC_room_manage));
        manageRoomItem.setResImageId(R.mipmap.ic_launcher);

        infoList.add(manageRoomItem);

        mPopupWindow = new MoreManageItemListPopupWindow(mContext);
        // Outside touch plus focus let the popup close when the user taps elsewhere.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_bind_user_info_list_bg));
        mPopupWindow.setOnClickPopupWindowItemListener(this);
        mPopupWindow.setPopupWindowShowListener(this);
        mPopupWindow.setData(infoList);

    }

    @Override
    public void getRoomList() {

        RetrofitClient.getInstance().doRequestCallResponse(mModel.getRoomList(), new RxObserverListener<List<RoomInfoBean>>(mView) {

            @Override
            public void onSuccess(List<RoomInfoBean> result) {

                // A null result leaves both the cache and the view untouched; a non-null one
                // replaces the cache wholesale before the view is updated.
                if (result != null) {

                    mRoomInfoList.clear();
                    mRoomInfoList.addAll(result);

                    mView.updateRoomList(result);

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // After the base error handling, tells the view to end its refresh state.
                mView.refreshOverTime();

            }

            @Override
            public void onComplete() {
            }

        });

    }

    @Override
    public void getWeatherInfo() {

        // Only starts the client; the result arrives asynchronously in onLocationChanged.
        mLocationClient.startLocation();

    }

    @Override
    public void dispose() {

        // Releases the location client held since construction.
        mLocationClient.onDestroy();

    }

    @Override
    public void showMoreManagePopupWindow(View view) {

        // Shows the popup only while the flag is clear; the show callback then sets it, so the
        // next call just clears it instead of showing. Trace: first call shows (flag true), second
        // call clears it, third call shows again.
        if (!isShowPopupWindow) {

            mPopupWindow.show(view);
            isShowPopupWindow = false;

        } else {

            isShowPopupWindow = !isShowPopupWindow;

        }

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // A null location or a nonzero error code produces no weather request; both paths still
        // reach stopLocation below.
        if (aMapLocation != null) {

            if (aMapLocation.getErrorCode() == 0) {

                // Passes the fix's latitude and longitude to the model's weather request.
                RetrofitClient.getInstance().doRequestCallResponse(mModel.getWeatherInfo(aMapLocation.getLatitude(), aMapLocation.getLongitude()), new RxObserverListener<WeatherInfoBean>(mView) {

                    @Override
                    public void onSuccess(WeatherInfoBean result) {

                        mView.updateWeatherView(result);

                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);

                        mView.refreshOverTime();

                    }

                    @Override
                    public void onComplete() {
                    }

                });

            } else {

                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());

            }

        }

        // Stopping after every callback is what makes each startLocation deliver a single fix.
        mLocationClient.stopLocation();

    }

    /**
     * Does not open the scan screen directly; getLocationPermission opens it only once the
     * location permission is granted.
     */
    public void startScanDeviceAct() {

        getLocationPermission();

    }

    public void startRoomManageAct() {

        Intent intent = new Intent(mContext, RoomManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ArrayList implements Serializable, so this cast holds for the cached list, which the
        // room screen receives under this key.
        intent.putExtra("intent_room_info_list", (Serializable) mRoomInfoList);
        intent.putExtra(RoomManageActivity.INTENT_FROM_ACT, RoomManageActivity.ACT_FROM_DEVICE_LIST);
        mContext.startActivity(intent);

    }

    @Override
    public void onClickPopupWindowItemCallback(int index, ManageItemRecyclerAdapter.ManageItemInfo itemInfo) {
        // Dismisses first, then opens room management; the index and item are not consulted.
        mPopupWindow.dismiss();
        startRoomManageAct();
    }

    @Override
    public void onPopupWindowShowListener() {
        isShowPopupWindow = true;
    }

    private void startScanDeviceAct2() {

        Intent intent = new Intent(mContext, ScanDeviceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);

    }

    /**
     * @des 获取定位权限
     */
    private void getLocationPermission() {

        // PermissionX flow: a rationale dialog when the request is denied but can be asked again,
        // a settings dialog when it can no longer be asked, then the result callback.
        PermissionX.init(mActivity).permissions(PermissionManager.PERMISSION_LOCATION).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                String msg = mContext.getResources().getString(SrcStringManager.SRC_permission_must_rely_on);
                String agree = mContext.getResources().getString(SrcStringManager.SRC_agree);
                // The negative button label joins two strings with a comma.
                String disAgree = mContext.getResources().getString(SrcStringManager.SRC_disagree) + "," + mContext.getResources().getString(SrcStringManager.SRC_cannot_be_enabled);
                scope.showRequestReasonDialog(deniedList, msg, agree, disAgree);
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                String msg = mContext.getResources().getString(SrcStringManager.SRC_need_to_permission_settings);
                String des = mContext.getResources().getString(SrcStringManager.SRC_manual_opening);
                String des2 = mContext.getResources().getString(SrcStringManager.SRC_cancel) + "," + mContext.getResources().getString(SrcStringManager.SRC_cannot_be_enabled);
                scope.showForwardToSettingsDialog(deniedList, msg, des, des2);
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // Only when every requested permission is granted does the scan screen open;
                // otherwise the denied list is just logged.
                if (allGranted) {

                    startScanDeviceAct2();

                } else {

                    Log.i(SplashActivity.class.getSimpleName(), "您拒绝了如下权限：" + deniedList);

                }
            }
        });

    }

}
