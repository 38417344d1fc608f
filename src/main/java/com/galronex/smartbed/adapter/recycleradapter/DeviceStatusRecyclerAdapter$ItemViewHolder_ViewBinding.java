/*
 * Wires one device-status row holder to its views: the constructor looks up the name text and the
 * check-box image by id and stores them in the holder's fields. It also attaches a debounced click
 * listener on the selection frame that forwards to the holder's selection handler. unbind undoes
 * all of this and works only once per instance, because a second call throws.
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

public class DeviceStatusRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DeviceStatusRecyclerAdapter.ItemViewHolder target;

  private View itemSelectFlView;

  @UiThread
  public DeviceStatusRecyclerAdapter$ItemViewHolder_ViewBinding(
      final DeviceStatusRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemSelectIv = Utils.findRequiredViewAsType(source, R.id.item_select_iv, "field 'itemSelectIv'", ImageView.class);
    // The frame is kept in a field only so unbind can later detach its listener. findRequiredView
    // throws if the id is absent from the row layout.
    view = Utils.findRequiredView(source, R.id.item_select_fl, "method 'onClickItemSelect'");
    itemSelectFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickItemSelect(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStatusRecyclerAdapter.ItemViewHolder target = this.target;
    // Because target is nulled right after this check, a repeated unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemSelectIv = null;

    itemSelectFlView.setOnClickListener(null);
    itemSelectFlView = null;
  }
}
