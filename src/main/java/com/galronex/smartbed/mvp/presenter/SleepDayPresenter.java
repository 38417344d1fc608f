/*
 * Presenter for a one-day sleep report that pages through sleep periods and feeds each section of
 * the report to its view. Page 1 is the latest period, and higher page numbers go further back.
 * getSleepData loads one period's summary. When the summary has sleep stages, it starts the
 * breath, movement, chart, snore, exception, score-detail and weight requests with the returned
 * sleep id, and each response goes to its own view update method. Breath and movement results
 * become chart JSON before they reach the view. A local broadcast switches the bound user and
 * reloads page 1, and dispose must be called to remove the receiver that the constructor
 * registers.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.mikephil.charting.data.LineData;
import com.hjq.toast.ToastUtils;
import com.galronex.moduleecharts.EChartsDataBean;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.SleepScoreDetailDialog;
import com.galronex.smartbed.mvp.contract.SleepReportContract;
import com.galronex.smartbed.mvp.model.SleepDayModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.BreathInfoBean;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.SleepAmbientNoiseInfoBean;
import com.galronex.smartbed.pojo.SleepCoughInfoBean;
import com.galronex.smartbed.pojo.SleepDataCartTwoInfoBean;
import com.galronex.smartbed.pojo.SleepExceptionInfoBean;
import com.galronex.smartbed.pojo.SleepMoveInfoBean;
import com.galronex.smartbed.pojo.SleepPeriodInfoBean;
import com.galronex.smartbed.pojo.SleepScoreDetailInfoBean;
import com.galronex.smartbed.pojo.SleepSnoreInfoBean;
import com.galronex.smartbed.pojo.SleepTalkInfoBean;
import com.galronex.smartbed.pojo.SleepTeethInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;
import com.galronex.smartbed.utils.GsonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One instance serves one view; paging state lives in the fields below, and every callback runs
 * against this shared state.
 */
public class SleepDayPresenter  implements SleepReportContract.SleepDayPresenter {

    /**
     * Used for string resources, toasts, the score dialog and LocalBroadcastManager registration,
     * so it must stay valid until dispose.
     */
    private Context mContext;
    private SleepReportContract.SleepDayView mView;
    private BroadcastReceiver mReceiver;
    private SleepDayModel mModel;

    /**
     * Number of periods reported by the last successful summary; getPreviousSleepData refuses to
     * go past it. Starting at 1 blocks going back until the first response arrives.
     */
    private int mTotalPage;
    /**
     * Page most recently asked for, with 1 as the latest. The paging methods change it before the
     * request is sent, and failure callbacks set it back to mShownPage.
     */
    private int mCurrentPage;
    /**
     * Page whose period data was last received successfully. mCurrentPage returns to it when a
     * request fails.
     */
    private int mShownPage = 1;

    private LineData mSleepMoveLineData;
    /**
     * Built once and reused for each showSleepScoreDetail call.
     */
    private SleepScoreDetailDialog mScoreDetailDialog;
    /**
     * Holds the score details of the last successful getSleepScoreDetail call;
     * showSleepScoreDetail reads it.
     */
    private List<SleepScoreDetailInfoBean> mScoreDetailList;

    /**
     * Starts from UserCache and is replaced when the bind-user broadcast arrives; every page
     * request uses it.
     */
    private String mBindUserId;
    /**
     * Id of the last summary received; its value is passed to each detail request started from
     * that summary.
     */
    private Long mSleepId;

    /**
     * mSdfDate parses breath timestamps such as "… 23:05", and mSdfTime keeps only "23:05" for the
     * chart axis. Both use the same default time zone, so the clock time does not change.
     */
    private SimpleDateFormat mSdfDate, mSdfTime;

    public SleepDayPresenter(Context context, SleepReportContract.SleepDayView view) {
        mContext = context;
        mView = view;
        mModel = new SleepDayModel();
        mSleepMoveLineData = new LineData();
        mScoreDetailList = new ArrayList<>();
        mBindUserId = UserCache.getInstance().getReportBindUserId();
        mCurrentPage = 1;
        mTotalPage = 1;
        mScoreDetailDialog = new SleepScoreDetailDialog(mContext);
        mReceiver = new SleepDayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_bind_user");
        // Registration lasts until dispose(); a presenter that is never disposed keeps receiving
        // the broadcast.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);

        mSdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mSdfTime = new SimpleDateFormat("HH:mm");
    }

    /**
     * 获取前一个周期数据
     */
    @Override
    public void getPreviousSleepData() {
        // Older periods have higher page numbers. With mTotalPage 3 and mCurrentPage 3, 4 > 3, so
        // a toast is shown and no request is sent.
        if ((mCurrentPage + 1) > mTotalPage) {
            ToastUtils.show(ServerExceptionStringManager.getMessageString(mContext, 1103));
            return;
        }
        // Moves forward before the response arrives; if the request fails, getSleepData's
        // callbacks restore the last page shown.
        mCurrentPage++;
        getSleepData(mCurrentPage, mBindUserId);
        // The request is asynchronous, so audio status is cleared right away rather than after the
        // new data arrives.
        mView.cleanDataAudioPlayingStatus();
    }

    /**
     * 获取后一个周期数据
     */
    @Override
    public void getNextSleepData() {
        // Page 1 is already the newest period, so there is nothing newer to load.
        if (mCurrentPage == 1) {
            ToastUtils.show(ServerExceptionStringManager.getMessageString(mContext, 1104));
            return;
        }
        Log.i("xxx", "onClickRight: ------>" + mCurrentPage);
        // Example: from page 3 this requests page 2.
        mCurrentPage--;
        getSleepData(mCurrentPage, mBindUserId);
        mView.cleanDataAudioPlayingStatus();
    }

    /**
     * 获取最近一个周期的数据
     */
    @Override
    public void getLatestPeriodSleep() {
        // Resets paging no matter where the user is, and is also the reload path after a bind-user
        // change.
        mCurrentPage = 1;
        getSleepData(mCurrentPage, mBindUserId);
        mView.cleanDataAudioPlayingStatus();
    }

    @Override
    public void getWeightData(int currentPage, String bindUserId) {
        // Uses the page and user passed in rather than the fields; getSleepData passes the page
        // that just loaded.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getWeight(currentPage, bindUserId), new RxObserverListener<WeightInfoBean>(mView) {
            @Override
            public void onSuccess(WeightInfoBean entity) {
                mView.updateWeightUI(entity);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getSleepData(int currentPage, String bindUserId) {
        // The currentPage parameter is captured by the callback. On success it becomes mShownPage,
        // so the rollback target matches what the view is showing.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getLastPeriodSleep(currentPage, bindUserId), new RxObserverListener<SleepPeriodInfoBean>(mView) {
            @Override
            public void onSuccess(SleepPeriodInfoBean entity) {
                // A null body counts as a failure: paging goes back to the last page shown and the
                // view is left unchanged.
                if (entity == null) {
                    mCurrentPage = mShownPage;
                    return;
                }
                // The total page count is refreshed from each response, so a new period on the
                // server widens the range of pages.
                mTotalPage = entity.getSleepResultNum();
                mSleepId = entity.getSleepId();
                // Recorded even when the period has no sleep stages, because the view still shows
                // that page's error state.
                mShownPage = currentPage;

                // With no stage list, the view gets the error layout and no detail requests are
                // made.
                if (entity.getSleepTypeList() == null || entity.getSleepTypeList().size() < 1) {
                    mView.updatePeriodSleepError(entity);
                } else {
                    // These requests run independently and may finish in any order. Each one
                    // updates only its own section, so no section waits on another.
                    getBreathData(mSleepId);
                    getSleepMoveData(mSleepId);
                    getSleepDataCart(mSleepId);
                    getSleepSnore(mSleepId);
                    getSleepException(mSleepId);
                    getSleepScoreDetail(mSleepId);
                    getWeightData(currentPage, bindUserId);
                    mView.updatePeriodSleep(entity);
                }
            }

            // The base listener handles the error first; a generic toast is added only when the
            // server gave neither a message nor a code.
            @Override
            public void onBusinessError(ErrorBean errorBean) {
                super.onBusinessError(errorBean);
                mCurrentPage = mShownPage;
                if (errorBean.getMsg() == null && errorBean.getCode() == null) {
                    ToastUtils.show("请求数据出错");
                }
            }

            // Network or parse failures roll back the page and let the view reset its loading or
            // timeout state.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCurrentPage = mShownPage;
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getBreathData(Long sleepId) {
        // The response is turned into chart JSON by handleBreathData instead of being passed to
        // the view as is.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getBreathData(sleepId), new RxObserverListener<BreathInfoBean>(mView) {
            @Override
            public void onSuccess(BreathInfoBean entity) {
                handleBreathData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 睡眠体动数据
     * @param sleepId
     */
    @Override
    public void getSleepMoveData(Long sleepId) {
        // Converted by handleSleepMoveData before it reaches the view.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepMoveData(sleepId), new RxObserverListener<SleepMoveInfoBean>(mView) {
            @Override
            public void onSuccess(SleepMoveInfoBean entity) {
                handleSleepMoveData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 睡眠数据图表
     * @param sleepId
     */
    @Override
    public void getSleepDataCart(Long sleepId) {
        // The chart bean goes to the view unchanged. Business errors get only the base listener's
        // handling, so the page is not rolled back here.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepDataCartTwo(sleepId), new RxObserverListener<SleepDataCartTwoInfoBean>(mView) {
            @Override
            public void onSuccess(SleepDataCartTwoInfoBean entity) {
                mView.updateSleepDataCart(entity);
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                super.onBusinessError(errorBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 说梦话
     * @param sleepId
     */
    @Override
    public void getSleepTalk(Long sleepId) {
        // Sleep talk, teeth, cough and ambient noise are not among the requests getSleepData
        // starts; each runs only when called directly.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepTalk(sleepId), new RxObserverListener<SleepTalkInfoBean>(mView) {
            @Override
            public void onSuccess(SleepTalkInfoBean entity) {
                mView.updateSleepTalkData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 打呼噜
     * @param sleepId
     */
    @Override
    public void getSleepSnore(Long sleepId) {
        // Started from getSleepData, and the bean goes to the view unchanged.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepSnore(sleepId), new RxObserverListener<SleepSnoreInfoBean>(mView) {
            @Override
            public void onSuccess(SleepSnoreInfoBean entity) {
                mView.updateSleepSnoreData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 咬牙
     * @param sleepId
     */
    @Override
    public void getSleepTeeth(Long sleepId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepTeeth(sleepId), new RxObserverListener<SleepTeethInfoBean>(mView) {
            @Override
            public void onSuccess(SleepTeethInfoBean entity) {
                mView.updateSleepTeethData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 咳嗽
     * @param sleepId
     */
    @Override
    public void getSleepCough(Long sleepId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepCough(sleepId), new RxObserverListener<SleepCoughInfoBean>(mView) {
            @Override
            public void onSuccess(SleepCoughInfoBean entity) {
                mView.updateSleepCoughData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 环境噪音
     * @param sleepId
     */
    @Override
    public void getAmbientNoise(Long sleepId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getAmbientNoise(sleepId), new RxObserverListener<SleepAmbientNoiseInfoBean>(mView) {
            @Override
            public void onSuccess(SleepAmbientNoiseInfoBean entity) {
                mView.updateAmbientNoiseData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 睡眠异常数据
     * @param sleepId
     */
    @Override
    public void getSleepException(Long sleepId) {
        // The list is passed through as received, including null or empty, and the view decides
        // how to show it.
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepException(sleepId), new RxObserverListener<List<SleepExceptionInfoBean>>(mView) {
            @Override
            public void onSuccess(List<SleepExceptionInfoBean> entity) {
                mView.updateSleepExceptionData(entity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取睡眠评分详情
     * @param sleepId
     */
    @Override
    public void getSleepScoreDetail(Long sleepId) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getSleepScoreDetail(sleepId), new RxObserverListener<List<SleepScoreDetailInfoBean>>(mView) {
            @Override
            public void onSuccess(List<SleepScoreDetailInfoBean> entity) {
                // Cleared first so that details from an earlier period cannot remain. A null
                // response leaves the list empty, which keeps the score dialog closed.
                mScoreDetailList.clear();
                if (entity != null) {
                    mScoreDetailList.addAll(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.refreshOverTime();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 显示睡眠评分详情
     */
    @Override
    public void showSleepScoreDetail(String score) {
        // Opens only when details are loaded and the score is a real value. For example, "--" or
        // an empty score does nothing even if details exist.
        if (mScoreDetailList.size() > 0 && !TextUtils.isEmpty(score) && !score.contentEquals("--")) {
            // Shown before its text fields and list are filled; the texts are set on the same
            // dialog instance each time.
            mScoreDetailDialog.show();
            mScoreDetailDialog.mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_score_details));
            mScoreDetailDialog.mScoreTv.setText(score);
            mScoreDetailDialog.mScoreContentTv.setText(mContext.getResources().getString(SrcStringManager.SRC_sleep_score));
            mScoreDetailDialog.setDataList(mScoreDetailList);
        }
    }

    /**
     * 处理睡眠移动数据
     * @param info
     */
    private void handleSleepMoveData(SleepMoveInfoBean info) {
        // Builds two parallel lists: x holds each bucket's last time label and y holds its move
        // count.
        List<Object> xAxis = new ArrayList<>();
        List<Object> yAxis = new ArrayList<>();
        List<SleepMoveInfoBean.MoveCountsVosBean> dataList;
        // A missing body or list gives empty axes, yet JSON is still sent, so the view's chart is
        // emptied rather than left showing the old period.
        if (info == null || info.getMoveCountsVos() == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = info.getMoveCountsVos();
        }
        for (int i = 0; i < dataList.size(); i++) {
            xAxis.add(dataList.get(i).getLastTime());
            // Null counts are kept as null entries, so y stays the same length as x and the chart
            // shows a gap instead of shifting later points.
            yAxis.add(dataList.get(i).getMoveCount() == null ? null : dataList.get(i).getMoveCount());
        }
        EChartsDataBean bean = new EChartsDataBean();
        bean.setXAxisList(xAxis);
        bean.setYAxisList(yAxis);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        // Tooltip label text is the localized turn-over-count string followed by a colon.
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_turn_over_times) + ":");
        bean.setTooltip(tooltipClass);
        // The view receives a JSON string made from the chart bean, not the bean itself.
        mView.updateSleepMoveData(GsonUtil.getInstance().toJson(bean));
    }

    private void handleBreathData(BreathInfoBean info) {
        List<Object> xAxis = new ArrayList<>();
        List<Object> yAxis = new ArrayList<>();
        List<BreathInfoBean.BreathingListBean> dataList;
        if (info == null || info.getBreathingList() == null) {
            dataList = new ArrayList<>();
        } else {
            dataList = info.getBreathingList();
        }
        // Each timestamp is cut down to "HH:mm". If it cannot be parsed, that point is skipped on
        // both axes, so x and y stay aligned.
        for (int i = 0; i < dataList.size(); i++) {
            try {
                Date sourceDate = mSdfDate.parse(dataList.get(i).getTimeItem());
                String destString = mSdfTime.format(sourceDate);
                xAxis.add(destString);
                // As with movement data, a null rate stays as a null point.
                yAxis.add(dataList.get(i).getSelfNum() == null ? null : dataList.get(i).getSelfNum());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        EChartsDataBean bean = new EChartsDataBean();
        bean.setXAxisList(xAxis);
        bean.setYAxisList(yAxis);
        EChartsDataBean.TooltipClass tooltipClass = new EChartsDataBean.TooltipClass();
        // Tooltip label text is the localized average-respiratory-rate string followed by a colon.
        tooltipClass.setSecondLabel(mContext.getResources().getString(SrcStringManager.SRC_average_respiratory_rate) + ":");
        bean.setTooltip(tooltipClass);
        mView.updateBreathData(GsonUtil.getInstance().toJson(bean));
    }

    @Override
    public void dispose() {
        // Undoes the constructor's registration; the view should call this when it is torn down.
        if(mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    /**
     * Non-static inner class, so it can change mBindUserId and trigger a reload on this presenter.
     */
    public class SleepDayBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle extras = intent.getExtras();
            if ("action_update_bind_user".equals(action)) {
                // Expects the new bound user as a Serializable BindUserInfoBean under
                // "bundle_key_bind_user"; without one, the broadcast is ignored.
                BindUserInfoBean bindUserInfo = (BindUserInfoBean) extras.getSerializable("bundle_key_bind_user");
                if (bindUserInfo == null) {
                    return;
                }
                // Converts the id to the String form the requests take; all later page requests
                // use this user.
                mBindUserId = bindUserInfo.getUserId() + "";
                // A new user's history begins at the latest period, so paging restarts at page 1.
                getLatestPeriodSleep();
                mView.cleanDataAudioPlayingStatus();
            }
        }
    }
}
