/*
 * Finds the container with id web_view_ll under a root view and stores it in
 * ProtocolActivity.mWebViewLl. unbind clears that field and the stored target, and a second unbind
 * call throws IllegalStateException.
 */
package com.galronex.smartbed.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Uses the window decor view as the root, so it must run after the activity's content view is
   * set.
   */
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
    this.target = target;

    target.mWebViewLl = Utils.findRequiredViewAsType(source, R.id.web_view_ll, "field 'mWebViewLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewLl = null;
  }
}
