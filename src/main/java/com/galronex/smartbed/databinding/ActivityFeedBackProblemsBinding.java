/*
 * Holds typed references to the image, button and text field of the feedback layout, built by
 * inflate and then bind, which fails with NullPointerException naming the first view it cannot
 * find.
 */
package com.galronex.smartbed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.galronex.smartbed.R;

public final class ActivityFeedBackProblemsBinding implements ViewBinding {

    /**
     * Root view, cast from whatever bind receives, so the layout root has to be a LinearLayout.
     */
    private final LinearLayout rootView;

    // 图片添加控件
    public final ImageView addIv;

    // 提交按钮
    public final Button commitBtn;

    // 问题描述
    public final EditText contentEt;

    private ActivityFeedBackProblemsBinding(LinearLayout rootView,
                                            ImageView addIv,
                                            Button commitBtn,
                                            EditText contentEt) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.commitBtn = commitBtn;
        this.contentEt = contentEt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedBackProblemsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the caller to place getRoot() in an
        // activity or container.
        return inflate(inflater, null, false);
    }

    public static ActivityFeedBackProblemsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, because addView below does
        // the attaching; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_feed_back_problems, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedBackProblemsBinding bind(View rootView) {
        int id;
        // Each missing view jumps past the return to the throw below with id set to the view that
        // failed; add_iv is checked first, then commit_btn, then content_et.
        missingId:
        {
            id = R.id.add_iv;
            ImageView addIv = rootView.findViewById(id);
            if (addIv == null) {
                break missingId;
            }

            id = R.id.commit_btn;
            Button commitBtn = rootView.findViewById(id);
            if (commitBtn == null) {
                break missingId;
            }

            id = R.id.content_et;
            EditText contentEt = rootView.findViewById(id);
            if (contentEt == null) {
                break missingId;
            }

            return new ActivityFeedBackProblemsBinding((LinearLayout) rootView, addIv, commitBtn,
                    contentEt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
