/*
 * Shows the smart home page: a ViewPager with one custom-scene tab backed by MySmartFragment, a
 * SlidingTabLayout for its title, and a header add button that opens SmartScenesManagerActivity.
 * lazyInit builds the title list and an empty adapter, initFragment fills the pager, and page
 * changes then show or hide the add button.
 */
package com.galronex.smartbed.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.CustomChildFragmentViewPagerAdapter;
import com.galronex.smartbed.base.CommonFragment;
import com.galronex.smartbed.ui.smart.MySmartFragment;
import com.galronex.smartbed.ui.smart.SmartScenesManagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能首页
 */
public class SmartFragment extends CommonFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.add_fl)
    FrameLayout mAddFl;
    @BindView(R.id.add_iv)
    ImageView mAddIv;


    private List<String> mTitleString;
    private CustomChildFragmentViewPagerAdapter mAdapter;
    private List<Fragment> mFragmentList;
    private Fragment mSmartScenesFragment;
    private Fragment mSmartRecommendFragment;

    @Override
    public void lazyInit() {
        // The page-change listener is registered only after setCurrentItem(0), so the add button
        // is made visible here up front for the first page.
        mAddFl.setVisibility(View.VISIBLE);
        mAddIv.setImageResource(R.mipmap.icon_add);
        mTitleString = new ArrayList<>();
        // Only one title is added, matching the single fragment that initFragment puts in the
        // list.
        mTitleString.add(0, getSourceString(SrcStringManager.SRC_custom));

        mAdapter = new CustomChildFragmentViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragmentList = new ArrayList<>();
        super.lazyInit();
    }

    @Override
    public void initFragment() {
        // After a recreate, the MySmartFragment restored by the child fragment manager is reused
        // instead of a second one being added.
        if (savedInstanceState != null) {
            List<Fragment> list = getChildFragmentManager().getFragments();
            for (Fragment fragment : list) {
                if (fragment instanceof MySmartFragment) {
                    mSmartScenesFragment = fragment;
                }
            }
        } else {
            mSmartScenesFragment = new MySmartFragment();
        }
        // If the restored fragments contained no MySmartFragment, a new one is created so the
        // pager never receives a null page.
        if (mSmartScenesFragment == null) {
            mSmartScenesFragment = new MySmartFragment();
        }
        mFragmentList.add(mSmartScenesFragment);
        mAdapter.setFragmentList(mFragmentList);
        mAdapter.setTitleString(mTitleString);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        // Registered after the adapter and current item are set; from this point on,
        // onPageSelected controls the add button.
        mViewPager.addOnPageChangeListener(this);
        mTabLayout.setViewPager(mViewPager);
    }

    @OnClick({R.id.add_fl})
    void onClickAdd(View v) {
        Intent intent = new Intent(mContext, SmartScenesManagerActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if SmartScenesManagerActivity is already in the task, the
        // activities above it are closed rather than a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_layout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The add button shows only on page 0; any other position hides it.
        if (position == 0) {
            mAddFl.setVisibility(View.VISIBLE);
        } else {
            mAddFl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
