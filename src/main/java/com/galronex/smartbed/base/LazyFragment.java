package com.galronex.smartbed.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.mvp.contract.BaseContract;
import com.galronex.smartbed.pojo.ErrorBean;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment whose data work (lazyInit) runs the first time it is resumed and visible, once per
 * created view. Views are bound and EventBus is registered when the view is created, so events
 * can arrive before lazyInit has run.
 */
public abstract class LazyFragment extends Fragment implements BaseContract.BaseView {

    /**
     * Set in onAttach.
     */
    protected Context mContext;

    /**
     * True once lazyInit has run for the current view.
     */
    private boolean mIsLoaded;

    private CommonDialog mBusinessErrorDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (getClass().isAnnotationPresent(EventBusRegister.class)
                && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBusinessErrorDialog = new CommonDialog(mContext);
        mBusinessErrorDialog.setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        if (!mIsLoaded && !isHidden() && getView() != null) {
            mIsLoaded = true;
            lazyInit();
        }
    }

    public abstract int getLayoutId();

    /**
     * Runs once per created view, the first time the fragment is resumed and not hidden.
     */
    protected abstract void lazyInit();

    /**
     * Runs right after the views are bound, before lazyInit.
     */
    public void initView() {

    }

    protected String getSourceString(int id) {
        return mContext.getResources().getString(id);
    }

    /**
     * Title-bar views are looked up in this fragment's view first, then in the host activity.
     */
    private <V extends View> V findTitleView(int id) {
        View root = getView();
        V view = root != null ? (V) root.findViewById(id) : null;
        if (view == null && getActivity() != null) {
            view = getActivity().findViewById(id);
        }
        return view;
    }

    protected void setBaseTitle(String text) {
        TextView titleTv = findTitleView(R.id.title_tv);
        titleTv.setText(text);
    }

    protected void setBackIvGone() {
        FrameLayout backIv = findTitleView(R.id.left_fl);
        backIv.setVisibility(View.GONE);
    }

    protected void setRightIvVisible() {
        FrameLayout right = findTitleView(R.id.right_fl);
        right.setVisibility(View.VISIBLE);
    }

    protected void setRightIvIcon(int iconId) {
        ImageView right = findTitleView(R.id.right_iv);
        right.setImageResource(iconId);
    }

    /**
     * 设置滑动回弹效果 (the layout's ScrollView with id scrollView)
     */
    protected void setScrollViewDecor() {
        ScrollView scrollView = getView().findViewById(R.id.scrollView);
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDialogLoading(String message) {

    }

    @Override
    public void dismissDialogLoading() {

    }

    @Override
    public void showException(ErrorBean errorBean) {

    }

    /**
     * Code 413 (token timeout) is sent as the local broadcast "action_user_token_time_out", as
     * BaseFragment does; other codes show nothing here.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {
        if (errorBean.getCode() != null && errorBean.getCode() == 413 && mContext != null) {
            Intent intent = new Intent("action_user_token_time_out");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    /**
     * Shows the message in a dialog, one at a time, while the host activity is alive.
     */
    @Override
    public void showBusinessError(final String message) {
        if (getActivity() != null && !getActivity().isFinishing()
                && mBusinessErrorDialog != null && !mBusinessErrorDialog.isShowing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBusinessErrorDialog.show(message);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (mBusinessErrorDialog != null) {
            mBusinessErrorDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A recreated view is new, so lazyInit runs again for it.
        mIsLoaded = false;
        super.onDestroyView();
    }
}
