package com.galronex.smartbed.mvp.contract;

import com.github.mikephil.charting.data.PieData;
import com.haibin.calendarview.Calendar;
import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.BreathInfoBean;
import com.galronex.smartbed.pojo.CoughAndTalkInfoBean;
import com.galronex.smartbed.pojo.SleepAmbientNoiseInfoBean;
import com.galronex.smartbed.pojo.SleepAverageWeekInfoBean;
import com.galronex.smartbed.pojo.SleepCoughInfoBean;
import com.galronex.smartbed.pojo.SleepDataCartTwoInfoBean;
import com.galronex.smartbed.pojo.SleepExceptionInfoBean;
import com.galronex.smartbed.pojo.SleepMonthBasicInfoBean;
import com.galronex.smartbed.pojo.SleepMonthContrastInfoBean;
import com.galronex.smartbed.pojo.SleepMonthStageInfoBean;
import com.galronex.smartbed.pojo.SleepMonthTrendInfoBean;
import com.galronex.smartbed.pojo.SleepMoveInfoBean;
import com.galronex.smartbed.pojo.SleepPeriodInfoBean;
import com.galronex.smartbed.pojo.SleepScoreDetailInfoBean;
import com.galronex.smartbed.pojo.SleepSnoreInfoBean;
import com.galronex.smartbed.pojo.SleepTalkInfoBean;
import com.galronex.smartbed.pojo.SleepTeethInfoBean;
import com.galronex.smartbed.pojo.SleepTimeWeekInfoBean;
import com.galronex.smartbed.pojo.SleepWeekDataInfoBean;
import com.galronex.smartbed.pojo.WeightDateInfoBean;
import com.galronex.smartbed.pojo.WeightInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Empty placeholders; the day, week and month contracts below carry all the methods.
 */
public interface SleepReportContract {
    interface View extends BaseView{}

    interface Presenter extends BasePresenter{}

    interface Model extends BaseModel{}

    //日报告
    interface SleepDayView extends BaseView{
        void updatePeriodSleep(SleepPeriodInfoBean data);//更新日期的UI;
        void updatePeriodSleepError(SleepPeriodInfoBean data);//更新日期的UI;
        void updateSleepDataCart(SleepDataCartTwoInfoBean data);//更新睡眠数据阶梯图;
        void updateSleepSnoreData(SleepSnoreInfoBean data);//更新睡眠打鼾数据;
        /**
         * Gets only a chart JSON String, while the model's getSleepMoveData returns a
         * SleepMoveInfoBean, so the presenter builds it. updateBreathData does the same for
         * BreathInfoBean.
         */
        void updateSleepMoveData(String beanJson);//更新睡眠体动数据;
        void updateSleepTeethData(SleepTeethInfoBean data);//更新睡眠磨牙数据;
        void updateSleepCoughData(SleepCoughInfoBean data);//更新睡眠咳嗽数据;
        void updateSleepTalkData(SleepTalkInfoBean data);//更新睡眠梦话数据;
        void updateAmbientNoiseData(SleepAmbientNoiseInfoBean data);//更新睡眠环境噪音数据;
        void updateWeightUI(WeightInfoBean data);//更新体重数据;
        void updateSleepExceptionData(List<SleepExceptionInfoBean> data);//更新睡眠异常数据;
        void updateBreathData(String beanJson);//更新睡眠呼吸数据;
        void cleanDataAudioPlayingStatus();//清洗所有音频数据播放
        void refreshOverTime();// 登录超时

    }

    interface SleepDayPresenter extends BasePresenter{
        void getLatestPeriodSleep();//最新数据
        void getPreviousSleepData();//上一天
        void getNextSleepData();//下一天
        void getSleepMoveData(Long sleepId);//获取睡眠体动数据
        /**
         * Page-based calls take an int page plus a user id String, while the per-metric calls take
         * a boxed sleepId instead.
         */
        void getWeightData(int currentPage,String bindUserId);//获取体重数据
        void getAmbientNoise(Long sleepId);//获取环境噪音数据
        void getSleepData(int currentPage,String bindUserId);//获取睡眠数据
        void getSleepTeeth(Long sleepId);//获取睡眠磨牙数据
        void getBreathData(Long sleepId);//获取睡眠呼吸数据
        void getSleepCough(Long sleepId);//获取睡眠咳嗽数据
        void getSleepSnore(Long sleepId);//获取睡眠鼾声数据
        void getSleepTalk(Long sleepId);//获取睡眠梦话数据
        void getSleepException(Long sleepId);//获取睡眠异常数据
        /**
         * The model returns a list of score details but the view has no matching update;
         * showSleepScoreDetail takes a String instead.
         */
        void getSleepScoreDetail(Long sleepId);//获取睡眠质量数据
        void getSleepDataCart(Long sleepId);//获取睡眠数据阶梯图
        void  showSleepScoreDetail(String score);//查看评分详情
        void dispose();//取消这个请求
    }

    interface SleepDayModel extends BaseModel{
        /**
         * Only the period and weight calls take a page and user id; the rest take only a sleepId.
         */
        Observable<Response<BaseHttpResponse<SleepPeriodInfoBean>>> getLastPeriodSleep(int page,String userId);//获取最近一段时间的睡眠数据
        Observable<Response<BaseHttpResponse<WeightInfoBean>>> getWeight(int page, String userId);//获取体重数据
        Observable<Response<BaseHttpResponse<SleepAmbientNoiseInfoBean>>> getAmbientNoise(Long sleepId);//获取环境噪音数据
        Observable<Response<BaseHttpResponse<SleepMoveInfoBean>>> getSleepMoveData(Long sleepId);//获取睡眠体动数据
        Observable<Response<BaseHttpResponse<SleepTeethInfoBean>>> getSleepTeeth(Long sleepId);
        Observable<Response<BaseHttpResponse<BreathInfoBean>>> getBreathData(Long sleepId);
        Observable<Response<BaseHttpResponse<SleepCoughInfoBean>>> getSleepCough(Long sleepId);
        Observable<Response<BaseHttpResponse<SleepSnoreInfoBean>>> getSleepSnore(Long sleepId);
        Observable<Response<BaseHttpResponse<SleepTalkInfoBean>>> getSleepTalk(Long sleepId);
        Observable<Response<BaseHttpResponse<List<SleepExceptionInfoBean>>>> getSleepException(Long sleepId);
        Observable<Response<BaseHttpResponse<List<SleepScoreDetailInfoBean>>>> getSleepScoreDetail(Long sleepId);
        Observable<Response<BaseHttpResponse<SleepDataCartTwoInfoBean>>> getSleepDataCartTwo(Long sleepId);

    }



    //周报告
    interface SleepWeekView extends BaseView{
        /**
         * Along with the bean, the presenter hands over ready-made chart JSON Strings (sleep time,
         * wake time, movement, breathing, snore, score, sleep age), so the view builds no charts.
         */
        void updateSleepWeekData(SleepWeekDataInfoBean data,String sleepTimeDataJson,String wakeTimeDataJson,String moveDataJson,String breathDataJson,String snoreDataJson,String scoreDataJson,String sleepAgeDataJson);//获取周睡眠数据
        /**
         * Each week fetch has its own error callback, so each section can fail on its own.
         */
        void errorUpdateSleepWeekData();//处理睡眠日的异常
        void updateSleepTimeWeekData(SleepTimeWeekInfoBean data,String beanJson);//获取周睡眠时间数据
        void errorUpdateSleepTimeWeekData();//处理睡眠时间日的异常
        /**
         * The three PieData sets are built before this call, and the view only displays them.
         */
        void updateSleepAverageWeekData(SleepAverageWeekInfoBean data,PieData sleepAvgPieData,PieData wakeAvgPieData,PieData sleepTotalPieData);//本周睡眠数据
        void errorUpdateSleepAverageWeekData();//处理睡眠日的异常
        void errorUpdateCoughAndTalkData();//处理咳嗽和梦话的异常
        /**
         * The weight chart comes as a JSON String, while the model returns a WeightDateInfoBean.
         */
        void updateWeightWeekData(String beforeAndAfterDataJson);//获取周体重
        void refreshOverTime();// 登录超时
    }

    interface SleepWeekPresenter extends BasePresenter{
        void getLatestData();//最新数据
        void getPreviousData();//上一周
        void getNextData();//下一周
        /**
         * Start date, end date and user id all travel as Strings here, unlike the Long ids of the
         * day report.
         */
        void getSleepWeekData(String startDate,String endDate,String  bindUserId);//获取周睡眠数据
        void getSleepWeekTime(String startDate,String endDate,String  bindUserId);//获取周睡眠时间数据
        void getWeightWeekData(String startDate,String endDate,String  bindUserId);//获取周体重数据
        void getSleepAverageWeekData(String startDate,String endDate,String  bindUserId);//本周睡眠数据平均值
        /**
         * Only failure reaches the view, through errorUpdateCoughAndTalkData; success has no view
         * callback.
         */
        void getCoughAndTalkData(String startDate, String endDate, String bindUserId);//获取咳嗽和梦话数据不用更新UI
        void dispose();//取消这个请求
    }

    interface SleepWeekModel extends BaseModel{

        Observable<Response<BaseHttpResponse<SleepWeekDataInfoBean>>> getSleepWeekData(String startDate, String endDate, String userId);//获取周睡眠数据
        Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightWeekData(String userId, String startDate, String endDate);//获取体重
        Observable<Response<BaseHttpResponse<SleepTimeWeekInfoBean>>> getSleepWeekTime(String startDate, String endDate, String userId);//获取周睡眠时间数据
        Observable<Response<BaseHttpResponse<SleepAverageWeekInfoBean>>> getSleepAverageWeekData(String startDate, String endDate, String userId);//获取本周睡眠平均数据
        Observable<Response<BaseHttpResponse<CoughAndTalkInfoBean>>> getCoughAndTalkData(String startDate, String endDate, String userId);//获取咳嗽和梦话数据
    }


    //月报告
    interface SleepMonthView extends BaseView{
        void updateSleepMonthBasicData(SleepMonthBasicInfoBean data,PieData sleepDayDurationData,PieData sleepMonthDurationData,PieData sleepAvgScoreData);//获取月睡眠基本数据
        void errorUpdateSleepMonthBasicData();//处理睡眠基本数据的异常
        /**
         * The four averages come as Strings alongside the bean.
         */
        void updateSleepMonthContrastData(SleepMonthContrastInfoBean data, String beforeStartTime, String nowStartTime, String beforeFallTime, String nowFallTime);//更新月睡眠对比数据
        void updateWeightMonthData(String maxHeavy, String json);//获取月体重
        /**
         * Besides the bean, gets the month's date String, the year and month as ints and a
         * String-to-Calendar map for the calendar view.
         */
        void updateSleepMonthStageData(SleepMonthStageInfoBean data,String nowMonthDate,int nowYear,int nowMonth ,Map<String, Calendar> map);//获取月睡眠阶段数据
        void errorUpdateSleepMonthStageData();//月睡眠阶段数据异常处理
        /**
         * One trend request feeds four charts; each call gets the same list type plus the chart
         * JSON and a max-value text.
         */
        void updateSleepTimeLineChart(List<SleepMonthTrendInfoBean> resultList,String json, String maxLast);//睡眠入睡时间折线图
        void updateWakeTimeLineChart(List<SleepMonthTrendInfoBean> resultList,String json, String maxEarly);//睡眠起床时间折线图
        void updateSleepDurationLineChart(List<SleepMonthTrendInfoBean> resultList,String json, String maxDuration);//睡眠时长
        void updateSleepDayBarChart(List<SleepMonthTrendInfoBean> resultList,String json, String maxFast);//睡眠评分
        /**
         * A single error callback covers all four trend charts.
         */
        void errorUpdateSleepMonthTrendData();//月睡眠趋势异常处理
        void refreshOverTime();// 登录超时
    }

    interface SleepMonthPresenter extends BasePresenter{
        void getLatestData();//最新数据
        void getPreviousData();//上一月
        void getNextData();//下一月
        void getSleepMonthBasicData(String startDate,String endDate,String bindUserId);//获取月睡眠数据
        void getWeightMonthData(String startDate,String endDate,String userId);//获取月体重数据
        void getSleepMonthStageData(String startDate,String endDate,String bindUserId);//获取月睡眠阶段数据
        void getSleepMonthContrastData(String startDate,String endDate,String bindUserId);//获取月睡眠对比数据
        void getSleepMonthTrendData(String startDate,String endDate,String bindUserId);//获取月睡眠趋势数据
        void dispose();//取消这个请求
    }

    interface SleepMonthModel extends BaseModel{
        Observable<Response<BaseHttpResponse<SleepMonthBasicInfoBean>>> getSleepMonthBasicData(String startDate, String endDate, String userId);//获取月睡眠基本数据
        Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightMonthData(String userId, String startDate, String endDate);//获取月睡眠体重数据
        Observable<Response<BaseHttpResponse<SleepMonthStageInfoBean>>> getSleepMonthStageData(String startDate, String endDate, String userId);//获取月睡眠阶段性数据
        Observable<Response<BaseHttpResponse<SleepMonthContrastInfoBean>>> getSleepMonthContrastData(String startDate, String endDate, String userId);//获取月睡眠对比数据
        Observable<Response<BaseHttpResponse<List<SleepMonthTrendInfoBean>>>> getSleepMonthTrendData(String startDate, String endDate, String userId);//获取月睡眠趋势数据
    }
}
