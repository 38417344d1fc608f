/*
 * Binds the condition row holder's name TextView and attaches a debounced click listener on the
 * row layout that calls onClickItemLl. unbind clears the field and the listener and throws if the
 * bindings were already cleared.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class DeviceStateItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeviceStateItemRecyclerAdapter.ItemViewHolder target;

  private View itemLlView;

  public DeviceStateItemRecyclerAdapter$ItemViewHolder_ViewBinding(
      final DeviceStateItemRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    // The row layout is only a click target here; it has no holder field, so only the listener
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClickItemLl'");
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemLl(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceStateItemRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
