// Stand-in for the unserved library HiFlying SmartLink (com.hiflying.smartlink, vendor jar): holds only the members this app calls.
package com.hiflying.smartlink;

public interface OnSmartLinkListener {

    void onLinked(SmartLinkedModule module);

    void onCompleted();

    void onTimeOut();
}
