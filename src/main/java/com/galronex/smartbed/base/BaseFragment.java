/*
 * Base fragment that inflates a subclass layout, binds ButterKnife views, and creates its own
 * error dialogs before calling initView. Its title helpers change the host activity's title bar,
 * not the fragment's own view. EventBus registration follows the EventBusRegister annotation and
 * is tied to the view lifecycle: it happens in onViewCreated and ends in onDestroyView.
 */
package com.galronex.smartbed.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.mvp.contract.BaseContract;
import com.galronex.smartbed.pojo.ErrorBean;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements BaseContract.BaseView {

    private CommonDialog mErrorDialog;
    private CommonDialog mBusinessErrorDialog;
    protected Context mContext;

    /**
     * Cached root view: onCreateView inflates only the first time and returns the same view on
     * later calls.
     */
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for resource lookups and dialog creation. It is still null if getSourceString
        // runs before onAttach.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    protected String getSourceString(int id) {
        return mContext.getResources().getString(id);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Looks up ids in the host activity's layout through getActivity; fails if the fragment is
     * detached or the activity has no such view.
     */
    protected void setBaseTitle(String text) {
        TextView titleTv = getActivity().findViewById(R.id.title_tv);
        titleTv.setText(text);
    }

    protected void setBackIvGone() {
        FrameLayout backIv = getActivity().findViewById(R.id.left_fl);
        backIv.setVisibility(View.GONE);
    }

    protected void setRightIvVisible() {
        FrameLayout right = getActivity().findViewById(R.id.right_fl);
        right.setVisibility(View.VISIBLE);
    }

    protected void setRightIvIcon(int iconId) {
        ImageView right = getActivity().findViewById(R.id.right_iv);
        right.setImageResource(iconId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding, EventBus registration and dialog creation all happen before initView, so
        // subclasses can use bound views and dialogs there.
        ButterKnife.bind(this, view);
        // Runs on every view creation, and onDestroyView unregisters each time, so registrations
        // stay balanced when the view is rebuilt.
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().register(this);
        }
        mErrorDialog = new CommonDialog(mContext);
        mErrorDialog.setCanceledOnTouchOutside(false);
        mBusinessErrorDialog = new CommonDialog(mContext);
        mBusinessErrorDialog.setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void showDialogLoading(String info) {

    }

    @Override
    public void dismissDialogLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showException(ErrorBean errorBean) {

    }

    @Override
    public void showBusinessError(final ErrorBean errorBean) {
        // Only code 413 is handled here: it sends the token-timeout broadcast when attached. Other
        // codes show nothing, unlike BaseActivity.
        if (errorBean.getCode() == 413 && mContext != null) {
            Intent intent = new Intent("action_user_token_time_out");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    @Override
    public void showBusinessError(final String errorBean) {
        // Skipped when detached or when the host is finishing. The dialog is shown on the host's
        // UI thread.
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                if (!mBusinessErrorDialog.isShowing()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBusinessErrorDialog.show(errorBean);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Dialogs are dismissed and EventBus unregistered before the view is destroyed, mirroring
        // the setup in onViewCreated.
        if (mErrorDialog != null) {
            mErrorDialog.dismiss();
        }
        if (mBusinessErrorDialog != null) {
            mBusinessErrorDialog.dismiss();
        }
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
