/*
 * Lets the user pick a value for one device function and returns it as a scene condition or
 * action. The constructor reads the launching intent. In add mode it creates empty beans and
 * parses the function's value spec from the intent straight away. In modify mode it takes the
 * existing bean and fetches the current spec by command code and entity id. handleDeviceStatus
 * turns the spec JSON into either a list of range choices or a number seek bar. A range choice
 * goes through selectedDeviceStatus, and a number goes through setDeviceStatusNumber and then
 * nextStep. Either way the bean is filled, copying device and function fields first in add mode,
 * and a local broadcast carries it back.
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
import com.galronex.smartbed.mvp.contract.SmartScenesContract;
import com.galronex.smartbed.mvp.model.SmartDeviceStatusModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceFunctionInfoBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.DeviceStatusByCodeInfoBean;
import com.galronex.smartbed.pojo.OperatorInfoBean;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>描述：设备状态选择 主持</p>
 */
public class SmartDeviceStatusPresenter implements SmartScenesContract.SmartDeviceStatusPresenter {
    private Context mContext;
    private SmartScenesContract.SmartDeviceStatusView mView;
    private SmartScenesContract.SmartDeviceStatusModel mModel;
    private Gson mGson;

    /**
     * Chooses which bean gets filled and which of the two broadcasts is sent.
     */
    private boolean mIsCondition;
    private DeviceInfoBean mDeviceInfoBean;
    /**
     * Set only in add mode; packageConditionInfo and packageActionInfo read it and are called only
     * in add mode.
     */
    private DeviceFunctionInfoBean mDeviceFunctionInfoBean;
    private SmartTypeInfoBean mTypeInfoBean;
    /**
     * True when an existing condition or action is being edited, false when a new one is being
     * added.
     */
    private boolean mIsModifyStatus;

    /**
     * In add mode both beans are created and only the one matching mIsCondition is sent. In modify
     * mode only that one is set and the other stays null.
     */
    private SmartDetailInfoBean.DeviceConditionsBean mConditionInfoBean;
    private SmartDetailInfoBean.DeviceActionsBean mActionInfoBean;
    /**
     * Set only when the spec holds "unit"; setDeviceStatusNumber and nextStep read it, so they
     * need the number spec to have been handled first.
     */
    private OperatorInfoBean mNumberOperatorInfoBean;

    public SmartDeviceStatusPresenter(Activity activity, Context context, SmartScenesContract.SmartDeviceStatusView view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new SmartDeviceStatusModel();
        this.mGson = new Gson();

        mIsCondition = activity.getIntent().getBooleanExtra("intent_is_add_condition", false);
        mDeviceInfoBean = (DeviceInfoBean) activity.getIntent().getSerializableExtra("intent_device_info_bean");
        mTypeInfoBean = (SmartTypeInfoBean) activity.getIntent().getSerializableExtra("intent_type_info_bean");

        mIsModifyStatus = activity.getIntent().getBooleanExtra("intent_is_modify_status", false);
        if (!mIsModifyStatus) {
            mConditionInfoBean = new SmartDetailInfoBean.DeviceConditionsBean();
            mActionInfoBean = new SmartDetailInfoBean.DeviceActionsBean();
            mDeviceFunctionInfoBean = (DeviceFunctionInfoBean) activity.getIntent().getSerializableExtra("intent_device_function_info_bean");
            // The spec is already in hand, so the view is updated synchronously before the
            // constructor returns.
            handleDeviceStatus(mDeviceFunctionInfoBean.getValue());
        } else {
            if (mIsCondition) {
                mConditionInfoBean = (SmartDetailInfoBean.DeviceConditionsBean) activity.getIntent().getSerializableExtra("intent_condition_or_action_info_bean");
                // In modify mode the spec arrives asynchronously; the view updates only when this
                // request succeeds.
                getDeviceStatusByCode(mConditionInfoBean.getCommandCode(), mConditionInfoBean.getEntityId());
            } else {
                mActionInfoBean = (SmartDetailInfoBean.DeviceActionsBean) activity.getIntent().getSerializableExtra("intent_condition_or_action_info_bean");
                getDeviceStatusByCode(mActionInfoBean.getCommandCode(), mActionInfoBean.getEntityId());
            }
        }
    }


    @Override
    public void selectedDeviceStatus(OperatorInfoBean.RangeBean rangeBean) {
        if (mIsCondition) {
            if (!mIsModifyStatus) {
                //新增
                packageConditionInfo();
            }
            // The stored value is the chosen range string itself, for example "open" from a range
            // of ["open","close"].
            mConditionInfoBean.setValue(rangeBean.getValue());
            sendConditionCompleteBroadcast();
        } else {
            if (!mIsModifyStatus) {
                //新增
                packageActionInfo();
            }
            mActionInfoBean.setValue(rangeBean.getValue());
            sendActionCompleteBroadcast();
        }
    }

    @Override
    public void setDeviceStatusNumber(int number) {
        // Only the held number changes; nothing is broadcast until nextStep.
        mNumberOperatorInfoBean.getNumberBean().setValue(number);
    }

    @Override
    public void nextStep() {
        if (mIsCondition) {
            if (!mIsModifyStatus) {
                //新增
                packageConditionInfo();
            }
            // The number is stored as a decimal string, so 25 becomes "25", which is also the form
            // the existing comment in handleDeviceStatus requires when editing.
            mConditionInfoBean.setValue(mNumberOperatorInfoBean.getNumberBean().getValue() + "");
            sendConditionCompleteBroadcast();
        } else {
            if (!mIsModifyStatus) {
                //新增
                packageActionInfo();
            }
            mActionInfoBean.setValue(mNumberOperatorInfoBean.getNumberBean().getValue() + "");
            sendActionCompleteBroadcast();
        }
    }

    @Override
    public void sendConditionCompleteBroadcast() {
        Intent intent = new Intent("action_condition_complete");
        Bundle bundle = new Bundle();
        // The receiver in SmartDeviceFunctionPresenter reacts only to the action, but the bean and
        // flag travel in the bundle so that a receiver can tell a new condition from an edited
        // one.
        bundle.putSerializable("key_bundle_condition_info_bean", mConditionInfoBean);
        bundle.putBoolean("key_bundle_is_modify_status", mIsModifyStatus);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void sendActionCompleteBroadcast() {
        Intent intent = new Intent("action_action_complete");
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bundle_action_info_bean", mActionInfoBean);
        bundle.putBoolean("key_bundle_is_modify_status", mIsModifyStatus);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void getDeviceStatusByCode(String code, String entityId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getDeviceStatusByCode(code, entityId), new RxObserverListener<DeviceStatusByCodeInfoBean>(mView) {
            @Override
            public void onSuccess(DeviceStatusByCodeInfoBean statusByCodeInfoBean) {
                // The fetched spec goes through the same parsing as the add-mode spec from the
                // intent.
                handleDeviceStatus(statusByCodeInfoBean.getValue());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void packageConditionInfo() {
        // Function fields come from the chosen function and device fields from the device, so add
        // mode needs all three intent beans.
        mConditionInfoBean.setCategory(mDeviceFunctionInfoBean.getCategory());
        mConditionInfoBean.setCategoryTranslate(mDeviceFunctionInfoBean.getCategoryTranslate());
        mConditionInfoBean.setCodeTranslate(mDeviceFunctionInfoBean.getCodeTranslate());
        mConditionInfoBean.setCommandCode(mDeviceFunctionInfoBean.getCommandCode());


        mConditionInfoBean.setEntityType(mTypeInfoBean.getEntityType());
        // The numeric device id is turned into a string, the same form as the entity id that
        // modify mode passes to getDeviceStatusByCode.
        mConditionInfoBean.setEntityId(mDeviceInfoBean.getDeviceId() + "");
        mConditionInfoBean.setDeviceName(mDeviceInfoBean.getNickName());
        mConditionInfoBean.setDeviceImage(mDeviceInfoBean.getImgUrl());
        mConditionInfoBean.setRoomName(mDeviceInfoBean.getRoomName());
        mConditionInfoBean.setOperation(mDeviceFunctionInfoBean.getOperation());

    }

    private void packageActionInfo() {
        mActionInfoBean.setCategory(mDeviceFunctionInfoBean.getCategory());
        mActionInfoBean.setCategoryTranslate(mDeviceFunctionInfoBean.getCategoryTranslate());
        mActionInfoBean.setCodeTranslate(mDeviceFunctionInfoBean.getCodeTranslate());
        mActionInfoBean.setCommandCode(mDeviceFunctionInfoBean.getCommandCode());

        mActionInfoBean.setEntityId(mDeviceInfoBean.getDeviceId() + "");
        mActionInfoBean.setEntityType(mTypeInfoBean.getEntityType());
        mActionInfoBean.setDeviceImage(mDeviceInfoBean.getImgUrl());
        mActionInfoBean.setDeviceName(mDeviceInfoBean.getNickName());
        mActionInfoBean.setRoomName(mDeviceInfoBean.getRoomName());
        mActionInfoBean.setOperation(mDeviceFunctionInfoBean.getOperation());
    }

    /**
     * The type is decided by a text search: a quoted "range" key is checked before "unit", so a
     * spec containing both takes the range path. Any exception, whether from bad JSON, a
     * non-string range item or a bad stored number, is only printed, and the view may be left
     * partly updated.
     */
    private void handleDeviceStatus(String valueStr) {
        try {
            OperatorInfoBean operatorInfoBean = new OperatorInfoBean();
            if (valueStr.contains("\"range\"")) {
                List<OperatorInfoBean.RangeBean> rangeBeanList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(valueStr);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Only the "range" key is used; other keys in the same object are ignored.
                    if (TextUtils.equals("range", key)) {
                        JSONArray jsonArray = jsonObject.getJSONArray(key);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Object object = jsonArray.get(i);
                            // Each range item is cast to String, so {"range":["open","close"]}
                            // yields two choices, "open" and "close", and a numeric item throws.
                            String value = (String) object;
                            Log.i("xxx", "handleTuyaDeviceStatus: ----->" + value);
                            OperatorInfoBean.RangeBean rangeBean = new OperatorInfoBean.RangeBean();
                            rangeBean.setValue(value);
                            rangeBean.setSelected(false);
                            rangeBeanList.add(rangeBean);
                        }
                        operatorInfoBean.setRangeList(rangeBeanList);
                        // The view gets every choice with nothing selected, even in modify mode.
                        mView.updateDeviceRangStatusList(rangeBeanList);
                    }
                }
            } else if (valueStr.contains("\"unit\"")) {
                // Gson maps the whole spec onto NumberBean, and the bean is kept in
                // mNumberOperatorInfoBean for later number edits.
                OperatorInfoBean.NumberBean numberBean = mGson.fromJson(valueStr, OperatorInfoBean.NumberBean.class);
                operatorInfoBean.setNumberBean(numberBean);
                mNumberOperatorInfoBean = operatorInfoBean;
                // The seek bar is shown before the current value is set.
                mView.showDeviceNumberSeekBar(operatorInfoBean);
                // A stored condition or action value must hold an integer string or parsing throws.
                // That happens after the seek bar is already shown. A missing or empty value starts
                // the number at 0.
                String statusValue = mIsCondition ? (mConditionInfoBean != null ? mConditionInfoBean.getValue() : null) : (mActionInfoBean != null ? mActionInfoBean.getValue() : null);
                mView.updateDeviceNumberStatus(TextUtils.isEmpty(statusValue) ? 0 : Integer.parseInt(statusValue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
