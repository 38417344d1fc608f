/*
 * Connects an AppUpgradeContentDialog to its layout. It looks up the title, body and both buttons
 * by ID, writes them into the dialog's fields, and sends button clicks to onClickLeftBtn and
 * onClickRightBtn through debouncing listeners. unbind undoes this once: it clears the fields and
 * detaches both click listeners, and a second call throws.
 */
package com.galronex.smartbed.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class AppUpgradeContentDialog_ViewBinding implements Unbinder {
    private AppUpgradeContentDialog target;

    private View view7f09025a;
    private View view7f09036c;

    public AppUpgradeContentDialog_ViewBinding(AppUpgradeContentDialog target) {
        // Searches from the window's decor view, so the dialog's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AppUpgradeContentDialog_ViewBinding(final AppUpgradeContentDialog target, View source) {
        this.target = target;

        // Throws if the view is missing or is of another type. The quoted text names the field in
        // that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'mLeftBtn' and method 'onClickLeftBtn'");
        target.mLeftBtn = Utils.castView(view, R.id.left_btn, "field 'mLeftBtn'", Button.class);
        // Kept so unbind can remove this button's click listener later.
        view7f09025a = view;
        // The debouncing listener ignores a second click that arrives right after the first, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeftBtn(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onClickRightBtn'");
        target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", Button.class);
        view7f09036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRightBtn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppUpgradeContentDialog target = this.target;
        // target is cleared before the fields are reset, so a repeated unbind finds null here and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mContentTv = null;
        target.mLeftBtn = null;
        target.mRightBtn = null;

        view7f09025a.setOnClickListener(null);
        view7f09025a = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
    }
}
