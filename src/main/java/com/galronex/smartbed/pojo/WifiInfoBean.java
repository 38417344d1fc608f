/*
 * Holds one network's name, typed password, security strings, signal level and a list item type.
 * Only compareTo holds logic; everything else is getters and setters.
 */
package com.galronex.smartbed.pojo;

import java.io.Serializable;

/**
 * A scanned Wi-Fi network and the password typed for it. Passed through Intents, hence Serializable.
 * Sorted strongest signal first.
 */
public class WifiInfoBean implements Serializable, Comparable<WifiInfoBean> {

    private String wifiName;
    private String wifiPwd;
    private String capabilities;
    private String cipherType;
    private int level;
    private int itemType;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public String getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public String getCipherType() {
        return cipherType;
    }

    public void setCipherType(String cipherType) {
        this.cipherType = cipherType;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int compareTo(WifiInfoBean o) {
        // The arguments are swapped to sort in descending order: for levels -50 and -70,
        // compare(-70, -50) is negative, so the -50 network comes first. Integer.compare avoids
        // the overflow a subtraction could hit. Equal levels compare as 0 whatever the names.
        return Integer.compare(o.level, level);
    }
}
