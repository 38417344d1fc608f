/*
 * Shows a weather summary above a tabbed pager that holds one device-list page for all devices
 * plus one page per room. The presenter is created in lazyInit and answers through updateRoomList,
 * updateWeatherView and refreshOverTime. Pull-to-refresh asks it for weather and the room list,
 * and local broadcasts either reload the room list or end the refresh. The isRefreshing flag is
 * shared by onRefresh, every callback and the receiver, so that only one refresh request is issued
 * until one of them clears it.
 */
package com.galronex.smartbed.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.CustomChildFragmentViewPagerAdapter;
import com.galronex.smartbed.base.CommonFragment;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.DeviceContract;
import com.galronex.smartbed.mvp.presenter.DevicePresenter;
import com.galronex.smartbed.pojo.RoomInfoBean;
import com.galronex.smartbed.pojo.WeatherInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends CommonFragment implements DeviceContract.View, OnRefreshListener {

    /**
     * Both actions are registered in lazyInit together with the literal "action_update_room_list";
     * senders must use these exact strings.
     */
    public static final String ACTION_UPDATE_DEVICE = "action_update_device";
    public static final String ACTION_REFRESH_FINISH = "action_refresh_finish";
    /**
     * Page index to restore after the pager is rebuilt. It is captured before each rebuild.
     */
    private int mCurrentPosition;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPage;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout mRefreshLayout;
    private List<String> mTitleStringList;
    private List<Fragment> mFragmentList;
    private Fragment mDeviceListFragment;
    private BroadcastReceiver mReceiver;
    /**
     * Set only by onRefresh and cleared by each callback and by ACTION_REFRESH_FINISH, so repeated
     * pulls while a request is pending are ignored.
     */
    private boolean isRefreshing;
    private Handler mHandler = new Handler();
    private UserCache mUserCache;
    private CustomChildFragmentViewPagerAdapter mViewPagerAdapter;

    @BindView(R.id.condition_iv)
    ImageView mConditionIv;
    @BindView(R.id.condition_tv)
    TextView mConditionTv;
    @BindView(R.id.humidify_tv)
    TextView mHumidifyTv;
    @BindView(R.id.wind_tv)
    TextView mWindTv;
    private DevicePresenter mPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_layout;
    }


    @Override
    public void initFragment() {

    }

    /**
     * Lists and adapter are created before getRoomList is called, because updateRoomList fills and
     * reuses them on every reply. super.lazyInit runs last, after the receiver is registered.
     */
    @Override
    public void lazyInit() {
        mTitleStringList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        // behavior 1: only the current page's fragment is resumed
        mViewPagerAdapter = new CustomChildFragmentViewPagerAdapter(getChildFragmentManager()
                , 1);

        mRefreshLayout.setOnRefreshListener(this);

        mPresenter = new DevicePresenter(getActivity(), getContext(), this);
        mPresenter.getRoomList();

        mUserCache = UserCache.getInstance();

        mReceiver = new DeviceReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_UPDATE_DEVICE);
        intentFilter.addAction(ACTION_REFRESH_FINISH);
        intentFilter.addAction("action_update_room_list");
        // Registered on mContext here and unregistered in onDestroy, so broadcasts reach this
        // fragment for its whole life after lazyInit.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);

        super.lazyInit();
    }

    @OnClick(R.id.add_iv)
    void onClickAdd(View view) {
       if (mPresenter != null)
           mPresenter.startScanDeviceAct();
    }

    @OnClick(R.id.more_iv)
    void onClickMoreManageIv(View view) {
        if (mPresenter != null) {
            mPresenter.startRoomManageAct();
        }
    }

    /**
     * Ends the refresh right away, then posts the pager rebuild to mHandler so it runs after this
     * call returns. Each reply replaces every page rather than patching the old ones.
     */
    @Override
    public void updateRoomList(List<RoomInfoBean> roomList) {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                // Remembered before the adapter is replaced, because setAdapter resets the pager
                // to its first page.
                mCurrentPosition = mViewPage.getCurrentItem();
                // There are roomList.size() + 1 pages. With 3 rooms, positions 0 to 3 exist. If
                // the saved position is past the end, the last page is selected.
                if (mCurrentPosition >= roomList.size() + 1)
                    mCurrentPosition = roomList.size();

                mViewPage.removeAllViews();
                mFragmentList.clear();
                // Page 0 is built with room id 0 and gets the all-devices title at index 0. Both
                // lists are filled in step, so index i in each describes the same page.
                mFragmentList.add(DeviceListFragment.newInstance(0));

                mTitleStringList.clear();
                mTitleStringList.add(0, getSourceString(SrcStringManager.SRC_all_devices));

                for (RoomInfoBean info : roomList) {
                    mFragmentList.add(DeviceListFragment.newInstance(info.getRoomId()));
                    mTitleStringList.add(info.getRoomName());
                }

                mViewPagerAdapter.setFragmentList(mFragmentList);
                mViewPagerAdapter.setTitleString(mTitleStringList);
                mViewPage.setAdapter(mViewPagerAdapter);
                // Setting the limit to the page count keeps every room page alive while the user
                // swipes between them.
                mViewPage.setOffscreenPageLimit(mFragmentList.size());
                mViewPage.setCurrentItem(mCurrentPosition);
                // Reattached after the new adapter is set so the tabs are rebuilt from the new
                // titles.
                mTabLayout.setViewPager(mViewPage);
            }
        });

    }

    /**
     * An empty condition leaves all weather views as they were. For condition "Sunny" and temp 25
     * the text reads "Sunny 25℃", and the wind view is set only when a wind level is present.
     */
    @Override
    public void updateWeatherView(WeatherInfoBean infoBean) {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();

        if (!infoBean.getCondition().isEmpty()) {

            Glide.with(mContext)
                    .load(infoBean.getWeatherImage())
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mConditionIv);

            mConditionTv.setText(infoBean.getCondition() + " " + infoBean.getTemp() + "℃");

            mHumidifyTv.setText(getSourceString(SrcStringManager.SRC_humidity) + " " + infoBean.getHumidity() + "%");

            if (infoBean.getWindLevel() != null)
                mWindTv.setText(infoBean.getWindDir() + infoBean.getWindLevel() + "级");
        }
    }

    /**
     * Clears the flag and stops the spinner so the next pull is accepted again.
     */
    @Override
    public void refreshOverTime() {
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
    }

    /**
     * Unregisters the receiver and disposes the presenter before the base teardown, so no callback
     * reaches the fragment afterwards.
     */
    @Override
    public void onDestroy() {
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);

        if (mPresenter != null)
            mPresenter.dispose();

        super.onDestroy();
    }

    /**
     * Starts two requests for one pull. Whichever reply arrives first clears isRefreshing and
     * finishes the refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!isRefreshing && mPresenter != null) {
            isRefreshing = true;
            mPresenter.getWeatherInfo();
            mPresenter.getRoomList();
        }
    }

    /**
     * Room-list and device-update broadcasts both trigger a full room reload, which rebuilds every
     * page. The refresh-finish broadcast only ends the spinner.
     */
    public class DeviceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            intent.getExtras();

            if ("action_update_room_list".equals(action)) {

                mPresenter.getRoomList();

            } else if (ACTION_UPDATE_DEVICE.equals(action)) {

                mPresenter.getRoomList();

            } else if (ACTION_REFRESH_FINISH.equals(action)) {
                isRefreshing = false;
                mRefreshLayout.finishRefresh();

            }

        }
    }
}
