/*
 * Loads the user's smart scenes through RetrofitClient, keeps the last successful list in
 * mSmartInfoList and hands each result to the view. Local broadcasts drive later changes:
 * "action_update_smart_scenes_list" triggers a fresh fetch, and "action_delete_smart_scenes"
 * removes the matching scene from the cached list and tells the view which position to drop.
 * Adding or editing a scene opens SmartScenesManagerActivity. The constructor registers the
 * receiver, and it stays registered with LocalBroadcastManager until dispose unregisters it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.mvp.contract.SmartScenesContract;
import com.galronex.smartbed.mvp.model.SmartScenesModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.SmartScenesInfoBean;
import com.galronex.smartbed.ui.smart.SmartScenesManagerActivity;

import java.util.ArrayList;
import java.util.List;

public class SmartScenesPresenter implements SmartScenesContract.Presenter {

    private Context mContext;
    private SmartScenesContract.View mView;
    private SmartScenesContract.Model mModel;
    /**
     * Copy of the last non-null list from the server; the delete broadcast searches it to find the
     * list position of the removed scene.
     */
    private List<SmartScenesInfoBean> mSmartInfoList;
    private SmartScenesReceiver mReceiver;


    /**
     * Registers the broadcast receiver at construction, so the receiver is live as soon as the
     * presenter exists.
     */
    public SmartScenesPresenter(Context context, SmartScenesContract.View view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new SmartScenesModel();
        this.mSmartInfoList = new ArrayList<>();

        mReceiver = new SmartScenesReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_update_smart_scenes_list");
        intentFilter.addAction("action_delete_smart_scenes");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);

    }

    @Override
    public void getSmartScenesList() {
        RetrofitClient.getInstance().doRequestCallResponse(
                mModel.getSmartScenesList(),
                new RxObserverListener<List<SmartScenesInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<SmartScenesInfoBean> smartScenesInfoBeans) {
                        // A null response leaves the cached list untouched, but the view is still
                        // called below with that null.
                        if (smartScenesInfoBeans != null) {
                            mSmartInfoList.clear();
                            mSmartInfoList.addAll(smartScenesInfoBeans);
                        }
                        mView.updateSmartScenesList(smartScenesInfoBeans);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void startAddSmartAct() {
        Intent intent = new Intent(mContext, SmartScenesManagerActivity.class);
        // With CLEAR_TOP, an existing manager activity in the task is brought forward and anything
        // above it is closed, instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public void startSmartManagerAct(SmartScenesInfoBean smartInfo) {
        Intent intent = new Intent(mContext, SmartScenesManagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Because the scene bean goes into the intent as an extra, its type must be Parcelable or
        // Serializable; the manager activity tells edit from add by whether this extra is present.
        intent.putExtra("intent_smart_info_bean", smartInfo);
        mContext.startActivity(intent);
    }

    @Override
    public void setSmartScenesSwitch(long smartId) {
        // The reply is ignored: both callbacks are empty, so the view gets no update from this
        // call.
        RetrofitClient.getInstance().doRequestCallResponse(
                mModel.setSmartScenesSwitch(smartId),
                new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    @Override
    public void dispose() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    private class SmartScenesReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            intent.getExtras();
            if ("action_update_smart_scenes_list".equals(action)) {
                getSmartScenesList();
            } else if ("action_delete_smart_scenes".equals(action)) {
                // If the extra is missing, the id defaults to 0 and is compared against the cached
                // ids.
                long smartId = intent.getLongExtra("intent_delete_smart_scenes", 0);
                // Example: cached ids [5, 7] and smartId 7; the match is at i = 1, so that bean is
                // removed and the view receives position 1, its position before removal.
                for (int i = 0; i < mSmartInfoList.size(); i++) {
                    SmartScenesInfoBean smartInfo = mSmartInfoList.get(i);
                    if (smartId == smartInfo.getSmartId()) {
                        mSmartInfoList.remove(smartInfo);
                        Log.i("xxx", "onReceive: ----->" + mSmartInfoList.size() );
                        mView.removeSmartScenesItem(i,smartInfo);
                    }
                }
            }
        }
    }
}
