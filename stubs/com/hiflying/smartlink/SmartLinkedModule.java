// Stand-in for the unserved library HiFlying SmartLink (com.hiflying.smartlink, vendor jar): holds only the members this app calls.
package com.hiflying.smartlink;

/**
 * A module (bed) that took the Wi-Fi credentials.
 */
public class SmartLinkedModule {
    private final String mac;

    public SmartLinkedModule(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
