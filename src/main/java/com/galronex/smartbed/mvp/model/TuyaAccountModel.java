/*
 * Holds only a reference to the user cache singleton and adds no methods of its own.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.cache.UserCache;
import com.galronex.smartbed.mvp.contract.ThirdAccountManageContract;

public class TuyaAccountModel implements ThirdAccountManageContract.TuyaAccountModel {

    private UserCache mUserCache = UserCache.getInstance();

}
