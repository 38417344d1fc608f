/*
 * Loads, syncs and unbinds the account's device list through TuyaDeviceListModel and reports each
 * outcome to the view. A successful sync first notifies the view and then starts a fresh list
 * fetch. A fetched list is passed through mModel.handleTuyaDeviceList before it reaches the view.
 * Only the success paths are handled here; the other callbacks go to RxObserverListener, which is
 * built with the view.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;

import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.mvp.model.TuyaDeviceListModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceInfoBean;

import java.util.List;

public class TuyaDeviceListPresenter implements ThirdAccountManageContract.TuyaDeviceListPresenter {

    private Context mContext;
    private ThirdAccountManageContract.TuyaDeviceListView mView;
    private TuyaDeviceListModel mModel;

    public TuyaDeviceListPresenter(Context context, ThirdAccountManageContract.TuyaDeviceListView view) {
        mContext = context;
        mView = view;
        mModel = new TuyaDeviceListModel();
    }

    /***
     *   func:  获取设备列表
     *
     */
    @Override
    public void getTuyaDeviceList() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceList(), new RxObserverListener<List<DeviceInfoBean>>(mView) {
            @Override
            public void onSuccess(List<DeviceInfoBean> beans) {
                // A null list leaves the view untouched; an empty list still goes through
                // handleTuyaDeviceList to the view.
                if (null == beans)
                    return;

                mView.updateTuyaDeviceListResult(mModel.handleTuyaDeviceList(beans));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /***
     *   func:  同步设备列表
     *
     */
    @Override
    public void syncTuyaDeviceList() {
        // The view is told of the sync before the new list arrives, so a successful sync produces
        // two view callbacks in that order.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.syncTuyaDeviceList(), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String value) {
                // 1、同步成功
                mView.updateSyncTuyaDeviceListResult();

                // 2、刷新设备列表操作
                getTuyaDeviceList();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void unBindTuyaSmart() {
        // Only success reaches the view here, through updateUnbindTuyaSmartResult with no data.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.unBindThirdApp(), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String s) {
                mView.updateUnbindTuyaSmartResult();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
