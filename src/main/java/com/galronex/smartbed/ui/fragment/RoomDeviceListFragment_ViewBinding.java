/*
 * Finds RoomDeviceListFragment's recycler view under the given root view and stores it in its
 * field; unbind() nulls it once and throws if repeated.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds RoomDeviceListFragment's view fields from its layout. unbind() clears them again.
 */
public class RoomDeviceListFragment_ViewBinding implements Unbinder {
  private RoomDeviceListFragment target;

  public RoomDeviceListFragment_ViewBinding(RoomDeviceListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming mRecyclerView if the layout has no such id or the view there
    // is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomDeviceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
