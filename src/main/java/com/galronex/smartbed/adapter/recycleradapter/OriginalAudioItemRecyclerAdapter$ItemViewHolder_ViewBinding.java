/*
 * Binds an OriginalAudioItemRecyclerAdapter.ItemViewHolder to its row. The constructor assigns the
 * id, name and duration text views and the item_ll container to the holder. Clicks on that
 * container go through a debounced listener to the holder's onClickItemLl. unbind nulls the four
 * holder fields, removes the click listener and works only once per instance.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class OriginalAudioItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private OriginalAudioItemRecyclerAdapter.ItemViewHolder target;

  private View itemLlView;

  @UiThread
  public OriginalAudioItemRecyclerAdapter$ItemViewHolder_ViewBinding(
      final OriginalAudioItemRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemIdTv = Utils.findRequiredViewAsType(source, R.id.item_id_tv, "field 'itemIdTv'", TextView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemDurationTv = Utils.findRequiredViewAsType(source, R.id.item_duration_tv, "field 'itemDurationTv'", TextView.class);
    // item_ll is both the holder's itemLl field and the click source, so it is found once and then
    // cast. castView fails if the layout uses a view that is not a LinearLayout there.
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'itemLl' and method 'onClickItemLl'");
    target.itemLl = Utils.castView(view, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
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
    OriginalAudioItemRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIdTv = null;
    target.itemNameTv = null;
    target.itemDurationTv = null;
    target.itemLl = null;

    itemLlView.setOnClickListener(null);
    itemLlView = null;
  }
}
