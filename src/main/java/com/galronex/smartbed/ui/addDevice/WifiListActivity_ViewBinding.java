/*
 * Looks up WifiListActivity's recycler view by id and stores it in the activity's field; unbind()
 * nulls it and rejects any later call.
 */
package com.galronex.smartbed.ui.addDevice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds WifiListActivity's view fields from its layout. unbind() clears them again.
 */
public class WifiListActivity_ViewBinding implements Unbinder {
  private WifiListActivity target;

  public WifiListActivity_ViewBinding(WifiListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public WifiListActivity_ViewBinding(WifiListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WifiListActivity target = this.target;
    // target doubles as the bound flag: null means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
