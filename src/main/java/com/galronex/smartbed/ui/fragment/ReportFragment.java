/*
 * Base for report pages that act on the bottom bar's sleep action only while resumed. onResume
 * sets a flag and onPause clears it; the main-thread EventBus subscriber checks that flag before
 * calling the subclass callback.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.galronex.smartbed.R;
import com.galronex.smartbed.base.LazyFragment;
import com.galronex.smartbed.eventbus.MainBottomActionEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ReportFragment extends LazyFragment {

    private boolean isLifeResume;

    @Override
    protected void lazyInit() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMainBottomAction(MainBottomActionEventBus eventBus) {
        if (isLifeResume) {
            if (MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SLEEP == eventBus.getAction()) {
                onClickMainBottomActionCallback();
            }
        }
    }

    /**
     * Runs on the main thread, only for a sleep action and only while this page is resumed.
     */
    protected abstract void onClickMainBottomActionCallback();

    @Override
    public void onResume() {
        super.onResume();
        isLifeResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isLifeResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void setSubHead(String text) {
        // The view is looked up in the host activity, not this fragment, so the fragment must be
        // attached and the activity layout must contain sub_head_tv.
        TextView subHeadTv = (TextView) getActivity().findViewById(R.id.sub_head_tv);
        subHeadTv.setVisibility(View.VISIBLE);
        subHeadTv.setText(text);
    }
}
