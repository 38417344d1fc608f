/*
 * Binds the activity's RecyclerView and wires the view with id hereRightLL to onClickNextStep.
 * unbind() nulls the field and detaches the listener. The clicked view is kept in a field of this
 * class because the activity holds no reference to it, yet unbind() needs it to remove the
 * listener.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds SmartActiveTimeActivity's view fields and click handlers from its layout.
 * unbind() reverses this.
 */
public class SmartActiveTimeActivity_ViewBinding implements Unbinder {
  private SmartActiveTimeActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it set.
   */
  private View viewHereRightLL;

  public SmartActiveTimeActivity_ViewBinding(SmartActiveTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartActiveTimeActivity_ViewBinding(final SmartActiveTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names the method, for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.hereRightLL, "method 'onClickNextStep'");
    viewHereRightLL = view;
    // The debouncing listener ignores further clicks that arrive right after one it accepted, so a
    // quick double tap does not call onClickNextStep twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextStep(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartActiveTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the view's hold on the anonymous listener, which refers to the
    // activity.
    viewHereRightLL.setOnClickListener(null);
    viewHereRightLL = null;
  }
}
