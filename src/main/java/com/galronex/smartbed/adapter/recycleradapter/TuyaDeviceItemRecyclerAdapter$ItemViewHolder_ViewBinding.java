/*
 * Looks up the two views of a device list row inside the given source view and stores them in the
 * holder's fields. Unbind clears those fields again and drops the link to the holder.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaDeviceItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TuyaDeviceItemRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public TuyaDeviceItemRecyclerAdapter$ItemViewHolder_ViewBinding(
      TuyaDeviceItemRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name is what the error reports when the id is missing from the layout or
    // the view has another type.
    target.itemDeviceIv = Utils.findRequiredViewAsType(source, R.id.item_device_iv, "field 'itemDeviceIv'", ImageView.class);
    target.itemDeviceNickNameTv = Utils.findRequiredViewAsType(source, R.id.item_device_nickname_tv, "field 'itemDeviceNickNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuyaDeviceItemRecyclerAdapter.ItemViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDeviceIv = null;
    target.itemDeviceNickNameTv = null;
  }
}
