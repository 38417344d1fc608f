/*
 * Handles account and upgrade logic: loading the profile, asking the server for a new app version,
 * marking messages read, and downloading and installing an upgrade package. The presenter
 * registers itself as status listener of the DownloadTaskManager singleton, so download progress
 * arrives in downloadStatusCallback and is forwarded to the view. startDownload needs
 * getAppUpgrade to have found an upgrade whose package is not yet on disk, since only that path
 * stores mUpgradeInfo.
 */
package com.galronex.smartbed.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galronex.moduledownload.DownloadTaskManager;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.MyContract;
import com.galronex.smartbed.mvp.model.MyModel;
import com.galronex.smartbed.network.RetrofitClient;
import com.galronex.smartbed.network.RxObserverListener;
import com.galronex.smartbed.pojo.AppUpgradeInfo;
import com.galronex.smartbed.pojo.MyInfoBean;
import com.galronex.smartbed.utils.FileUtil;
import com.galronex.smartbed.utils.UnitUtils;

import java.io.File;

import zlc.season.rxdownload4.manager.Completed;
import zlc.season.rxdownload4.manager.Deleted;
import zlc.season.rxdownload4.manager.Downloading;
import zlc.season.rxdownload4.manager.Failed;
import zlc.season.rxdownload4.manager.Paused;
import zlc.season.rxdownload4.manager.Status;

public class MyPresenter implements MyContract.Presenter, DownloadTaskManager.DownloadStatusListener {
    private Context mContext;
    private MyContract.View mView;
    private MyModel mModel;
    private DownloadTaskManager mDownloadTaskManager;
    private AppUpgradeInfo mUpgradeInfo;
    private UserCache mUserCache;
    private Handler mHandler;
    /**
     * True only while the latest status received was Downloading; each callback resets it first.
     */
    private boolean isDownLoading;

    public MyPresenter(Context context, MyContract.View view) {
        this.mContext = context;
        this.mView = view;
        this.mModel = new MyModel();
        this.mHandler = new Handler();
        this.mUserCache = UserCache.getInstance();
        this.mDownloadTaskManager = DownloadTaskManager.getInstance();
        mDownloadTaskManager.setDownloadStatusListener(this);
    }

    public boolean isDownLoading() {
        return isDownLoading;
    }

    @Override
    public void getMyInfo() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getMyInformation(), new RxObserverListener<MyInfoBean>(mView) {
            @Override
            public void onSuccess(MyInfoBean myInfoBean) {
                if (myInfoBean == null) {
                    return;
                }
                mView.updateMyInfoResult(myInfoBean);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Acts on the result. With no upgrade (the upgrade field missing or not 1, or no URL), the
     * view shows the up-to-date toast. Otherwise an already-downloaded package is installed at
     * once, or the view shows an upgrade dialog with the version and descriptions.
     */
    @Override
    public void getAppUpgrade(final String version) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getAppUpgrade(version),
                new RxObserverListener<AppUpgradeInfo>(mView) {
                    @Override
                    public void onSuccess(final AppUpgradeInfo infoBean) {
                        try {
                            // upgrade is a string parsed as an integer. A non-numeric value throws
                            // NumberFormatException, which the catch turns into the same
                            // up-to-date toast.
                            if (infoBean.getUpgrade() == null || Integer.parseInt(infoBean.getUpgrade()) != 1 || UnitUtils.isEmpty(infoBean.getUrl())) {
                                mView.showLatestVersionToast();
                                return;
                            }
                            // isFileExist also starts installation when the file is found, so an
                            // existing package skips the dialog and leaves mUpgradeInfo unchanged.
                            if (!isFileExist(infoBean.getUrl())) {
                                String tip = "";
                                // Each description is prefixed with a newline, so ["Fix crash",
                                // "New chart"] gives "\nFix crash\nNew chart", which starts with a
                                // line break.
                                if (infoBean.getDesList() != null) {
                                    for (String des : infoBean.getDesList()) {
                                        tip = tip + "\n" + des;
                                    }
                                }
                                mView.showAppUpgradeDialog(infoBean.getVersion(), tip);
                                mUpgradeInfo = infoBean;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showLatestVersionToast();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

    /**
     * Sends the same request and applies the same upgrade test as getAppUpgrade, but only toggles
     * the red dot. A parse error hides the dot.
     */
    @Override
    public void checkAppUpgrade(String version) {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.getAppUpgrade(version),
                new RxObserverListener<AppUpgradeInfo>(mView) {
                    @Override
                    public void onSuccess(final AppUpgradeInfo infoBean) {
                        try {
                            if (infoBean.getUpgrade() != null && Integer.parseInt(infoBean.getUpgrade()) == 1 && !UnitUtils.isEmpty(infoBean.getUrl())) {
                                mView.showRedDot();
                            } else {
                                mView.dismissRedDot();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.dismissRedDot();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void startDownload() {
        // The URL from mUpgradeInfo becomes the new task's source, and start then runs that task.
        mDownloadTaskManager.createTask(mUpgradeInfo.getUrl());
        mDownloadTaskManager.start();
    }

    @Override
    public void appInstall() {
        // Passes an empty path, whereas isFileExist passes the absolute path of the file it found.
        mDownloadTaskManager.install(mContext, "");
    }

    @Override
    public void setMarkRead() {
        RetrofitClient.getInstance().doRequestCallResponse(mModel.setMarkRead(), new RxObserverListener<String>(mView) {
            @Override
            public void onSuccess(String json) {
                // Sends a badge broadcast carrying 0 and zeroes the cached exception-message
                // count.
                sendBadgeActionBroadcast(0);
                mUserCache.setExceptionMessageNumber(0);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * send the broadcast of "action_update_exception_message_number"
     *
     * @param badgeNumber the number of exception message
     */
    private void sendBadgeActionBroadcast(int badgeNumber) {
        Intent intent = new Intent("action_update_exception_message_number");
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_exception_message_number", badgeNumber);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void downloadStatusCallback(Status status) {
        Log.i("xxx", "downloadStatusCallback: ----状态：" + status.toString() + "----文件大小：" +
                status.getProgress().totalSizeStr() + "------下载大小:" +
                status.getProgress().downloadSizeStr() + "----进度：" +
                status.getProgress().percentStr());
        // Reset before the type checks, so any status other than Downloading leaves the flag
        // false. The checks have no else and each maps to one view call; Failed also stops the
        // manager before the view shows the error.
        isDownLoading = false;
        if (status instanceof Completed) {
            mView.appDownloadCompleted(status.getProgress().totalSizeStr(), status.getProgress().downloadSizeStr(), (float) status.getProgress().percent());
        }
        if (status instanceof Failed) {
            mDownloadTaskManager.stop();
            mView.appDownloadError();
        }
        if (status instanceof Downloading) {
            isDownLoading = true;
            mView.appDownloadingPercent(status.getProgress().totalSizeStr(), status.getProgress().downloadSizeStr(), (float) status.getProgress().percent());
        }
        if (status instanceof Paused) {
            mView.appDownloadPause(status.getProgress().totalSizeStr(), status.getProgress().downloadSizeStr(), (float) status.getProgress().percent());
        }
        if (status instanceof Deleted) {
            mView.appDownloadCancel();
        }
    }

    public void disposeDownload() {
        mDownloadTaskManager.dispose();
    }

    /**
     * Takes the text after the last slash as the file name and looks for it under the SD card path
     * in Download. For example, a URL ending in /apk/bed.apk is checked as <sd>/Download/bed.apk.
     * When found, it installs that file right away and returns true.
     */
    private boolean isFileExist(String url) {
        String substring = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(FileUtil.getSDCardPath() + "/Download/" + substring);
        if (file.exists()) {
            mDownloadTaskManager.install(mContext, file.getAbsolutePath());
            return true;
        }
        return false;
    }
}
