/*
 * Binds the share dialog's list field from its layout and clears it on unbind.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds ShareBottomDialog's view fields from its layout. unbind() clears them again.
 */
public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  public ShareBottomDialog_ViewBinding(ShareBottomDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareBottomDialog target = this.target;
    // The target is cleared, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
