/*
 * Sets up the app process: WebView data-directory separation for secondary processes on Android
 * P+, one-time SDK and helper setup for the main process only, and a global RxJava error handler.
 * onCreate calls getProcessName first so the WebView suffix is set before any WebView use. It then
 * runs init only in the main process. init registers lifecycle callbacks that feed
 * ApplicationHelper's activity list and keep a started-activity count. The static context is the
 * application context, assigned on every process start.
 */
package com.galronex.smartbed.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.galronex.modulesrc.DeviceFunctionStringManager;
import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.utils.DesktopBadgeUtil;
import com.galronex.smartbed.utils.FileUtil;
import com.galronex.smartbed.utils.PermissionUtil;
import com.galronex.smartbed.utils.ThreadUtils;
import com.galronex.smartbed.utils.helper.ApplicationHelper;
import com.galronex.smartbed.utils.helper.NativeCrashManager;
import com.galronex.smartbed.wxapi.utils.WXShareManager;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Set in onCreate for every process, including ones that skip init; stays null until onCreate
     * has run.
     */
    private static Context mContext;

    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it counts
     * activities that are started but not yet stopped.
     */
    private int mRunningActivityCount = 0;
    private boolean mIsForeground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android P, WebView data directories can't be shared between processes, so each
        // non-main process gets its own suffix named after the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!"com.galronex.smartbed".equals(processName)) {

                WebView.setDataDirectorySuffix(processName);
            }
        }

        mContext = getApplicationContext();
        // Only the main process runs the SDK and cache setup; secondary processes get just the
        // context and the Rx handler.
        if (ThreadUtils.isMainProcess(this)) {
            init();
        }
        //初始化RxJavaPlugins管理类中 的 ErrorHandler 来处理取消订阅后的错误
        RxJavaPlugins.setErrorHandler(e -> {
            // UndeliverableException and message-less errors are dropped silently; anything else
            // is logged as a warning.
            if (!(e instanceof UndeliverableException) && e.getMessage() != null) {
                Log.w("APP", e.getMessage());
            }
        });
    }

    /**
     * Finds the current process name by matching this process's pid against the running app
     * processes. Returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : runningApps) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Runs once per main-process start, in order: lifecycle callbacks, helper, cache, files, push,
     * UI and share APIs, crash handling, then the X5 kernel.
     */
    private void init() {

        registerActivityLife();
        ApplicationHelper.initialize(this);//初始化工具类
        initCache();
        initFile();
        initPush();
        initAPI();
        initCrash();
        initTBS();
    }

    private void initTBS() {
        // The settings map is applied through initTbsSettings before initX5Environment starts
        // loading the kernel.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        // 允许非WiFi网络下载内核
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            // Callback only logs whether the X5 kernel loaded; isX5 false means it did not.
            @Override
            public void onViewInitFinished(boolean isX5) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.i("initTBS", "onCoreInitFinished: ==== "+isX5);
            }
        });
    }

    private void initCrash() {
        NativeCrashManager.getInstance().init(this);
    }

    private void initCache() {
        UserCache.initialize(this);
    }

    private void initAPI() {
        ToastUtils.init(this);
        // Toasts sit at the bottom, offset upward by 200 on the y axis.
        ToastUtils.setGravity(Gravity.BOTTOM, 0, 200);
        WXShareManager.getInstance(this);

        // The second argument is the launcher activity's full class name, e.g.
        // "com.galronex.smartbed.ui.MainActivity" when the package is "com.galronex.smartbed".
        DesktopBadgeUtil.init(this.getPackageName(), this.getPackageName()+".ui.MainActivity",this);
        Log.i("xxx", "onCreate: =====>" + this.getPackageName());

        DeviceFunctionStringManager.init(this);
    }

    private void initPush(){
        JPushInterface.init(this);
    }

    private void initFile() {
        // File setup depends on storage write permission being granted at startup; if it isn't,
        // FileUtil.initialize is not called here.
        if (PermissionUtil.isHasSDCardWritePermission(this)) {
            FileUtil.initialize();
        }
    }

    private void registerActivityLife() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ApplicationHelper.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // First activity to start (count 0 becomes 1) marks the app as foreground.
                // Example: A starts (1), B starts (2), A stops (1) and the app is still
                // foreground; only when B stops (0) does the flag turn false.
                if (mRunningActivityCount == 0) {
                    mIsForeground = true;
                }
                mRunningActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mRunningActivityCount--;
                if (mRunningActivityCount == 0) {
                    mIsForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ApplicationHelper.getInstance().removeActivity(activity);
            }
        });
    }
}
