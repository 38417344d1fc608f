/*
 * Lists one device's functions for a smart scene and opens the status screen for the function the
 * user picks. The constructor reads the condition flag, device and type from the launching intent,
 * then registers a local broadcast receiver for the condition-complete and action-complete
 * actions. getDeviceFunction fetches the functions by device id and passes them to the view.
 * startStatusAct forwards the saved extras plus the chosen function to SmartDeviceStatusActivity,
 * and the receiver tells the view when that screen broadcasts a result. dispose must be called to
 * unregister the receiver.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.mvp.contract.SmartScenesContract;
import com.galronex.smartbed.mvp.model.SmartDeviceFunctionModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceFunctionInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;
import com.galronex.smartbed.ui.smart.SmartDeviceStatusActivity;

import java.util.List;

/**
 * <p>描述：设备功能</p>
 */
public class SmartDeviceFunctionPresenter implements SmartScenesContract.SmartDeviceFunctionPresenter {

    private Context mContext;
    private SmartScenesContract.SmartDeviceFunctionView mView;
    private SmartScenesContract.SmartDeviceFunctionModel mModel;
    /**
     * True when the scene entry being built is a condition and false when it is an action; it is
     * only forwarded to the status screen.
     */
    private boolean mIsCondition;
    private DeviceInfoBean mDeviceInfoBean;
    private SmartTypeInfoBean mTypeInfoBean;
    private ConditionDeviceFunctionReceiver mReceiver;

    public SmartDeviceFunctionPresenter(Activity activity, Context context, SmartScenesContract.SmartDeviceFunctionView view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new SmartDeviceFunctionModel();

        // Extras are read once, here; a missing extra leaves the flag false and the beans null.
        mIsCondition = activity.getIntent().getBooleanExtra("intent_is_condition", false);
        mDeviceInfoBean = (DeviceInfoBean) activity.getIntent().getSerializableExtra("intent_device_info_bean");
        mTypeInfoBean = (SmartTypeInfoBean) activity.getIntent().getSerializableExtra("intent_type_info_bean");

        // Both actions are sent by SmartDeviceStatusPresenter after a status is chosen, so
        // registration must happen before startStatusAct can launch that screen.
        mReceiver = new ConditionDeviceFunctionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_condition_complete");
        intentFilter.addAction("action_action_complete");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }


    @Override
    public void getDeviceFunction() {
        // Without a device extra there is no id to query, so no request is made and the view
        // receives nothing.
        if (null == mDeviceInfoBean) return;
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceFunction(mDeviceInfoBean.getDeviceId()), new RxObserverListener<List<DeviceFunctionInfoBean>>(mView) {
            @Override
            public void onSuccess(List<DeviceFunctionInfoBean> deviceFunctionInfoBeans) {
                // The list goes to the view unchanged; an empty list is not treated specially
                // here.
                mView.updateConditionDeviceFunctionResult(deviceFunctionInfoBeans);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void startStatusAct(DeviceFunctionInfoBean deviceFunctionInfoBean) {
        Intent intent = new Intent(mContext, SmartDeviceStatusActivity.class);
        // With CLEAR_TOP, if a status activity is already in the task, the activities above it are
        // finished and that one receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The flag is read under "intent_is_condition" but forwarded as "intent_is_add_condition",
        // which is the key SmartDeviceStatusPresenter reads.
        intent.putExtra("intent_is_add_condition", mIsCondition);
        intent.putExtra("intent_device_info_bean", mDeviceInfoBean);
        intent.putExtra("intent_device_function_info_bean", deviceFunctionInfoBean);
        intent.putExtra("intent_type_info_bean", mTypeInfoBean);
        mContext.startActivity(intent);
    }


    @Override
    public void dispose() {
        if (null != mReceiver) {
            // Pairs with the registration in the constructor; skipping dispose keeps this
            // presenter and its view reachable from LocalBroadcastManager.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    private class ConditionDeviceFunctionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions lead to the same view update, and the bundle the sender attaches is not
            // read here.
            if ("action_condition_complete".equals(action)
                    || "action_action_complete".equals(action)) {
                mView.updateSmartConditionComplete();
            }

        }
    }
}
