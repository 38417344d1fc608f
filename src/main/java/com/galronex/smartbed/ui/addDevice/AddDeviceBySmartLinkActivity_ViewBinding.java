/*
 * Wires an AddDeviceBySmartLinkActivity to its layout. The SSID and password inputs, their two
 * title texts and the add button are found by id under the root view and stored in the activity's
 * fields. A click on the add button is forwarded to onClickAddDevice. unbind, allowed once, nulls
 * those fields and detaches the button's listener.
 */
package com.galronex.smartbed.ui.addDevice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class AddDeviceBySmartLinkActivity_ViewBinding implements Unbinder {
  private AddDeviceBySmartLinkActivity target;

  /**
   * The add button, kept so unbind can remove its listener.
   */
  private View view2131296512;

  public AddDeviceBySmartLinkActivity_ViewBinding(AddDeviceBySmartLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain all five ids with matching view types or
   * construction throws.
   */
  public AddDeviceBySmartLinkActivity_ViewBinding(final AddDeviceBySmartLinkActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSSidEdt = Utils.findRequiredViewAsType(source, R.id.ssid_et, "field 'mSSidEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'mAddBtn' and method 'onClickAddDevice'");
    target.mAddBtn = Utils.castView(view, R.id.add_btn, "field 'mAddBtn'", Button.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddDevice(p0);
      }
    });
    target.mSsidTitleTv = Utils.findRequiredViewAsType(source, R.id.ssid_title_tv, "field 'mSsidTitleTv'", TextView.class);
    target.mPasswordTitleTv = Utils.findRequiredViewAsType(source, R.id.password_title_tv, "field 'mPasswordTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddDeviceBySmartLinkActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSSidEdt = null;
    target.mPasswordEdt = null;
    target.mAddBtn = null;
    target.mSsidTitleTv = null;
    target.mPasswordTitleTv = null;

    // Detaching the listener drops its captured reference to the activity.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
