/*
 * Finds SmartRecommendFragment's refresh layout, recycler view and empty-state layout under the
 * given root and stores them in its fields; unbind() nulls all three.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SmartRecommendFragment's view fields from its layout. unbind() clears them again.
 */
public class SmartRecommendFragment_ViewBinding implements Unbinder {
  private SmartRecommendFragment target;

  public SmartRecommendFragment_ViewBinding(SmartRecommendFragment target, View source) {
    // Fields are set in lookup order; a missing id aborts the constructor with the earlier fields
    // already assigned.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // mNoDataLl must be a LinearLayout; any other view type at no_data_ll makes the lookup throw.
    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmartRecommendFragment target = this.target;
    // The first unbind() clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoDataLl = null;
  }
}
