/*
 * Looks up OriginalAudioActivity's recycler view and refresh layout by id and stores them in its
 * fields; unbind() nulls both and rejects any later call.
 */
package com.galronex.smartbed.ui.deviceDetail.audio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OriginalAudioActivity's view fields from its layout. unbind() clears them again.
 */
public class OriginalAudioActivity_ViewBinding implements Unbinder {
  private OriginalAudioActivity target;

  public OriginalAudioActivity_ViewBinding(OriginalAudioActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OriginalAudioActivity_ViewBinding(OriginalAudioActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredViewAsType throws, quoting the field description, when the id is absent or the
    // view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OriginalAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
