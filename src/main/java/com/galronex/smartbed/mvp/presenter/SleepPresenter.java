/*
 * Drives the sleep screen's bound-user picker. It loads the bound-user list through the model and
 * RetrofitClient, fills a popup list and chooses the current user. It stores that user's id in
 * UserCache and announces the choice with an "action_update_bind_user" local broadcast. The
 * constructor registers a local receiver so that each "action_update_user_info_my_fragment"
 * broadcast reloads the list, and dispose must be called later to unregister it. The cached report
 * id is the shared state that both the load path and popup clicks read and write.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepContract;
import com.galronex.smartbed.mvp.model.SleepModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.widget.popupwindow.BindUserInfoListPopupWindow;

import java.util.List;

public class SleepPresenter implements
        SleepContract.Presenter
        , BindUserInfoListPopupWindow.OnClickPopupWindowViewItemListener
        , BindUserInfoListPopupWindow.PopupWindowShowListener {

    private Context mContext;
    private UserCache mUserCache;
    private SleepContract.View mView;
    private SleepContract.Model mModel;
    private SleepBroadcastReceiver mReceiver;
    private BindUserInfoListPopupWindow mPopupWindow;
    /**
     * Set to true by the popup's show callback and read or toggled in showPopupWindow.
     */
    private boolean mIsShowPopupWindow;

    public SleepPresenter(Context context, SleepContract.View view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new SleepModel();
        this.mUserCache = UserCache.getInstance();
        initPopupWindow();

        // The registered receiver keeps this presenter reachable until dispose unregisters it.
        mReceiver = new SleepBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_update_user_info_my_fragment");
        // 注册广播
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }

    private void initPopupWindow() {
        mPopupWindow = new BindUserInfoListPopupWindow(mContext);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_bind_user_info_list_bg));
        mPopupWindow.setClickPopupWindowViewItemListener(this);
        mPopupWindow.setPopupWindowShowListener(this);
    }

    @Override
    public void onClickPopupWindowViewItemCallback(int position, BindUserInfoBean bean, View view) {
        mPopupWindow.dismiss();
        // Ids are compared as strings, so picking the user who is already current only dismisses
        // the popup, with no cache write, broadcast or view update.
        if (!mUserCache.getReportBindUserId().equals(bean.getUserId() + "")) {
            mUserCache.setReportBindUserId(bean.getUserId() + "");
            sendUpdateBindUserInfoBroadcast(bean);
            mView.updatePopupWindowSelectedItem(position, bean);
        }
    }

    @Override
    public void onPopupWindowShowListener() {
        mIsShowPopupWindow = true;
    }

    @Override
    public void getBindUserInfoList() {
        RetrofitClient.getInstance().doRequestCallResponse(
                mModel.getBindUserInfoList(),
                new RxObserverListener<List<BindUserInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<BindUserInfoBean> list) {
                        handleBindUserInfoList(list);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void showPopupWindow(View view) {
        if (!mIsShowPopupWindow) {
            mPopupWindow.show(view);
            mIsShowPopupWindow = false;
        } else {
            mIsShowPopupWindow = !mIsShowPopupWindow;
        }
    }

    @Override
    public void dispose() {
        // 注销广播
        if (null != mReceiver) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    private void handleBindUserInfoList(List<BindUserInfoBean> list) {
        mPopupWindow.setData(list);
        // setData runs before this check, so an empty or null result still reaches the popup, but
        // it changes no cached id and sends no broadcast.
        if (null == list || list.isEmpty()) {
            return;
        }
        // Defaults to the first entry when no id matches the cache. For ids [5, 7] and a cached
        // "7", the loop ends with pos 1, and a later duplicate would win over an earlier one.
        int pos = 0;
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index).getUserId().equals(mUserCache.getReportBindUserId())) {
                pos = index;
            }
        }

        mUserCache.setReportBindUserId(list.get(pos).getUserId() + "");
        sendUpdateBindUserInfoBroadcast(list.get(pos));
        mView.updateBindUserInfoList(list.get(pos));
    }

    /**
     * The bean travels as a Serializable extra under "bundle_key_bind_user", where receivers of
     * "action_update_bind_user" can read it.
     */
    private void sendUpdateBindUserInfoBroadcast(BindUserInfoBean item) {
        Intent intent = new Intent("action_update_bind_user");
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key_bind_user", item);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    // 监听广播
    private class SleepBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action triggers a fresh load of the list, which then reselects and
            // rebroadcasts the current user.
            if ("action_update_user_info_my_fragment".equals(intent.getAction())) {
                getBindUserInfoList();
            }
        }
    }
}
