/*
 * Wires an ItemViewHolder to the views inside one item row. The constructor finds each required
 * view by id, stores it in the holder's fields, and attaches click handlers to the add and remove
 * frames; those handlers forward to the holder's onClickAdd and onClickRemove. The two clickable
 * views are also kept here so that unbind can detach their listeners later. unbind may run only
 * once, because it clears target and a second call then throws.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class RoomDeviceDetailItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private RoomDeviceDetailItemRecyclerAdapter.ItemViewHolder target;

  private View addFlView;

  private View removeFlView;

  @UiThread
  public RoomDeviceDetailItemRecyclerAdapter$ItemViewHolder_ViewBinding(final RoomDeviceDetailItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemAddIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'itemAddIv'", ImageView.class);
    target.itemRemoveIv = Utils.findRequiredViewAsType(source, R.id.remove_iv, "field 'itemRemoveIv'", ImageView.class);
    target.itemDeviceIv = Utils.findRequiredViewAsType(source, R.id.item_device_iv, "field 'itemDeviceIv'", ImageView.class);
    target.itemDeviceTv = Utils.findRequiredViewAsType(source, R.id.item_device_nickname_tv, "field 'itemDeviceTv'", TextView.class);
    target.itemRoomNameTv = Utils.findRequiredViewAsType(source, R.id.item_room_name_tv, "field 'itemRoomNameTv'", TextView.class);
    // The view is fetched untyped first because it serves as both the itemAddFl field and the
    // click source, and is cast afterwards.
    view = Utils.findRequiredView(source, R.id.add_fl, "field 'itemAddFl' and method 'onClickAdd'");
    target.itemAddFl = Utils.castView(view, R.id.add_fl, "field 'itemAddFl'", FrameLayout.class);
    addFlView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a fast double tap reaches
    // onClickAdd only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_fl, "field 'itemRemoveFl' and method 'onClickRemove'");
    target.itemRemoveFl = Utils.castView(view, R.id.remove_fl, "field 'itemRemoveFl'", FrameLayout.class);
    removeFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemove(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDeviceDetailItemRecyclerAdapter.ItemViewHolder target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddIv = null;
    target.itemRemoveIv = null;
    target.itemDeviceIv = null;
    target.itemDeviceTv = null;
    target.itemRoomNameTv = null;
    target.itemAddFl = null;
    target.itemRemoveFl = null;

    // Listeners are removed through the saved views, because the holder's own fields were already
    // set to null above.
    addFlView.setOnClickListener(null);
    addFlView = null;
    removeFlView.setOnClickListener(null);
    removeFlView = null;
  }
}
