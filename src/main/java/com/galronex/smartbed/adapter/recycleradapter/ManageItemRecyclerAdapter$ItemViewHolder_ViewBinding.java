/*
 * Wires a ManageItemRecyclerAdapter.ItemViewHolder to its row layout. The constructor finds the
 * icon and title views in the inflated row and stores them in the holder's fields. It also puts a
 * debounced click listener on the item_ll view, which forwards each click to the holder's
 * onClickItemLl. unbind undoes all of this, and each instance can be unbound only once.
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

public class ManageItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ManageItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Kept only so unbind can detach the listener, because the holder has no field for this view.
   */
  private View itemLlView;

  @UiThread
  public ManageItemRecyclerAdapter$ItemViewHolder_ViewBinding(
      final ManageItemRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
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
  @CallSuper
  public void unbind() {
    ManageItemRecyclerAdapter.ItemViewHolder target = this.target;
    // The target doubles as the bound flag. Because it is nulled first, a second unbind fails here
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
