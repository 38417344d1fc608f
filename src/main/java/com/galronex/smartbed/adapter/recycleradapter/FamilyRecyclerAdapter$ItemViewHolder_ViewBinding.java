/*
 * Connects one family card's views to its holder. The avatar, name and phone views are required
 * lookups. The card view is stored as a field and also gets a debounced click listener and a
 * long-click listener, both of which forward to the holder. unbind nulls the four fields, removes
 * both listeners and throws if called a second time.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the member card's views; item_cardView gets the click and long-click handlers.
 */
public class FamilyRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FamilyRecyclerAdapter.ItemViewHolder target;

  private View itemCardViewView;

  @UiThread
  public FamilyRecyclerAdapter$ItemViewHolder_ViewBinding(final FamilyRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // One lookup serves the field and both handlers, so its failure message names all three users
    // of item_cardView.
    view = Utils.findRequiredView(source, R.id.item_cardView, "field 'itemCardView', method 'onClickItem', and method 'onLongClickItem'");
    // castView throws unless the found view is a CardView.
    target.itemCardView = Utils.castView(view, R.id.item_cardView, "field 'itemCardView'", CardView.class);
    itemCardViewView = view;
    // Rapid repeat taps are dropped by the debouncing wrapper, so a quick double tap doesn't
    // toggle a selectable card twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    // The holder's boolean is passed straight back. false leaves the long press unconsumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.itemCardView = null;

    // Both listeners capture target, so both are cleared before the view reference is dropped.
    itemCardViewView.setOnClickListener(null);
    itemCardViewView.setOnLongClickListener(null);
    itemCardViewView = null;
  }
}
