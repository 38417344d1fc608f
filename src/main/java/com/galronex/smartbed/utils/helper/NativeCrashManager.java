package com.galronex.smartbed.utils.helper;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.galronex.smartbed.utils.FileUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a report of every uncaught crash to the app's crash folder, then hands the crash on to
 * the handler that was installed before.
 */
public class NativeCrashManager implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "NativeCrashManager";

    private static NativeCrashManager mInstance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private NativeCrashManager() {
    }

    public static synchronized NativeCrashManager getInstance() {
        if (mInstance == null) {
            mInstance = new NativeCrashManager();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        // A second init must not chain the handler to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            saveCrashReport(thread, throwable);
        } catch (Exception e) {
            Log.e(TAG, "saveCrashReport failed", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrashReport(Thread thread, Throwable throwable) throws Exception {
        File dir = getCrashDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, "crash_" + time + ".txt");
        PrintWriter writer = new PrintWriter(new FileWriter(file));
        try {
            writer.println("time: " + time);
            writer.println("thread: " + thread.getName());
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", sdk " + Build.VERSION.SDK_INT);
            writer.println();
            throwable.printStackTrace(writer);
        } finally {
            writer.close();
        }
    }

    /**
     * The shared crash folder once FileUtil is set up (storage permission given), else a folder
     * in the app's own files.
     */
    private File getCrashDir() {
        if (FileUtil.mPackageName != null) {
            return new File(FileUtil.getSDCardPath() + FileUtil.mPackageName + FileUtil.FILE_CRASH);
        }
        return new File(mContext.getFilesDir(), "crash");
    }
}
