/*
 * Hosts a three-tab sleep report: day, week and month pages in a ViewPager, with a
 * SlidingTabLayout showing titles taken from the string source. lazyInit builds the titles, an
 * empty adapter and an empty list. initFragment then fills the list, either with new page
 * fragments or with the ones the child fragment manager restored, and wires the pager and the
 * tabs. Titles and fragments are matched by position, so both lists must keep the same order.
 */
package com.galronex.smartbed.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.CustomChildFragmentViewPagerAdapter;
import com.galronex.smartbed.base.CommonFragment;
import com.galronex.smartbed.mvp.contract.SleepReportContract;

import java.util.ArrayList;
import java.util.List;

public class SleepReportFragment extends CommonFragment implements SleepReportContract.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<String> mTitleString;
    private CustomChildFragmentViewPagerAdapter mAdapter;
    private List<Fragment> mFragmentList;
    private Fragment mDayFragment;
    private Fragment mWeekFragment;
    private Fragment mMonthFragment;

    @Override
    public void lazyInit() {
        // Indexes 0, 1 and 2 must line up with the day, week and month fragments added in
        // initFragment, because the adapter pairs titles with pages by position.
        mTitleString = new ArrayList<>();
        mTitleString.add(0, getSourceString(SrcStringManager.SRC_report));
        mTitleString.add(1, getSourceString(SrcStringManager.SRC_week_analysis));
        mTitleString.add(2, getSourceString(SrcStringManager.SRC_monthly_analysis));

        // With this behavior only the page on screen reaches the resumed state, and the other
        // pages stay started.
        mAdapter = new CustomChildFragmentViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = new ArrayList<>();
        // initFragment dereferences mAdapter and mFragmentList, so both are created before the
        // superclass call.
        super.lazyInit();
    }

    @Override
    public void initFragment() {
        // After a recreate, the child fragment manager already holds the pages, so they are picked
        // up by type instead of being created again as duplicates.
        if (savedInstanceState != null) {
            List<Fragment> list = getChildFragmentManager().getFragments();
            for (Fragment fragment : list) {
                if (fragment instanceof SleepDayFragment) {
                    mDayFragment = fragment;
                }
                if (fragment instanceof SleepWeekFragment) {
                    mWeekFragment = fragment;
                }
                if (fragment instanceof SleepMonthFragment) {
                    mMonthFragment = fragment;
                }
            }
        } else {
            mDayFragment = new SleepDayFragment();
            mWeekFragment = new SleepWeekFragment();
            mMonthFragment = new SleepMonthFragment();
        }
        mFragmentList.add(mDayFragment);
        mFragmentList.add(mWeekFragment);
        mFragmentList.add(mMonthFragment);
        mAdapter.setFragmentList(mFragmentList);
        mAdapter.setTitleString(mTitleString);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        // A limit equal to the page count (3) keeps every page alive rather than destroying pages
        // that are far from the current tab.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleep_report_layout;
    }
}
