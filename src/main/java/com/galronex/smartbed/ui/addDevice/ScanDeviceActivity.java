/*
 * Search screen for new devices. It runs a wave animation while visible and shows a button whose
 * label and action are set through the presenter. A tap on the button calls startAct,
 * startWifiConfigurationAct opens WifiConfigurationActivity, and the returned credentials go to
 * resetWifi2Connect from onActivityResult. findDeviceSuccess shows the device icon, relabels the
 * button as the next step and sets the presenter's next-step flag, and startBindDeviceAct opens
 * the bind screen. In developer mode the scan icon opens CodeScanActivity.
 */
package com.galronex.smartbed.ui.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ScanDeviceContract;
import com.galronex.smartbed.mvp.presenter.ScanDevicePresenter;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.WifiInfoBean;
import com.galronex.smartbed.widget.waveView.WaveCircleView2;

/**
 * 扫描设备
 */
public class ScanDeviceActivity extends BaseActivity implements ScanDeviceContract.View {

    private static final String TAG = ScanDeviceActivity.class.getCanonicalName();
    /**
     * Matched in onActivityResult to recognise the reply from WifiConfigurationActivity.
     */
    private static final int REQUEST_CODE_WIFI_CONFIGURATION = 0x0B;

    @BindView(R.id.permission_content_tv)
    TextView mPermissionContentTv;
    @BindView(R.id.wave_view)
    WaveCircleView2 mWaveView;
    @BindView(R.id.device_iv)
    ImageView mDeviceIv;
    @BindView(R.id.device_network_status_tv)
    TextView mDeviceNetworkStatusTv;
    @BindView(R.id.enter_wifi_btn)
    Button mEnterWifiBtn;

    private ScanDevicePresenter mPresenter;
    private WifiInfoBean mWifiInfoBean;
    /**
     * Read in onClickScan for the developer-mode flag; set in onCreate before any click can
     * arrive.
     */
    private UserCache mUserCache;
    /**
     * Created on the main thread; findDeviceSuccess posts its view changes through it.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_device_layout);
        ButterKnife.bind(this);
        initView();
        mUserCache = UserCache.getInstance();
        mPresenter = new ScanDevicePresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_auto_discover));
        initViewStr();
    }

    private void initViewStr() {
        mPermissionContentTv.setText(getSourceString(SrcStringManager.SRC_permission_turned_on_devices_can_found));
        // The status hint is followed by " > ".
        mDeviceNetworkStatusTv.setText(getSourceString(SrcStringManager.SRC_please_make_sure_device_network_state) + " > ");
    }

    @OnClick(R.id.device_iv)
    void onClickDeviceIv(View view) {
    }

    @OnClick(R.id.enter_wifi_btn)
    void onClickEnterWifiBtn(View view) {
        // Taps before the presenter exists do nothing.
        if (mPresenter != null) {
            mPresenter.startAct();
        }
    }

    @OnClick(R.id.scan_left2right_iv)
    void onClickScan(View view) { // 调试模式 扫描说明书二维码添加设备
        // Outside developer mode this tap does nothing.
        if (mUserCache.getDeveloperMode()) {
            Intent intent = new Intent(this, CodeScanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void updateEnterButtonText(String text) {
        mEnterWifiBtn.setText(text);
    }

    @Override
    public void connectWifiSuccess() {
        Log.i(TAG, "--------- connectWifiSuccess: 连接Wifi成功---------");
    }

    @Override
    public void connectWifiFailure() {
        Log.i(TAG, "--------- connectWifiFailure: 连接Wifi失败--------");
    }

    @Override
    public void findDeviceSuccess(FindNewDeviceInfoBean deviceInfoBean) {
        Log.i(TAG, "findDeviceSuccess: --------- 服务器找到该设备-----deviceCode = " + deviceInfoBean.getDeviceCode());
        // Posted so all view changes run on the main thread whichever thread calls this.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDeviceIv.setVisibility(View.VISIBLE);
                mEnterWifiBtn.setBackground(getResources().getDrawable(R.drawable.shape_login_btn_normal_btn));
                mEnterWifiBtn.setText(getSourceString(SrcStringManager.SRC_next_step));
                mEnterWifiBtn.setTextColor(getResources().getColor(R.color.white));
                // Set in the same runnable as the relabel, so the button text and the presenter
                // flag change together.
                mPresenter.setNextStep(true);
                // ScanDeviceActivity.this is needed because plain this here is the Runnable.
                Glide.with(ScanDeviceActivity.this).load(deviceInfoBean.getDefaultIcon()).fitCenter()
                        .transition(DrawableTransitionOptions.withCrossFade()).into(mDeviceIv);
            }
        });
    }

    @Override
    public void startWifiConfigurationAct() {
        Intent intent = new Intent(this, WifiConfigurationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, REQUEST_CODE_WIFI_CONFIGURATION);
    }

    @Override
    public void startBindDeviceAct(FindNewDeviceInfoBean deviceInfoBean) {
        Intent intent = new Intent(this, AddDeviceBindServerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(AddDeviceBindServerActivity.FIND_NEW_DEVICE_INFO_BEAN, deviceInfoBean);
        startActivity(intent);
    }

    @Override
    public void deviceBindServiceSuccess() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply from the Wi-Fi screen is handled; a reply with no data is ignored.
        if (requestCode == REQUEST_CODE_WIFI_CONFIGURATION && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // businessErrorDialog comes from BaseActivity; it is closed so an earlier error does
            // not stay on screen during the new attempt.
            if (businessErrorDialog != null && businessErrorDialog.isShowing()) {
                businessErrorDialog.dismiss();
            }
            // Credentials arrive in the "intent_wifi_info_bean" extra and are kept in
            // mWifiInfoBean.
            mWifiInfoBean = (WifiInfoBean) data.getSerializableExtra("intent_wifi_info_bean");
            mPresenter.resetWifi2Connect(mWifiInfoBean);
        }
    }

    @Override
    protected void onResume() {
        // Started here and stopped in onPause, so the animation runs only while the screen is in
        // the foreground.
        if (mWaveView != null) {
            mWaveView.start();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mWaveView != null) {
            mWaveView.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the animation again before the presenter is disposed.
        if (mWaveView != null) {
            mWaveView.stop();
        }
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
