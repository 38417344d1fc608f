/*
 * Fetches one month of a bound user's sleep-weight records from the server and turns them into
 * calendar markers, two chart JSON strings and two summary texts for the month view.
 * getWeightMonthData sends the request. A successful response first stores the bounds of the
 * neighbouring months. handleWeightData then builds the markers through getSleepStatusMap and
 * getSchemeCalendar, finds the heaviest weight and the largest change, and hands everything to the
 * view in one updateWeightMonthUI call. Previous and next navigation reuse the bounds saved from
 * the last response, so a load through getLatestWeightData must succeed before they have dates to
 * send. A local broadcast receiver registered in the constructor switches the bound user id and
 * reloads, and dispose must be called to unregister it.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.haibin.calendarview.Calendar;
import com.hjq.toast.ToastUtils;
import com.galronex.moduleecharts.EChartsDataBean;
import com.galronex.modulesrc.ServerExceptionStringManager;
import com.galronex.modulesrc.SrcFormatUtil;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.WeightContract;
import com.galronex.smartbed.mvp.model.WeightMonthModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.utils.GsonUtil;
import com.galronex.smartbed.utils.UnitUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightMonthPresenter implements WeightContract.WeightMonthPresenter {

    private WeightContract.WeightMonthView mView;
    private WeightMonthModel mModel;
    private Context mContext;
    private SimpleDateFormat mMonthDayFormat;
    private SimpleDateFormat mDayFormat;

    /**
     * Bounds of the neighbouring months from the last successful response; they are null until a
     * response arrives and are overwritten by every later one, including responses to previous and
     * next requests.
     */
    private String beforeMonthStartDate;
    private String beforeMonthEndDate;
    private String nextMonthStartDate;
    private String nextMonthEndDate;

    private WeightMonthBroadcastReceiver mReceiver;
    private UserCache mUserCache;
    /**
     * User id sent with every request; it is set only by the bind-user broadcast and stays null
     * until one arrives.
     */
    private String mBindUserId;

    public WeightMonthPresenter(Context context, WeightContract.WeightMonthView mView) {
        this.mContext = context;
        this.mView = mView;
        this.mModel = new WeightMonthModel();
        this.mUserCache = UserCache.getInstance();
        // mMonthDayFormat reads each record's month and day, written as two digits, a dot and two
        // digits; mDayFormat then re-formats the parsed Date to take only the day, so a record
        // ending in ".09" gives day 9.
        mMonthDayFormat = new SimpleDateFormat("MM.dd");
        mDayFormat = new SimpleDateFormat("dd");

        // The receiver is registered with the app-local broadcast manager, so only broadcasts sent
        // through LocalBroadcastManager reach it; the registration lasts until dispose is called.
        mReceiver = new WeightMonthBroadcastReceiver();
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("action_update_bind_user");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, iFilter);
    }

    @Override
    public void getPreviousWeightData() {
        // Sends the previous-month bounds saved from the last response; that response's own bounds
        // then replace them, so repeated calls keep stepping through whatever ranges the server
        // returns as previous.
        getWeightMonthData(beforeMonthStartDate, beforeMonthEndDate, mBindUserId);
    }

    @Override
    public void getNextWeightData() {
        getWeightMonthData(nextMonthStartDate, nextMonthEndDate, mBindUserId);
    }

    @Override
    public void getLatestWeightData() {
        // Sends empty start and end dates instead of stored bounds, with the current bound user
        // id; the response then seeds the bounds used by the previous and next methods.
        getWeightMonthData("", "", mBindUserId);
    }

    @Override
    public void getWeightMonthData(final String startDate, final String endDate, String id) {
        RetrofitClient client = RetrofitClient.getInstance();
        // The model builds the request from id, start and end; RetrofitClient carries it out and
        // reports the outcome to this listener, which is also given the view.
        client.doRequestCallResponse(mModel.getWeightMonthData(id, startDate, endDate), new RxObserverListener<WeightDateInfoBean>(mView) {
            @Override
            public void onSuccess(WeightDateInfoBean weightDateInfoBean) {
                try {
                    // The bounds are saved before the data is processed, so they are updated even
                    // when handleWeightData later throws.
                    beforeMonthStartDate = weightDateInfoBean.getBeforeMonthStartDate();
                    beforeMonthEndDate = weightDateInfoBean.getBeforeMonthEndDate();
                    nextMonthStartDate = weightDateInfoBean.getNextMonthStartDate();
                    nextMonthEndDate = weightDateInfoBean.getNextMonthEndDate();
                    // handleWeightData can throw on a malformed formatDate or record date; the
                    // catch turns such a failure into errorUpdateWeightMonthUI, and
                    // updateWeightMonthUI is never reached.
                    handleWeightData(weightDateInfoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.errorUpdateWeightMonthUI();
                }
            }

            @Override
            public void onBusinessError(ErrorBean errorBean) {
                // Only these two business codes produce a toast, with text looked up from the
                // code; other business errors get no feedback here.
                if (errorBean.getCode() == 1103
                        || errorBean.getCode() == 1104) {
                    ToastUtils.show(ServerExceptionStringManager.getMessageString(mContext, errorBean.getCode()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's error handling runs first, then the view's refreshOverTime.
                super.onError(e);
                mView.refreshOverTime();
            }

            // Overridden with an empty body, so completion triggers nothing here.
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void dispose() {
        // This pairs with the registration made in the constructor; afterwards bind-user
        // broadcasts no longer reload data.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        }
    }

    /**
     * 获取标记状态
     */
    private Map<String, Calendar> getSleepStatusMap(List<WeightDateInfoBean.SleepWeekFirstChartBean> list, int year, int month) throws Exception {
        // Builds one calendar marker per record that has a BMI code, carrying the record's day,
        // the colour for its code and its end weight as text; year and month come from the
        // response's formatDate, not from the record.
        Map<String, Calendar> mStatusMap = new HashMap<>();
        if (list != null) {
            int color = 0;
            for (WeightDateInfoBean.SleepWeekFirstChartBean mData : list) {
                if (mData.getBmiCode() == null) {//当某天相关记录为空时，跳过。
                    continue;
                }
                // Codes 0 through 7 each select their own colour resource, while code 8 leaves the
                // loop iteration through continue, so that record gets no marker.
                switch (mData.getBmiCode()) {
                    case 0:
                        color = mContext.getResources().getColor(R.color.bmi_code_0);
                        break;
                    case 1:
                        color = mContext.getResources().getColor(R.color.bmi_code_1);
                        break;
                    case 2:
                        color = mContext.getResources().getColor(R.color.bmi_code_2);
                        break;
                    case 3:
                        color = mContext.getResources().getColor(R.color.bmi_code_3);
                        break;
                    case 4:
                        color = mContext.getResources().getColor(R.color.bmi_code_4);
                        break;
                    case 5:
                        color = mContext.getResources().getColor(R.color.bmi_code_5);
                        break;
                    case 6:
                        color = mContext.getResources().getColor(R.color.bmi_code_6);
                        break;
                    case 7:
                        color = mContext.getResources().getColor(R.color.bmi_code_7);
                        break;
                    case 8:
                        continue;
                }
                // The marker text is the end weight turned into a string, so 62.5 becomes "62.5".
                String text = mData.getEndWeight() + "";

                // The parse throws a ParseException when the date does not fit the month-dot-day
                // pattern; the exception propagates out of handleWeightData to the catch in
                // onSuccess.
                Date date = mMonthDayFormat.parse(mData.getDate());
                int day = Integer.parseInt(mDayFormat.format(date));
                // Key and value are two separate Calendar objects built from identical arguments,
                // and the key is that Calendar's string form.
                mStatusMap.put(getSchemeCalendar(year, month, day, color, text).toString(), getSchemeCalendar(year, month, day, color, text));
            }
        }
        return mStatusMap;
    }

    /**
     * Builds one marked day for the calendar view, with the date fields taken from the arguments
     * and the scheme colour and text taken from the record.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Turns a response into everything updateWeightMonthUI needs; the view is updated only in the
     * final call, so any exception thrown earlier reaches onSuccess's catch before the view sees
     * partial data.
     */
    private void handleWeightData(WeightDateInfoBean bean) throws Exception {

        String formatDate = null;
        if (bean.getFormatDate() != null) {
            formatDate = bean.getFormatDate();
        }

        Map<String, Calendar> mStatusMap = new HashMap<>();
        //获取标记状态
        int year = 0;
        int month = 0;
        // formatDate is split at its first '-', so the text before it is the year and all the text
        // after it is the month; an extra '-' makes parseInt throw. When UnitUtils.isEmpty reports
        // it empty, year and month stay 0 and the marker map stays empty.
        if (!UnitUtils.isEmpty(formatDate)) {
            year = Integer.parseInt(formatDate.substring(0, formatDate.indexOf("-")));
            month = Integer.parseInt(formatDate.substring(formatDate.indexOf("-") + 1));
            List<WeightDateInfoBean.SleepWeekFirstChartBean> list = null;
            if (bean.getSleepWeekFirstChart() != null) {
                list = bean.getSleepWeekFirstChart();
            }
            mStatusMap = getSleepStatusMap(list, year, month);
        }

        // The four lists are filled in step, one element per record, and keep null weights at
        // their index so every value stays aligned with its date on the x axis.
        List<Object> mDateList = new ArrayList<>();

        List<Object> mBeforeList = new ArrayList<>();
        List<Object> mAfterList = new ArrayList<>();
        List<Object> mDiffList = new ArrayList<>();

        double maxBeforeAfter = 0.00;
        double maxDiff = 0.00;
        String maxWeightDate = "";
        String maxChangeDate = "";
        if (bean.getSleepWeekFirstChart() != null) {
            for (WeightDateInfoBean.SleepWeekFirstChartBean chart : bean.getSleepWeekFirstChart()) {
                mDateList.add(chart.getDate());

                mBeforeList.add(chart.getStartWeight());
                mAfterList.add(chart.getEndWeight());
                mDiffList.add(chart.getDiffSleepAndWeakUp());

                // Null weights count as 0.0 only for the maximum search; the chart lists above
                // still hold the null.
                double mStartWeight = chart.getStartWeight() == null ? 0.00 : chart.getStartWeight();
                double mEndWeight = chart.getEndWeight() == null ? 0.00 : chart.getEndWeight();
                String mDate = chart.getDate();

                //计算最大BeforeWeight、AfterWeight
                if (mStartWeight >= maxBeforeAfter) {
                    maxBeforeAfter = mStartWeight;
                    maxWeightDate = mDate;
                }
                // Start and end weights compete for one shared maximum, and >= lets a later record
                // win a tie: if record A starts at 61.0 and record B starts at 60.0 and ends at
                // 61.0, B's date is reported.
                if (mEndWeight >= maxBeforeAfter) {
                    maxBeforeAfter = mEndWeight;
                    maxWeightDate = mDate;
                }
                //计算最大变化值
                double mDiffWeight = Math.abs(chart.getDiffSleepAndWeakUp() == null ? 0.00 : chart.getDiffSleepAndWeakUp());
                // The change is compared by absolute value, so a drop of 2.5 outranks a gain of
                // 1.0, and maxDiff is reported as 2.5 without its sign.
                if (mDiffWeight >= maxDiff) {
                    maxDiff = mDiffWeight;
                    maxChangeDate = mDate;
                }
            }
        }
        // The before-sleep and after-sleep series go into one chart over mDateList, and each has
        // the connect-nulls flag set.
        EChartsDataBean.SeriesClass series1 = new EChartsDataBean.SeriesClass();
        series1.setName(mContext.getResources().getString(SrcStringManager.SRC_before_sleep));
        series1.setData(mBeforeList);
        series1.setConnectNulls(true);

        EChartsDataBean.SeriesClass series2 = new EChartsDataBean.SeriesClass();
        series2.setName(mContext.getResources().getString(SrcStringManager.SRC_after_sleep));
        series2.setData(mAfterList);
        series2.setConnectNulls(true);

        List<EChartsDataBean.SeriesClass> seriesList = new ArrayList<>();
        seriesList.add(series1);
        seriesList.add(series2);

        EChartsDataBean beforeAfterChart = new EChartsDataBean();
        beforeAfterChart.setXAxisList(mDateList);
        beforeAfterChart.setSeries(seriesList);

        EChartsDataBean.SeriesClass series3 = new EChartsDataBean.SeriesClass();
        // The series name is the two localized strings joined with no separator.
        series3.setName(mContext.getResources().getString(SrcStringManager.SRC_weight)+mContext.getResources().getString(SrcStringManager.SRC_change));
        series3.setData(mDiffList);
        series3.setConnectNulls(true);
        List<EChartsDataBean.SeriesClass> seriesList2 = new ArrayList<>();
        seriesList2.add(series3);

        EChartsDataBean changeChart = new EChartsDataBean();
        changeChart.setXAxisList(mDateList);
        changeChart.setSeries(seriesList2);

        // With no records, both dates stay empty and both values are 0.0, and these still fill the
        // templates.
        String maxWeightText = formatString(mContext.getResources().getString(SrcStringManager.SRC_max_heavy_content), maxWeightDate, "" + maxBeforeAfter);
        String maxChangeText = formatString(mContext.getResources().getString(SrcStringManager.SRC_maximum_change_content), maxChangeDate, "" + maxDiff);

        // Both charts are passed as JSON strings from GsonUtil, together with the raw response,
        // the marker map, and the parsed year and month (0 when formatDate was empty).
        mView.updateWeightMonthUI(bean, maxWeightText, maxChangeText, GsonUtil.getInstance().toJson(beforeAfterChart), GsonUtil.getInstance().toJson(changeChart), mStatusMap, year, month);
    }

    /**
     * Fills a localized template with a date and a value through SrcFormatUtil; if formatting
     * throws, the template is returned unfilled.
     */
    private String formatString(String content, String s1, String s2) {
        String newContent = content;
        try {
            if(TextUtils.isEmpty(s2.trim())) {
                s1 = "?";
                s2 = "?";
            }
            newContent = SrcFormatUtil.format(content, s1, s2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newContent;
    }

    /**
     * Reacts to the bind-user broadcast by storing the new user's id as text and reloading the
     * latest data; a broadcast with no BindUserInfoBean under "bundle_key_bind_user" is ignored.
     */
    public class WeightMonthBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_update_bind_user".equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                BindUserInfoBean mInfoBean = (BindUserInfoBean) bundle.getSerializable("bundle_key_bind_user");
                if (mInfoBean == null) {
                    return;
                }
                // The id is stored before the reload so that getLatestWeightData sends it.
                mBindUserId = mInfoBean.getUserId() + "";
                getLatestWeightData();
            }
        }
    }

}
