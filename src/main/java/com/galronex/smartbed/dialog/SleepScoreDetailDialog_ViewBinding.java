/*
 * Fills the sleep score dialog's three text fields and its list from a view tree, and clears them
 * again on unbind. An instance binds once and can unbind once.
 */
package com.galronex.smartbed.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;

/**
 * Looks up the dialog's texts and list into its fields.
 */
public class SleepScoreDetailDialog_ViewBinding implements Unbinder {
    private SleepScoreDetailDialog target;

    /**
     * Searches the decor view, so this only works once setContentView has run in onCreate.
     */
    public SleepScoreDetailDialog_ViewBinding(SleepScoreDetailDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public SleepScoreDetailDialog_ViewBinding(SleepScoreDetailDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the tree or the view is not of the asked
        // type, so a layout mismatch fails here rather than as a null field later.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
        target.mScoreContentTv = Utils.findRequiredViewAsType(source, R.id.score_content_tv, "field 'mScoreContentTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SleepScoreDetailDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the dialog's references to the views; using them after unbind gives a
        // NullPointerException.
        target.mTitleTv = null;
        target.mScoreTv = null;
        target.mScoreContentTv = null;
        target.mRecyclerView = null;
    }
}
