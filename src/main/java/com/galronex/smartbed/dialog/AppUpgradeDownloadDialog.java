/*
 * Shows app download progress with a circular bar reset to 0 and a localized "downloading" label.
 * Both views are public so the caller can update them while the download runs. They are bound in
 * the constructor, right after the layout is set.
 */
package com.galronex.smartbed.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.base.BaseDialog;
import com.galronex.smartbed.widget.progressbar.CircleProgressBarView;

public class AppUpgradeDownloadDialog extends BaseDialog {
    @BindView(R.id.progress_bar)
    public CircleProgressBarView mProgressBar;
    @BindView(R.id.content_tv)
    public TextView mContentTv;

    public AppUpgradeDownloadDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_app_upgrade_download_layout);

        ButterKnife.bind(this);

        mProgressBar.setCurrentProgress(0);
        mContentTv.setText(mContext.getResources().getString(SrcStringManager.SRC_downloading));
    }
}
