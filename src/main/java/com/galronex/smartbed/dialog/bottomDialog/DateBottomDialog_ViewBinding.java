/*
 * Sets the date dialog's title, date picker and confirm text fields from the inflated view, and
 * clears them on unbind. No click listeners are attached here.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.zyyoona7.picker.DatePickerView;

/**
 * Binds DateBottomDialog's view fields from its layout. unbind() clears them again.
 */
public class DateBottomDialog_ViewBinding implements Unbinder {
  private DateBottomDialog target;

  public DateBottomDialog_ViewBinding(DateBottomDialog target, View source) {
    this.target = target;

    // Throws when an id is missing or the view has another type, so the layout and the fields must
    // match.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.datePickerView = Utils.findRequiredViewAsType(source, R.id.date_pickerView, "field 'datePickerView'", DatePickerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DateBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    target.titleTv = null;
    target.datePickerView = null;
    target.confirmTv = null;
  }
}
