/*
 * Looks up the RecyclerView with id recycler_view and stores it in the activity's mRecyclerView
 * field. unbind() later nulls that field. Each instance binds once, so a second unbind() throws.
 */
package com.galronex.smartbed.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds ThirdAccountManageActivity's view fields from its layout. unbind() clears them again.
 */
public class ThirdAccountManageActivity_ViewBinding implements Unbinder {
  private ThirdAccountManageActivity target;

  public ThirdAccountManageActivity_ViewBinding(ThirdAccountManageActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // be set before it runs.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdAccountManageActivity_ViewBinding(ThirdAccountManageActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or holds a view of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThirdAccountManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
