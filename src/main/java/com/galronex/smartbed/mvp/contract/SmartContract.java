/*
 * Declares the MVP contracts for the smart-scene features: the scene list, nested list,
 * recommendations, device function and state choice, device value detail, operate-device list and
 * scene management. Each group pairs a View of void update callbacks with a Model and a Presenter.
 * Each Model call returns an RxJava Observable of a Retrofit Response that wraps a
 * BaseHttpResponse. Presenter methods return nothing, so results can reach the UI only through the
 * View callbacks. A model Observable does no work until it is subscribed to. Non-2xx replies
 * arrive as Responses with a null body, not as errors.
 */
package com.galronex.smartbed.mvp.contract;

import android.content.Intent;

import com.galronex.smartbed.adapter.recycleradapter.DeviceValueItemRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.DeviceFunctionAndStateBean;
import com.galronex.smartbed.pojo.DeviceInfoBean;
import com.galronex.smartbed.pojo.SmartDetailInfoBean;
import com.galronex.smartbed.pojo.SmartRecommendInfoBean;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

/**
 * Nested interfaces are implicitly public and static, so implementers refer to them as
 * SmartContract.MySmartView and so on, with no outer instance needed.
 */
public interface SmartContract {
    /**
     * MySmart View
     */
    interface MySmartView extends BaseContract.BaseView{
        void updateSmartScenesList(List<SmartScenesInfoBean> smartScenesList);
        /**
         * Carries both the index and the bean, so a view can remove by position and still read the
         * removed entry; both must describe the same item.
         */
        void removeSmartScenesItem(int position,SmartScenesInfoBean smartScenesInfo);
    }

    /**
     * MySmart Model
     */
    interface MySmartModel extends BaseContract.BaseModel{
        /**
         * Callers get the whole Retrofit Response, so they check isSuccessful() and test the body
         * for null before reading the BaseHttpResponse inside it.
         */
        Observable<Response<BaseHttpResponse<List<SmartScenesInfoBean>>>> getSmartScenesList();

        Observable<Response<BaseHttpResponse<String>>> setSmartScenesSwitch(long id);
    }

    /**
     * MySmart Present
     */
    interface MySmartPresenter extends BaseContract.BasePresenter{
        void getSmartScenesList();
        void startSmartManagerAct(SmartScenesInfoBean smartScenesInfo);
        void setSmartScenesSwitch(long id);
        /**
         * Four presenters in this contract declare dispose(): this one,
         * SmartDeviceFunctionAndStatePresenter, OperateDeviceListPresenter and
         * SmartManagerPresenter. The others cannot be disposed through their contract type.
         */
        void dispose();
    }

    /**
     * NestList View
     */
    interface SmartNestListView extends BaseContract.BaseView{
        void updateSmartScenesList(List<SmartScenesInfoBean> smartScenesList);
    }

    /**
     * NestList Model
     */
    interface SmartNestListModel extends BaseContract.BaseModel{
        /**
         * Has the same signature as MySmartModel.getSmartScenesList, so one class that implements
         * both models satisfies them with a single method.
         */
        Observable<Response<BaseHttpResponse<List<SmartScenesInfoBean>>>> getSmartScenesList();
    }

    /**
     * NestList Present
     */
    interface SmartNestListPresenter extends BaseContract.BasePresenter{
        void getSmartScenesList();
    }

    /**
     * SmartRecommend  View
     */
    interface SmartRecommendView extends BaseContract.BaseView{
        void updateSmartRecommendResult(List<SmartRecommendInfoBean> recommendList);
    }

    /**
     * SmartRecommend Model
     */
    interface SmartRecommendModel extends BaseContract.BaseModel {
        Observable<Response<BaseHttpResponse<List<SmartRecommendInfoBean>>>> getSmartRecommendList();
    }

    /**
     * SmartRecommend Present
     */
    interface SmartRecommendPresenter extends BaseContract.BasePresenter {
        void getSmartRecommendList();
    }

    /**
     * SmartDeviceFunctionAndState View
     */
    interface SmartDeviceFunctionAndStateView extends BaseContract.BaseView{
        /**
         * Functions and states come through separate callbacks fed by separate model calls, and
         * nothing in the contract orders them, so the view may receive either one first.
         */
        void updateDeviceFunctionResult(List<DeviceFunctionAndStateBean.DeviceFunctionBean> deviceFunctionList);
        void updateDeviceStateResult(List<DeviceFunctionAndStateBean.DeviceStatesBean> deviceStateList);

        void updateSmartConditionComplete();
    }

    /**
     * SmartDeviceFunctionAndState Model
     */
    interface SmartDeviceFunctionAndStateModel extends BaseContract.BaseModel {
        /**
         * Takes a boxed Long, unlike the primitive long ids elsewhere, so a null argument compiles
         * here.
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
         * currentValue, minValue and maxValue are plain ints, and nothing in the signature
         * enforces minValue <= maxValue.
         */
        void showDeviceNumberSeekBar(String unit, int currentValue, int minValue, int maxValue);

        void showOperationLlView(String selectedTxt);
    }

    /**
     * SmartDeviceValueDetail Model
     */
    interface SmartDeviceValueDetailModel extends BaseContract.BaseModel {
        /**
         * Its signatures match SmartDeviceFunctionAndStateModel, yet the two types are unrelated:
         * one class may implement both, but an instance of one is not assignable to the other.
         */
        Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceFunctions(Long deviceId);

        Observable<Response<BaseHttpResponse<DeviceFunctionAndStateBean>>> getDeviceStates(Long deviceId);
    }

    /**
     * SmartDeviceValueDetail Present
     */
    interface SmartDeviceValueDetailPresenter extends BaseContract.BasePresenter {
        void getDeviceFunctions(Long deviceId);

        void getDeviceStates(Long deviceId);

        void selectedDeviceStatus(DeviceValueItemRecyclerAdapter.DeviceValueItemInfo status);

        void setDeviceStatusNumber(int number);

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
        /**
         * Replaces the whole list, while the single-item methods below change or append one entry.
         */
        void updateSmartConditionList(List<SmartDetailInfoBean.DeviceConditionsBean> conditionsBeanList);
        void updateSmartActionList(List<SmartDetailInfoBean.DeviceActionsBean> actionList);
        void updateMatchType(String type);
        void updateSmartName(String name);
        void updateSmartTime(String time);
        /**
         * No position is passed, so the view has to find the entry to refresh from the bean alone,
         * for example by equality or identity.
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
         * Sends the full SmartDetailInfoBean in a single call and gets back a String payload,
         * unlike getSmartDetailInfoBean, which returns the bean.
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
         * The condition and action lists are passed in, so what is saved is whatever the caller
         * holds at that moment, not necessarily what the presenter loaded.
         */
        void save(List<SmartDetailInfoBean.DeviceConditionsBean> deviceConditions, List<SmartDetailInfoBean.DeviceActionsBean> deviceActions);
        void getSmartScenesDetailInfoBean(long id);
        /**
         * Overloads deleteSmartScenes(long); this form has no id parameter, so an implementation
         * must take the id from its own state.
         */
        void deleteSmartScenes();
        void deleteSmartScenes(long id);
        /**
         * Mirrors Activity.onActivityResult, where data may be null when the started screen
         * returns no Intent.
         */
        void handleOnActivityResult(int requestCode, int resultCode, Intent data);
        void dispose();
    }
}
