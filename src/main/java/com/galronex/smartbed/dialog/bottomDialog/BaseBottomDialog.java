/*
 * Gives bottom dialogs a shared lifecycle: the subclass names its layout, the base inflates and
 * binds it, then calls initView once the fields are set. In onStart the dialog window is pinned to
 * the screen bottom at full width, with a transparent background and the common bottom animation
 * style.
 */
package com.galronex.smartbed.dialog.bottomDialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.galronex.smartbed.R;

/**
 * <pre>
 *     desc   :BaseBottomDialog
 * </pre>
 * A DialogFragment shown at the bottom of the screen, full width. Subclasses give the layout
 * (setLayout) and fill their bound views in initView.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    /**
     * Set in onAttach.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which happens after onCreate,
        // so it has to run here.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        View view = inflater.inflate(setLayout(), container, false);
        // Binding before returning means every bound field is set by the time onViewCreated calls
        // initView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist. getDialog is null when the fragment does not
        // show as a dialog, and then nothing is changed.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The transparent background drops the default window frame, so only the layout's
                // own drawing shows. MATCH_PARENT width with WRAP_CONTENT height lets the content
                // decide the height.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(R.style.common_dialog_fragment_bottom_default);
            }
        }
    }

    public abstract int setLayout();

    public abstract void initView();
}
