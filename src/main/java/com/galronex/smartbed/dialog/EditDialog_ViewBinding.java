/*
 * Binds an EditDialog's title, input field and two buttons by ID into its public fields, and sends
 * left and right button clicks to onClickLeft and onClickRight through debouncing listeners.
 * unbind releases everything once: it nulls the fields and detaches both listeners, and a second
 * call throws.
 */
package com.galronex.smartbed.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

public class EditDialog_ViewBinding implements Unbinder {
    private EditDialog target;

    private View view7f09025a;
    private View view7f09036c;

    public EditDialog_ViewBinding(EditDialog target) {
        // Looks up views under the window's decor view, so the layout must already be set by
        // EditDialog.onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public EditDialog_ViewBinding(final EditDialog target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Throws if the edit_text view is missing or is not an EditText, so a layout change that
        // breaks it fails at bind time.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtn' and method 'onClickLeft'");
        target.leftBtn = Utils.castView(view, R.id.left_btn, "field 'leftBtn'", Button.class);
        // Kept so unbind can remove this listener from the same view.
        view7f09025a = view;
        // Debouncing means a quick double tap calls onClickLeft once, so the listener is not
        // notified twice before the dialog closes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeft(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClickRight'");
        target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", Button.class);
        view7f09036c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRight(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditDialog target = this.target;
        // target is nulled right after this check, so repeated unbind calls throw instead of
        // running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.editText = null;
        target.leftBtn = null;
        target.rightBtn = null;

        view7f09025a.setOnClickListener(null);
        view7f09025a = null;
        view7f09036c.setOnClickListener(null);
        view7f09036c = null;
    }
}
