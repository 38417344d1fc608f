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
         * Gets only a score String, while the model's getSleepMoveData returns a
         * SleepMoveInfoBean, so the presenter extracts it. updateBreathData does the same for
         * BreathInfoBean.
         */
        void updateSleepMoveData(String score);//更新睡眠体动数据;
        void updateSleepTeethData(SleepTeethInfoBean data);//更新睡眠磨牙数据;
        void updateSleepCoughData(SleepCoughInfoBean data);//更新睡眠咳嗽数据;
        void updateSleepTalkData(SleepTalkInfoBean data);//更新睡眠梦话数据;
        void updateAmbientNoiseData(SleepAmbientNoiseInfoBean data);//更新睡眠环境噪音数据;
        void updateWeightUI(WeightInfoBean data);//更新体重数据;
        void updateSleepExceptionData(List<SleepExceptionInfoBean> data);//更新睡眠异常数据;
        void updateBreathData(String score);//更新睡眠呼吸数据;
        void cleanDataAudioPlayingStatus();//清洗所有音频数据播放
        void refreshOverTime();// 登录超时

    }

    interface SleepDayPresenter extends BasePresenter{
        void getLatestPeriodSleep();//最新数据
        void getPreviousSleepData();//上一天
        void getNextSleepData();//下一天
        void getSleepMoveData(Long userId);//获取睡眠体动数据
        /**
         * Date-based calls take an int year plus a date String, while the per-metric calls take a
         * boxed userId instead.
         */
        void getWeightData(int year,String date);//获取体重数据
        void getAmbientNoise(Long userId);//获取环境噪音数据
        void getSleepData(int year,String date);//获取睡眠数据
        void getSleepTeeth(Long userId);//获取睡眠磨牙数据
        void getBreathData(Long userId);//获取睡眠呼吸数据
        void getSleepCough(Long userId);//获取睡眠咳嗽数据
        void getSleepSnore(Long userId);//获取睡眠鼾声数据
        void getSleepTalk(Long userId);//获取睡眠梦话数据
        void getSleepException(Long userId);//获取睡眠异常数据
        /**
         * The model returns a list of score details but the view has no matching update;
         * showSleepScoreDetail takes a String instead.
         */
        void getSleepScoreDetail(Long userId);//获取睡眠质量数据
        void getSleepDataCart(Long userId);//获取睡眠数据阶梯图
        void  showSleepScoreDetail(String data);//查看评分详情
        void dispose();//取消这个请求
    }

    interface SleepDayModel extends BaseModel{
        /**
         * Only the period and weight calls take a date; the rest take only a userId.
         */
        Observable<Response<BaseHttpResponse<SleepPeriodInfoBean>>> getLastPeriodSleep(int year,String date);//获取最近一段时间的睡眠数据
        Observable<Response<BaseHttpResponse<WeightInfoBean>>> getWeight(int year, String date);//获取体重数据
        Observable<Response<BaseHttpResponse<SleepAmbientNoiseInfoBean>>> getAmbientNoise(Long userId);//获取环境噪音数据
        Observable<Response<BaseHttpResponse<SleepMoveInfoBean>>> getSleepMoveData(Long userId);//获取睡眠体动数据
        Observable<Response<BaseHttpResponse<SleepTeethInfoBean>>> getSleepTeeth(Long userId);
        Observable<Response<BaseHttpResponse<BreathInfoBean>>> getBreathData(Long userId);
        Observable<Response<BaseHttpResponse<SleepCoughInfoBean>>> getSleepCough(Long userId);
        Observable<Response<BaseHttpResponse<SleepSnoreInfoBean>>> getSleepSnore(Long userId);
        Observable<Response<BaseHttpResponse<SleepTalkInfoBean>>> getSleepTalk(Long userId);
        Observable<Response<BaseHttpResponse<List<SleepExceptionInfoBean>>>> getSleepException(Long userId);
        Observable<Response<BaseHttpResponse<List<SleepScoreDetailInfoBean>>>> getSleepScoreDetail(Long userId);
        Observable<Response<BaseHttpResponse<SleepDataCartTwoInfoBean>>> getSleepDataCartTwo(Long userId);

    }



    //周报告
    interface SleepWeekView extends BaseView{
        /**
         * Along with the bean, the presenter hands over ready-made label Strings (first and
         * seventh day, day of year, week, month, year), so the view does no date math.
         */
        void updateSleepWeekData(SleepWeekDataInfoBean data,String date,String weekDay1Data,String weekDay7Data,String dayOfYear,String week,String month,String year);//获取周睡眠数据
        /**
         * Each week fetch has its own error callback, so each section can fail on its own.
         */
        void errorUpdateSleepWeekData();//处理睡眠日的异常
        void updateSleepTimeWeekData(SleepTimeWeekInfoBean data,String date);//获取周睡眠时间数据
        void errorUpdateSleepTimeWeekData();//处理睡眠时间日的异常
        /**
         * The three PieData sets are built before this call, and the view only displays them.
         */
        void updateSleepAverageWeekData(SleepAverageWeekInfoBean data,PieData pieRangeData,PieData pieSleepTimeData,PieData pieSleepIndexData);//本周睡眠数据
        void errorUpdateSleepAverageWeekData();//处理睡眠日的异常
        void errorUpdateCoughAndTalkData();//处理咳嗽和梦话的异常
        /**
         * Weight comes as a String, while the model returns a WeightDateInfoBean.
         */
        void updateWeightWeekData(String weight);//获取周体重
        void refreshOverTime();// 登录超时
    }

    interface SleepWeekPresenter extends BasePresenter{
        void getLatestData();//最新数据
        void getPreviousData();//上一周
        void getNextData();//下一周
        /**
         * Device id, user id and timestamp all travel as Strings here, unlike the Long ids of the
         * day report.
         */
        void getSleepWeekData(String devId,String userId,String  timestamp);//获取周睡眠数据
        void getSleepWeekTime(String devId,String userId,String  timestamp);//获取周睡眠时间数据
        void getWeightWeekData(String devId,String userId,String  timestamp);//获取周体重数据
        void getSleepAverageWeekData(String devId,String userId,String  timestamp);//本周睡眠数据平均值
        /**
         * Only failure reaches the view, through errorUpdateCoughAndTalkData; success has no view
         * callback.
         */
        void getCoughAndTalkData(String devId, String userId, String timestamp);//获取咳嗽和梦话数据不用更新UI
        void dispose();//取消这个请求
    }

    interface SleepWeekModel extends BaseModel{

        Observable<Response<BaseHttpResponse<SleepWeekDataInfoBean>>> getSleepWeekData(String devId, String userId, String timestamp);//获取周睡眠数据
        Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightWeekData(String devId, String userId, String timestamp);//获取体重
        Observable<Response<BaseHttpResponse<SleepTimeWeekInfoBean>>> getSleepWeekTime(String devId, String userId, String timestamp);//获取周睡眠时间数据
        Observable<Response<BaseHttpResponse<SleepAverageWeekInfoBean>>> getSleepAverageWeekData(String devId, String userId, String timestamp);//获取本周睡眠平均数据
        Observable<Response<BaseHttpResponse<CoughAndTalkInfoBean>>> getCoughAndTalkData(String devId, String userId, String timestamp);//获取咳嗽和梦话数据
    }


    //月报告
    interface SleepMonthView extends BaseView{
        void updateSleepMonthBasicData(SleepMonthBasicInfoBean data,PieData pieRangeData,PieData pieSleepTimeData,PieData pieSleepIndexData);//获取月睡眠基本数据
        void errorUpdateSleepMonthBasicData();//处理睡眠基本数据的异常
        /**
         * The four averages come as Strings alongside the bean.
         */
        void updateSleepMonthContrastData(SleepMonthContrastInfoBean data, String sleepStartAvg, String sleepEndAvg, String sleepTotalAvg, String sleepUpAvg);//更新月睡眠对比数据
        void updateWeightMonthData(String weight, String data);//获取月体重
        /**
         * Besides the bean, gets an average String, two ints and a String-to-Calendar map for the
         * calendar view.
         */
        void updateSleepMonthStageData(SleepMonthStageInfoBean data,String sleepScoreStageAvg,int achievement,int sleepScoreLeastSecondMap ,Map<String, Calendar> map);//获取月睡眠阶段数据
        void errorUpdateSleepMonthStageData();//月睡眠阶段数据异常处理
        /**
         * One trend request feeds four charts; each call gets the same list type plus two text
         * lines.
         */
        void updateSleepTimeLineChart(List<SleepMonthTrendInfoBean> resultList,String textContentFirst, String textContentSecond);//睡眠入睡时间折线图
        void updateWakeTimeLineChart(List<SleepMonthTrendInfoBean> resultList,String textContentFirst, String textContentSecond);//睡眠起床时间折线图
        void updateSleepDurationLineChart(List<SleepMonthTrendInfoBean> resultList,String textContentFirst, String textContentSecond);//睡眠时长
        void updateSleepDayBarChart(List<SleepMonthTrendInfoBean> resultList,String textContentFirst, String textContentSecond);//睡眠评分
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
        void getSleepMonthBasicData(String devId,String userId,String timestamp);//获取月睡眠数据
        void getWeightMonthData(String devId,String userId,String timestamp);//获取月体重数据
        void getSleepMonthStageData(String devId,String userId,String timestamp);//获取月睡眠阶段数据
        void getSleepMonthContrastData(String devId,String userId,String timestamp);//获取月睡眠对比数据
        void getSleepMonthTrendData(String devId,String userId,String timestamp);//获取月睡眠趋势数据
        void dispose();//取消这个请求
    }

    interface SleepMonthModel extends BaseModel{
        Observable<Response<BaseHttpResponse<SleepMonthBasicInfoBean>>> getSleepMonthBasicData(String devId, String userId, String timestamp);//获取月睡眠基本数据
        Observable<Response<BaseHttpResponse<WeightDateInfoBean>>> getWeightMonthData(String devId, String userId, String timestamp);//获取月睡眠体重数据
        Observable<Response<BaseHttpResponse<SleepMonthStageInfoBean>>> getSleepMonthStageData(String devId, String userId, String timestamp);//获取月睡眠阶段性数据
        Observable<Response<BaseHttpResponse<SleepMonthContrastInfoBean>>> getSleepMonthContrastData(String devId, String userId, String timestamp);//获取月睡眠对比数据
        Observable<Response<BaseHttpResponse<List<SleepMonthTrendInfoBean>>>> getSleepMonthTrendData(String devId, String userId, String timestamp);//获取月睡眠趋势数据
    }
}
