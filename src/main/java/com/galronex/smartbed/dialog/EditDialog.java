/*
 * A text-input dialog with a localized title and cancel and confirm buttons; the caller reads the
 * entered text from the public editText. Layout, binding and texts are set in onCreate, so the
 * view fields stay null until the first show. Both buttons pass the clicked view to the same
 * OnClickButtonListener and then dismiss the dialog. The listener therefore tells cancel from
 * confirm by the view, for example by its ID, left_btn or right_btn.
 */
package com.galronex.smartbed.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.base.BaseDialog;

/**
 * 编辑Dialog
 */
public class EditDialog extends BaseDialog {
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.edit_text)
    public EditText editText;
    @BindView(R.id.left_btn)
    public Button leftBtn;
    @BindView(R.id.right_btn)
    public Button rightBtn;

    private OnClickButtonListener mListener;

    public EditDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_edit_layout);

        ButterKnife.bind(this);

        titleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_edit));
        leftBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        rightBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_ensure));
    }

    @OnClick(R.id.left_btn)
    void onClickLeft(View view) {
        if (mListener != null) {
            mListener.onClickEditDialogButtonCallback(view);
        }
        dismiss();
    }

    @OnClick(R.id.right_btn)
    void onClickRight(View view) {
        // The callback runs before dismiss, so the listener can still read editText while the
        // dialog is open.
        if (mListener != null) {
            mListener.onClickEditDialogButtonCallback(view);
        }
        dismiss();
    }

    /**
     * Both overrides only delegate to the base class and add no behavior.
     */
    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 点击回调接口
     */
    public interface OnClickButtonListener {
        void onClickEditDialogButtonCallback(View view);
    }

    /**
     * Only one listener is kept. Setting another replaces it, and null turns the callbacks off.
     */
    public void setOnClickButtonListener(OnClickButtonListener listener) {
        this.mListener = listener;
    }
}
