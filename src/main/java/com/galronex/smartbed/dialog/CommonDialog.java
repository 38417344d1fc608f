/*
 * A message dialog with a localized title and a confirm button; the cancel button starts hidden.
 * Layout, binding and texts are set in onCreate, which Android runs on the first show, so the
 * public view fields stay null until then. For that reason show(String) calls show() before it
 * sets the text, and any exception from either step is printed instead of thrown. Both buttons
 * only dismiss the dialog.
 */
package com.galronex.smartbed.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.base.BaseDialog;

/**
 * 通用Dialog
 */
public class CommonDialog extends BaseDialog {
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.content_tv)
    public TextView contentTv;
    @BindView(R.id.left_btn)
    public Button leftBtn;
    @BindView(R.id.right_btn)
    public Button rightBtn;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common_layout);

        ButterKnife.bind(this);

        // Sets the bottom dialog style as this window's enter and exit animation.
        getWindow().setWindowAnimations(R.style.common_dialog_fragment_bottom_default);

        titleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_attention));
        rightBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
        leftBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));

        // A caller that wants two buttons has to make leftBtn visible after the dialog has been
        // shown, because this line runs during the first show.
        leftBtn.setVisibility(View.GONE);
    }

    @OnClick(R.id.right_btn)
    void onClickRightBtn(View view) {
        dismiss();
    }

    @OnClick(R.id.left_btn)
    void onClickLeftBtn(View view) {
        dismiss();
    }

    public void show(String content) {
        try {
            // show() must come first. It triggers onCreate, which binds contentTv, so setting the
            // text before it would hit a null field.
            show();
            contentTv.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
