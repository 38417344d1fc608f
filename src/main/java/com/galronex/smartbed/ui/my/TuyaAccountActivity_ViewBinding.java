/*
 * Binds TuyaAccountActivity's web view container, mWebViewLl, from the source view and clears it
 * on unbind. The one-argument constructor uses the window's decor view, so the content view must
 * be set first; a missing view makes binding throw, and a second unbind throws.
 */
package com.galronex.smartbed.ui.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class TuyaAccountActivity_ViewBinding implements Unbinder {
  private TuyaAccountActivity target;

  public TuyaAccountActivity_ViewBinding(TuyaAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuyaAccountActivity_ViewBinding(TuyaAccountActivity target, View source) {
    this.target = target;

    target.mWebViewLl = Utils.findRequiredViewAsType(source, R.id.web_view_ll, "field 'mWebViewLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuyaAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewLl = null;
  }
}
