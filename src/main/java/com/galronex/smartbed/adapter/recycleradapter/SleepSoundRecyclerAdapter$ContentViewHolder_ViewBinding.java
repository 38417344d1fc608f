/*
 * Looks up the required content_tv view for a text-only row holder and clears it again on unbind,
 * which works only once.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds contentTv of the "no data" and exception rows.
 */
public class SleepSoundRecyclerAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private SleepSoundRecyclerAdapter.ContentViewHolder target;

  @UiThread
  public SleepSoundRecyclerAdapter$ContentViewHolder_ViewBinding(SleepSoundRecyclerAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // Throws if content_tv is missing, so both the "no data" layout and the exception layout must
    // contain it.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SleepSoundRecyclerAdapter.ContentViewHolder target = this.target;
    // A cleared binding has a null target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
