/*
 * Supplies the device list a user picks from while building a smart scene, either for a condition
 * or for an action, as set by the launching intent. getDeviceList routes to one of two server
 * requests, and both results pass through handDeviceList, which keeps only devices that have a
 * category, before reaching the view. Choosing a device opens the function-and-state screen with
 * the device, the condition flag and the scene type bean. A local broadcast receiver registered in
 * the constructor tells the view when a condition or action has been set; dispose unregisters it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.model.OperateDeviceListModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;
import com.galronex.smartbed.ui.smart.SmartDeviceFunctionAndStateActivity;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.ArrayList;
import java.util.List;

public class OperateDeviceListPresenter implements SmartContract.OperateDeviceListPresenter {

    private Context mContext;
    private SmartContract.OperateDeviceListView mView;
    private SmartContract.OperateDeviceListModel mModel;
    /**
     * Read once from the launching intent; false when the extra is absent, which selects the
     * action branch in getDeviceList.
     */
    private boolean mIsCondition;
    /**
     * Null if the launching intent lacks this extra; it is forwarded unchanged to the next screen.
     */
    private SmartTypeInfoBean mTypeInfoBean;
    private ConditionDeviceListReceiver mReceiver;

    public OperateDeviceListPresenter(Activity activity, Context context, SmartContract.OperateDeviceListView view) {
        mContext = context;
        mView = view;
        mModel = new OperateDeviceListModel();
        // Both extras are read here, so the presenter must be built with the activity that was
        // started with them.
        mIsCondition = activity.getIntent().getBooleanExtra("intent_is_add_condition", false);
        mTypeInfoBean = (SmartTypeInfoBean) activity.getIntent().getSerializableExtra("intent_smart_type_info_bean");
        //注册监听
        mReceiver = new ConditionDeviceListReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_condition_complete");
        filter.addAction("action_action_complete");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void getDeviceList() {
        // true fetches condition devices and false fetches action devices; both end in the same
        // view call.
        if (mIsCondition) {
            getConditionOperateDeviceList();
        } else {
            getActionOperateDeviceList();
        }
    }

    @Override
    public void getConditionOperateDeviceList() {
        RetrofitClient.getInstance().
                doRequestCallResponse(mModel.getConditionOperateDeviceList(), new RxObserverListener<List<DeviceInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<DeviceInfoBean> deviceInfoBeans) {
                        // The view may receive null here when the server returns no devices.
                        mView.updateDeviceList(handDeviceList(deviceInfoBeans));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getActionOperateDeviceList() {
        RetrofitClient.getInstance().
                doRequestCallResponse(mModel.getActionOperateDeviceList(), new RxObserverListener<List<DeviceInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<DeviceInfoBean> deviceInfoBeans) {
                        mView.updateDeviceList(handDeviceList(deviceInfoBeans));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void startSmartDeviceFunctionAct(DeviceInfoBean deviceInfoBean) {
        Intent funIntent = new Intent(mContext, SmartDeviceFunctionAndStateActivity.class);
        funIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        funIntent.putExtra("intent_device_info_bean", deviceInfoBean);
        // The mode flag and type bean travel on, so the next screen gets the same context this
        // screen was started with.
        funIntent.putExtra("intent_is_condition", mIsCondition);
        funIntent.putExtra("intent_type_info_bean", mTypeInfoBean);
        mContext.startActivity(funIntent);
    }

    @Override
    public void dispose() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }


    //条件或动作设置完成的广播
    private class ConditionDeviceListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both completion actions lead to the same view call; which kind was completed is not
            // passed on.
            if ("action_condition_complete".equals(action) || "action_action_complete".equals(action)) {
                mView.updateSmartScenesComplete();
            }
        }
    }

    private List<DeviceInfoBean> handDeviceList(List<DeviceInfoBean> dataList) {
        // Null or empty input yields null rather than an empty list, so updateDeviceList must
        // accept null.
        if (dataList == null || dataList.size() <= 0) {
            return null;
        }
        List<DeviceInfoBean> list;
        list = new ArrayList<>();
        for (DeviceInfoBean infoBean : dataList) {
            // Devices with an empty category are dropped: for example, three devices with
            // categories "a", "" and "b" give a list of two. If every device is dropped, the
            // result is an empty list, not null.
            if (!UnitUtils.isEmpty(infoBean.getCategory())) {
                list.add(infoBean);
            }
        }
        return list;
    }


}
