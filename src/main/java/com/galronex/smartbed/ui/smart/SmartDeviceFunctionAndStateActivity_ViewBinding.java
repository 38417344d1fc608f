/*
 * Fills the activity's mRecyclerView from the view with id recycler_view and nulls it again in
 * unbind(). The single-argument constructor searches the window's decor view, so it may run only
 * after the content view is set. A second unbind() throws because target is already null.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds SmartDeviceFunctionAndStateActivity's view fields from its layout. unbind() clears them again.
 */
public class SmartDeviceFunctionAndStateActivity_ViewBinding implements Unbinder {
  private SmartDeviceFunctionAndStateActivity target;

  public SmartDeviceFunctionAndStateActivity_ViewBinding(SmartDeviceFunctionAndStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartDeviceFunctionAndStateActivity_ViewBinding(SmartDeviceFunctionAndStateActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmartDeviceFunctionAndStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
