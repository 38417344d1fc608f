/*
 * Shows a loading overlay, then hosts the device-specific controller fragment chosen from the
 * first device detail result. That first result starts a 3-second fade of the overlay from opaque
 * to clear, and midway through the fade the controller area is shown and the fragment is added.
 * Control commands from outside are forwarded to the presenter; after each control result the
 * detail is fetched again 500 ms later. Main-thread event bus events restyle the title bar,
 * background and shade view. onDestroy disposes the presenter, drops pending detail fetches and
 * cancels every fade animator.
 */
package com.galronex.smartbed.ui.deviceDetail.tuya;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.eventbus.EventBusRegister;
import com.galronex.smartbed.eventbus.TuyaControlUiEventBus;
import com.galronex.smartbed.listener.TuyaControllerListener;
import com.galronex.smartbed.mvp.contract.TuyaDeviceControllerContract;
import com.galronex.smartbed.mvp.presenter.TuyaDeviceControllerPresenter;
import com.galronex.smartbed.pojo.TuyaDeviceControlInfoBean;
import com.galronex.smartbed.pojo.TuyaDeviceDetailInfoBean;
import com.galronex.smartbed.utils.TuyaSettingUtils;
import com.galronex.smartbed.widget.loadingview.LoadingView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 涂鸦智能设备控制界面
 */
@EventBusRegister
public class TuyaDeviceControllerActivity extends BaseActivity implements TuyaDeviceControllerContract.View {
    @BindView(R.id.main_fl)
    FrameLayout mMainFl;
    @BindView(R.id.load_rl)
    RelativeLayout mLoadRl;
    @BindView(R.id.load_view)
    LoadingView mLoadView;
    @BindView(R.id.controller_ll)
    LinearLayout mControllerLl;
    @BindView(R.id.shade_view)
    View mShadeView;

    private TuyaDeviceControllerPresenter mPresenter;

    /**
     * True until the controller fragment has been added. While true, each detail result builds a
     * fragment and starts a fade; only the first animator to reach 0.5 adds its fragment and
     * clears the flag.
     */
    private boolean isFirst = true;
    /**
     * Created as a field, so it posts to the looper of the thread constructing the activity, the
     * main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * One shared instance, so removeCallbacks in onDestroy drops every queued fetch at once.
     */
    private Runnable mGetDetailRunnable = new GetDetailRunnable();
    /**
     * Kept so onDestroy can cancel running fades before their listeners touch views of a destroyed
     * activity.
     */
    private final List<ValueAnimator> mAnimators = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuya_device_controller);
        ButterKnife.bind(this);
        initView();

        // The overlay is shown before the presenter exists, so it covers the screen until the
        // first detail result starts the fade.
        mLoadView.show();

        mPresenter = new TuyaDeviceControllerPresenter(this, this, this);
    }


    public void initView() {
        bindBack();
        setLeftIv(R.mipmap.icon_left_next);
        setRightTextVisible();
        setRightTextContent(getSourceString(SrcStringManager.SRC_more));
        setRightTextColor(getResources().getColor(R.color.text_color_05));
        setBaseTitleTextColor(getResources().getColor(R.color.black_75_transparent));
        setBastTitleBackgroundColor(getResources().getColor(R.color.main_bg_gray));
        mMainFl.setBackgroundColor(getResources().getColor(R.color.main_bg_gray));
    }

    /**
     * 点击顶部的更多按钮
     */
    @OnClick(R.id.right_tv_fl)
    void onClickRightFl(View view) {
        if (mPresenter != null) {
            mPresenter.startTuyaDetailActivity();
        }
    }

    @Override
    public void updateDeviceName(String deviceName) {
        setBaseTitle(deviceName);
    }

    @Override
    public void updateTuyaDeviceDetailResult(TuyaDeviceDetailInfoBean infoBean) {
        // Later detail results, such as the refreshes after control commands, do not rebuild the
        // controller once it has been added.
        if (isFirst) {
            Fragment fragment = TuyaSettingUtils.getTuyaControllerFragment(infoBean);
            showControllerFragment(fragment);
        }
    }

    @Override
    public void updateControlDeviceResult(String result) {
        // 控制指令返回后延时重新获取设备详情
        mHandler.postDelayed(mGetDetailRunnable, 500);
    }

    /**
     * 内部类 重新获取设备详情
     */
    private class GetDetailRunnable implements Runnable {
        @Override
        public void run() {
            if (mPresenter != null) {
                mPresenter.getTuyaDeviceDetailInfo();
            }
        }
    }

    /**
     * 展示控制器UI
     *
     * @param fragment fragment
     */
    private void showControllerFragment(final Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Runs from 1.0 to 0.0 over 3000 ms and drives both the overlay alpha and when the
        // fragment is added.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Log.i("xx", "onAnimationUpdate: ----->" + animation.getAnimatedValue());
                BigDecimal bigDecimal = new BigDecimal((float) animation.getAnimatedValue());
                // Rounds to one decimal, half up, so the exact comparisons below can match: 0.47
                // becomes 0.5 and 0.04 becomes 0.0. The overlay alpha therefore changes in steps
                // of 0.1.
                float f = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                mLoadRl.setAlpha(f);
                // Several late frames round to 0.0, and each one hides the overlay again without
                // harm.
                if (f == 0.0f) {
                    mLoadView.setVisibility(View.GONE);
                    mLoadRl.setVisibility(View.GONE);
                } else if (f == 0.5f && isFirst) {
                    isFirst = false;
                    mControllerLl.setVisibility(View.VISIBLE);
                    // 展示Fragment
                    getSupportFragmentManager().beginTransaction().add(R.id.controller_fl, fragment).commitAllowingStateLoss();
                }
            }
        });
        mAnimators.add(valueAnimator);
        valueAnimator.start();
    }

    /**
     * 控制设备
     *
     * @param code code
     * @param val  val
     */
    public void controlDevice(Object code, Object val) {
        // Requests with a null code or value are dropped without any feedback.
        if (mPresenter != null && code != null && val != null) {
            mPresenter.controlDevice(code, val);
        }
    }

    /**
     * 控制设备 支持多个code进行控制
     *
     * @param commandsBeans commandsBeans
     */
    public void controlDevice(TuyaDeviceControlInfoBean.CommandsBean... commandsBeans) {
        // Only a null array is rejected; an empty varargs call still goes to the presenter.
        if (mPresenter != null && commandsBeans != null) {
            mPresenter.controlDevice(commandsBeans);
        }
    }


    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        // Removes all queued detail fetches so none reaches a disposed presenter.
        if (mGetDetailRunnable != null) {
            mHandler.removeCallbacks(mGetDetailRunnable);
        }
        for (ValueAnimator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
        super.onDestroy();
    }

    public void setTuyaControllerListener(TuyaControllerListener tuyaControllerListener) {
        // Calls made before onCreate has built the presenter are ignored.
        if (mPresenter != null) {
            mPresenter.setTuyaControllerListener(tuyaControllerListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTitleUI(TuyaControlUiEventBus.TitleUIEvent event) {
        // Each field is applied only when set, so an event can change any subset of the title bar.
        if (event.getTitleBackgroundColor() != null) {
            setBastTitleBackgroundColor(event.getTitleBackgroundColor());
        }
        if (event.getTitleContentTextColor() != null) {
            setBaseTitleTextColor(event.getTitleContentTextColor());
        }
        if (event.getTitleLeftIv() != null) {
            setLeftIv(event.getTitleLeftIv());
        }
        if (event.getTitleRightTvColor() != null) {
            setRightTextColor(event.getTitleRightTvColor());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBackgroundUI(TuyaControlUiEventBus.BackgroundEvent event) {
        // If an event carries both, the color is applied second and replaces the background
        // resource.
        if (event.getBackgroundRes() != null) {
            mMainFl.setBackgroundResource(event.getBackgroundRes());
        }
        if (event.getBackgroundColor() != null) {
            mMainFl.setBackgroundColor(event.getBackgroundColor());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setShadeView(TuyaControlUiEventBus.ShadeViewEvent event) {
        mShadeView.setVisibility(event.isShowShadeView() ? View.VISIBLE : View.GONE);
    }
}
