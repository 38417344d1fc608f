// Stand-in for Tencent's X5 browser SDK (TBS): the X5 extension type, with the one member the app calls.
package com.tencent.smtt.export.external.extension.interfaces;

import android.graphics.drawable.Drawable;

public interface IX5WebViewExtension {
    void setVerticalTrackDrawable(Drawable drawable);
}
