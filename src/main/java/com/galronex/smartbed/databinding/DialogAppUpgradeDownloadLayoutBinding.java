/*
 * Binds the app upgrade download dialog layout, a RelativeLayout root containing a content
 * TextView and the app's own CircleProgressBarView. inflate produces the tree and bind looks up
 * both children. bind returns a holder only when both exist and otherwise throws a
 * NullPointerException named after the missing id.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;
import com.galronex.smartbed.widget.progressbar.CircleProgressBarView;

/**
 * app版本下载弹窗
 */
public final class DialogAppUpgradeDownloadLayoutBinding implements ViewBinding
{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    /**
     * Typed as the app's CircleProgressBarView, so the view behind progress_bar must be that class
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleProgressBarView progressBar;

    private DialogAppUpgradeDownloadLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTv, @NonNull CircleProgressBarView progressBar)
    {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogAppUpgradeDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpgradeDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent supplies layout params but attachment is left to the check below, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_app_upgrade_download_layout, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpgradeDownloadLayoutBinding bind(@NonNull View rootView)
    {
        int id;
        missingId:
        {
            // If content_tv is absent, the block exits before progress_bar is looked up, so only
            // content_tv is reported.
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null)
            {
                break missingId;
            }

            id = R.id.progress_bar;
            CircleProgressBarView progressBar = rootView.findViewById(id);
            if (progressBar == null)
            {
                break missingId;
            }

            return new DialogAppUpgradeDownloadLayoutBinding((RelativeLayout) rootView, contentTv,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
