package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MainContract;
import com.galronex.smartbed.mvp.model.MainModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.network.host.SmartBedHostApi;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.ExceptionMessageInfoBean;
import com.galronex.smartbed.socket.GalronexMqttManager;
import com.galronex.smartbed.utils.DeviceIdUtil;

public class MainPresenter implements MainContract.Presenter{

    private Context mContext;
    private MainContract.View mView;
    private MainContract.Model mModel;

    private UserCache mUserCache;

    private GalronexMqttManager mMqttManager;

    public MainPresenter(Context context, MainContract.View view) {
        mContext = context;
        mView = view;

        mModel = new MainModel();

        mUserCache = UserCache.getInstance();

        mMqttManager = GalronexMqttManager.getInstance();
        mMqttManager.buildClient(mContext, SmartBedHostApi.GALRONEX_MQTT_URL,  DeviceIdUtil.getDeviceId(mContext));
        mMqttManager.setUserId(mUserCache.getUserId());
    }

    @Override
    public void getExceptionMessageNum() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getExceptionMessageNum(),
                new RxObserverListener<ExceptionMessageInfoBean>(mView) {
                    @Override
                    public void onSuccess(ExceptionMessageInfoBean result) {
                        mView.updateExceptionMessageNumResult(result);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onBusinessError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void setMarkRead() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.setMarkRead(), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String result) {
                sendBadgeActionBroadcast(0);
                mUserCache.setExceptionMessageNumber(0);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void dispose() {
        if(mMqttManager != null){
            mMqttManager.closeMQTT();
        }
    }

    private void sendBadgeActionBroadcast(int number){
        Intent notify = new Intent("action_update_exception_message_number");
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_exception_message_number", number);
        notify.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(notify);
    }
}
