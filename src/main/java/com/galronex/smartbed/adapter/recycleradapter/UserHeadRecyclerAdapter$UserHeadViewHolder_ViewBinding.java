/*
 * Finds the round avatar view of a user row inside the source view and stores it in the holder's
 * itemIv field. Unbind clears that field and the adapter's link to the holder.
 */
package com.galronex.smartbed.adapter.recycleradapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserHeadRecyclerAdapter$UserHeadViewHolder_ViewBinding implements Unbinder {
  private UserHeadRecyclerAdapter.UserHeadViewHolder target;

  @UiThread
  public UserHeadRecyclerAdapter$UserHeadViewHolder_ViewBinding(
      UserHeadRecyclerAdapter.UserHeadViewHolder target, View source) {
    this.target = target;

    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHeadRecyclerAdapter.UserHeadViewHolder target = this.target;
    // Because target is cleared on the first unbind, calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
  }
}
