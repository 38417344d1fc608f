/*
 * Holds the user cache singleton but declares no request methods of its own.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.SleepReportContract;

public class SleepReportModel implements SleepReportContract.Model {

    private UserCache mUserCache;

    public SleepReportModel() {
        mUserCache = UserCache.getInstance();
    }
}
