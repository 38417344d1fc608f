/*
 * Loads the user's smart scenes through RetrofitClient, keeps a copy in mSmartInfoList and hands
 * the list to the view. It also opens the scene manager screen and sends the switch request for
 * one scene. The constructor registers a local broadcast receiver for two actions, so other
 * screens can ask for a reload or report a deletion. dispose must be called to unregister that
 * receiver, since the receiver holds this presenter. The cached copy exists so a deletion
 * broadcast can find the matching scene and its position for the view.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.mvp.contract.SmartContract;
import com.galronex.smartbed.mvp.model.MySmartModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.ui.smart.SmartScenesManagerActivity;

import java.util.ArrayList;
import java.util.List;

public class MySmartPresenter implements SmartContract.MySmartPresenter {

    private Context mContext;
    private SmartContract.MySmartView mView;
    private MySmartModel mModel;
    /**
     * Same order as the list last passed to updateSmartScenesList, so an index found here is the
     * position the view was given.
     */
    private List<SmartScenesInfoBean> mSmartInfoList;
    private SmartScenesReceiver mReceiver;

    public MySmartPresenter(Context context, SmartContract.MySmartView view) {
        mContext = context;
        mView = view;
        mModel = new MySmartModel();
        mSmartInfoList = new ArrayList<>();
        //注册监听
        mReceiver = new SmartScenesReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_smart_scenes_list");
        filter.addAction("action_delete_smart_scenes");
        // Registered at construction, so each instance listens from creation until dispose;
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
    }

    @Override
    public void getSmartScenesList() {
                RetrofitClient.getInstance().
                doRequestCallResponse(mModel.getSmartScenesList(), new RxObserverListener<List<SmartScenesInfoBean>>(mView) {
            @Override
            public void onSuccess(List<SmartScenesInfoBean> smartScenesInfoBeans) {
                // The model post-processes the raw response, and its result fully replaces the
                // cache; a null or empty result leaves the cache empty but is still passed to the
                // view unchanged.
                List<SmartScenesInfoBean> infoBeans = mModel.handleSmartScenesList(smartScenesInfoBeans);
                mSmartInfoList.clear();
                if (infoBeans != null && infoBeans.size() > 0) {
                    mSmartInfoList.addAll(infoBeans);
                }
                mView.updateSmartScenesList(infoBeans);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void startSmartManagerAct(SmartScenesInfoBean smartScenesInfoBean) {
        Intent smartIntent = new Intent(mContext, SmartScenesManagerActivity.class);
        // If the manager screen is already in the back stack, the screens above it are closed and
        // that instance receives the intent.
        smartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        smartIntent.putExtra("intent_smart_info_bean", smartScenesInfoBean);
        mContext.startActivity(smartIntent);
    }

    @Override
    public void setSmartScenesSwitch(long id) {
        RetrofitClient.getInstance().
                doRequestCallResponse(mModel.setSmartScenesSwitch(id), new RxObserverListener<String>(mView) {
            // The response string is not used, and no view method is called on success.
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void dispose() {
        // After this the presenter no longer reacts to scene broadcasts.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }


    //场景列表更新与删除的广播
    private class SmartScenesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            intent.getExtras();
            if ("action_update_smart_scenes_list".equals(action)) {
                // An update request refetches the whole list from the server instead of patching
                // the cached copy.
                getSmartScenesList();
            } else if ("action_delete_smart_scenes".equals(action)) {
                // A missing extra yields 0, so such a broadcast only matches a scene whose id is
                // 0.
                long id = intent.getLongExtra("intent_delete_smart_scenes", 0);
                for (int k = 0; k < mSmartInfoList.size(); k++){
                    SmartScenesInfoBean smartScenesInfoBean = mSmartInfoList.get(k);
                    // Matching is by smart id; the view is given the index k the scene had in the
                    // cache and the scene itself.
                    if (id == smartScenesInfoBean.getSmartId()){
                        mSmartInfoList.remove(smartScenesInfoBean);
                        Log.i("xxx", "onReceive: ----->" + mSmartInfoList.size());
                        mView.removeSmartScenesItem(k, smartScenesInfoBean);
                    }
                }
            }
        }
    }
}
