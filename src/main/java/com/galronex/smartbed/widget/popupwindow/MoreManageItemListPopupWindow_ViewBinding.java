/*
 * On construction, finds the RecyclerView with the recycler_view id under the source view and
 * writes it into the popup's mRecyclerView. unbind() reverses this and forgets the popup.
 */
package com.galronex.smartbed.widget.popupwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds MoreManageItemListPopupWindow's view fields from its layout. unbind() clears them again.
 */
public class MoreManageItemListPopupWindow_ViewBinding implements Unbinder {
  private MoreManageItemListPopupWindow target;

  public MoreManageItemListPopupWindow_ViewBinding(MoreManageItemListPopupWindow target, View source) {
    this.target = target;

    // The lookup fails with an error naming mRecyclerView if the layout has no such view or it is
    // not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreManageItemListPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later unbind() call throws instead of touching the
    // popup again.
    this.target = null;

    target.mRecyclerView = null;
  }
}
