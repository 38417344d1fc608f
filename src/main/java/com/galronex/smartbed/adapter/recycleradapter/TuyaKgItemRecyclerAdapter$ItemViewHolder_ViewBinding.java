/*
 * Connects one switch-cell holder to its layout. The constructor stores the icon and name views
 * found by id in the holder and wires a debounced click on item_ll to onClickItemLl. unbind clears
 * both fields and the listener, and it throws if called a second time.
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

/**
 * Binds the switch icon and name and routes taps on item_ll to onClickItemLl.
 */
public class TuyaKgItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TuyaKgItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Kept so that unbind can detach the listener from the exact view it was set on.
   */
  private View itemLlView;

  @UiThread
  public TuyaKgItemRecyclerAdapter$ItemViewHolder_ViewBinding(final TuyaKgItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if that view is not an ImageView.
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
    TuyaKgItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
