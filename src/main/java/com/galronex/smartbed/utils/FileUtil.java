/*
 * Builds the app's folder tree on external storage and returns paths inside it. initialize must
 * run first because it sets mPackageName. Before that, each path getter joins the string "null"
 * into its result.
 */
package com.galronex.smartbed.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    public static String mPackageName;

    // APP文件路径
    public static final String APP_FILE_PATH = "SmartBed";
    public static final String FILE_DOWNLOADS = "/downloads/";
    public static final String FILE_DOWNLOADS_APK = FILE_DOWNLOADS + "apk";
    public static final String FILE_CACHE = "/cache/";
    public static final String FILE_CRASH = "/crash/";
    public static final String FILE_CRASH_NATIVE = "/native";


    /**
     * 初始化文件路径
     */
    public static void initialize() {
        mPackageName = "/" + APP_FILE_PATH + "/";
        File sdFile = new File(getSDCardPath() + mPackageName);
        if (!sdFile.exists()) {
            // mkdir creates only the last level; the mkdirs fallback also creates any missing
            // parent folders.
            boolean isCreate = sdFile.mkdir();
            if (!isCreate) {
                sdFile.mkdirs();
            }
        }
        Log.i("xx", "initialize: =====" + sdFile.canWrite());

        // The subfolders are created only if the root folder exists. The crash path is
        // "/crash//native", and createFileDir's mkdirs fallback creates both levels.
        if (sdFile.exists()) {
            createFileDir(sdFile.getAbsolutePath() + FILE_DOWNLOADS);
            createFileDir(sdFile.getAbsolutePath() + FILE_CACHE);
            createFileDir(sdFile.getAbsolutePath() + FILE_CRASH + FILE_CRASH_NATIVE);
        }
    }

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String createFileDir(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            boolean isCreate = file.mkdir();
            if (!isCreate) {
                file.mkdirs();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the absolute path only when it creates a new file. It returns an empty string for
     * empty arguments, for a file that already exists, or when createNewFile throws.
     */
    public static String createFile(String fileDir, String fileName) {
        if (TextUtils.isEmpty(fileDir)
                || TextUtils.isEmpty(fileName)) {
            return "";
        }
        String absPath = createFileDir(fileDir);
        if (TextUtils.isEmpty(absPath)) {
            return "";
        }
        File file = new File(fileDir + "/" + fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    /**
     * An empty name gives the folder path ending in "/downloads/"; otherwise "/downloads//name" is
     * returned, and java.io.File treats the repeated slash as one.
     */
    public static String getDownloadDir(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return getSDCardPath() + mPackageName + FILE_DOWNLOADS;
        }
        return getSDCardPath() + mPackageName + FILE_DOWNLOADS + "/" + fileName;
    }

    public static String getDownloadApk(String fileName) {
        // The joined parts repeat slashes, giving "<sd>//SmartBed///downloads/apk/name";
        // java.io.File collapses these to single separators.
        return getSDCardPath() + "/" + mPackageName + "/" + FILE_DOWNLOADS_APK +"/" + fileName;
    }

    public static String getDownloadApkDir() {
        return getSDCardPath() + "/" + mPackageName + "/" + FILE_DOWNLOADS_APK;
    }

    public static String getFileCache(String fileName) {
        return getSDCardPath() + "/" + mPackageName + FILE_CACHE + fileName;
    }
}
