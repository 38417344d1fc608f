/*
 * Looks up SmartTypeDialog's list into its mRecyclerView field; unbind clears that field once, so
 * the dialog stops holding the view.
 */
package com.galronex.smartbed.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Looks up the dialog's list into its field.
 */
public class SmartTypeDialog_ViewBinding implements Unbinder {
    private SmartTypeDialog target;

    public SmartTypeDialog_ViewBinding(SmartTypeDialog target) {
        // Searches from the window's decor view, so the dialog's content view must already be set
        // or the required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public SmartTypeDialog_ViewBinding(SmartTypeDialog target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SmartTypeDialog target = this.target;
        // The first unbind nulls target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
