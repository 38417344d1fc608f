/*
 * Connects one recommendation card holder to its layout. The constructor finds the image and two
 * text views by id, writes them into the holder's fields, and wires a debounced click on
 * item_cardView to the holder's onClickItem. unbind undoes this by clearing those fields and the
 * listener, and it may run only once per binding.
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
 * Binds the card's picture and texts and routes taps on item_cardView to onClickItem.
 */
public class SmartRecommendItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SmartRecommendItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View itemCardViewView;

  @UiThread
  public SmartRecommendItemRecyclerAdapter$ItemViewHolder_ViewBinding(final SmartRecommendItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout lacks the id or the view has another type, and
    // the quoted text names the field in that error.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cardView, "method 'onClickItem'");
    itemCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartRecommendItemRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemTitleTv = null;
    target.itemContentTv = null;

    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;
  }
}
