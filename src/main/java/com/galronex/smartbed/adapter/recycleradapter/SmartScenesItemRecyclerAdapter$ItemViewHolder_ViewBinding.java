/*
 * Wires the views of one smart-scene row into its row holder and routes their clicks to it. The
 * constructor looks up each required view in the row and stores it on the holder. It attaches
 * debounced click listeners to the switch, the card and the select icon, and keeps those three
 * views here as well. unbind() may run once after construction: it clears the holder's view fields
 * and detaches the listeners, and a second call throws.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.SwitchButton;

public class SmartScenesItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SmartScenesItemRecyclerAdapter.ItemViewHolder target;

  /**
   * Kept so unbind() can remove the click listener from this view after the holder's own field has
   * been cleared.
   */
  private View itemSwitchBtnView;

  private View itemCardViewView;

  private View itemSelectIvView;

  public SmartScenesItemRecyclerAdapter$ItemViewHolder_ViewBinding(final SmartScenesItemRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming this field if the layout lacks the id or
    // the view is of another type.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_switch_btn, "field 'itemSwitchBtn' and method 'onClickItemSwitch'");
    target.itemSwitchBtn = Utils.castView(view, R.id.item_switch_btn, "field 'itemSwitchBtn'", SwitchButton.class);
    itemSwitchBtnView = view;
    // Debounced, so a burst of taps yields one onClickItemSwitch call. This is separate from the
    // checked-change listener that the holder registers on the same switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemSwitch(p0);
      }
    });
    target.itemCountTv = Utils.findRequiredViewAsType(source, R.id.item_count_tv, "field 'itemCountTv'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_cardView, "field 'itemCardView' and method 'onClickItemCardView'");
    target.itemCardView = Utils.castView(view, R.id.item_cardView, "field 'itemCardView'", CardView.class);
    itemCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemCardView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_select_iv, "field 'itemSelectIv' and method 'onClickItemSelectIv'");
    target.itemSelectIv = Utils.castView(view, R.id.item_select_iv, "field 'itemSelectIv'", ImageView.class);
    itemSelectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemSelectIv(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartScenesItemRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind() stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemSwitchBtn = null;
    target.itemCountTv = null;
    target.itemRecyclerView = null;
    target.itemCardView = null;
    target.itemSelectIv = null;

    // Detaching the listeners drops the anonymous classes' references to the holder.
    itemSwitchBtnView.setOnClickListener(null);
    itemSwitchBtnView = null;
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;
    itemSelectIvView.setOnClickListener(null);
    itemSelectIvView = null;
  }
}
