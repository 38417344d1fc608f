/*
 * Runs periodic WiFi scans for the network list screen and passes the results to the view. The
 * constructor registers a scan-results receiver whose listener is ScanWifiReceiver. startScan
 * starts a background loop that requests scans, stopScan ends it, and dispose must undo the
 * registration. Each batch of results goes through mModel before reaching
 * mView.updateWifiInfoList.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.galronex.smartbed.mvp.contract.WifiListContract;
import com.galronex.smartbed.mvp.model.WifiListModel;
import com.galronex.smartbed.receiver.WifiConnectReceive;
import com.galronex.smartbed.receiver.WifiEventReceiver;

import java.util.List;

/**
 * @name WifiListPresenter
 * @describe WiFi 列表界面逻辑交互层
 */
public class WifiListPresenter implements WifiListContract.Presenter {

    private WifiListContract.View mView;
    private Context mContext;
    private volatile boolean mIsPause;
    /**
     * Identifies the one scan loop allowed to run: calling startScan again replaces it, and the
     * older thread leaves its loop at its next check.
     */
    private volatile Thread mScanThread;
    private ScanWifiReceiver mScanWifiResult;
    private WifiEventReceiver mWifiReceiver;
    /**
     * Written only by the scan thread and kept across stopScan, so a restart within 3000 ms of the
     * last scan waits before scanning; it starts at 0, so the first check always scans.
     */
    private long mLastScanTime;
    private WifiListContract.Model mModel;

    public WifiListPresenter(Context context, WifiListContract.View view) {
        mContext = context;
        mView = view;
        mModel = new WifiListModel();
        mScanWifiResult = new ScanWifiReceiver(mContext);
        mWifiReceiver = new WifiEventReceiver();
        mWifiReceiver.setListener(mScanWifiResult);
        mContext.registerReceiver(mWifiReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

    }

    @Override
    public void startScan() {
        mIsPause = false;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!mIsPause && mScanThread == Thread.currentThread()) {
                    if (isFirst) {
                        mScanWifiResult.startScan();
                        isFirst = false;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // Polled once a second, so after a scan at time t the checks near t+1000,
                    // t+2000 and t+3000 usually fail, and scans come about every 3 to 4 seconds.
                    if (currentTimeMillis - mLastScanTime > 3000) { // 间隔时间要大于 3 秒
                        mLastScanTime = currentTimeMillis;
                        mScanWifiResult.startScan();
                    }
                    try {
                        // The sleep bounds how long stopScan takes to take effect, roughly one
                        // second; an interrupt is only logged and the loop goes on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mScanThread = thread;
        thread.start();

    }

    private boolean isFirst;

    @Override
    public void stopScan() {
        mIsPause = true;
    }

    @Override
    public void dispose() {
        if (mWifiReceiver != null) {
            mWifiReceiver.setListener(null);
            mContext.unregisterReceiver(mWifiReceiver);
        }
    }


    private class ScanWifiReceiver extends WifiConnectReceive {

        public ScanWifiReceiver(Context context) {
            super(context);
        }

        @Override
        public void onWifiScan(Intent intent) {
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            try {
                // getScanResults can throw SecurityException when location permission is missing;
                // it is swallowed, and the view keeps its last list.
                List<ScanResult> scanResults = wifiManager.getScanResults();
                mView.updateWifiInfoList(mModel.handleWifiInfoBeanData(scanResults));
            } catch (SecurityException e) {
            }
        }
    }
}
