/*
 * Drives the device control screen for one device. The constructor reads a DeviceInfoBean from the
 * launching activity's intent, shows its nickname and requests the device's detail and status; it
 * also registers a local broadcast receiver for name changes. Each control request wraps either
 * one key/value pair or several CommandsBean objects into a TuyaDeviceControlInfoBean tagged with
 * mDeviceId and sends it through RetrofitClient. On success the view is told first, then the
 * TuyaControllerListener if one is set. The receiver copies nicknames broadcast by
 * TuyaDeviceDetailPresenter after a rename, and dispose must be called to unregister it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.galronex.smartbed.listener.TuyaControllerListener;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.model.TuyaDeviceControllerModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.ui.deviceDetail.tuya.TuyaDeviceDetailActivity;
import com.galronex.smartbed.utils.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***
 *   func:   涂鸭设备控制器逻辑处理
 *
 */
public class TuyaDeviceControllerPresenter implements TuyaDeviceControllerContract.Presenter {

    /**
     * Extra key under which a DeviceInfoBean passes between the controller and detail screens;
     * TuyaDeviceDetailPresenter reads the same key.
     */
    public static final String INTENT_DEVICE_INFO = "intent_device_info";

    private Context mContext;
    private Activity mActivity;
    private TuyaDeviceControllerContract.View mView;
    private TuyaDeviceControllerModel mModel;
    private Gson mGson;

    private DeviceInfoBean mDeviceInfo;
    /**
     * Copied from mDeviceInfo in the constructor and used by every request here; it stays 0 when
     * the intent carried no device info.
     */
    private long mDeviceId;
    /**
     * Optional second receiver of detail and control results, set with setTuyaControllerListener;
     * while null, only the view is told.
     */
    private TuyaControllerListener mListener;
    private TuyaDeviceControllerReceiver mReceiver;

    public TuyaDeviceControllerPresenter(Activity activity, Context context, TuyaDeviceControllerContract.View view) {
        mContext = context;
        mActivity = activity;
        mView = view;
        mModel = new TuyaDeviceControllerModel();
        mGson = GsonUtil.getInstance();

        // Null when the intent has no such extra; then no name is shown and no detail request is
        // made, but the receiver below is still registered.
        mDeviceInfo = (DeviceInfoBean) mActivity.getIntent().getSerializableExtra(INTENT_DEVICE_INFO);
        if (null != mDeviceInfo) {
            mDeviceId = mDeviceInfo.getDeviceId();
            mView.updateDeviceName(mDeviceInfo.getNickName());
            // get device status
            getTuyaDeviceDetailInfo();
        }

        // 注册广播
        mReceiver = new TuyaDeviceControllerReceiver();
        // Only name-change broadcasts are handled; TuyaDeviceDetailPresenter sends them after a
        // rename succeeds.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_modify_device_name");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void getTuyaDeviceDetailInfo() {
        // Fetches the device's status and function lists; the same bean goes to the view and then
        // to the listener, and the handleStatus methods of TuyaDjPresenter and TuyaJsqPresenter
        // take this bean type.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getTuyaDeviceDetailInfo(mDeviceId), new RxObserverListener<TuyaDeviceDetailInfoBean>(mView) {
            @Override
            public void onSuccess(TuyaDeviceDetailInfoBean bean) {
                mView.updateTuyaDeviceDetailResult(bean);

                if (null != mListener)
                    mListener.updateDeviceDetailCallback(bean);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void controlDevice(Object key, Object value) {
        // Single-command form: key becomes the command code and value its value, e.g. key
        // "switch_led" with value true gives one CommandsBean with that code and value, for
        // mDeviceId.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.controlDevice(getControlDeviceInfo(mDeviceId, key, value)),
                new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        mView.updateControlDeviceResult(s);

                        if (null != mListener)
                            mListener.controlDeviceCallback();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void controlDevice(TuyaDeviceControlInfoBean.CommandsBean... commandsBean) {
        // Several commands go out in one request, in the order given;
        // TuyaJsqPresenter.handleClickMode builds such arrays, e.g. spray off followed by
        // countdown cancel.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.controlDevice(getControlDeviceInfo(mDeviceId, commandsBean)),
                new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        mView.updateControlDeviceResult(s);

                        if (null != mListener)
                            mListener.controlDeviceCallback();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     *   func:  开启涂鸭设备详情页面
     *
     */
    @Override
    public void startTuyaDetailActivity() {
        // Passes the same mDeviceInfo on so the detail screen can read it under
        // INTENT_DEVICE_INFO; CLEAR_TOP reuses a running instance of that screen in the task and
        // closes the activities above it.
        Intent intent = new Intent(mActivity, TuyaDeviceDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(INTENT_DEVICE_INFO, mDeviceInfo);
        mActivity.startActivity(intent);
    }

    @Override
    public void dispose() {
        // Setting the field to null makes a second dispose call do nothing.
        if (null != mReceiver) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public void setTuyaControllerListener(TuyaControllerListener listener) {
        mListener = listener;
    }

    private TuyaDeviceControlInfoBean getControlDeviceInfo(long deviceId, Object key, Object value) {
        TuyaDeviceControlInfoBean deviceControlInfoBean = new TuyaDeviceControlInfoBean();
        deviceControlInfoBean.setDeviceId(deviceId);
        TuyaDeviceControlInfoBean.CommandsBean commandsBean = new TuyaDeviceControlInfoBean.CommandsBean();
        commandsBean.setCode(key);
        commandsBean.setValue(value);
        List<TuyaDeviceControlInfoBean.CommandsBean> commandsBeans = new ArrayList<>();
        commandsBeans.add(commandsBean);
        deviceControlInfoBean.setCommands(commandsBeans);
        return deviceControlInfoBean;
    }

    /**
     * Arrays.asList wraps the varargs array as the command list; with no arguments the list is
     * empty.
     */
    private TuyaDeviceControlInfoBean getControlDeviceInfo(long deviceId, TuyaDeviceControlInfoBean.CommandsBean... commandsBean) {
        TuyaDeviceControlInfoBean deviceControlInfoBean = new TuyaDeviceControlInfoBean();
        deviceControlInfoBean.setDeviceId(deviceId);
        deviceControlInfoBean.setCommands(Arrays.asList(commandsBean));
        return deviceControlInfoBean;
    }

    /**
     * Mirrors renames made on the detail screen into this presenter's cached device info and its
     * view.
     */
    private class TuyaDeviceControllerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            // 1、更新ui
            if ("action_modify_device_name".equals(action)) {
                // The detail screen puts its whole DeviceInfoBean under this key; only the
                // nickname is copied into mDeviceInfo, so a later startTuyaDetailActivity passes
                // the new name on.
                Serializable object = bundle.getSerializable("key_bundle_device_detail_info");
                if (object instanceof DeviceInfoBean) {
                    DeviceInfoBean info = (DeviceInfoBean) object;
                    if (null == info)
                        return;
                    mDeviceInfo.setNickName(info.getNickName());
                    mView.updateDeviceName(info.getNickName());
                }
            }
        }
    }

}
