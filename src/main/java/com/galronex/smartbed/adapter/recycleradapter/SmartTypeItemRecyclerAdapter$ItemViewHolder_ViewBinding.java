/*
 * Wires the views of one type row into its holder. The icon and label are stored on the holder,
 * and the row container gets a debounced click listener that calls onClickItemLl. The container is
 * kept only here so unbind() can detach its listener; unbind() works once and throws on a second
 * call.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class SmartTypeItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SmartTypeItemRecyclerAdapter.ItemViewHolder target;

  private View itemLlView;

  public SmartTypeItemRecyclerAdapter$ItemViewHolder_ViewBinding(final SmartTypeItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
    // No holder field is bound to this container, only the click method, so the view reference
    // exists here solely for unbind().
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
    SmartTypeItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
