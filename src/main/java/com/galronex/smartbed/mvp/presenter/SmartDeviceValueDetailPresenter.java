/*
 * Backs the screen where the user picks the value for one device condition or action, then
 * publishes the result as a local broadcast. The constructor branches on two intent flags. For a
 * new entry it creates empty condition and action beans and renders choices from the state or
 * function it was passed. For an edit it takes the existing bean and refetches the device's states
 * or functions to render choices for the matching code. handleDeviceValue turns a type and its
 * JSON value spec into either a list of choices or a number slider. User input returns through
 * selectedDeviceStatus, setDeviceStatusNumber, setConditionOperation and nextStep, which fill the
 * bean and send it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.galronex.modulesrc.DeviceFunctionStringManager;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.adapter.recycleradapter.DeviceValueItemRecyclerAdapter;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.model.SmartDeviceStatusModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SmartDeviceValueDetailPresenter implements SmartContract.SmartDeviceValueDetailPresenter {

    private Context mContext;
    private SmartContract.SmartDeviceValueDetailView mView;
    private SmartContract.SmartDeviceValueDetailModel mModel;
    private Gson mGson;
    private boolean mIsCondition;
    private DeviceInfoBean mDeviceInfoBean;
    private SmartTypeInfoBean mTypeInfoBean;
    /**
     * True when editing an existing condition or action. That bean already carries the device
     * identity, so packageConditionInfo and packageActionInfo are skipped.
     */
    private boolean mIsModifyValue;
    /**
     * The bean being built and broadcast. In edit mode only the one matching mIsCondition is set;
     * in new mode both are created.
     */
    private SmartDetailInfoBean.DeviceConditionsBean mConditionInfoBean;
    private SmartDetailInfoBean.DeviceActionsBean mActionInfoBean;
    /**
     * Set only when adding a new entry, and only the one matching mIsCondition;
     * packageConditionInfo and packageActionInfo read its code and name.
     */
    private DeviceFunctionAndStateBean.DeviceStatesBean mStateInfoBean;
    private DeviceFunctionAndStateBean.DeviceFunctionBean mFunctionInfoBean;
    private DeviceFunctionAndStateBean mDeviceFunctionAndStateBean;

    public SmartDeviceValueDetailPresenter(Activity activity, Context context, SmartContract.SmartDeviceValueDetailView view) {
        mContext = context;
        mView = view;
        mModel = new SmartDeviceStatusModel();
        mGson = GsonUtil.getInstance();

        mIsCondition = activity.getIntent().getBooleanExtra("intent_is_add_condition", false);
        mDeviceInfoBean = (DeviceInfoBean) activity.getIntent().getSerializableExtra("intent_device_info_bean");
        mTypeInfoBean = (SmartTypeInfoBean) activity.getIntent().getSerializableExtra("intent_type_info_bean");
        mIsModifyValue = activity.getIntent().getBooleanExtra("intent_is_modify_status", false);
        if (mIsModifyValue) {
            if (mIsCondition) {
                // Edit path: the stored entity id goes through Long.valueOf, so a non-numeric id
                // throws NumberFormatException here. The request is asynchronous, and choices
                // appear only once it returns.
                mConditionInfoBean = (SmartDetailInfoBean.DeviceConditionsBean) activity.getIntent().getSerializableExtra("intent_condition_or_action_info_bean");
                getDeviceStates(Long.valueOf(mConditionInfoBean.getEntityId()));
            } else {
                mActionInfoBean = (SmartDetailInfoBean.DeviceActionsBean) activity.getIntent().getSerializableExtra("intent_condition_or_action_info_bean");
                getDeviceFunctions(Long.valueOf(mActionInfoBean.getEntityId()));
            }
        } else {
            // Both beans are created before handleDeviceValue because its integer branch calls
            // setDeviceStatusNumber, which writes into one of them.
            mConditionInfoBean = new SmartDetailInfoBean.DeviceConditionsBean();
            mActionInfoBean = new SmartDetailInfoBean.DeviceActionsBean();

            if (mIsCondition) {
                mStateInfoBean = (DeviceFunctionAndStateBean.DeviceStatesBean) activity.getIntent().getSerializableExtra("intent_device_state_info_bean");
                // No current value or operation is passed, so integer types start at the spec's
                // minimum.
                handleDeviceValue(mStateInfoBean.getType(), mStateInfoBean.getValues(), mIsCondition, mIsModifyValue, null, null);
            } else {
                mFunctionInfoBean = (DeviceFunctionAndStateBean.DeviceFunctionBean) activity.getIntent().getSerializableExtra("intent_device_function_info_bean");
                handleDeviceValue(mFunctionInfoBean.getType(), mFunctionInfoBean.getValues(), mIsCondition, mIsModifyValue, null, null);
            }
        }

        mView.updateTitleView(mIsCondition ? context.getResources().getString(SrcStringManager.SRC_select_status) : context.getResources().getString(SrcStringManager.SRC_select_function));
    }

    @Override
    public void selectedDeviceStatus(DeviceValueItemRecyclerAdapter.DeviceValueItemInfo infoBean) {
        // Choosing a list item: for a new entry the identity fields are filled first. Then the raw
        // value and its translated label are stored and the bean is broadcast at once.
        if (mIsCondition) {
            if (!mIsModifyValue) {
                packageConditionInfo();
            }
            mConditionInfoBean.setValue(infoBean.getValue());
            mConditionInfoBean.setValueTranslate(infoBean.getValueTrans());
            sendConditionCompleteBroadcast();
        } else {
            if (!mIsModifyValue) {
                packageActionInfo();
            }
            mActionInfoBean.setValue(infoBean.getValue());
            mActionInfoBean.setValueTranslate(infoBean.getValueTrans());
            sendActionCompleteBroadcast();
        }
    }

    @Override
    public void setDeviceStatusNumber(int number) {
        if (mIsCondition) {
            mConditionInfoBean.setValue(number + "");
        } else {
            mActionInfoBean.setValue(number + "");
        }
    }

    @Override
    public void nextStep() {
        if (mIsCondition) {
            if (!mIsModifyValue) {
                packageConditionInfo();
            }
            sendConditionCompleteBroadcast();
        } else {
            if (!mIsModifyValue) {
                packageActionInfo();
            }
            sendActionCompleteBroadcast();
        }
    }

    @Override
    public void sendConditionCompleteBroadcast() {
        Intent intent = new Intent("action_condition_complete");
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bundle_condition_info_bean", mConditionInfoBean);
        bundle.putBoolean("key_bundle_is_modify_status", mIsModifyValue);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void sendActionCompleteBroadcast() {
        Intent intent = new Intent("action_action_complete");
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bundle_action_info_bean", mActionInfoBean);
        bundle.putBoolean("key_bundle_is_modify_status", mIsModifyValue);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void getDeviceFunctions(Long deviceId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceFunctions(deviceId), new RxObserverListener<DeviceFunctionAndStateBean>(mView) {
            @Override
            public void onSuccess(DeviceFunctionAndStateBean result) {
                // The callback reads mActionInfoBean when the response arrives. The stored command
                // code picks the matching function, and the stored value and operation preset it.
                handleFunctionList(result, mActionInfoBean.getCommandCode(), mActionInfoBean.getValue(), mActionInfoBean.getOperation());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getDeviceStates(Long deviceId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceStates(deviceId), new RxObserverListener<DeviceFunctionAndStateBean>(mView) {
            @Override
            public void onSuccess(DeviceFunctionAndStateBean result) {
                // Same as the function fetch, but driven by the stored condition's code, value and
                // operation.
                handleStateList(result, mConditionInfoBean.getCommandCode(), mConditionInfoBean.getValue(), mConditionInfoBean.getOperation());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * mConditionInfoBean stays null when the constructor took the edit-action path, hence the
     * check.
     */
    public void setConditionOperation(String operation) {
        if (mConditionInfoBean != null) {
            mConditionInfoBean.setOperation(operation);
        }
    }

    private void packageConditionInfo() {
        // Copies the state code and the device identity into the condition, turning the device id
        // into a string by concatenation. The operation is left to setConditionOperation.
        mConditionInfoBean.setCommandCode(mStateInfoBean.getCode());
        mConditionInfoBean.setEntityType(mTypeInfoBean.getEntityType());
        mConditionInfoBean.setEntityId(mDeviceInfoBean.getDeviceId() + "");
        mConditionInfoBean.setDeviceName(mDeviceInfoBean.getNickName());
        mConditionInfoBean.setDeviceImage(mDeviceInfoBean.getImgUrl());
        mConditionInfoBean.setRoomName(mDeviceInfoBean.getRoomName());
    }

    private void packageActionInfo() {
        // Actions also keep the function's display name, and their operation is fixed to "==".
        mActionInfoBean.setCodeTranslate(mFunctionInfoBean.getName());
        mActionInfoBean.setCommandCode(mFunctionInfoBean.getCode());
        mActionInfoBean.setEntityId(mDeviceInfoBean.getDeviceId() + "");
        mActionInfoBean.setEntityType(mTypeInfoBean.getEntityType());
        mActionInfoBean.setDeviceImage(mDeviceInfoBean.getImgUrl());
        mActionInfoBean.setDeviceName(mDeviceInfoBean.getNickName());
        mActionInfoBean.setRoomName(mDeviceInfoBean.getRoomName());
        mActionInfoBean.setOperation("==");
    }

    /**
     * Edit mode: scans the fetched functions for the one whose code equals the stored command code
     * and renders its choices with the current value and operation. Entries typed exactly "Json"
     * are skipped.
     */
    private void handleFunctionList(DeviceFunctionAndStateBean deviceFunctionAndStateBean, String currentCode, String currentValue, String currentOperation) {
        if (deviceFunctionAndStateBean != null && deviceFunctionAndStateBean.getFunctionInfoBeanList() != null && deviceFunctionAndStateBean.getFunctionInfoBeanList().size() > 0) {
            for (DeviceFunctionAndStateBean.DeviceFunctionBean bean : deviceFunctionAndStateBean.getFunctionInfoBeanList()) {
                if ("Json".equals(bean.getType())) {
                    continue;
                }
                // contentEquals compares exact characters, so the code's letter case must match.
                if (currentCode.contentEquals(bean.getCode())) {
                    handleDeviceValue(bean.getType(), bean.getValues(), false, true, currentValue, currentOperation);
                }
            }
        }
    }

    private void handleStateList(DeviceFunctionAndStateBean deviceFunctionAndStateBean, String currentCode, String currentValue, String currentOperation) {
        if (deviceFunctionAndStateBean != null && deviceFunctionAndStateBean.getStatesInfoBeanList() != null && deviceFunctionAndStateBean.getStatesInfoBeanList().size() > 0) {
            for (DeviceFunctionAndStateBean.DeviceStatesBean bean : deviceFunctionAndStateBean.getStatesInfoBeanList()) {
                if ("Json".equals(bean.getType())) {
                    continue;
                }
                if (currentCode.contentEquals(bean.getCode())) {
                    // Passes isCondition true, so the integer branch also shows the operation
                    // picker.
                    handleDeviceValue(bean.getType(), bean.getValues(), true, true, currentValue, currentOperation);
                }
            }
        }
    }

    /**
     * Renders the choices for one value spec: type selects the form and valueJson is the spec.
     * isModifyValue, together with currentValue and operation, presets an existing entry. Types
     * not handled below produce no view update. Any exception, such as malformed JSON or a
     * non-numeric currentValue, is printed and swallowed, leaving the view unchanged.
     */
    private void handleDeviceValue(String type, String valueJson, boolean isCondition, boolean isModifyValue, String currentValue, String operation) {
        try {
            // A missing or empty type is treated like boolean: two unselected choices, true then
            // false, with translated labels.
            if (type == null || TextUtils.isEmpty(type)) {
                DeviceValueItemRecyclerAdapter.DeviceValueItemInfo info = new DeviceValueItemRecyclerAdapter.DeviceValueItemInfo();
                info.setValue("true");
                info.setSelected(false);
                info.setValueTrans(DeviceFunctionStringManager.getInstance().getString("true"));

                DeviceValueItemRecyclerAdapter.DeviceValueItemInfo info1 = new DeviceValueItemRecyclerAdapter.DeviceValueItemInfo();
                info1.setValue("false");
                info1.setSelected(false);
                info1.setValueTrans(DeviceFunctionStringManager.getInstance().getString("false"));

                List<DeviceValueItemRecyclerAdapter.DeviceValueItemInfo> list = new ArrayList<>();
                list.add(info);
                list.add(info1);
                mView.updateDeviceStatusList(list);
                return;
            }
            if (type.equalsIgnoreCase("enum")) {
                List<DeviceValueItemRecyclerAdapter.DeviceValueItemInfo> list = new ArrayList<>();

                // An enum spec is a JSON object, and only a key named range (in any case) is used;
                // each of its entries becomes a choice. For example,
                // {"range":["low","high","cancel"]} gives low and high.
                JSONObject object = new JSONObject(valueJson);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String s = iterator.next();
                    if (s.equalsIgnoreCase("range")) {
                        JSONArray jsonArray = object.getJSONArray(s);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // A non-string entry makes this cast throw ClassCastException, which
                            // the outer catch absorbs.
                            String k = (String) jsonArray.get(i);
                            Log.i("xxx", "handleTuyaDeviceStatus: ----->" + k);
                            // These control words are excluded from the choices.
                            if (k.contentEquals("continue") || k.contentEquals("cancel") || k.contentEquals("cancle")) {
                                continue;
                            }
                            DeviceValueItemRecyclerAdapter.DeviceValueItemInfo info = new DeviceValueItemRecyclerAdapter.DeviceValueItemInfo();
                            info.setValue(k);
                            info.setValueTrans(DeviceFunctionStringManager.getInstance().getString(k));
                            info.setSelected(false);
                            list.add(info);
                        }
                        mView.updateDeviceStatusList(list);
                    }
                }
            } else if (type.equalsIgnoreCase("boolean")) {
                DeviceValueItemRecyclerAdapter.DeviceValueItemInfo info = new DeviceValueItemRecyclerAdapter.DeviceValueItemInfo();
                info.setValue("true");
                info.setSelected(false);
                info.setValueTrans(DeviceFunctionStringManager.getInstance().getString("true"));

                DeviceValueItemRecyclerAdapter.DeviceValueItemInfo info1 = new DeviceValueItemRecyclerAdapter.DeviceValueItemInfo();
                info1.setValue("false");
                info1.setSelected(false);
                info1.setValueTrans(DeviceFunctionStringManager.getInstance().getString("false"));

                List<DeviceValueItemRecyclerAdapter.DeviceValueItemInfo> list = new ArrayList<>();
                list.add(info);
                list.add(info1);
                mView.updateDeviceStatusList(list);
            } else if (type.equalsIgnoreCase("integer")) {//显示拖动条
                // Gson parses the spec into a NumberBean supplying the min, max and unit used
                // below.
                OperatorInfoBean.NumberBean bean = mGson.fromJson(valueJson, OperatorInfoBean.NumberBean.class);
                OperatorInfoBean operatorInfoBean = new OperatorInfoBean();
                operatorInfoBean.setNumberBean(bean);

                // Edit: conditions show the operation picker preset with the stored operation. If
                // UnitUtils.isInteger accepts the parsed stored value, it presets the slider and
                // is written back to the bean; otherwise the spec minimum is used.
                if (isModifyValue) {
                    if (isCondition) {
                        mView.showOperationLlView(operation);
                    }
                    // Integer.parseInt throws on a null or non-numeric value, which ends the
                    // method in the catch before the slider is shown.
                    Integer integer = Integer.parseInt(currentValue);
                    setDeviceStatusNumber(UnitUtils.isInteger(integer) ? integer : bean.getMin());
                    // A missing unit is shown as an empty string.
                    mView.showDeviceNumberSeekBar(UnitUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit(), UnitUtils.isInteger(integer) ? integer : bean.getMin(), bean.getMin(), bean.getMax());
                } else {
                    // New entry: the slider and the bean both start at the minimum; for example,
                    // min 16 and max 30 store "16". Conditions show the operation picker with no
                    // preset.
                    if (isCondition) {
                        mView.showOperationLlView(null);
                    }
                    setDeviceStatusNumber(bean.getMin());
                    mView.showDeviceNumberSeekBar(UnitUtils.isEmpty(bean.getUnit()) ? "" : bean.getUnit(), bean.getMin(), bean.getMin(), bean.getMax());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
