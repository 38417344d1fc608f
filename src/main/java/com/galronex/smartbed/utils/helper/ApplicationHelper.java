/*
 * Holds one process-wide list of activities in order of registration, so the app can finish them
 * all together or fetch the newest. initialize must run before getInstance, and only the first
 * context passed to it is kept.
 */
package com.galronex.smartbed.utils.helper;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ApplicationHelper {

    private List<Activity> mCurrentTask = new ArrayList<>();

    private Context mContext;

    private ApplicationHelper(Context context) {
        this.mContext = context;
    }

    private static ApplicationHelper mInstance = null;

    public static void initialize(Context context) {
        if (mInstance == null) {
            mInstance = new ApplicationHelper(context);
        }
    }

    /**
     * Returns null until initialize has run.
     */
    public static ApplicationHelper getInstance() {
        return mInstance;
    }

    // 管理activity
    public void addActivity(Activity activity) {
        mCurrentTask.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            mCurrentTask.remove(activity);
        }
    }

    public void finishAllActivity() {
        for (Activity activity : mCurrentTask) {
            activity.finish();
        }
    }

    /**
     * Hands out the live backing list, so changes a caller makes alter the registry itself.
     */
    public List<Activity> getCurrentTask() {
        return mCurrentTask;
    }

    public Activity getCurrentActivity() {
        // The newest activity is last in the list; on an empty list get(-1) throws
        // IndexOutOfBoundsException.
        return mCurrentTask.get(mCurrentTask.size() - 1);
    }

    private void initFlutter() {

    }
}
