/*
 * Binds the value row holder's name text and check icon, and attaches a debounced click listener
 * on the row layout that calls onClickItem. unbind nulls both fields and the listener, and throws
 * if called a second time.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class DeviceValueItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeviceValueItemRecyclerAdapter.ItemViewHolder target;

  private View itemLlView;

  public DeviceValueItemRecyclerAdapter$ItemViewHolder_ViewBinding(
      final DeviceValueItemRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemSelectIv = Utils.findRequiredViewAsType(source, R.id.item_select_iv, "field 'itemSelectIv'", ImageView.class);
    // The row layout has no holder field, so it is kept in itemLlView only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.item_ll, "method 'onClickItem'");
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceValueItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemSelectIv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
