// Stand-in for the unserved library HiFlying SmartLink (com.hiflying.smartlink, vendor jar): holds only the members this app calls.
package com.hiflying.smartlink;

import android.content.Context;

/**
 * Sends Wi-Fi credentials to a module waiting for provisioning and reports the module that
 * answered.
 */
public interface ISmartLinker {

    boolean isSmartLinking();

    void setOnSmartLinkListener(OnSmartLinkListener listener);

    void start(Context context, String password, String ssid) throws Exception;

    void stop();
}
