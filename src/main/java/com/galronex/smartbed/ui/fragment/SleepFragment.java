/*
 * Sleep screen that holds day, week and month report pages in a swipeable pager with tabs, and a
 * header showing a bound user's picture and nickname. lazyInit builds the tab titles, the adapter,
 * an empty page list and the presenter, then asks the presenter for the bound user list.
 * initFragment fills the page list, reusing pages the child fragment manager restored or making
 * new ones, and wires up the pager, the tabs and the scroll listener. Both SleepContract.View
 * callbacks redraw the header, and pager swipes are posted on EventBus as ScrollActionMoveEvent.
 */
package com.galronex.smartbed.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.CustomChildFragmentViewPagerAdapter;
import com.galronex.smartbed.base.CommonFragment;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.MainBottomActionEventBus;
import com.galronex.smartbed.eventbus.ScrollActionMoveEvent;
import com.galronex.smartbed.mvp.contract.SleepContract;
import com.galronex.smartbed.mvp.presenter.SleepPresenter;
import com.galronex.smartbed.pojo.BindUserInfoBean;
import com.galronex.smartbed.utils.UnitUtils;
import com.galronex.smartbed.widget.viewpager.GalronexViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusRegister
public class SleepFragment extends CommonFragment implements SleepContract.View, GalronexViewPager.onScrollEventListener {

    public static final String BUNDLE_KEY_BIND_USER = "bundle_key_bind_user";
    public static final String ACTION_UPDATE_BIND_USER = "action_update_bind_user";

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    GalronexViewPager mViewPager;
    @BindView(R.id.user_img_iv)
    CircleImageView mUserImgIv;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;

    /**
     * Adapter, titles and page list are created in lazyInit and filled in initFragment; titles and
     * pages share the index order day, week, month.
     */
    private CustomChildFragmentViewPagerAdapter mAdapter;
    private List<String> mTitleString;
    private List<Fragment> mFragmentList;

    /**
     * Held so initFragment can reuse the pages found after a restore.
     */
    private Fragment mSleepDayFragment;
    private Fragment mSleepWeekFragment;
    private Fragment mSleepMonthFragment;

    private SleepPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleep_layout;
    }

    @Override
    public void initFragment() {
        // 初始化 fragment
        if (null != savedInstanceState) {
            // After a state restore the child fragment manager already holds the pages, so they
            // are matched by class rather than created a second time.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof SleepDayFragment) {
                    mSleepDayFragment = fragment;
                } else if (fragment instanceof SleepWeekFragment) {
                    mSleepWeekFragment = fragment;
                } else if (fragment instanceof SleepMonthFragment) {
                    mSleepMonthFragment = fragment;
                }
            }
        } else {
            mSleepDayFragment = new SleepDayFragment();
            mSleepWeekFragment = new SleepWeekFragment();
            mSleepMonthFragment = new SleepMonthFragment();
        }
        // A restore that yields no day page falls back to three new pages.
        if (null == mSleepDayFragment) {
            mSleepDayFragment = new SleepDayFragment();
            mSleepWeekFragment = new SleepWeekFragment();
            mSleepMonthFragment = new SleepMonthFragment();
        }
        // This order sets pager positions 0, 1 and 2 and must match the title order built in
        // lazyInit.
        mFragmentList.add(mSleepDayFragment);
        mFragmentList.add(mSleepWeekFragment);
        mFragmentList.add(mSleepMonthFragment);

        // mAdapter and mFragmentList are created in lazyInit, so these calls fail on null unless
        // that setup has already run.
        mAdapter.setFragmentList(mFragmentList);
        mAdapter.setTitleString(mTitleString);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        // The limit equals the page count, 3, so the pager keeps every page alive instead of
        // dropping off-screen ones.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setOnScrollEventListener(this);
        // The pager gets its adapter first, because SlidingTabLayout builds its tabs from the
        // pager's adapter.
        mTabLayout.setViewPager(mViewPager);
        // 子元素不均等填充
        mTabLayout.setTabSpaceEqual(false);
    }

    @Override
    public void lazyInit() {
        // Titles go in at fixed indices 0 to 2 for the report, the week analysis and the month
        // analysis.
        mTitleString = new ArrayList<>();
        mTitleString.add(0, getSourceString(SrcStringManager.SRC_report));
        mTitleString.add(1, getSourceString(SrcStringManager.SRC_week_analysis));
        mTitleString.add(2, getSourceString(SrcStringManager.SRC_monthly_analysis));

        // behavior 1: only the current fragment is resumed
        mAdapter = new CustomChildFragmentViewPagerAdapter(getChildFragmentManager(), 1);

        mFragmentList = new ArrayList<>();

        // The presenter receives the context and this fragment as its SleepContract.View.
        mPresenter = new SleepPresenter(mContext, this);
        mPresenter.getBindUserInfoList();

        // Called last, after the titles, adapter, page list and presenter exist.
        super.lazyInit();
    }

    @OnClick(R.id.user_ll)
    void onClickUserLl(View view) {
        // 显示popup
        if (null != mPresenter) {
            // The null check covers a tap that comes before lazyInit has made the presenter; the
            // clicked view is passed on.
            mPresenter.showPopupWindow(view);
        }
    }

    @Override
    public void updateBindUserInfoList(BindUserInfoBean bindUserInfoBean) {
        updateUI(bindUserInfoBean);
    }

    @Override
    public void updatePopupWindowSelectedItem(int position, BindUserInfoBean bindUserInfoBean) {
        updateUI(bindUserInfoBean);
    }

    private void updateUI(BindUserInfoBean bindUserInfoBean) {
        // Glide shows icon_user_head until the image loads, caches both the source and the resized
        // image on disk, and fits the image into the circle view.
        Glide.with(mContext).load(bindUserInfoBean.getImage())
                .placeholder(R.mipmap.icon_user_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(mUserImgIv);
        mUserNameTv.setText(bindUserInfoBean.getNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickMainBottomAction(MainBottomActionEventBus eventBus) {
        // Refetches the user list only on a sleep action and only when UnitUtils.isEmpty finds no
        // cached report bind user id; unlike ReportFragment, it does not check whether this
        // fragment is resumed.
        if (MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SLEEP == eventBus.getAction()) {
            if (UnitUtils.isEmpty(UserCache.getInstance().getReportBindUserId())) {
                if (null != mPresenter) {
                    mPresenter.getBindUserInfoList();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is disposed before the view is torn down; the null check covers a view
        // destroyed before lazyInit ran.
        if (null != mPresenter) {
            mPresenter.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onScrollLTR() {
        // Code 1 marks a left-to-right swipe and is sent with the current page index, for example
        // 2 while the month page shows.
        EventBus.getDefault().post(ScrollActionMoveEvent.getInstance(1, mViewPager.getCurrentItem()));
    }

    @Override
    public void onScrollRTL() {
        // The same event with code 2 for a right-to-left swipe.
        EventBus.getDefault().post(ScrollActionMoveEvent.getInstance(2, mViewPager.getCurrentItem()));
    }
}
