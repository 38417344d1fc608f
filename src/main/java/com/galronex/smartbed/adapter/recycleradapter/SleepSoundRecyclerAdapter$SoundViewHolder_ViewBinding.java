/*
 * Connects a sound row's five views to its holder. play_fl is looked up once, stored as a
 * FrameLayout field and given a debounced click listener that forwards to onClickPlay. The time
 * view, duration view and two play icon views are plain required lookups. unbind nulls all five
 * fields and the listener, and throws if called a second time.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds the sound row's views and routes taps on play_fl to onClickPlay.
 */
public class SleepSoundRecyclerAdapter$SoundViewHolder_ViewBinding implements Unbinder {
  private SleepSoundRecyclerAdapter.SoundViewHolder target;

  private View playFlView;

  @UiThread
  public SleepSoundRecyclerAdapter$SoundViewHolder_ViewBinding(final SleepSoundRecyclerAdapter.SoundViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
    // The failure message names both the field and the method, because both depend on play_fl.
    view = Utils.findRequiredView(source, R.id.play_fl, "field 'playFl' and method 'onClickPlay'");
    // castView throws, naming playFl, unless the found view is a FrameLayout.
    target.playFl = Utils.castView(view, R.id.play_fl, "field 'playFl'", FrameLayout.class);
    playFlView = view;
    // Debouncing keeps a quick double tap from starting playback and then stopping it right away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlay(p0);
      }
    });
    target.playIv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'playIv'", ImageView.class);
    target.playGifIv = Utils.findRequiredViewAsType(source, R.id.play_gif_iv, "field 'playGifIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepSoundRecyclerAdapter.SoundViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.durationTv = null;
    target.playFl = null;
    target.playIv = null;
    target.playGifIv = null;

    // Only play_fl got a listener, so it is the only view whose listener needs removing.
    playFlView.setOnClickListener(null);
    playFlView = null;
  }
}
