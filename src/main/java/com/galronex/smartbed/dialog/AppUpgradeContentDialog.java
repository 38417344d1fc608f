/*
 * Shows an app-upgrade prompt. The title and both button labels come from localized strings, and
 * callers set the body text through the public mContentTv. The left button only closes the dialog.
 * The right button first calls the registered ClickDownloadListener, if one is set, and then
 * closes the dialog. Views are bound in the constructor, so they can be used as soon as the dialog
 * object exists.
 */
package com.galronex.smartbed.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.base.BaseDialog;

public class AppUpgradeContentDialog extends BaseDialog {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.content_tv)
    public TextView mContentTv;
    @BindView(R.id.left_btn)
    Button mLeftBtn;
    @BindView(R.id.right_btn)
    Button mRightBtn;

    private ClickDownloadListener mListener;

    public AppUpgradeContentDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_app_upgrade_content_layout);

        // Binding has to come after setContentView, or the views cannot be found and binding
        // fails.
        ButterKnife.bind(this);

        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_new_version));
        mLeftBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mRightBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_upgrade));
    }

    @OnClick(R.id.left_btn)
    void onClickLeftBtn(View view){
        dismiss();
    }

    @OnClick(R.id.right_btn)
    void onClickRightBtn(View view){
        // The listener is optional. Without one, the right button only dismisses the dialog.
        if (mListener != null) {
          mListener.onClickDownloadCallback(view);
        }
        dismiss();
    }

    /**
     * 应用内下载回调接口
     */
    public interface ClickDownloadListener {
        void onClickDownloadCallback(View view);
    }

    public void setClickDownloadListener(ClickDownloadListener listener) {
        this.mListener = listener;
    }
}
