/*
 * Adds CodeScanActivity's two click handlers on top of the bindings that
 * CaptureActivity_ViewBinding makes for the parent screen, and detaches them in unbind before the
 * parent's own bindings are cleared.
 */
package com.galronex.smartbed.ui.addDevice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.zxing.android.CaptureActivity_ViewBinding;

public class CodeScanActivity_ViewBinding extends CaptureActivity_ViewBinding {
  private CodeScanActivity target;

  private View lightIvView;

  private View addIdDeviceBtnView;

  public CodeScanActivity_ViewBinding(CodeScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeScanActivity_ViewBinding(final CodeScanActivity target, View source) {
    // The parent's views are bound first, from the same root view.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.light_iv, "method 'onClickLight'");
    lightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_id_device_btn, "method 'onClickAddIdDevice'");
    addIdDeviceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddIdDevice(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    target = null;


    lightIvView.setOnClickListener(null);
    lightIvView = null;
    addIdDeviceBtnView.setOnClickListener(null);
    addIdDeviceBtnView = null;

    // The parent is unbound last, after this class's listeners are removed.
    super.unbind();
  }
}
