/*
 * Drives a screen that lists what a chosen device can do or report, and picks one of the two lists
 * from the launching intent. The constructor reads the condition flag, the device bean and the
 * type bean. It then requests either the device's states (condition mode) or its functions (action
 * mode) and registers a local broadcast receiver. Results are filtered and handed to the view, and
 * choosing an item opens SmartDeviceValueDetailActivity with the same beans forwarded. When the
 * detail screen broadcasts a finished condition or action, the receiver notifies the view; dispose
 * must be called to unregister it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.model.SmartDeviceFunctionModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;
import com.galronex.smartbed.ui.smart.SmartDeviceValueDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SmartDeviceFunctionAndStatePresenter implements SmartContract.SmartDeviceFunctionAndStatePresenter {

    private SmartContract.SmartDeviceFunctionAndStateView mView;
    private SmartContract.SmartDeviceFunctionAndStateModel mModel;
    private Context mContext;
    /**
     * True when building a trigger condition, so device states are listed; false when building an
     * action, so device functions are listed. Forwarded unchanged to the detail screen.
     */
    private boolean mIsCondition;
    private DeviceInfoBean mDeviceInfoBean;
    private SmartTypeInfoBean mTypeInfoBean;
    /**
     * Registered in the constructor and released only by dispose.
     */
    private ConditionDeviceFunctionReceiver mReceiver;

    public SmartDeviceFunctionAndStatePresenter(Activity activity, Context context, SmartContract.SmartDeviceFunctionAndStateView view) {
        mContext = context;
        mView = view;
        mModel = new SmartDeviceFunctionModel();

        // The three extras are read once. If the device bean is missing, both request methods
        // return early and the view never receives a list.
        mIsCondition = activity.getIntent().getBooleanExtra("intent_is_condition", false);
        mDeviceInfoBean = (DeviceInfoBean) activity.getIntent().getSerializableExtra("intent_device_info_bean");
        mTypeInfoBean = (SmartTypeInfoBean) activity.getIntent().getSerializableExtra("intent_type_info_bean");
        if (mIsCondition) {
            getDeviceStates(mDeviceInfoBean != null ? Long.valueOf(mDeviceInfoBean.getDeviceId()) : null);
        } else {
            getDeviceFunctions(mDeviceInfoBean != null ? Long.valueOf(mDeviceInfoBean.getDeviceId()) : null);
        }

        mReceiver = new ConditionDeviceFunctionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_condition_complete");
        filter.addAction("action_action_complete");
        // SmartDeviceValueDetailPresenter sends both actions after the user picks a value, so the
        // receiver must be live before that screen is opened.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void getDeviceFunctions(Long deviceId) {
        // With no device bean there is no id to request; the request id is taken from the stored
        // bean.
        if (mDeviceInfoBean == null) {
            return;
        }
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceFunctions(mDeviceInfoBean.getDeviceId()), new RxObserverListener<DeviceFunctionAndStateBean>(mView) {
            @Override
            public void onSuccess(DeviceFunctionAndStateBean result) {
                // handleFunctionList returns null when the response has no functions, so the view
                // must accept null.
                mView.updateDeviceFunctionResult(handleFunctionList(result));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getDeviceStates(Long deviceId) {
        if (mDeviceInfoBean == null) {
            return;
        }
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceStates(mDeviceInfoBean.getDeviceId()), new RxObserverListener<DeviceFunctionAndStateBean>(mView) {
            @Override
            public void onSuccess(DeviceFunctionAndStateBean result) {
                // handleStateList returns null for an absent or empty list, which the view
                // receives as is.
                mView.updateDeviceStateResult(handleStateList(result));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void dispose() {
        // Must run when the screen is torn down. Otherwise the process-wide LocalBroadcastManager
        // keeps holding the receiver, and through it this presenter and its view.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing detail screen in the task
     * instead of stacking another one. The extra keys match those SmartDeviceValueDetailPresenter
     * reads, where the condition flag is read as intent_is_add_condition.
     */
    public void startValueDetailAct(DeviceFunctionAndStateBean.DeviceFunctionBean infoBean) {
        Intent intent = new Intent(mContext, SmartDeviceValueDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_is_add_condition", mIsCondition);
        intent.putExtra("intent_device_info_bean", mDeviceInfoBean);
        intent.putExtra("intent_device_function_info_bean", infoBean);
        intent.putExtra("intent_type_info_bean", mTypeInfoBean);
        mContext.startActivity(intent);
    }

    /**
     * State variant: identical except that the item travels under intent_device_state_info_bean,
     * which the detail presenter reads when the condition flag is true.
     */
    public void startValueDetailAct(DeviceFunctionAndStateBean.DeviceStatesBean infoBean) {
        Intent intent = new Intent(mContext, SmartDeviceValueDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_is_add_condition", mIsCondition);
        intent.putExtra("intent_device_info_bean", mDeviceInfoBean);
        intent.putExtra("intent_device_state_info_bean", infoBean);
        intent.putExtra("intent_type_info_bean", mTypeInfoBean);
        mContext.startActivity(intent);
    }

    /**
     * Copies the functions but drops those typed json in any letter case; for example, types bool,
     * Json and enum give a two-item list. An absent or empty source list yields null rather than
     * an empty list.
     */
    private List<DeviceFunctionAndStateBean.DeviceFunctionBean> handleFunctionList(DeviceFunctionAndStateBean infoBean) {
        if (infoBean != null && infoBean.getFunctionInfoBeanList() != null && infoBean.getFunctionInfoBeanList().size() > 0) {
            List<DeviceFunctionAndStateBean.DeviceFunctionBean> list = new ArrayList<>();
            for (DeviceFunctionAndStateBean.DeviceFunctionBean bean : infoBean.getFunctionInfoBeanList()) {
                if ("json".equalsIgnoreCase(bean.getType())) {
                    continue;
                }
                list.add(bean);
            }
            return list;
        }
        return null;
    }

    /**
     * Returns the response's own list unchanged, or null when it is absent or empty.
     */
    private List<DeviceFunctionAndStateBean.DeviceStatesBean> handleStateList(DeviceFunctionAndStateBean infoBean) {
        if (infoBean != null && infoBean.getStatesInfoBeanList() != null && infoBean.getStatesInfoBeanList().size() > 0) {
            return infoBean.getStatesInfoBeanList();
        }
        return null;
    }

    private class ConditionDeviceFunctionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Either registered action only notifies the view; the beans carried in the broadcast
            // extras are not read here.
            if ("action_condition_complete".equals(action) || "action_action_complete".equals(action)) {
                mView.updateSmartConditionComplete();
            }
        }
    }

}
