/*
 * Declares the MVP contract for the sleep butler: loading its settings and saving them. The
 * presenter turns the model's SleepButlerDetailBean into three lists of GalronexSeekBar.Entry plus
 * three slider labels for the view, and on save takes the three lists back.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.SleepButlerDetailBean;
import com.galronex.smartbed.widget.GalronexSeekBar;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface SleepButlerContract {
    interface View extends BaseView{
        void updateTvSleepPeriod(String str);//修改睡眠管家设定的时间
        /**
         * The three entry lists and the three slider label Strings go together, first, second and
         * third in order.
         */
        void updateUISleepButlerDetail(SleepButlerDetailBean data,List <GalronexSeekBar.Entry> firstEntries,List <GalronexSeekBar.Entry> secondEntries,List <GalronexSeekBar.Entry> thirdEntries,String sliderEntry1,String sliderEntry2,String sliderEntry3);//UI更新
    }

    interface Presenter extends BasePresenter{
        void querySleepButlerDetail();//获取睡眠管家详情
        /**
         * The model's save takes a SleepButlerDetailBean, so the presenter has to fold these three
         * lists back into one bean.
         */
        void saveSleepButlerSettings(List <GalronexSeekBar.Entry> firstEntries, List <GalronexSeekBar.Entry> secondEntries, List <GalronexSeekBar.Entry> thirdEntries);//睡眠管家保存

    }


    interface Model extends BaseModel{
        /**
         * userId is a primitive long but roomId is a boxed Long.
         */
        Observable<Response<BaseHttpResponse<SleepButlerDetailBean>>> querySleepButlerDetail(long userId,Long roomId);//获取睡眠管家详情
        Observable<Response<BaseHttpResponse<String>>> saveSleepButlerSettings(SleepButlerDetailBean settingData);//睡眠管家设置保存
    }
}
