/*
 * Declares the smart-scene MVP contracts again as separate types. The scene list group here is
 * named plainly View, Model and Presenter, and its Presenter adds startAddSmartAct. The device
 * function and state, device value detail, operate-device list and scene manager groups follow it,
 * and there are no nested-list or recommendation groups. These interfaces are distinct from the
 * SmartContract ones, so a class implementing one set does not satisfy the other, even where the
 * method lists match. Models return Observables of Retrofit Responses, and presenters return void
 * and report back through the View callbacks.
 */
package com.galronex.smartbed.mvp.contract;

import android.content.Intent;

import com.galronex.smartbed.adapter.recycleradapter.DeviceValueItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface SmartScenesContract {
    /**
     * view
     */
    interface View extends BaseContract.BaseView{
        /**
         * The list arrives whole; single removals go through removeSmartScenesItem, which receives
         * both the index and the bean.
         */
        void updateSmartScenesList(List<SmartScenesInfoBean> smartScenesList);
        void removeSmartScenesItem(int position,SmartScenesInfoBean smartScenesInfo);
    }

    /**
     * model
     */
    interface Model extends BaseContract.BaseModel{
        Observable<Response<BaseHttpResponse<List<SmartScenesInfoBean>>>> getSmartScenesList();

        /**
         * Sends only the scene id; no on or off value appears in the signature.
         */
        Observable<Response<BaseHttpResponse<String>>> setSmartScenesSwitch(long id);
    }

    /**
     * present
     */
    interface Presenter extends BaseContract.BasePresenter{
        void getSmartScenesList();
        void startSmartManagerAct(SmartScenesInfoBean smartScenesInfo);
        /**
         * Takes no argument, unlike startSmartManagerAct, which is given the scene to open.
         */
        void startAddSmartAct();
        void setSmartScenesSwitch(long id);
        /**
         * Here dispose() is declared only on this Presenter, SmartDeviceFunctionAndStatePresenter,
         * OperateDeviceListPresenter and SmartManagerPresenter; SmartDeviceValueDetailPresenter
         * has none.
         */
        void dispose();
    }

    /**
     * SmartDeviceFunctionAndState View
     */
    interface SmartDeviceFunctionAndStateView extends BaseContract.BaseView{
        void updateDeviceFunctionResult(List<DeviceFunctionAndStateBean.DeviceFunctionBean> deviceFunctionList);
        void updateDeviceStateResult(List<DeviceFunctionAndStateBean.DeviceStatesBean> deviceStateList);

        void updateSmartConditionComplete();
    }

    /**
     * SmartDeviceFunctionAndState Model
     */
    interface SmartDeviceFunctionAndStateModel extends BaseContract.BaseModel {
        /**
         * These boxed Long ids allow null at compile time, unlike the long ids in the other
         * models.
         */
        Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceFunctions(Long deviceId);

        Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceStates(Long deviceId);
    }

    /**
     * SmartDeviceFunctionAndState Present
     */
    interface SmartDeviceFunctionAndStatePresenter extends BaseContract.BasePresenter {
        void getDeviceFunctions(Long deviceId);

        void getDeviceStates(Long deviceId);

        void dispose();
    }

    /**
     * SmartDeviceValueDetail View
     */
    interface SmartDeviceValueDetailView extends BaseContract.BaseView{
        void updateTitleView(String title);
        void updateDeviceStatusList(List<DeviceValueItemRecyclerAdapter.DeviceValueItemInfo> deviceStatusList);

        /**
         * The parameter order differs from SmartContract's version, which takes unit, current, min
         * and max. Here the first argument is a title, unit is last and is an int, and there is no
         * current value, so each implementation must follow its own order.
         */
        void showDeviceNumberSeekBar(String title, int min, int max, int unit);

        void showOperationLlView(String selectedTxt);
    }

    /**
     * SmartDeviceValueDetail Model
     */
    interface SmartDeviceValueDetailModel extends BaseContract.BaseModel {
        Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceFunctions(Long deviceId);

        Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceStates(Long deviceId);
    }

    /**
     * SmartDeviceValueDetail Present
     */
    interface SmartDeviceValueDetailPresenter extends BaseContract.BasePresenter {
        void getDeviceFunctions(Long deviceId);

        void getDeviceStates(Long deviceId);

        /**
         * Ties this presenter to DeviceValueItemRecyclerAdapter's item type.
         */
        void selectedDeviceStatus(DeviceValueItemRecyclerAdapter.DeviceValueItemInfo status);

        void setDeviceStatusNumber(int number);

        /**
         * Condition completion and action completion are separate broadcasts, and the contract
         * does not say which one a given flow sends.
         */
        void sendConditionCompleteBroadcast();

        void sendActionCompleteBroadcast();

        void nextStep();

    }

    /**
     * OperateDeviceList View
     */
    interface OperateDeviceListView extends BaseContract.BaseView{
        void updateDeviceList(List<DeviceInfoBean> deviceList);
        void updateSmartScenesComplete();
    }

    /**
     * OperateDeviceList Model
     */
    interface OperateDeviceListModel extends BaseContract.BaseModel{
        Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getConditionOperateDeviceList();

        Observable<Response<BaseHttpResponse<List<DeviceInfoBean>>>> getActionOperateDeviceList();
    }

    /**
     * OperateDeviceList Present
     */
    interface OperateDeviceListPresenter extends BaseContract.BasePresenter{
        void getDeviceList();
        void getConditionOperateDeviceList();
        void getActionOperateDeviceList();
        void startSmartDeviceFunctionAct(DeviceInfoBean deviceInfoBean);
        void dispose();
    }

    /**
     * SmartManager View
     */
    interface SmartScenesManagerView extends BaseContract.BaseView{
        void updateSmartConditionList(List<SmartDetailInfoBean.DeviceConditionsBean> conditionsBeanList);
        void updateSmartActionList(List<SmartDetailInfoBean.DeviceActionsBean> actionList);
        void updateMatchType(String type);
        void updateSmartName(String name);
        void updateSmartTime(String time);
        /**
         * No position is passed, so the view has to locate the entry to change from the bean
         * alone.
         */
        void smartActionListNotifyItemChanged(SmartDetailInfoBean.DeviceActionsBean deviceAction);
        void smartActionListAddItem(SmartDetailInfoBean.DeviceActionsBean deviceAction);
        void smartConditionListNotifyItemChanged(SmartDetailInfoBean.DeviceConditionsBean deviceCondition);
        void smartConditionListAddItem(SmartDetailInfoBean.DeviceConditionsBean deviceCondition);
        void updateSaveResult();
        void updateDeleteSmartScenesResult();
    }

    /**
     * SmartManager Model
     */
    interface SmartScenesManagerModel extends BaseContract.BaseModel{
        Observable<Response<BaseHttpResponse<SmartDetailInfoBean>>> getSmartDetailInfoBean(long id);

        Observable<Response<BaseHttpResponse<String>>> deleteSmartScenes(long id);

        /**
         * Sends the whole SmartDetailInfoBean and gets back a String payload.
         */
        Observable<Response<BaseHttpResponse<String>>> addSmartScenes(SmartDetailInfoBean smartDetailInfoBean);
    }

    /**
     * SmartManager Present
     */
    interface SmartManagerPresenter extends BaseContract.BasePresenter{
        void showMatchTypeBottomDialog();
        void showSmartNameEditDialog();
        void startSmartActiveTimeAct();
        void showSmartConditionsTypeDialog();
        void showSmartActionTypeDialog();
        void startAct(Object obj);
        /**
         * The lists come from the caller, so what is saved is what the caller holds, not
         * necessarily what was loaded.
         */
        void save(List<SmartDetailInfoBean.DeviceConditionsBean> deviceConditions, List<SmartDetailInfoBean.DeviceActionsBean> deviceActions);
        void getSmartScenesDetailInfoBean(long id);
        /**
         * This no-argument overload has no id, so an implementation must take the id from its own
         * state.
         */
        void deleteSmartScenes();
        void deleteSmartScenes(long id);
        /**
         * Takes the same parameters as Activity.onActivityResult; data may be null.
         */
        void handleOnActivityResult(int requestCode, int resultCode, Intent data);
        void dispose();
    }
}
