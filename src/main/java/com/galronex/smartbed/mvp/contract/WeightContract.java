/*
 * Declares the MVP contracts for the daily, weekly and monthly weight screens. Each period has a
 * Model whose fetch returns an RxJava Observable of a Retrofit Response wrapping BaseHttpResponse.
 * It also has a View that receives either the prepared display data or an error callback, and a
 * Presenter that loads a page or date range, then moves to the previous, next or latest one. The
 * plain Model, View and Presenter at the top only extend the base contracts and add no methods.
 */
package com.galronex.smartbed.mvp.contract;

import com.haibin.calendarview.Calendar;
import com.galronex.smartbed.adapter.recycleradapter.WeightWeekRecyclerAdapter;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 每日体重界面
 * 每周体重界面
 * 每月体重界面
 */
public interface WeightContract {
    interface Model extends BaseContract.BaseModel {
    }

    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter {
    }

    // 每日体重
    interface WeightDayModel extends BaseContract.BaseModel {
        /**
         * The day screen passes an int page number plus the userId as a String, while the week and
         * month calls below take a date range and the userId.
         */
        Observable<Response<BaseHttpResponse<WeightInfoBean>>> getWeight(int pageNum, String userId);
    }

    interface WeightDayView extends BaseContract.BaseView {
        void updateWeightUI(WeightInfoBean infoBean);

        void errorUpdateWeightUI();
    }

    interface WeightDayPresenter extends BaseContract.BasePresenter {
        void getWeightData(int pageNum, String bindUserId);

        void getPreviousWeightData();

        void getNextWeightData();

        void getLatestWeightData();

        void dispose();
    }

    // 每周体重
    interface WeightWeekModel extends BaseContract.BaseModel {
        /**
         * The user id comes first here, while WeightWeekPresenter.getWeightWeekData takes it last,
         * so keep the argument order straight when one forwards to the other.
         */
        Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightWeekData(String userId, String startDate, String endDate);
    }

    interface WeightWeekView extends BaseContract.BaseView {
        /**
         * The week view gets the raw bean together with the adapter rows and the chart JSON for the
         * before/after weights and for the change.
         */
        void updateWeekWeightUI(WeightDateInfoBean infoBean, List<WeightWeekRecyclerAdapter.WeightWeekItemInfo> itemList, String beforeAndAfterDataJson, String changeDataJson);

        void errorUpdateWeekWeightUi();

        void refreshOverTime();
    }

    interface WeightWeekPresenter extends BaseContract.BasePresenter {
        void getWeightWeekData(String startTime, String endTime, String userId);

        void getPreviousWeightData();

        void getNextWeightData();

        void getLatestWeightData();

        void dispose();
    }

    // 每月体重
    interface MonthWeightModel extends BaseContract.BaseModel {
        /**
         * As with the week model, userId leads here but trails in
         * WeightMonthPresenter.getWeightMonthData.
         */
        Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightMonthData(String userId, String startDate, String endDate);
    }

    interface WeightMonthView extends BaseContract.BaseView {
        /**
         * Besides the bean, the month view gets two prepared text strings and two chart JSON
         * strings. It also gets a map from String keys to calendar-library Calendar entries, and
         * the year and month the shown range starts in.
         */
        void updateWeightMonthUI(WeightDateInfoBean infoBean, String maxHeavyContent, String maxChangeContent, String dataJson, String changeDataJson, Map<String, Calendar> map, int startYear, int startMonth);
        void errorUpdateWeightMonthUI();

        void refreshOverTime();
    }

    interface WeightMonthPresenter extends BaseContract.BasePresenter {
        void getWeightMonthData(String startTime, String endTime, String userId);

        void getPreviousWeightData();

        void getNextWeightData();

        void getLatestWeightData();

        void dispose();
    }
}
