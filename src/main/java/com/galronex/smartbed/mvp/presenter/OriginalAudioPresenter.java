/*
 * Pages through recorded audio items for one device and plays a chosen item through the shared
 * MediaPlayerManager. The device comes from the launching intent; when it is missing, every list
 * and playback request returns without doing anything. Paging state is a single counter: the
 * latest-list request resets it to 1, and each more-list request advances it before fetching.
 * Playing an item first asks the server for its MP3 address and then hands that address to the
 * player. The presenter registers itself as the player's completion listener so the view can be
 * told when playback ends.
 */
package com.galronex.smartbed.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.galronex.smartbed.mvp.contract.OriginalAudioContract;
import com.galronex.smartbed.mvp.model.OriginalAudioModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.DeviceDetailInfoBean;
import com.galronex.smartbed.pojo.OriginalAudioInfoBean;
import com.galronex.smartbed.utils.MediaPlayerManager;
import com.galronex.smartbed.utils.UnitUtils;

import java.util.List;

public class OriginalAudioPresenter implements OriginalAudioContract.Presenter, MediaPlayerManager.MediaPlayerMangerListener {

    private Context mContext;
    private OriginalAudioContract.View mView;
    private OriginalAudioModel mModel;
    /**
     * Null when the intent extra is missing; each request method checks it first.
     */
    private DeviceDetailInfoBean mDeviceDetailInfoBean;
    /**
     * 1-based number of the page most recently requested.
     */
    private int mCurrentPageNum = 1;
    private MediaPlayerManager mMediaPlayerManager;

    public OriginalAudioPresenter(Activity activity, Context context, OriginalAudioContract.View view) {
        mContext = context;
        mView = view;
        mModel = new OriginalAudioModel();
        Intent intent = activity.getIntent();
        mDeviceDetailInfoBean = (DeviceDetailInfoBean) intent.getSerializableExtra("intent_device_detail_info");
        mMediaPlayerManager = MediaPlayerManager.getInstance();
        // This presenter becomes the completion listener of the manager obtained from getInstance.
        mMediaPlayerManager.setOnAudioCompletionListener(this);
    }

    @Override
    public void getLatestAudioList() {
        if (mDeviceDetailInfoBean == null) {
            return;
        }
        // Restarting at 1 means the next getMoreAudioList call asks for page 2.
        mCurrentPageNum = 1;
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getAudioList(mDeviceDetailInfoBean.getDeviceCode(), mCurrentPageNum)
                , new RxObserverListener<List<OriginalAudioInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<OriginalAudioInfoBean> originalAudioInfoBeans) {
                        mView.updateLatestAudioListResult(originalAudioInfoBeans);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMoreAudioList() {
        if (mDeviceDetailInfoBean == null) {
            return;
        }
        // The counter advances before the request is sent: from page 1 this fetches page 2 and
        // leaves the counter at 2, whatever the outcome.
        mCurrentPageNum++;
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getAudioList(mDeviceDetailInfoBean.getDeviceCode(), mCurrentPageNum)
                , new RxObserverListener<List<OriginalAudioInfoBean>>(mView) {
                    @Override
                    public void onSuccess(List<OriginalAudioInfoBean> originalAudioInfoBeans) {
                        mView.updateMoreAudioListResult(originalAudioInfoBeans);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void playAudio(long id) {
        // Playback starts by resolving the resource id to an MP3 address from the server.
        getCurrentAudioMP3(id);
    }

    @Override
    public void stopAudio() {
        mMediaPlayerManager.resetAudio();
    }

    @Override
    public void getCurrentAudioMP3(long resourceId) {
        // The device is not part of this request, but a missing device still stops playback here.
        if (mDeviceDetailInfoBean == null) {
            return;
        }
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getCurrentAudioMP3(resourceId)
                , new RxObserverListener<String>(mView) {
                    @Override
                    public void onSuccess(String url) {
                        // An empty address is ignored without telling the view; otherwise a toast
                        // shows the id and network playback starts.
                        if (!UnitUtils.isEmpty(url)) {
                            ToastUtils.show("开始播放音频 id = " + resourceId);
                            mMediaPlayerManager.playAudioByNetwork(url);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /*
        结束所有
     */
    @Override
    public void dispose() {
        if (mMediaPlayerManager != null) {
            // Stops the shared player so audio does not keep playing after the screen is torn
            // down.
            mMediaPlayerManager.stopAudio();
        }
    }

    @Override
    public void onAudioCompletionCallback() {
        ToastUtils.show("停止播放");
        // The player is reset before the view is told that playback is over.
        mMediaPlayerManager.resetAudio();
        mView.updatePlayAudioOver();
    }
}
