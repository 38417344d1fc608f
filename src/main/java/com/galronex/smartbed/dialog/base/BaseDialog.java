/*
 * Android Dialog that keeps the Context it was built with in mContext for subclasses, using the
 * base_dialog style unless a theme resource id is passed in.
 */
package com.galronex.smartbed.dialog.base;

import android.app.Dialog;
import android.content.Context;

import com.galronex.smartbed.R;

/**
 * <pre>
 *     desc   :BaseDialog
 * </pre>
 */
public class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context) {
        super(context, R.style.base_dialog);
        this.mContext = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }
}
