/*
 * Stores MessageSystemFragment's refresh layout and recycler view, found by id under the supplied
 * root view, in its fields; unbind() clears both.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageSystemFragment's view fields from its layout. unbind() clears them again.
 */
public class MessageSystemFragment_ViewBinding implements Unbinder {
  private MessageSystemFragment target;

  public MessageSystemFragment_ViewBinding(MessageSystemFragment target, View source) {
    // Keeping target lets unbind() reach the fragment later without the caller passing it again.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageSystemFragment target = this.target;
    // Calling unbind() twice throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views while the fragment object
    // itself lives on.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
