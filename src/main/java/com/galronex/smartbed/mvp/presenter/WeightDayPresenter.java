/*
 * Pages through a bound user's weight records and shows each page. The constructor registers a
 * local broadcast receiver, and when a bind-user update arrives the receiver records the user id
 * and loads page 1. Every page move goes through getWeightData, which updates mCurrentPage and
 * mTotalPage only on a successful response. dispose has to be called to unregister the receiver.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.mvp.model.WeightDayModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;

import java.text.SimpleDateFormat;

public class WeightDayPresenter implements WeightContract.WeightDayPresenter {

    private Context mContext;
    private WeightContract.WeightDayModel mModel;
    private WeightContract.WeightDayView mView;
    private UserCache mUserCache;
    private SimpleDateFormat mDateFormat;
    private BroadcastReceiver mReceiver;

    /**
     * Null until the first bind-user broadcast, so any request before that passes null.
     */
    private String mBindUserId;

    /**
     * Both start at 1, so before any response the previous and next actions both show a message
     * instead of requesting.
     */
    private int mCurrentPage;
    private int mTotalPage;

    public WeightDayPresenter(Context context, WeightContract.WeightDayView dayView){
        mContext = context;
        mView = dayView;
        mModel = new WeightDayModel();
        mUserCache = UserCache.getInstance();

        mCurrentPage = 1;
        mTotalPage = 1;

        mReceiver = new WeightDayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_bind_user");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        localBroadcastManager.registerReceiver(mReceiver, filter);
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:ss");
    }

    @Override
    public void getPreviousWeightData() {
        /*
         * 点了上一页*/
        if (mCurrentPage + 1 > mTotalPage){
            // "Previous" moves to a higher page number. For example, page 2 of 3 requests page 3,
            // and on the last page a toast message is shown instead.
            ToastUtils.show(ServerExceptionStringManager.getMessageString(mContext, 1103));
        }
        else{
            getWeightData(mCurrentPage + 1, mBindUserId);
        }
    }

    @Override
    public void getNextWeightData() {
        /*
         * 点了下一页*/
        if (mCurrentPage == 1){
            // "Next" moves toward page 1. For example, page 3 requests page 2, and on page 1 a
            // toast message is shown instead.
            ToastUtils.show(ServerExceptionStringManager.getMessageString(mContext, 1104));
        }
        else{
            getWeightData(mCurrentPage - 1, mBindUserId);
        }
    }

    @Override
    public void getLatestWeightData(){
        // Set before the request, so the counter reads 1 even if the request fails.
        mCurrentPage = 1;
        getWeightData(mCurrentPage, mBindUserId);
    }

    @Override
    public void getWeightData(final int pageNum, final String bindUserId) {
        RetrofitClient.getInstance()
                .doRequestCallResponse(mModel.getWeight(pageNum, bindUserId), new RxObserverListener<WeightInfoBean>(mView) {
            @Override
            public void onSuccess(WeightInfoBean data) {
                // Counters change only here, so after a failure they keep the values from the last
                // page that loaded.
                mTotalPage = data.getTotalPages();
                mCurrentPage = pageNum;
                mView.updateWeightUI(data);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the page counters are left unchanged and the view is told to show its
                // error state.
                mView.errorUpdateWeightUI();
            }
        });
    }

    @Override
    public void dispose() {
        // The receiver is created in the constructor, so this check passes for every constructed
        // presenter.
        if (mReceiver != null){
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    public class WeightDayBroadcastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_update_bind_user".equals(intent.getAction())){
                Object object = intent.getExtras().getSerializable("bundle_key_bind_user");
                BindUserInfoBean bindUserInfo = null;
                // When the extra is missing, the handler stops without reloading.
                if (object != null){
                    bindUserInfo = (BindUserInfoBean) object;
                }

                if (bindUserInfo == null){
                    return;
                }

                // The id is stored as text and used by all later page requests;
                // getLatestWeightData then resets to page 1.
                mBindUserId = "" + bindUserInfo.getUserId();
                getLatestWeightData();

            }
        }
    }

}
