/*
 * Runs the edit screen for one smart scene, keeping a single SmartDetailInfoBean as the working
 * copy. getSmartScenesDetailInfoBean replaces that copy with the server result; the name dialog,
 * match-type dialog and active-time result then edit it, and save sends it along with the view's
 * condition and action lists. Items added or edited in the time-settings and nest-list screens
 * come back through handleOnActivityResult, which the host activity must forward. The condition
 * and action completion broadcasts are caught by SmartManagerReceiver. That receiver is registered
 * in the constructor, so dispose must be called to unregister it and close the dialogs.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.dialog.EditDialog;
import com.galronex.smartbed.dialog.SmartTypeDialog;
import com.galronex.smartbed.dialog.bottomDialog.MatchTypeBottomDialog;
import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.model.SmartScenesManagerModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartTypeInfoBean;
import com.galronex.smartbed.ui.smart.SmartActiveTimeActivity;
import com.galronex.smartbed.ui.smart.SmartDeviceValueDetailActivity;
import com.galronex.smartbed.ui.smart.SmartNestListActivity;
import com.galronex.smartbed.ui.smart.SmartOperateDeviceListActivity;
import com.galronex.smartbed.ui.smart.SmartScenesManagerActivity;
import com.galronex.smartbed.ui.smart.SmartTimeSettingsActivity;
import com.galronex.smartbed.utils.SettingUtils;
import com.galronex.smartbed.utils.SoftInputUtils;
import com.galronex.smartbed.utils.UnitUtils;

import java.io.Serializable;
import java.util.List;

public class SmartScenesManagerPresenter implements SmartContract.SmartManagerPresenter, EditDialog.OnClickButtonListener, MatchTypeBottomDialog.OnClickMatchTypeDialogViewListener, SmartTypeDialog.OnClickItemTypeListener {

    private Context mContext;
    private Activity mActivity;
    private SmartContract.SmartScenesManagerView mView;
    private SmartContract.SmartScenesManagerModel mModel;

    /**
     * Id of the scene last requested. The delete dialog's confirm button deletes this id, so it
     * stays 0 until getSmartScenesDetailInfoBean runs.
     */
    private long mSmartId;

    /**
     * The same dialog class is built twice, with true and with false. Both report clicks to
     * onClickItemTypeCallback, which branches on the isCondition flag it receives.
     */
    private SmartTypeDialog mConditionTypeDialog, mActionTypeDialog;
    private MatchTypeBottomDialog mMatchDialogBottomDialog;
    private EditDialog mSmartNameEditDialog;
    private CommonDialog mDeleteDialog;

    private FragmentManager mFragmentManager;

    /**
     * Starts as an empty bean so the dialogs and save can read it before any fetch. A successful
     * fetch replaces it whole, and later edits write into whichever bean is current.
     */
    private SmartDetailInfoBean mSmartDetailInfoBean;

    private SmartManagerReceiver mReceiver;

    /**
     * Context is used for resources, broadcasts and plain startActivity calls. Activity is used
     * for startActivityForResult and the soft keyboard, so results land in that activity.
     */
    public SmartScenesManagerPresenter(Activity activity, Context context, SmartContract.SmartScenesManagerView view, FragmentManager fragmentManager) {
        this.mContext = context;
        this.mActivity = activity;
        this.mView = view;
        this.mFragmentManager = fragmentManager;

        mModel = new SmartScenesManagerModel();

        mSmartDetailInfoBean = new SmartDetailInfoBean();

        mReceiver = new SmartManagerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_condition_complete");
        filter.addAction("action_action_complete");
        // Pairs with the unregister in dispose. Until dispose runs, completion broadcasts keep
        // reaching mView.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);

        mMatchDialogBottomDialog = new MatchTypeBottomDialog();
        mMatchDialogBottomDialog.setOnClickMatchTypeDialogViewListener(this);

        mConditionTypeDialog = new SmartTypeDialog(mContext, true);
        mConditionTypeDialog.setCanceledOnTouchOutside(true);
        mConditionTypeDialog.setOnClickItemTypeListener(this);

        mActionTypeDialog = new SmartTypeDialog(mContext, false);
        mActionTypeDialog.setCanceledOnTouchOutside(true);
        mActionTypeDialog.setOnClickItemTypeListener(this);

        mSmartNameEditDialog = new EditDialog(mContext);
        mSmartNameEditDialog.setOnClickButtonListener(this);

        mDeleteDialog = new CommonDialog(context);
    }

    /**
     * 显示匹配方式底部弹窗
     */
    @Override
    public void showMatchTypeBottomDialog() {
        if (mMatchDialogBottomDialog != null) {
            mMatchDialogBottomDialog.show(mFragmentManager, "MatchType");
            // Match types are stored 1-based and dialog positions 0-based, so match type 2 selects
            // position 1. onClickMatchTypeViewCallback adds the 1 back. The selection is set after
            // show is called.
            mMatchDialogBottomDialog.setCurrentSelectedItem(mSmartDetailInfoBean.getMatchType() - 1);
        }
    }

    /**
     * 显示添加条件类型列表弹窗
     */
    @Override
    public void showSmartConditionsTypeDialog() {
        // The isShowing check stops a repeated tap from calling show on a dialog that is already
        // open.
        if (mConditionTypeDialog != null && !mConditionTypeDialog.isShowing()) {
            mConditionTypeDialog.show();
        }
    }

    /**
     * 显示添加动作类型列表弹窗
     */
    @Override
    public void showSmartActionTypeDialog() {
        if (mActionTypeDialog != null && !mActionTypeDialog.isShowing()) {
            mActionTypeDialog.show();
        }
    }

    /**
     * 显示编辑智能名称弹窗
     */
    @Override
    public void showSmartNameEditDialog() {
        if (!mSmartNameEditDialog.isShowing()) {
            mSmartNameEditDialog.show();
            // A null name is shown as an empty field. The next line puts the cursor after the last
            // character.
            mSmartNameEditDialog.editText.setText(null == mSmartDetailInfoBean.getSmartName() ? "" : mSmartDetailInfoBean.getSmartName());
            mSmartNameEditDialog.editText.setSelection(mSmartNameEditDialog.editText.getText().toString().length());
            // The keyboard and focus request are posted to run 300 ms later, after show has
            // returned, rather than during this call.
            mSmartNameEditDialog.editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SoftInputUtils.showSoftInput(mActivity);
                    mSmartNameEditDialog.editText.setFocusable(true);
                    mSmartNameEditDialog.editText.requestFocus();
                }
            }, 300);
        }
    }

    /**
     * 获取智能场景详情列表数据
     */
    @Override
    public void getSmartScenesDetailInfoBean(long smartId) {
        // Stored before the request is sent, so the id is kept even if the request fails.
        mSmartId = smartId;
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSmartDetailInfoBean(smartId), new RxObserverListener<SmartDetailInfoBean>(mView) {
            @Override
            public void onSuccess(SmartDetailInfoBean smartDetailInfoBean) {
                // The fetched bean becomes the working copy, so any unsaved edits made before this
                // response are discarded.
                mSmartDetailInfoBean = smartDetailInfoBean;

                // Each list is pushed only when present; a null list leaves the view's current
                // list unchanged.
                if (null != smartDetailInfoBean.getDeviceActions()) {
                    mView.updateSmartActionList(smartDetailInfoBean.getDeviceActions());
                }

                if (null != smartDetailInfoBean.getDeviceConditions()) {
                    mView.updateSmartConditionList(smartDetailInfoBean.getDeviceConditions());
                }

                mView.updateSmartName(smartDetailInfoBean.getSmartName());
                // Match type 1 shows the any-condition text; every other value, 2 included, shows
                // the all-conditions text.
                mView.updateMatchType(smartDetailInfoBean.getMatchType() == 1 ? mContext.getResources().getString(SrcStringManager.SRC_when_any_condition_is_satisfied) : mContext.getResources().getString(SrcStringManager.SRC_when_all_conditions_are_met));
                // The range text is built from the start and end times only; loops are kept in the
                // bean but not displayed here.
                mView.updateSmartTime(SettingUtils.getActiveTime(mContext, smartDetailInfoBean.getStartActiveTime(), smartDetailInfoBean.getEndActiveTime()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 显示删除智能场景弹窗
     */
    @Override
    public void deleteSmartScenes() {
        // The message appends the working copy's name after a space. Only the right button gets a
        // listener here, and it deletes mSmartId rather than an id taken from the view.
        mDeleteDialog.show(mContext.getResources().getString(SrcStringManager.SRC_would_you_like_to_delete_this_smart_scenes) + " " + mSmartDetailInfoBean.getSmartName());
        mDeleteDialog.leftBtn.setVisibility(View.VISIBLE);
        mDeleteDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSmartScenes(mSmartId);
            }
        });
    }

    /**
     * 删除智能场景
     */
    @Override
    public void deleteSmartScenes(long smartId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.deleteSmartScenes(smartId), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String msg) {
                // The broadcast carrying the deleted id goes out before the view is told, so
                // receivers of action_delete_smart_scenes get the id first.
                sendDeleteSmartScenesBroadcast(smartId);
                mView.updateDeleteSmartScenesResult();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 发送删除智能场景广播
     */
    private void sendDeleteSmartScenesBroadcast(long smartId) {
        Intent intent = new Intent("action_delete_smart_scenes");
        intent.putExtra("intent_delete_smart_scenes", smartId);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * 保存前首先判断智能名称、条件列表和动作列表是否为空
     */
    @Override
    public void save(List<SmartDetailInfoBean.DeviceConditionsBean> conditionList, List<SmartDetailInfoBean.DeviceActionsBean> actionList) {

        // Checks run in the order name, conditions, actions. The first failure shows its toast and
        // returns, so at most one message appears and no request is made.
        if (UnitUtils.isEmpty(mSmartDetailInfoBean.getSmartName())) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_smart_name_not_empty));
            return;
        }

        if (conditionList.size() < 1) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_condition_list_not_empty));
            return;
        }

        if (actionList.size() < 1) {
            ToastUtils.show(mContext.getResources().getString(SrcStringManager.SRC_action_list_not_empty));
            return;
        }

        // The view's lists are copied into the bean only after all checks pass, so a rejected save
        // leaves the working copy unchanged.
        mSmartDetailInfoBean.setDeviceActions(actionList);
        mSmartDetailInfoBean.setDeviceConditions(conditionList);

        // The whole working copy is sent, including the name, match type, active time and loops
        // set by earlier callbacks.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.addSmartScenes(mSmartDetailInfoBean), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String msg) {
                // This broadcast carries no extras; receivers only learn that the scene list
                // changed.
                Intent intent = new Intent("action_update_smart_scenes_list");
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                mView.updateSaveResult();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 跳转智能时段选择页面
     */
    @Override
    public void startSmartActiveTimeAct() {
        // These extra keys must match the REQUEST_CODE_SMART_ACTIVE_TIME branch of
        // handleOnActivityResult.
        Intent intent = new Intent(mContext, SmartActiveTimeActivity.class);
        // CLEAR_TOP is added to all five launches in this class.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_start_time", mSmartDetailInfoBean.getStartActiveTime());
        intent.putExtra("intent_end_time", mSmartDetailInfoBean.getEndActiveTime());
        // Loops are read back in handleOnActivityResult as a string extra under this same key.
        intent.putExtra("intent_loops", mSmartDetailInfoBean.getLoops());
        mActivity.startActivityForResult(intent, SmartScenesManagerActivity.REQUEST_CODE_SMART_ACTIVE_TIME);
    }

    /**
     * 列表条目点击跳转动作条件修改页面
     */
    @Override
    public void startAct(Object object) {

        // Conditions are routed by entity type: 1 opens the status editor, 3 opens time settings,
        // and any other type does nothing. Any object that is not a condition is cast to an
        // action, where 2 opens the status editor, 1 opens time settings and 4 opens the nest
        // list. Every branch passes isAdd false, because this path edits an existing item.
        if (object instanceof SmartDetailInfoBean.DeviceConditionsBean) {
            SmartDetailInfoBean.DeviceConditionsBean smartTypeInfoBean = (SmartDetailInfoBean.DeviceConditionsBean) object;
            if (1 == smartTypeInfoBean.getEntityType())
                startModifyStatusAct(smartTypeInfoBean, true);
            else if (3 == smartTypeInfoBean.getEntityType()) {
                startSmartTimeSettingsAct(false, true, smartTypeInfoBean);
            }
        } else {
            SmartDetailInfoBean.DeviceActionsBean smartTypeInfoBean = (SmartDetailInfoBean.DeviceActionsBean) object;
            if (2 == smartTypeInfoBean.getEntityType())
                startModifyStatusAct(smartTypeInfoBean, false);
            else if (1 == smartTypeInfoBean.getEntityType()) {
                startSmartTimeSettingsAct(false, false, smartTypeInfoBean);
            } else if (4 == smartTypeInfoBean.getEntityType()) {
                startSmartNestListAct(false, smartTypeInfoBean);
            }
        }

    }

    /**
     * dialog内存回收 广播反注册
     */
    @Override
    public void dispose() {
        // Call this once, when the screen is torn down. After the unregister, completion
        // broadcasts no longer reach the view.
        if (null != mConditionTypeDialog)
            mConditionTypeDialog.dismiss();
        if (null != mActionTypeDialog)
            mActionTypeDialog.dismiss();
        if (null != mSmartNameEditDialog)
            mSmartNameEditDialog.dismiss();
        if (null != mDeleteDialog)
            mDeleteDialog.dismiss();

        if (null != mReceiver)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
    }

    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that are not RESULT_OK are ignored, and each branch also skips null data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SmartScenesManagerActivity.REQUEST_CODE_SMART_ACTIVE_TIME) {
                if (data != null) {
                    // Missing extras come back as null and still overwrite the working copy, so
                    // the next save sends whatever arrived here.
                    String startTime = data.getStringExtra("intent_start_time");
                    String endTime = data.getStringExtra("intent_end_time");
                    String loops = data.getStringExtra("intent_loops");
                    mSmartDetailInfoBean.setStartActiveTime(startTime);
                    mSmartDetailInfoBean.setEndActiveTime(endTime);
                    mSmartDetailInfoBean.setLoops(loops);
                    mView.updateSmartTime(SettingUtils.getActiveTime(mContext, startTime, endTime));
                }

            } else if (requestCode == SmartScenesManagerActivity.REQUEST_CODE_SMART_TIME_SETTINGS) {
                if (data != null) {
                    // Both flags default to false. A result without intent_is_condition is
                    // therefore read as an action, and one without intent_is_add as an edit.
                    boolean isAdd = data.getBooleanExtra("intent_is_add", false);
                    boolean isCondition = data.getBooleanExtra("intent_is_condition", false);
                    if (isCondition) {
                        // A missing bean returns before the view is touched. The cast relies on
                        // the returned bean matching the intent_is_condition flag.
                        SmartDetailInfoBean.DeviceConditionsBean smartTimeInfoBean = (SmartDetailInfoBean.DeviceConditionsBean) data.getSerializableExtra("intent_smart_time_info_bean");
                        if (null == smartTimeInfoBean)
                            return;
                        // isAdd true appends a new row; false asks the view to refresh the
                        // matching existing row.
                        if (isAdd) {
                            mView.smartConditionListAddItem(smartTimeInfoBean);
                        } else {
                            mView.smartConditionListNotifyItemChanged(smartTimeInfoBean);
                        }
                    } else {
                        SmartDetailInfoBean.DeviceActionsBean smartTimeInfoBean = (SmartDetailInfoBean.DeviceActionsBean) data.getSerializableExtra("intent_smart_time_info_bean");
                        if (null == smartTimeInfoBean)
                            return;
                        if (isAdd) {
                            mView.smartActionListAddItem(smartTimeInfoBean);
                        } else {
                            mView.smartActionListNotifyItemChanged(smartTimeInfoBean);
                        }
                    }
                }
            } else if (requestCode == SmartScenesManagerActivity.REQUEST_CODE_SMART_NEST) {
                if (data != null) {
                    // Nest results are always read as actions. A missing bean returns without a
                    // view update; otherwise isAdd picks append or in-place update.
                    SmartDetailInfoBean.DeviceActionsBean smartTypeInfoBean = (SmartDetailInfoBean.DeviceActionsBean) data.getSerializableExtra("intent_smart_action_info_bean");
                    boolean isAdd = data.getBooleanExtra("intent_is_add", false);
                    if (null == smartTypeInfoBean)
                        return;
                    if (isAdd) {
                        mView.smartActionListAddItem(smartTypeInfoBean);
                    } else {
                        mView.smartActionListNotifyItemChanged(smartTypeInfoBean);
                    }
                }
            }
        }
    }

    @Override
    public void onClickEditDialogButtonCallback(View view) {
        // Only the right button saves. The text is trimmed, so a name of only spaces is stored as
        // an empty string.
        if (view.getId() == R.id.right_btn) {
            mSmartDetailInfoBean.setSmartName(mSmartNameEditDialog.editText.getText().toString().trim());
            mView.updateSmartName(mSmartDetailInfoBean.getSmartName());
        }
    }

    /**
     * 匹配方式弹窗点击回调
     */
    @Override
    public void onClickMatchTypeViewCallback(int position, String msg) {
        // Position 0 stores match type 1 and position 1 stores 2, matching the offset used in
        // showMatchTypeBottomDialog. The label text is shown as given.
        mSmartDetailInfoBean.setMatchType(position + 1);
        mView.updateMatchType(msg);
    }

    /**
     * 添加条件动作类型列表点击回调
     */
    @Override
    public void onClickItemTypeCallback(boolean isCondition, SmartTypeInfoBean smartTypeInfoBean) {

        // Condition types 1 and 3 open the device list and time settings. Action types 4, 2 and 1
        // open the nest list, device list and time settings. Unlisted types do nothing. Unlike
        // startAct, the time and nest paths here pass isAdd true.
        if (isCondition) {
            int type = smartTypeInfoBean.getEntityType();
            switch (type) {
                case 1:
                    startSmartDeviceListAct(true, smartTypeInfoBean);
                    break;
                case 3:
                    startSmartTimeSettingsAct(true, true, smartTypeInfoBean);
                    break;

            }

        } else {

            int type = smartTypeInfoBean.getEntityType();
            switch (type) {
                case 4:
                    startSmartNestListAct(true, smartTypeInfoBean);
                    break;

                case 2:
                    startSmartDeviceListAct(false, smartTypeInfoBean);
                    break;

                case 1:
                    startSmartTimeSettingsAct(true, false, smartTypeInfoBean);
                    break;
            }

        }


    }

    /**
     * 跳转智能设备动作列表页面
     * 分为智能条件列表动作列表以及智能动作列表动作列表跳转
     * 完成后分别回调至动作列表分别通过意图判别
     */
    private void startSmartDeviceListAct(boolean isCondition, SmartTypeInfoBean smartTypeInfoBean) {
        // Started with plain startActivity, so nothing returns through handleOnActivityResult. The
        // isCondition flag travels as intent_is_add_condition.
        Intent intent = new Intent(mContext, SmartOperateDeviceListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_smart_type_info_bean", smartTypeInfoBean);
        intent.putExtra("intent_is_add_condition", isCondition);
        mContext.startActivity(intent);
    }

    /**
     * 跳转智能时间设置页面
     */
    private void startSmartTimeSettingsAct(boolean isAdd, boolean isCondition, Object smartTimeInfoBean) {
        Intent intent = new Intent(mContext, SmartTimeSettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_is_add", isAdd);
        intent.putExtra("intent_is_condition", isCondition);
        // The cast accepts a SmartTypeInfoBean when adding, or an existing condition or action
        // bean when editing. The extra key matches the one read back in handleOnActivityResult.
        intent.putExtra("intent_smart_time_info_bean", (Serializable) smartTimeInfoBean);
        // The result is handled in handleOnActivityResult, where the returned bean is cast by
        // intent_is_condition.
        mActivity.startActivityForResult(intent, SmartScenesManagerActivity.REQUEST_CODE_SMART_TIME_SETTINGS);
    }

    /**
     * 跳转Nest列表页面
     */
    private void startSmartNestListAct(boolean isAdd, Object smartTypeInfoBean) {
        Intent intent = new Intent(mContext, SmartNestListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The same key, intent_smart_action_info_bean, is read back when this screen returns a
        // result.
        intent.putExtra("intent_smart_action_info_bean", (Serializable) smartTypeInfoBean);
        intent.putExtra("intent_is_add", isAdd);
        // The result is handled in handleOnActivityResult, where the returned bean is always read as
        // an action.
        mActivity.startActivityForResult(intent, SmartScenesManagerActivity.REQUEST_CODE_SMART_NEST);
    }

    /**
     * 跳转修改动作条件状态页面
     */
    private void startModifyStatusAct(Object smartTypeInfoBean, boolean isCondition) {
        // Launched without a result code, like the device list screen. intent_is_modify_status is
        // always true here, marking an edit of an existing item.
        Intent intent = new Intent(mContext, SmartDeviceValueDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_is_modify_status", true);
        intent.putExtra("intent_is_add_condition", isCondition);
        intent.putExtra("intent_condition_or_action_info_bean", (Serializable) smartTypeInfoBean);
        mContext.startActivity(intent);
    }

    /**
     * 智能列表广播
     */
    public class SmartManagerReceiver extends BroadcastReceiver {
        /**
         * Applies a finished condition or action sent by local broadcast. The modify flag chooses
         * between appending a row and refreshing an existing one, and a missing bean ends handling
         * with no view update.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_condition_complete".equals(action)) {
                Bundle bundle = intent.getExtras();
                SmartDetailInfoBean.DeviceConditionsBean smartTimeInfoBean = (SmartDetailInfoBean.DeviceConditionsBean) bundle.getSerializable("key_bundle_condition_info_bean");
                // getBoolean returns false when the key is absent, so such a broadcast is treated
                // as an add.
                boolean isModify = bundle.getBoolean("key_bundle_is_modify_status");
                if (null == smartTimeInfoBean)
                    return;
                if (!isModify) {
                    mView.smartConditionListAddItem(smartTimeInfoBean);
                } else {
                    mView.smartConditionListNotifyItemChanged(smartTimeInfoBean);
                }
            } else if ("action_action_complete".equals(action)) {
                Bundle bundle = intent.getExtras();
                SmartDetailInfoBean.DeviceActionsBean smartTimeInfoBean = (SmartDetailInfoBean.DeviceActionsBean) bundle.getSerializable("key_bundle_action_info_bean");
                // Same rule as the condition branch: an absent modify flag means append, true
                // means update in place.
                boolean isModify = bundle.getBoolean("key_bundle_is_modify_status");
                if (null == smartTimeInfoBean)
                    return;
                if (!isModify) {
                    mView.smartActionListAddItem(smartTimeInfoBean);
                } else {
                    mView.smartActionListNotifyItemChanged(smartTimeInfoBean);
                }
            }

        }
    }
}
