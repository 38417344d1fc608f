// Stand-in for the unserved library MobSDK / SecVerify (com.mob): holds only the members this app calls.
package com.mob.secverify;

/**
 * Reports the authorization page: code SecVerify.CODE_PAGE_SHOWN when it opened.
 */
public interface PageCallback {

    void pageCallback(int code, String msg);
}
