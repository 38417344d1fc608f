/*
 * Connects SmartDeviceFunctionActivity's list field to the view with id recycler_view, and clears
 * that field again on unbind.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class SmartDeviceFunctionActivity_ViewBinding implements Unbinder {
  private SmartDeviceFunctionActivity target;

  public SmartDeviceFunctionActivity_ViewBinding(SmartDeviceFunctionActivity target) {
    // The window's decor view is used as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SmartDeviceFunctionActivity_ViewBinding(SmartDeviceFunctionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartDeviceFunctionActivity target = this.target;
    // Because target is cleared first, a second call to unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
