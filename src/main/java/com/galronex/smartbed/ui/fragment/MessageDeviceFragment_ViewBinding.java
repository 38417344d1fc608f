/*
 * Finds MessageDeviceFragment's recycler view and refresh layout under the given root view and
 * stores them in its fields; unbind() nulls both.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageDeviceFragment's view fields from its layout. unbind() clears them again.
 */
public class MessageDeviceFragment_ViewBinding implements Unbinder {
  private MessageDeviceFragment target;

  public MessageDeviceFragment_ViewBinding(MessageDeviceFragment target, View source) {
    // There is no window-based constructor, so callers pass the fragment's root view as source.
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageDeviceFragment target = this.target;
    // Clearing target first marks the binding as spent, so a repeated unbind() throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
