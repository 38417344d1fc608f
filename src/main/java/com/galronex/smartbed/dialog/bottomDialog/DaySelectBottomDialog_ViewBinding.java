/*
 * Binds the day selection dialog's list and confirm button, and routes confirm taps to its
 * onClickConfirm method. The button view is kept in a field so unbind can take the listener off
 * again.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Binds DaySelectBottomDialog's view fields and click handlers from its layout.
 * unbind() reverses this.
 */
public class DaySelectBottomDialog_ViewBinding implements Unbinder {
  private DaySelectBottomDialog target;

  private View viewConfirmBtn;

  public DaySelectBottomDialog_ViewBinding(final DaySelectBottomDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The button is looked up as a plain View and then cast, because the same view serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickConfirm'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    viewConfirmBtn = view;
    // The debouncing listener ignores further taps until a re-enable step it posts to the main
    // thread has run, so a quick double tap reaches onClickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaySelectBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.confirmBtn = null;

    // Removing the listener ends the anonymous class's hold on the dialog, and nulling the field
    // releases the view.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
