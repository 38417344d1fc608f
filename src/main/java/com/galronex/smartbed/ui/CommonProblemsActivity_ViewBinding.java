/*
 * Looks up the web_view_ll LinearLayout in the activity's view tree, stores it in the activity's
 * mWebViewLl field, and clears that field on unbind; a second unbind throws rather than doing
 * nothing.
 */
package com.galronex.smartbed.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class CommonProblemsActivity_ViewBinding implements Unbinder {
  private CommonProblemsActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set when this runs.
   */
  public CommonProblemsActivity_ViewBinding(CommonProblemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonProblemsActivity_ViewBinding(CommonProblemsActivity target, View source) {
    this.target = target;

    target.mWebViewLl = Utils.findRequiredViewAsType(source, R.id.web_view_ll, "field 'mWebViewLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonProblemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewLl = null;
  }
}
