/*
 * Stores TuyaKgControllerFragment's recycler view, found by id under the given root view, in its
 * field; unbind() nulls it and rejects a second call.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds TuyaKgControllerFragment's view fields from its layout. unbind() clears them again.
 */
public class TuyaKgControllerFragment_ViewBinding implements Unbinder {
  private TuyaKgControllerFragment target;

  /**
   * There is no one-argument form, so the caller must pass the root view to search, such as the
   * fragment's inflated layout.
   */
  public TuyaKgControllerFragment_ViewBinding(TuyaKgControllerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TuyaKgControllerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
