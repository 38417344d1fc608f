package com.galronex.smartbed.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Written by hand in the form of the generated bindings: looks up the policy dialog's four views
 * into its fields. The button listeners are set by the dialog's caller.
 */
public class ScrollViewDialog_ViewBinding implements Unbinder {
    private ScrollViewDialog target;

    public ScrollViewDialog_ViewBinding(ScrollViewDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScrollViewDialog_ViewBinding(ScrollViewDialog target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        target.mLeftBtn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'mLeftBtn'", Button.class);
        target.mRightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'mRightBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ScrollViewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mContentTv = null;
        target.mLeftBtn = null;
        target.mRightBtn = null;
    }
}
