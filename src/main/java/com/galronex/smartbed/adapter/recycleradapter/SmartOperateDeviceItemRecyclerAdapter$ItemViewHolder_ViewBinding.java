/*
 * Binds an ItemViewHolder's icon, name and room views by id, and routes clicks on the row
 * container to onClickItemLl. The container has no field on the holder. It is kept here only so
 * unbind can detach the listener. unbind clears the three fields and throws if called twice.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.recycleradapter.SmartOperateDeviceItemRecyclerAdapter.ItemViewHolder;

public class SmartOperateDeviceItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  /**
   * Holds the row container solely so unbind can remove its click listener.
   */
  private View view7f090214;

  @UiThread
  public SmartOperateDeviceItemRecyclerAdapter$ItemViewHolder_ViewBinding(
      final ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemRoomTv = Utils.findRequiredViewAsType(source, R.id.item_room_tv, "field 'itemRoomTv'", TextView.class);
    // item_ll is required even without a field, so a layout that lacks it throws here.
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClickItemLl'");
    view7f090214 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // double tap reaches onClickItemLl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemLl(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemNameTv = null;
    target.itemRoomTv = null;

    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
