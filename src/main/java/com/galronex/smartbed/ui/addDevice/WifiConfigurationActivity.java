/*
 * Lets the user choose the Wi-Fi network and password to give a device, then returns them to the
 * caller. On create, it reads a WifiInfoBean from the launching intent and has the presenter watch
 * the phone's current network. updateCurrentWifi replaces the bean, fills in the SSID, and fills
 * in the password when that SSID equals the one stored in UserCache. A text watcher and the
 * no-password toggle keep the Next button's enabled state and background in step. Next sends the
 * bean back with RESULT_OK.
 */
package com.galronex.smartbed.ui.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.base.BaseActivity;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.WifiConfigurationContract;
import com.galronex.smartbed.mvp.presenter.WifiConfigurationPresenter;
import com.galronex.smartbed.pojo.WifiInfoBean;

public class WifiConfigurationActivity extends BaseActivity implements WifiConfigurationContract.View {

  public static final String INTENT_WIFI_INFO_BEAN = "intent_wifi_info_bean";

  /**
   * This request code is matched in onActivityResult for a result that carries a WifiInfoBean
   * under INTENT_WIFI_INFO_BEAN.
   */
  private static final int REQUEST_CODE_WIFI_LIST = 1;

  @BindView(R.id.ssid_tv)
  TextView mSsIdTv;
  @BindView(R.id.wifi_password_edt)
  TextView mWifiPasswordEdt;
  @BindView(R.id.no_pass_iv)
  ImageView mNoPassIv;
  @BindView(R.id.no_pass_tv)
  TextView mNoPassTv;
  @BindView(R.id.next_btn)
  Button mNextBtn;
  @BindView(R.id.setting_wifi_content_tv)
  TextView mSettingWifiContentTv;
  @BindView(R.id.select_wifi_content_tv)
  TextView mSelectWifiContentTv;

  /**
   * Holds the saved SSID and password that are used to prefill the password field.
   */
  private UserCache mUserCache;
  private WifiConfigurationPresenter mPresenter;
  // 是否是免密
  private boolean mIsNoPass;
  /**
   * The bean returned to the caller. It is replaced by updateCurrentWifi and onActivityResult, and
   * it receives a password only when Next is pressed.
   */
  private WifiInfoBean mWifiInfoBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wifi_configuration);
    ButterKnife.bind(this);
    initView();
    mUserCache = UserCache.getInstance();
    mWifiInfoBean = (WifiInfoBean) getIntent().getSerializableExtra(INTENT_WIFI_INFO_BEAN);
    mPresenter = new WifiConfigurationPresenter(this, this);
    // Registered here and unregistered in onDestroy. While the screen is alive, the presenter can
    // call updateCurrentWifi at any time.
    mPresenter.registerCurrentWifiReceiver();
  }

  private void initView() {
    bindBack();
    setBaseTitle(getSourceString(SrcStringManager.SRC_modify_wifi_configuration));
    mSelectWifiContentTv.setText(getSourceString(SrcStringManager.SRC_select_wifi_and_enter_password));
    mSettingWifiContentTv.setText(getSourceString(SrcStringManager.SRC_please_set_wifi_to_24GHz));
    mSsIdTv.setHint(getSourceString(SrcStringManager.SRC_select_wifi_router));
    mWifiPasswordEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_wifi_password));
    mNoPassTv.setText(getSourceString(SrcStringManager.SRC_no_pass_check_tip));
    mNoPassIv.setImageResource(R.mipmap.icon_check_box_2);
    mNextBtn.setText(getSourceString(SrcStringManager.SRC_next_step));
    // Next starts disabled, and only the watcher or the no-password toggle enable it.
    mNextBtn.setEnabled(false);
    mWifiPasswordEdt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Next is enabled only when the trimmed password has at least 8 characters and the SSID is
        // non-empty. For example, "abc12345" (8 characters) with an SSID shown enables it, while
        // "abc1234" (7 characters) disables it. Changing only the SSID does not run this check.
        if (s.toString().trim().length() < 8 || TextUtils.isEmpty(mSsIdTv.getText().toString().trim())) {
          mNextBtn.setEnabled(false);
          mNextBtn.setBackground(getResources().getDrawable(R.drawable.shape_login_btn_unnormal_btn));
        } else {
          mNextBtn.setEnabled(true);
          mNextBtn.setBackground(getResources().getDrawable(R.drawable.shape_login_btn_normal_btn));
        }
      }
    });
  }

  @OnClick(R.id.wifi_list_tv)
  void onClickWifiListTv(View v) {
    // Opens the system Wi-Fi settings. The SSID on return comes from updateCurrentWifi when the
    // presenter reports the connected network.
    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
  }

  @OnClick(R.id.next_btn)
  void onClickNextStepBtn(View v) {
    // In no-password mode an empty password is sent no matter what was typed; otherwise the
    // trimmed text is sent. The bean must be non-null here, coming from the intent or a later
    // update.
    if (mIsNoPass) {
      mWifiInfoBean.setWifiPwd("");
    } else {
      mWifiInfoBean.setWifiPwd(mWifiPasswordEdt.getText().toString().trim());
    }
    Intent intent = new Intent();
    intent.putExtra(INTENT_WIFI_INFO_BEAN, mWifiInfoBean);
    setResult(RESULT_OK, intent);
    finish();
  }

  @OnClick(R.id.no_pass_ll)
  void onClickNoPassLl(View v) {
    // When no-password is turned off, Next is disabled first. Restoring the cached password then
    // fires the watcher, which may enable Next again for a password of 8 or more characters. The
    // background is chosen afterwards from that final state.
    if (mIsNoPass) {
      mIsNoPass = false;
      mNextBtn.setEnabled(false);
      // The password is restored only when the shown SSID equals the cached SSID. Otherwise the
      // field stays empty, as it was cleared when no-password was turned on.
      if(mSsIdTv.getText().toString().trim().contentEquals(mUserCache.getUserWifiSsid())){
        mWifiPasswordEdt.setText(mUserCache.getUserWifiPassword());
      }
      mWifiPasswordEdt.setEnabled(true);
      mWifiPasswordEdt.setHint(getSourceString(SrcStringManager.SRC_please_enter_wifi_password));
      mWifiPasswordEdt.setBackgroundColor(getResources().getColor(R.color.transparent));
      mNoPassIv.setImageResource(R.mipmap.icon_check_box_2);
      mNextBtn.setBackground(getResources().getDrawable(mNextBtn.isEnabled()
          ? R.drawable.shape_login_btn_normal_btn : R.drawable.shape_login_btn_unnormal_btn));
    } else {
      mIsNoPass = true;
      // Clearing the text fires the watcher, which disables Next. Next is enabled again when an
      // SSID is shown, and the background set below is applied after that.
      mWifiPasswordEdt.setText("");
      // Without a password, a shown SSID alone is enough to enable Next.
      mNextBtn.setEnabled(!TextUtils.isEmpty(mSsIdTv.getText().toString().trim()));
      mWifiPasswordEdt.setEnabled(false);
      mWifiPasswordEdt.setBackgroundColor(getResources().getColor(R.color.black_20_transparent));
      mWifiPasswordEdt.setHint("");
      mNoPassIv.setImageResource(R.mipmap.icon_check_box_selected_2);
      mNextBtn.setBackground(getResources().getDrawable(mNextBtn.isEnabled()
          ? R.drawable.shape_login_btn_normal_btn : R.drawable.shape_login_btn_unnormal_btn));
    }
  }

  @Override
  public void updateCurrentWifi(WifiInfoBean wifiInfoBean) {
    // The SSID is set before the password, so the watcher fired by setText sees a non-empty SSID
    // and can enable Next.
    mSsIdTv.setText(wifiInfoBean.getWifiName());
    if(wifiInfoBean.getWifiName().contentEquals(mUserCache.getUserWifiSsid())){
      mWifiPasswordEdt.setText(mUserCache.getUserWifiPassword());
    }
    // Replaces the bean from the launching intent, so Next returns the bean for the network
    // reported most recently.
    mWifiInfoBean=wifiInfoBean;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CODE_WIFI_LIST:
        if (resultCode == RESULT_OK) {
          // A successful result without data leaves the current bean and SSID unchanged.
          if (data == null) {
            return;
          } else {
            // Only the SSID text changes here. The password field and the Next button state are
            // left as they were.
            mWifiInfoBean = (WifiInfoBean) data.getSerializableExtra(INTENT_WIFI_INFO_BEAN);
            mSsIdTv.setText(mWifiInfoBean.getWifiName());
          }
        }
        break;
      default:
        break;

    }
  }

  @Override
  protected void onDestroy() {
    if (mPresenter != null) {
      // Pairs with the registration in onCreate, so the presenter stops reporting network changes
      // before the activity is torn down.
      mPresenter.unregisterCurrentWifiReceiver();
    }
    super.onDestroy();
  }
}
