/*
 * Binds the match type dialog's title and confirm texts and its wheel view, and clears all three
 * on unbind.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.zyyoona7.wheel.WheelView;

/**
 * Binds MatchTypeBottomDialog's view fields from its layout. unbind() clears them again.
 */
public class MatchTypeBottomDialog_ViewBinding implements Unbinder {
  private MatchTypeBottomDialog target;

  public MatchTypeBottomDialog_ViewBinding(MatchTypeBottomDialog target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing or maps to a view of another class, so a layout
    // change shows up here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", WheelView.class);
  }

  @Override
  public void unbind() {
    MatchTypeBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a repeated unbind throw.
    this.target = null;

    // After this the fields are null, so the dialog must not touch them again.
    target.titleTv = null;
    target.confirmTv = null;
    target.wheelView = null;
  }
}
