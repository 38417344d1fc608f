/*
 * Runs the app's main screen: five tab fragments share one container and a bottom bar switches
 * between them, with a badge on the My tab counting exception messages. onCreate binds views,
 * builds or recovers the fragments, creates the presenter and registers a local broadcast
 * receiver. That receiver then handles token expiry, badge refresh requests, badge updates and
 * bottom bar visibility. Each tab click resets every tab through cleanState, highlights the chosen
 * tab and calls showFragment, which shows and resumes that fragment and hides the rest. The badge
 * count is also written to UserCache, so a later instance starts from the last known number.
 */
package com.galronex.smartbed.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.dialog.CommonDialog;
import com.galronex.smartbed.eventbus.MainBottomActionEventBus;
import com.galronex.smartbed.mvp.contract.MainContract;
import com.galronex.smartbed.mvp.presenter.MainPresenter;
import com.galronex.smartbed.pojo.ExceptionMessageInfoBean;
import com.galronex.smartbed.ui.fragment.DeviceFragment;
import com.galronex.smartbed.ui.fragment.MyFragment;
import com.galronex.smartbed.ui.fragment.ShopFragment;
import com.galronex.smartbed.ui.fragment.SleepFragment;
import com.galronex.smartbed.ui.fragment.SmartFragment;
import com.galronex.smartbed.ui.login.LoginActivity;
import com.galronex.smartbed.ui.my.MyInformationActivity;
import com.galronex.smartbed.utils.helper.ApplicationHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity implements MainContract.View {
    /**
     * Boolean intent extra; when true, initView schedules the complete-information dialog 3
     * seconds after creation.
     */
    public static final String INTENT_SHOW_COMPLETE_DIALOG = "intent_show_complete_dialog";
    @BindView(R.id.main_fl)
    FrameLayout mMainFl;
    @BindView(R.id.main_bottom_action_ll)
    LinearLayout mBottomActionLl;
    @BindView(R.id.device_list_iv)
    ImageView mDeviceListIv;
    @BindView(R.id.smart_iv)
    ImageView mSmartIv;
    @BindView(R.id.sleep_iv)
    ImageView mSleepIv;
    @BindView(R.id.my_iv)
    ImageView mMyIv;
    @BindView(R.id.device_list_tv)
    TextView mDeviceListTv;
    @BindView(R.id.smart_tv)
    TextView mSmartTv;
    @BindView(R.id.sleep_tv)
    TextView mSleepTv;
    @BindView(R.id.my_tv)
    TextView mMyTv;
    @BindView(R.id.my_ll)
    LinearLayout mMyLl;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    /**
     * Either created fresh or matched by type from the fragment manager after recreation, so tab
     * clicks act on the instances that are actually attached.
     */
    private Fragment mDeviceFragment, mSmartFragment, mSleepFragment, mMyFragment;
    private Fragment mShopFragment;
    /**
     * Time of the last back press that showed the exit prompt; it is zero until the first press.
     */
    private long mExitTime;
    /**
     * The actions in these constants are handled by MainBroadcastReceiver and only arrive through
     * LocalBroadcastManager, so only senders in this process reach it.
     */
    public static final String ACTION_USER_TOKEN_TIME_OUT = "action_user_token_time_out";
    public static final String ACTION_UPDATE_EXCEPTION_MESSAGE_NUMBER = "action_update_exception_message_number";
    public static final String BUNDLE_KEY_EXCEPTION_MESSAGE_NUMBER = "bundle_key_exception_message_number";
    public static final String ACTION_REQUEST_BADGE_NUMBER = "action_request_badge_number";
    private Badge mExceptionBadge;
    private BroadcastReceiver mLocalReceiver;
    /**
     * Created on the thread that builds the activity and used for the delayed dialog, the delayed
     * tab switch and the delayed login; onDestroy clears it and sets it to null.
     */
    private Handler mHandler = new Handler();
    private UserCache mUserCache;
    private MainPresenter mPresenter;
    public static final String ACTION_VISIBLE_BOTTOM_ACTION_LAYOUT = "action_visible_bottom_action_layout";
    /**
     * Read with getBoolean, so a broadcast missing this extra gives false and hides the bottom
     * bar.
     */
    public static final String BUNDLE_KEY_VISIBLE_BOTTOM_ACTION = "bundle_key_visible_bottom_action";
    private CommonDialog mCommonDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        // Must follow ButterKnife.bind, because initFragment colors the device tab views.
        initFragment(savedInstanceState);
        // mUserCache has to be set before initExceptionMessageBadge, which reads the stored count
        // from it.
        mUserCache = UserCache.getInstance();
        mPresenter = new MainPresenter(this, this);
        initExceptionMessageBadge();
        // The receiver uses mPresenter and mExceptionBadge, so registration comes after both are
        // set; it is unregistered in onDestroy.
        mLocalReceiver = new MainActivity.MainBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_USER_TOKEN_TIME_OUT);
        intentFilter.addAction(ACTION_REQUEST_BADGE_NUMBER);
        intentFilter.addAction(ACTION_UPDATE_EXCEPTION_MESSAGE_NUMBER);
        intentFilter.addAction(ACTION_VISIBLE_BOTTOM_ACTION_LAYOUT);
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalReceiver, intentFilter);
    }

    private void initView() {
        mDeviceListTv.setText(getSourceString(SrcStringManager.SRC_device));
        mSmartTv.setText(getSourceString(SrcStringManager.SRC_smart));
        mSleepTv.setText(getSourceString(SrcStringManager.SRC_sleep));
        mMyTv.setText(getSourceString(SrcStringManager.SRC_my));
        mShopTv.setText(getSourceString(SrcStringManager.SRC_mall));
        // Only the shop tab's button is hidden; its fragment is still added, and showFragment
        // hides it along with the other inactive tabs.
        mShopLl.setVisibility(View.GONE);
        // Sets the push alias to the current user id each time the activity is created; the
        // numeric argument is passed through unchanged.
        JPushInterface.setAlias(getApplicationContext(),0x1,
                UserCache.getInstance().getUserId());
        Log.i("xxx","JPushRegistrationID: ------>"+ JPushInterface.getRegistrationID(getApplicationContext()));
        // Dialog flow: 3 s after creation the dialog appears, and the right button dismisses it,
        // opens MyInformationActivity and 1 s later selects the My tab, so that tab is already
        // active when the user comes back.
        if (getIntent().getBooleanExtra(INTENT_SHOW_COMPLETE_DIALOG, false)) {
            mCommonDialog = new CommonDialog(this);
            mCommonDialog.setCanceledOnTouchOutside(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCommonDialog.show(getSourceString(SrcStringManager.SRC_complete_information_content));
                    mCommonDialog.leftBtn.setVisibility(View.VISIBLE);
                    mCommonDialog.leftBtn.setText(getSourceString(SrcStringManager.SRC_not_for_the_time_being));
                    mCommonDialog.rightBtn.setText(getSourceString(SrcStringManager.SRC_go_complete));
                    mCommonDialog.rightBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonDialog.dismiss();
                            startMyInformationActivity();
                            // delay switch my fragment.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog button is passed as the view; onClickMy does not
                                    // read its argument.
                                    onClickMy(v);
                                }
                            },1000);
                        }
                    });

                }
            }, 3000);

        }
    }

    /**
     * Attaches the badge to the My tab layout at its top end, with offsets taken from dimension
     * resources.
     */
    private void initExceptionMessageBadge() {
        mExceptionBadge = new QBadgeView(this);
        mExceptionBadge.bindTarget(mMyLl);
        mExceptionBadge.setShowShadow(true);
        mExceptionBadge.setOnDragStateChangedListener(null);
        mExceptionBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        mExceptionBadge.setGravityOffset(getResources().getDimensionPixelSize(R.dimen.dp_20),
                getResources().getDimensionPixelSize(R.dimen.dp_5), false);

        // Any stored count below 1 hides the badge, so it starts hidden at zero.
        if (mUserCache.getExceptionMessageNumber() < 1) {
            mExceptionBadge.hide(true);
        } else {
            mExceptionBadge.setBadgeNumber(mUserCache.getExceptionMessageNumber());
        }
    }

    private void initFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager has already restored the fragments, and new
        // instances would stack duplicates in main_fl, so the existing ones are matched by type.
        if (savedInstanceState != null) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof DeviceFragment) {
                    mDeviceFragment = fragment;
                }
                if (fragment instanceof SmartFragment) {
                    mSmartFragment = fragment;
                }
                if (fragment instanceof SleepFragment) {
                    mSleepFragment = fragment;
                }
                if (fragment instanceof ShopFragment) {
                    mShopFragment = fragment;
                }
                if (fragment instanceof MyFragment) {
                    mMyFragment = fragment;
                }
            }
        } else {
            // First launch: all five fragments are added, and only the device fragment may reach
            // RESUMED; the others are capped at STARTED so only the visible tab gets onResume.
            mDeviceFragment = new DeviceFragment();
            mSmartFragment = new SmartFragment();
            mSleepFragment = new SleepFragment();
            mShopFragment = new ShopFragment();
            mMyFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.main_fl, mDeviceFragment);
            fragmentTransaction.add(R.id.main_fl, mSmartFragment);
            fragmentTransaction.add(R.id.main_fl, mSleepFragment);
            fragmentTransaction.add(R.id.main_fl, mShopFragment);
            fragmentTransaction.add(R.id.main_fl, mMyFragment);
            fragmentTransaction.setMaxLifecycle(mDeviceFragment, Lifecycle.State.RESUMED);
            fragmentTransaction.setMaxLifecycle(mSmartFragment, Lifecycle.State.STARTED);
            fragmentTransaction.setMaxLifecycle(mSleepFragment, Lifecycle.State.STARTED);
            fragmentTransaction.setMaxLifecycle(mShopFragment, Lifecycle.State.STARTED);
            fragmentTransaction.setMaxLifecycle(mMyFragment, Lifecycle.State.STARTED);
            fragmentTransaction.commit();
        }
        // Both paths then select the device tab, resetting the bar and hiding every other
        // fragment.
        cleanState();
        mDeviceListTv.setTextColor(getResources().getColor(R.color.text_color_08));
        mDeviceListIv.setImageResource(R.mipmap.icon_device_list_selected);
        getSupportFragmentManager().beginTransaction().show(mDeviceFragment).hide(mSmartFragment).hide(mSleepFragment).hide(mShopFragment).hide(mMyFragment).commit();
    }

    @OnClick(R.id.device_list_ll)
    void onClickDeviceList(View v) {
        cleanState();
        mDeviceListIv.setImageResource(R.mipmap.icon_device_list_selected);
        mDeviceListTv.setTextColor(getResources().getColor(R.color.text_color_08));
        showFragment(mDeviceFragment);
        // Posts the selected tab to EventBus subscribers; the My and Shop handlers post nothing.
        EventBus.getDefault().post(MainBottomActionEventBus.getInstance(MainBottomActionEventBus.MAIN_BOTTOM_ACTION_DEVICE));
    }

    @OnClick(R.id.smart_ll)
    void onClickSmart(View v) {
        cleanState();
        mSmartIv.setImageResource(R.mipmap.icon_smart_scenes_selected);
        mSmartTv.setTextColor(getResources().getColor(R.color.text_color_08));
        showFragment(mSmartFragment);

        EventBus.getDefault().post(MainBottomActionEventBus.getInstance(MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SMART));
    }



    @OnClick(R.id.sleep_ll)
    void onClickSleep(View v) {
        cleanState();
        mSleepIv.setImageResource(R.mipmap.icon_sleep_selected);
        mSleepTv.setTextColor(getResources().getColor(R.color.text_color_08));
        showFragment(mSleepFragment);
        EventBus.getDefault().post(MainBottomActionEventBus.getInstance(MainBottomActionEventBus.MAIN_BOTTOM_ACTION_SLEEP));
    }

    @OnClick(R.id.my_ll)
    void onClickMy(View v) {
        cleanState();
        mMyIv.setImageResource(R.mipmap.icon_my_selected);
        mMyTv.setTextColor(getResources().getColor(R.color.text_color_08));
        showFragment(mMyFragment);
    }

    @OnClick(R.id.shop_ll)
    void onClickShop(View v) {
        cleanState();
        mShopIv.setImageResource(R.mipmap.icon_mall_selected);
        mShopTv.setTextColor(getResources().getColor(R.color.text_color_08));
        showFragment(mShopFragment);
    }

    /**
     * Presenter callback; a null bean is ignored. The badge is set here, and the broadcast reaches
     * this activity's own receiver, which saves the count to UserCache and hides the badge when it
     * is zero.
     */
    @Override
    public void updateExceptionMessageNumResult(ExceptionMessageInfoBean bean) {
        if (bean != null) {
            mExceptionBadge.setBadgeNumber(bean.getExceptionMessageNum());
            sendBadgeActionBroadcast(bean.getExceptionMessageNum());
        }
    }

    /**
     * Shows the given fragment and raises its maximum state to RESUMED, then hides every other
     * fragment in the manager and caps it at STARTED, so only the visible tab is resumed.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(fragment);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment otherFragment : fragments) {
                if (otherFragment != fragment) {
                    transaction.hide(otherFragment);
                    transaction.setMaxLifecycle(otherFragment, Lifecycle.State.STARTED);
                }
            }
        }
        // Allows state loss so that delayed tab switches, such as the one 1 s after opening
        // MyInformationActivity, do not throw after state is saved; in that case the switch may
        // not survive recreation.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Every local receiver registered for the action gets the count, including this activity's
     * MainBroadcastReceiver.
     */
    private void sendBadgeActionBroadcast(int num) {
        Intent intent = new Intent(ACTION_UPDATE_EXCEPTION_MESSAGE_NUMBER);
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_EXCEPTION_MESSAGE_NUMBER, num);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Returns all five tabs to the unselected icon and color; each caller then highlights exactly
     * one tab.
     */
    private void cleanState() {
        mDeviceListIv.setImageResource(R.mipmap.icon_device_list);
        mSmartIv.setImageResource(R.mipmap.icon_smart_scenes);
        mSleepIv.setImageResource(R.mipmap.icon_sleep);
        mShopIv.setImageResource(R.mipmap.icon_mall);
        mMyIv.setImageResource(R.mipmap.icon_my);
        mDeviceListTv.setTextColor(getResources().getColor(R.color.text_color_05));
        mSmartTv.setTextColor(getResources().getColor(R.color.text_color_05));
        mSleepTv.setTextColor(getResources().getColor(R.color.text_color_05));
        mShopTv.setTextColor(getResources().getColor(R.color.text_color_05));
        mMyTv.setTextColor(getResources().getColor(R.color.text_color_05));
    }

    private void startMyInformationActivity() {
        Intent myInfoIntent = new Intent(this, MyInformationActivity.class);
        // CLEAR_TOP reuses an instance that is already in the back stack, finishing the activities
        // above it, instead of stacking a second one.
        myInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myInfoIntent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) <= 3000) {
                finish();
                System.exit(0);
            } else {
                mExitTime = System.currentTimeMillis();
                ToastUtils.show(getSourceString(SrcStringManager.SRC_press_again_to_exit_the_program));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mLocalReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalReceiver);
        }
        if (mHandler != null) {
            // Drops any pending dialog, tab switch or login runnable so none of them runs against
            // the destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mPresenter != null) {
            // Lets the presenter release its work when the activity is destroyed.
            mPresenter.dispose();
        }
        super.onDestroy();
    }


    /**
     * Shows the error toast, then after 1 s starts LoginActivity in a new task and finishes every
     * activity tracked by ApplicationHelper.
     */
    private void handleTokenTimeOut(Handler handler) {
        Toast.makeText(this, getSourceString(SrcStringManager.SRC_error_code_413), Toast.LENGTH_SHORT).show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent loginIntent = new Intent(MainActivity.this, LoginActivity.class);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(loginIntent);
                ApplicationHelper.getInstance().finishAllActivity();
            }
        }, 1000);
    }

    /**
     * LocalBroadcastManager delivers broadcasts on the main thread, so views and fields are
     * updated here directly.
     */
    class MainBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if (action.equals(ACTION_USER_TOKEN_TIME_OUT)) {
                // A timeout received while the activity is finishing is ignored.
                if (!MainActivity.this.isFinishing()) {
                    handleTokenTimeOut(mHandler);
                }
            } else if (action.equals(ACTION_REQUEST_BADGE_NUMBER)) {
                mPresenter.getExceptionMessageNum();
            } else if (action.equals(ACTION_UPDATE_EXCEPTION_MESSAGE_NUMBER)) {
                // getInt returns 0 when the key is absent, so a broadcast without a count hides
                // the badge.
                int badgeNumber = bundle.getInt(BUNDLE_KEY_EXCEPTION_MESSAGE_NUMBER);
                if (badgeNumber == 0) {
                    mExceptionBadge.hide(true);
                } else {
                    mExceptionBadge.setBadgeNumber(badgeNumber);
                }
                // Saved so that the next MainActivity's initExceptionMessageBadge starts from this
                // count.
                mUserCache.setExceptionMessageNumber(badgeNumber);
            } else if (action.equals(ACTION_VISIBLE_BOTTOM_ACTION_LAYOUT)) {
                boolean visible = bundle.getBoolean(BUNDLE_KEY_VISIBLE_BOTTOM_ACTION);
                if (!visible) {
                    mBottomActionLl.setVisibility(View.GONE);
                } else {
                    mBottomActionLl.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
