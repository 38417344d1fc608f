/*
 * Declares the MVP contract for the original audio screen: loading the latest and further pages of
 * audio items, fetching one item's MP3 and playing or stopping it. The presenter takes item ids
 * and list requests from the screen, calls the model's Observables and hands lists to the view,
 * which also hears when playback ends; dispose releases the presenter's work.
 */
package com.galronex.smartbed.mvp.contract;

import com.galronex.smartbed.base.BaseHttpResponse;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseModel;
import com.galronex.smartbed.mvp.contract.BaseContract.BasePresenter;
import com.galronex.smartbed.mvp.contract.BaseContract.BaseView;
import com.galronex.smartbed.pojo.OriginalAudioInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public interface OriginalAudioContract {
    interface View extends BaseView{
        void updateLatestAudioListResult(List<OriginalAudioInfoBean> list);//最新音频列表更新
        void updateMoreAudioListResult(List<OriginalAudioInfoBean> list);//更多音频列表更新
        void updatePlayAudioOver();//音频播放结束


    }

    interface Presenter extends BasePresenter{
        /**
         * Takes a primitive long id; the model's getCurrentAudioMP3 takes a boxed Long, filled by
         * autoboxing, and answers with a String.
         */
        void getCurrentAudioMP3(long id);

        void playAudio(long id);

        void stopAudio();

        void getLatestAudioList();

        void getMoreAudioList();

        void dispose();
    }

    interface Model extends BaseModel{
        /**
         * Needs a device code and page number, while both presenter list methods take no
         * arguments, so these values come from presenter state.
         */
        Observable<Response<BaseHttpResponse<List<OriginalAudioInfoBean>>>> getAudioList(String deviceCode,int page);
        Observable<Response<BaseHttpResponse<String>>> getCurrentAudioMP3(Long audioId);
    }
}
