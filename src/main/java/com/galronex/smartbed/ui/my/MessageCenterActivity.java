package com.galronex.smartbed.ui.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.adapter.MessageCenterViewPagerAdapter;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MessageCenterContract;
import com.galronex.smartbed.mvp.presenter.MessageCenterPresenter;
import com.galronex.smartbed.ui.fragment.MessageDeviceFragment;
import com.galronex.smartbed.ui.fragment.MessageExceptionFragment;
import com.galronex.smartbed.ui.fragment.MessageSystemFragment;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MessageCenterActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        MessageCenterContract.View {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.system_message_tv)
    TextView mSystemMessageTv;
    @BindView(R.id.exception_message_tv)
    TextView mExceptionMessageTv;
    @BindView(R.id.device_message_tv)
    TextView mDeviceMessageTv;
    @BindView(R.id.system_message_iv)
    ImageView mSystemIv;
    @BindView(R.id.exception_message_iv)
    ImageView mExceptionIv;
    @BindView(R.id.device_message_iv)
    ImageView mDeviceMessageIv;
    @BindView(R.id.exception_message_ll)
    LinearLayout mExceptionMessageLl;

    private List<Fragment> mFragmentList;
    private MessageCenterViewPagerAdapter mAdapter;
    private Fragment mSystemMessageFragment, mDeviceMessageFragment, mExceptionMessageFragment;
    private MessageCenterPresenter mPresenter;
    private UserCache mUserCache;
    private Badge mExceptionBadge;
    private MessageCenterReceiver mReceiver;

    public static final int MESSAGE_SYSTEM = 0;
    public static final int MESSAGE_DEVICE = MESSAGE_SYSTEM + 1;
    public static final int MESSAGE_EXCEPTION = MESSAGE_DEVICE + 1;
    public static final String MESSAGE_LEVEL_KEY = "message_level";

    private int currentPagePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        mUserCache = UserCache.getInstance();
        mPresenter = new MessageCenterPresenter(this, this);
        initView();
        initExceptionMessageBadge();
        currentPagePosition = getIntent().getIntExtra(MESSAGE_LEVEL_KEY, MESSAGE_SYSTEM);
        updateStatusUI(currentPagePosition);
        initFragment(currentPagePosition, savedInstanceState);
        mReceiver = new MessageCenterReceiver();
        IntentFilter intentFilter = new IntentFilter("action_update_exception_message_number");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter);
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_message_center));
        bindBack();
        mSystemMessageTv.setText(getSourceString(SrcStringManager.SRC_system_message));
        mDeviceMessageTv.setText(getSourceString(SrcStringManager.SRC_device_message));
        mExceptionMessageTv.setText(getSourceString(SrcStringManager.SRC_abnormal_situation));
    }

    private void initFragment(int position, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MessageSystemFragment) {
                    mSystemMessageFragment = fragment;
                } else if (fragment instanceof MessageDeviceFragment) {
                    mDeviceMessageFragment = fragment;
                } else if (fragment instanceof MessageExceptionFragment) {
                    mExceptionMessageFragment = fragment;
                }
            }
        } else {
            mSystemMessageFragment = new MessageSystemFragment();
            mDeviceMessageFragment = new MessageDeviceFragment();
            mExceptionMessageFragment = new MessageExceptionFragment();
        }
        mFragmentList = new ArrayList<>();
        mFragmentList.add(mSystemMessageFragment);
        mFragmentList.add(mDeviceMessageFragment);
        mFragmentList.add(mExceptionMessageFragment);
        // 1: only the current fragment is resumed
        mAdapter = new MessageCenterViewPagerAdapter(getSupportFragmentManager(), 1);
        mAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mViewPager.setCurrentItem(position, true);
    }

    private void initExceptionMessageBadge() {
        mExceptionBadge = new QBadgeView(this);
        mExceptionBadge.bindTarget(mExceptionMessageLl);
        mExceptionBadge.setShowShadow(true);
        mExceptionBadge.setOnDragStateChangedListener(null);
        mExceptionBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        mExceptionBadge.setGravityOffset(getResources().getDimensionPixelSize(R.dimen.dp_30),
                getResources().getDimensionPixelSize(R.dimen.dp_10), false);
        if (mUserCache.getExceptionMessageNumber() < 1) {
            mExceptionBadge.hide(true);
        } else {
            mExceptionBadge.setBadgeNumber(mUserCache.getExceptionMessageNumber());
        }
    }

    @OnClick(R.id.system_message_ll)
    void onClickSystemMessage(View view) {
        mViewPager.setCurrentItem(0, true);
    }

    @OnClick(R.id.device_message_ll)
    void onClickDeviceMessage(View view) {
        mViewPager.setCurrentItem(1, true);
    }

    @OnClick(R.id.exception_message_ll)
    void onClickExceptionMessage(View view) {
        mViewPager.setCurrentItem(2, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        cleanStatus();
        currentPagePosition = position;
        updateStatusUI(currentPagePosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void updateMarkReadResult() {
        sendBadgeActionBroadcast(0);
        mUserCache.setExceptionMessageNumber(0);
    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    private void cleanStatus() {
        mSystemIv.setImageResource(R.mipmap.icon_message);
        mExceptionIv.setImageResource(R.mipmap.icon_exception);
        mDeviceMessageIv.setImageResource(R.mipmap.icon_bell);
        mSystemMessageTv.setTextColor(getResources().getColor(R.color.text_color_03));
        mExceptionMessageTv.setTextColor(getResources().getColor(R.color.text_color_03));
        mDeviceMessageTv.setTextColor(getResources().getColor(R.color.text_color_03));
    }

    private void updateStatusUI(int position) {
        if (position == MESSAGE_SYSTEM) {
            mSystemIv.setImageResource(R.mipmap.icon_message_selected);
            mSystemMessageTv.setTextColor(getResources().getColor(R.color.text_color_08));
        } else if (position == MESSAGE_DEVICE) {
            mDeviceMessageIv.setImageResource(R.mipmap.icon_bell_selected);
            mDeviceMessageTv.setTextColor(getResources().getColor(R.color.text_color_08));
        } else if (position == MESSAGE_EXCEPTION) {
            mExceptionIv.setImageResource(R.mipmap.icon_exception_selected);
            mExceptionMessageTv.setTextColor(getResources().getColor(R.color.text_color_08));
        }
    }

    private void sendBadgeActionBroadcast(int exceptionMessageNumber) {
        Intent intent = new Intent("action_update_exception_message_number");
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_exception_message_number", exceptionMessageNumber);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public class MessageCenterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals("action_update_exception_message_number")) {
                int messageNumber = bundle.getInt("bundle_key_exception_message_number");
                if (messageNumber == 0) {
                    mExceptionBadge.hide(true);
                } else {
                    mExceptionBadge.setBadgeNumber(messageNumber);
                }
            }
        }
    }
}
