/*
 * Takes a Wi-Fi name and password typed by the user and hands them to ScanDevicePresenter to put a
 * device on that network, prefilling both fields from UserCache. Of the ScanDeviceContract.View
 * callbacks, findDeviceSuccess and startBindDeviceAct open AddDeviceBindServerActivity with the
 * found device, deviceBindServiceSuccess closes this screen, and connection results are only
 * logged. Button-text and Wi-Fi-screen requests are ignored because the credentials come from this
 * screen. The presenter is disposed in onDestroy.
 */
package com.galronex.smartbed.ui.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ScanDeviceContract;
import com.galronex.smartbed.mvp.presenter.ScanDevicePresenter;
import com.galronex.smartbed.pojo.FindNewDeviceInfoBean;
import com.galronex.smartbed.pojo.WifiInfoBean;

/**
 * 输入WiFi名称和密码，智能连接添加设备
 */
public class AddDeviceBySmartLinkActivity extends BaseActivity implements ScanDeviceContract.View {

    /**
     * Log tag taken from the class's canonical name.
     */
    private static final String TAG = AddDeviceBySmartLinkActivity.class.getCanonicalName();

    @BindView(R.id.ssid_et)
    EditText mSSidEdt;
    @BindView(R.id.password_et)
    EditText mPasswordEdt;
    @BindView(R.id.add_btn)
    Button mAddBtn;
    @BindView(R.id.ssid_title_tv)
    TextView mSsidTitleTv;
    @BindView(R.id.password_title_tv)
    TextView mPasswordTitleTv;

    private ScanDevicePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_by_smart_link);
        // Binding comes before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
        mPresenter = new ScanDevicePresenter(this, this, this);
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_auto_discover));
        mSsidTitleTv.setText(getSourceString(SrcStringManager.SRC_select_wifi_router));
        mPasswordTitleTv.setText(getSourceString(SrcStringManager.SRC_please_enter_wifi_password));
        mAddBtn.setText(getSourceString(SrcStringManager.SRC_add));
        // 上次配网成功的WiFi
        UserCache userCache = UserCache.getInstance();
        // Prefills both fields; the user can still edit them before tapping add.
        mSSidEdt.setText(userCache.getUserWifiSsid());
        mPasswordEdt.setText(userCache.getUserWifiPassword());
    }

    @OnClick(R.id.add_btn)
    void onClickAddDevice(View view) {
        // Both values are trimmed, so " home " is sent as "home". No check is made for blank input
        // before the presenter is called.
        WifiInfoBean wifiInfoBean = new WifiInfoBean();
        wifiInfoBean.setWifiName(mSSidEdt.getText().toString().trim());
        wifiInfoBean.setWifiPwd(mPasswordEdt.getText().toString().trim());
        mPresenter.resetWifi2Connect(wifiInfoBean);
    }

    @Override
    public void findDeviceSuccess(FindNewDeviceInfoBean deviceInfoBean) {
        // Routes through startBindDeviceAct so both callbacks open the bind screen the same way.
        startBindDeviceAct(deviceInfoBean);
    }

    @Override
    public void startBindDeviceAct(FindNewDeviceInfoBean deviceInfoBean) {
        Intent intent = new Intent(this, AddDeviceBindServerActivity.class);
        // CLEAR_TOP removes any existing bind screen in the task, together with everything above
        // it, before the new one is shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Uses the bind screen's own key so that screen can find the device bean.
        intent.putExtra(AddDeviceBindServerActivity.FIND_NEW_DEVICE_INFO_BEAN, deviceInfoBean);
        startActivity(intent);
    }

    @Override
    public void connectWifiSuccess() {
        Log.i(TAG, "connectWifiSuccess");
    }

    @Override
    public void connectWifiFailure() {
        Log.i(TAG, "connectWifiFailure");
    }

    @Override
    public void deviceBindServiceSuccess() {
        // Closes this screen once the device is bound on the server.
        finish();
    }

    @Override
    public void updateEnterButtonText(String text) {
        // 本界面直接输入WiFi，按钮保持"添加"
    }

    @Override
    public void startWifiConfigurationAct() {
        // 本界面直接输入WiFi
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down.
        if (mPresenter != null) {
            mPresenter.dispose();
        }
        super.onDestroy();
    }
}
