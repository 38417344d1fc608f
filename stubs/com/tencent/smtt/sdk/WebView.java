// Stand-in for Tencent's X5 browser SDK (TBS): its WebView is the system WebView, and with no X5
// core loaded getX5WebViewExtension() answers null, as the real SDK does without its core.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }
}
