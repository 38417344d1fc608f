/*
 * Fills the activity's RecyclerView and SmartRefreshLayout fields, searching the window's decor
 * view or a given root, and unbind() nulls both. The two lookups run in order and either one
 * throws when its id is absent, so the layout must hold both ids.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SmartNestListActivity's view fields from its layout. unbind() clears them again.
 */
public class SmartNestListActivity_ViewBinding implements Unbinder {
  private SmartNestListActivity target;

  public SmartNestListActivity_ViewBinding(SmartNestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartNestListActivity_ViewBinding(SmartNestListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmartNestListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated call fail at the check rather than run
    // twice.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
