/*
 * Binds a CommonDialog's title, content text and two buttons by ID into its public fields, and
 * sends clicks on the left and right buttons to onClickLeftBtn and onClickRightBtn through
 * debouncing listeners. unbind runs once: it nulls the fields and removes both listeners, and a
 * repeated call throws.
 */
package com.galronex.smartbed.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class CommonDialog_ViewBinding implements Unbinder {
    private CommonDialog target;

    private View view7f09025a;
    private View view7f09036c;

    public CommonDialog_ViewBinding(CommonDialog target) {
        // The decor view is the search root, so the layout has to be in place. CommonDialog sets
        // it in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public CommonDialog_ViewBinding(final CommonDialog target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler. The message names both so a
        // missing button is reported clearly.
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClickLeftBtn'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", Button.class);
        // Held so unbind can detach the listener from this exact view.
        view7f09025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeftBtn(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClickRightBtn'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", Button.class);
        // Held so unbind can detach the listener from this exact view.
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
        CommonDialog target = this.target;
        // Clearing target right after this check makes a second unbind fail here rather than touch
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.contentTv = null;
        target.leftBtn = null;
        target.rightBtn = null;

        view7f09025a.setOnClickListener(null);
        view7f09025a = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
    }
}
