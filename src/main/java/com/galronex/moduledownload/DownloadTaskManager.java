package com.galronex.moduledownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload4.manager.Completed;
import zlc.season.rxdownload4.manager.Downloading;
import zlc.season.rxdownload4.manager.Failed;
import zlc.season.rxdownload4.manager.Paused;
import zlc.season.rxdownload4.manager.Progress;
import zlc.season.rxdownload4.manager.Status;

/**
 * Downloads one file (the app's upgrade APK) with OkHttp into
 * &lt;external storage&gt;/Download/&lt;last part of the url&gt; and reports its state to the
 * listener on the main thread: Downloading (with progress) while bytes arrive, then Completed or
 * Failed; stop() reports Paused. The file is written under a ".tmp" name and renamed when complete,
 * so a file with the final name is always whole. install() hands the APK to the system installer.
 */
public class DownloadTaskManager {

    private static final String TAG = "DownloadTaskManager";
    /**
     * Least time between two Downloading reports.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private static volatile DownloadTaskManager sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DownloadStatusListener mListener;
    private String mUrl;
    private File mFile;
    private Call mCall;
    private volatile long mDownloadSize;
    private volatile long mTotalSize;

    private DownloadTaskManager() {
    }

    public static DownloadTaskManager getInstance() {
        if (sInstance == null) {
            synchronized (DownloadTaskManager.class) {
                if (sInstance == null) {
                    sInstance = new DownloadTaskManager();
                }
            }
        }
        return sInstance;
    }

    public void setDownloadStatusListener(DownloadStatusListener listener) {
        mListener = listener;
    }

    /**
     * Makes url the task; a download still running for an earlier task is cancelled.
     */
    public synchronized void createTask(String url) {
        cancelCall();
        mUrl = url;
        mFile = new File(getDownloadDir(), url.substring(url.lastIndexOf("/") + 1));
        mDownloadSize = 0;
        mTotalSize = 0;
    }

    /**
     * Starts downloading the task from the beginning; does nothing while it already runs.
     */
    public synchronized void start() {
        if (mUrl == null || mCall != null) {
            return;
        }
        final File target = mFile;
        final File temp = new File(target.getPath() + ".tmp");
        mDownloadSize = 0;
        mTotalSize = 0;
        final Call call = mClient.newCall(new Request.Builder().url(mUrl).build());
        mCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finishCall(c);
                if (!c.isCanceled()) {
                    Log.w(TAG, "download failed: " + mUrl, e);
                    post(c, new Failed());
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(c, response.body(), temp);
                    synchronized (DownloadTaskManager.this) {
                        if (mCall != c) {
                            throw new IOException("Canceled");
                        }
                        if (target.exists() && !target.delete()) {
                            throw new IOException("Cannot replace " + target);
                        }
                        if (!temp.renameTo(target)) {
                            throw new IOException("Cannot rename " + temp + " to " + target);
                        }
                        finishCall(c);
                    }
                    post(c, new Completed());
                } catch (IOException e) {
                    finishCall(c);
                    if (!c.isCanceled()) {
                        Log.w(TAG, "download failed: " + mUrl, e);
                        post(c, new Failed());
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private void save(Call call, ResponseBody body, File temp) throws IOException {
        File dir = temp.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        OutputStream file;
        synchronized (this) {
            if (mCall != call) {
                throw new IOException("Canceled");
            }
            mTotalSize = body.contentLength();
            file = new FileOutputStream(temp);
        }
        // The first chunk is always reported, whatever the clock reads.
        long lastReport = SystemClock.elapsedRealtime() - PROGRESS_INTERVAL_MS;
        byte[] buffer = new byte[8192];
        try (OutputStream out = file; InputStream in = body.byteStream()) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                synchronized (this) {
                    if (mCall != call) {
                        throw new IOException("Canceled");
                    }
                    out.write(buffer, 0, read);
                    mDownloadSize += read;
                }
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    post(call, new Downloading());
                }
            }
        }
        synchronized (this) {
            if (mCall == call && mTotalSize < 0) {
                mTotalSize = mDownloadSize;
            }
        }
    }

    /**
     * Cancels a running download and reports Paused; does nothing when none runs.
     */
    public void stop() {
        Call call;
        synchronized (this) {
            call = mCall;
            if (call == null) {
                return;
            }
            cancelCall();
        }
        Status status = new Paused();
        status.setProgress(currentProgress());
        notifyListener(status);
    }

    /**
     * Cancels a running download without reporting anything.
     */
    public synchronized void dispose() {
        cancelCall();
    }

    /**
     * Opens the system installer for the APK at path; an empty path means the file of the current
     * task. On Android 7+ the file is shared through the FileProvider "&lt;package&gt;.fileprovider".
     */
    public void install(Context context, String path) {
        File file = TextUtils.isEmpty(path) ? mFile : new File(path);
        if (file == null || !file.exists()) {
            Log.w(TAG, "install: no file " + file);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private File getDownloadDir() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
    }

    private void cancelCall() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    private synchronized void finishCall(Call call) {
        if (mCall == call) {
            mCall = null;
        }
    }

    private Progress currentProgress() {
        return new Progress(mDownloadSize, mTotalSize, mTotalSize <= 0);
    }

    /**
     * Reports a status of the given call, with the progress as it is now, unless the call has been
     * cancelled meanwhile.
     */
    private void post(final Call call, final Status status) {
        status.setProgress(currentProgress());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    notifyListener(status);
                }
            }
        });
    }

    private void notifyListener(final Status status) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyListener(status);
                }
            });
            return;
        }
        DownloadStatusListener listener = mListener;
        if (listener != null) {
            listener.downloadStatusCallback(status);
        }
    }

    public interface DownloadStatusListener {
        void downloadStatusCallback(Status status);
    }
}
