/*
 * Extends CaptureActivity to read device codes from scanned codes and register each one with the
 * server through addOriginalDevice. handleDecode receives each decode, shows the raw text and
 * passes it to addDeviceCode. That method skips a repeat of the last code, wraps the code in a
 * one-element DeviceCodeBean, and posts it with the access token and an encoded copy of it. A
 * local "action_update_device_list" broadcast closes the screen. Its receiver is registered in
 * onCreate and removed in onDestroy.
 */
package com.galronex.smartbed.ui.addDevice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.OnClick;

import com.google.zxing.Result;
import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.network.service.GalronexRetrofitService;
import com.galronex.smartbed.pojo.ErrorBean;
import com.galronex.smartbed.utils.encryption.EncryptionUtil;
import com.galronex.smartbed.zxing.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试模式 说明书扫码 添加 线上(线下) 设备
 */
public class CodeScanActivity extends CaptureActivity {

    /**
     * Request body for addOriginalDevice; here its list always holds exactly one code.
     */
    public class DeviceCodeBean {

        private List<String> deviceCodeArray;

        public List<String> getDeviceCodeArray() {
            return deviceCodeArray;
        }

        public void setDeviceCodeArray(List<String> deviceCodeArray) {
            this.deviceCodeArray = deviceCodeArray;
        }
    }

    /**
     * An inner (non-static) class, so it can call finish on the enclosing activity.
     */
    public class CodeScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action_update_device_list")) {
                finish();   // 退出扫码界面
            }
        }
    }

    private List<String> mDeviceCodeList = new ArrayList<>();
    /**
     * Last code submitted, checked in addDeviceCode. Only the latest is held, so scanning A, A
     * sends A once, while A, B, A sends A twice.
     */
    private String mDeviceCode = "";
    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReceiver = new CodeScanReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_device_list");
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
        initView();
    }

    private void initView() {
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_scanning_code_adding_device));
    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            // Unregistered before super.onDestroy so the receiver does not outlive the activity.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }


    @OnClick(R.id.add_id_device_btn)
    void onClickAddIdDevice(View view) {

    }


    @OnClick(R.id.light_iv)
    void onClickLight(View view) {
        // Flash handling comes from CaptureActivity.
        toggleFlash();
    }

    @Override
    protected void onCameraError() {

    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor, boolean fromLiveScan) {
        // Lets CaptureActivity handle the decode first.
        super.handleDecode(rawResult, barcode, scaleFactor, fromLiveScan);
        String result = rawResult.getText();
        String token = null;
        try {
            // If the result parses as a URI, its "token" query parameter is read; a parse failure
            // leaves token null. Here the token only appears in the log line.
            Uri uri = Uri.parse(result);
            token = uri.getQueryParameter("token");
        } catch (Exception e) {
        }
        Log.i("xx", "handleDecode: ------>code scan result:" + result + "\t token:" + token);
        ToastUtils.show(result);

        // The whole scanned text, not the token, is sent as the device code.
        addDeviceCode(result);
    }

    private void addDeviceCode(String code) {
        if (mDeviceCode.equals(code)) {
            ToastUtils.show("该设备已经存在");
            return;
        }
        // Recorded before the request is made, so rescanning the same code is rejected even if the
        // request then fails.
        mDeviceCode = code;
        List<String> codeList = new ArrayList<>();
        codeList.add(mDeviceCode);
        // Expects a signed-in user; token.getBytes() throws if the cached access token is null.
        String token = UserCache.getInstance().getAccessToken();
        // The raw token and this encoded copy are both sent with the request.
        String encodeToken = EncryptionUtil.encode(token.getBytes());

        DeviceCodeBean deviceCodeBean = new DeviceCodeBean();
        deviceCodeBean.setDeviceCodeArray(codeList);
        // Sends the request through RetrofitClient; the listener receives this activity as its
        // context.
        RetrofitClient.getInstance().doRequestCallResponse(GalronexRetrofitService.getService().addOriginalDevice(token, encodeToken, deviceCodeBean),
                new RxObserverListener<String>(this) {
                    @Override
                    public void onSuccess(String bool) {
                        ToastUtils.show("添加成功");
                    }

                    @Override
                    public void onBusinessError(ErrorBean errorBean) {
                        // The error message and code are shown together, as "<msg> :<code>".
                        ToastUtils.show(errorBean.getMsg() + " :" + errorBean.getCode());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
