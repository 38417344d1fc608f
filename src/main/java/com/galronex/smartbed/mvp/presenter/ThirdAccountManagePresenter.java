/*
 * Fetches the list of linked third-party accounts and unbinds a chosen one through RetrofitClient,
 * passing each result on to the view. A local broadcast with action "action_third_app_list" makes
 * the presenter fetch the list again, so other screens can request a refresh without holding a
 * reference to it. The constructor registers the receiver with LocalBroadcastManager, and dispose
 * unregisters it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;
import com.galronex.smartbed.mvp.model.ThirdAccountManageModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.ThirdAccountInfoBean;

import java.util.List;

public class ThirdAccountManagePresenter implements ThirdAccountManageContract.Presenter {

    private Context mContext;
    private ThirdAccountManageContract.View mView;
    private ThirdAccountManageContract.Model mModel;
    private ThirdAccountManageReceiver mReceiver;

    public ThirdAccountManagePresenter(Context context, ThirdAccountManageContract.View view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new ThirdAccountManageModel();
        mReceiver = new ThirdAccountManageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_third_app_list");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void getThirdAccountInfoList() {
        RetrofitClient.getInstance().doRequestCallResponse(
                mModel.getThirdAccountInfoList(),
                new RxObserverListener<List<ThirdAccountInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<ThirdAccountInfoBean> thirdAccountInfoBeans) {
                        // The list is forwarded exactly as received, including null, and nothing
                        // is cached here.
                        mView.updateThirdAccountResult(thirdAccountInfoBeans);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void unBindThirdApp(long id) {
        RetrofitClient.getInstance().doRequestCallResponse(
                mModel.unBindThirdApp(id),
                new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        // Success is signalled only by this callback; the response string is not
                        // inspected.
                        mView.updateUnBindThirdAppResult();

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void dispose() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    /**
     * A non-static inner class, so it keeps a reference to its presenter and refetches the list
     * through it.
     */
    public class ThirdAccountManageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_third_app_list".equals(intent.getAction())) {
                getThirdAccountInfoList();
            }
        }
    }
}
