/*
 * Streams audio from a URL through one shared MediaPlayer. playAudioByNetwork resets the player,
 * sets the source and prepares it asynchronously. onPrepared then starts playback, and
 * onCompletion notifies the registered listener. stopAudio releases the player and sets the field
 * to null, so the next call to playAudioByNetwork builds a new one.
 */
package com.galronex.smartbed.utils;

import android.media.MediaPlayer;

public class MediaPlayerManager implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private MediaPlayer mMediaPlayer;
    private static MediaPlayerManager mInstance;
    private MediaPlayerMangerListener mListener;

    public interface MediaPlayerMangerListener {
        void onAudioCompletionCallback();
    }

    public static MediaPlayerManager getInstance() {
        // Double-checked creation means only the first caller builds the instance, even if several
        // threads call at once.
        if (mInstance == null) {
            synchronized (MediaPlayerManager.class) {
                if (mInstance == null) {
                    mInstance = new MediaPlayerManager();
                }
            }
        }
        return mInstance;
    }

    private MediaPlayerManager() {
        // 构造函数中创建MediaPlayer对象，设置监听事件
        createMediaPlayer();
    }

    private void createMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
    }

    public void playAudioByNetwork(final String fileUrl) {
        try {
            if (mMediaPlayer == null) {
                createMediaPlayer();
            }

            // setDataSource is only allowed in the idle state, so reset is needed before reusing a
            // player that has already played.
            mMediaPlayer.reset();  // 重置到空闲状态
            mMediaPlayer.setDataSource(fileUrl);  // 设置音频源
            mMediaPlayer.prepareAsync(); // 通过异步的方式装载流媒体文件

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void resetAudio() {
        // 重置到空闲状态
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    public void stopAudio() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();// 停止播放
            mMediaPlayer.release();// 释放MediaPlayer资源
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The field is started here, and it is the same player that raised the callback.
        mMediaPlayer.start();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int arg1, int arg2) {
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion, and the listener is not notified.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (mListener != null) {
            mListener.onAudioCompletionCallback();
        }
    }

    public void setOnAudioCompletionListener(MediaPlayerMangerListener l) {
        mListener = l;
    }
}
