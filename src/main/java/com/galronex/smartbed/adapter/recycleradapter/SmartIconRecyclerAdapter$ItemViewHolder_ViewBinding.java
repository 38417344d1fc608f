/*
 * Attaches an icon row's two image views to ItemViewHolder's fields by id, and clears them on
 * unbind. No click listener is attached, so these rows only display. A second unbind throws
 * because the first one nulls target.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartIconRecyclerAdapter.ItemViewHolder;

public class SmartIconRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  @UiThread
  public SmartIconRecyclerAdapter$ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks that id.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemLinkIv = Utils.findRequiredViewAsType(source, R.id.item_link_iv, "field 'itemLinkIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemLinkIv = null;
  }
}
