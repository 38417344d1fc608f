// Stand-in for the unserved library MobSDK / SecVerify (com.mob): holds only the members this app calls.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public interface GetTokenCallback {

    void onComplete(VerifyResult data);

    void onFailure(VerifyException e);
}
