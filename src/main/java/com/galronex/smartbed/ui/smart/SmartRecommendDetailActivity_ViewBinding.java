/*
 * Fills the activity's no-data container and WebView fields from its layout and nulls both in
 * unbind(). The one-argument form searches the window's decor view, so it needs the content view
 * already set.
 */
package com.galronex.smartbed.ui.smart;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

import com.tencent.smtt.sdk.WebView;

/**
 * Binds SmartRecommendDetailActivity's view fields from its layout. unbind() clears them again.
 */
public class SmartRecommendDetailActivity_ViewBinding implements Unbinder {
  private SmartRecommendDetailActivity target;

  public SmartRecommendDetailActivity_ViewBinding(SmartRecommendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartRecommendDetailActivity_ViewBinding(SmartRecommendDetailActivity target, View source) {
    this.target = target;

    target.mNoDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'mNoDataLl'", LinearLayout.class);
    // The cast target is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so the web_view
    // element in the layout must be that SDK class or the lookup throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SmartRecommendDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoDataLl = null;
    // This only drops the reference. It does not stop or destroy the WebView.
    target.mWebView = null;
  }
}
