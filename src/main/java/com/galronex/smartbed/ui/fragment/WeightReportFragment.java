/*
 * Hosts the day, week and month weight reports as three tabs of a ViewPager under a
 * SlidingTabLayout. lazyInit prepares the titles, the adapter and an empty fragment list.
 * initFragment fills that list, reusing child fragments the FragmentManager restored from saved
 * state, and then binds the pager and the tabs.
 */
package com.galronex.smartbed.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.CustomChildFragmentViewPagerAdapter;
import com.galronex.smartbed.base.CommonFragment;
import com.galronex.smartbed.mvp.contract.WeightContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc    功能描述:体重报告
 */
public class WeightReportFragment extends CommonFragment implements WeightContract.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private CustomChildFragmentViewPagerAdapter mAdapter;

    private Fragment mDayFragment;
    private Fragment mWeekFragment;
    private Fragment mMonthFragment;

    private List<Fragment> mFragmentList;
    private List<String> mTitleString;


    @Override
    public void lazyInit() {
        // Title positions 0–2 must match the order in which initFragment adds the day, week and
        // month fragments.
        mTitleString = new ArrayList<>();
        mTitleString.add(0, getSourceString(SrcStringManager.SRC_report));
        mTitleString.add(1, getSourceString(SrcStringManager.SRC_week_analysis));
        mTitleString.add(2, getSourceString(SrcStringManager.SRC_monthly_analysis));

        // With this behaviour only the current page is resumed. This is what pauses
        // WeightMonthFragment's WebViews while another tab is shown.
        mAdapter = new CustomChildFragmentViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mFragmentList = new ArrayList<>();
        // initFragment adds to mFragmentList and hands mAdapter and mTitleString to the pager, so
        // all three must exist before initFragment runs.
        super.lazyInit();
    }

    @Override
    public void initFragment() {
        // After a restore, the child FragmentManager already holds the fragments, so they are
        // picked up by type instead of creating duplicates.
        if(savedInstanceState != null){
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof WeightDayFragment) {
                    mDayFragment = fragment;
                }
                if(fragment instanceof WeightWeekFragment){
                    mWeekFragment = fragment;
                }
                if(fragment instanceof WeightMonthFragment){
                    mMonthFragment = fragment;
                }
            }
        }else {
            mDayFragment = new WeightDayFragment();
            mWeekFragment = new WeightWeekFragment();
            mMonthFragment = new WeightMonthFragment();
        }

        // Pager positions follow this order: 0 is day, 1 is week and 2 is month.
        mFragmentList.add(mDayFragment);
        mFragmentList.add(mWeekFragment);
        mFragmentList.add(mMonthFragment);

        mAdapter.setFragmentList(mFragmentList);
        mAdapter.setTitleString(mTitleString);

        mViewPager.setAdapter(mAdapter);

        //设置默认页面
        mViewPager.setCurrentItem(0);
        //viewPager缓存的Fragment数量,相邻页面，默认为1
        mViewPager.setOffscreenPageLimit(mFragmentList.size());

        //与ViewPager绑定
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_weight_layout;
    }

}
