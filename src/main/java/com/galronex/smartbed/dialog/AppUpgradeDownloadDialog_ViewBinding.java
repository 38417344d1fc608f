/*
 * Looks up the progress bar and label of an AppUpgradeDownloadDialog by ID and assigns them to its
 * public fields. unbind clears both fields and the stored target, and a second unbind throws. No
 * click listeners are set here, so there is nothing to detach.
 */
package com.galronex.smartbed.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.progressbar.CircleProgressBarView;

public class AppUpgradeDownloadDialog_ViewBinding implements Unbinder {
    private AppUpgradeDownloadDialog target;

    public AppUpgradeDownloadDialog_ViewBinding(AppUpgradeDownloadDialog target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AppUpgradeDownloadDialog_ViewBinding(AppUpgradeDownloadDialog target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a CircleProgressBarView.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CircleProgressBarView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AppUpgradeDownloadDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mContentTv = null;
    }
}
