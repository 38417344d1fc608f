package com.galronex.smartbed.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the tab pages inside a fragment (built with getChildFragmentManager()). The
 * page list may be replaced and the adapter set again, so it is state based and every page counts
 * as changed on notifyDataSetChanged.
 */
public class CustomChildFragmentViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private List<String> mTitleString;

    public CustomChildFragmentViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragmentList = new ArrayList<>();
        mTitleString = new ArrayList<>();
    }

    /**
     * The entries are copied, so the caller may clear and refill its own list later.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        mFragmentList.clear();
        if (fragmentList != null) {
            mFragmentList.addAll(fragmentList);
        }
        notifyDataSetChanged();
    }

    /**
     * Titles shown by the tab layout, in page order.
     */
    public void setTitleString(List<String> titleString) {
        mTitleString.clear();
        if (titleString != null) {
            mTitleString.addAll(titleString);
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

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < mTitleString.size() ? mTitleString.get(position) : "";
    }
}
