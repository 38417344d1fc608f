/*
 * Wires the views of one third-party account row into its holder. Name, status text and icon are
 * stored on the holder, and the row container gets a debounced click listener that calls
 * onClickItemLl. A missing view makes construction throw, naming the field. unbind() clears the
 * holder fields and detaches the listener once; a second call throws IllegalStateException.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class ThirdAccountItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ThirdAccountItemRecyclerAdapter.ItemViewHolder target;

  private View itemLlView;

  public ThirdAccountItemRecyclerAdapter$ItemViewHolder_ViewBinding(final ThirdAccountItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    // Only the click method is bound to this view, so its reference is kept here solely for
    // unbind().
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
    ThirdAccountItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemContentTv = null;
    target.itemIv = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
