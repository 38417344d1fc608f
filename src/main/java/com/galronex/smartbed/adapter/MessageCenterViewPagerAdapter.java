/*
 * Serves a list of message pages to a ViewPager through FragmentPagerAdapter, copying the list it
 * is given.
 */
package com.galronex.smartbed.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the fixed message pages of the message center (system, device, exception).
 */
public class MessageCenterViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    /**
     * Defaults to BEHAVIOR_SET_USER_VISIBLE_HINT, the older mode where pages get
     * setUserVisibleHint calls instead of only the current page reaching the resumed state.
     */
    public MessageCenterViewPagerAdapter(@NonNull FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public MessageCenterViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragmentList = new ArrayList<>();
    }

    /**
     * A null list empties the pager.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        mFragmentList.clear();
        if (fragmentList != null) {
            mFragmentList.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
