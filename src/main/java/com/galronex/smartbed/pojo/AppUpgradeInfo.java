/*
 * Holds the upgrade check reply as four plain fields; every value, the upgrade flag included, is
 * kept as text, so callers compare strings such as "1" rather than numbers.
 */
package com.galronex.smartbed.pojo;

import java.util.List;

/**
 * Latest app version. upgrade is "1" when an update is offered; desList holds the change notes.
 */
public class AppUpgradeInfo {

    private String version;
    private String upgrade;
    private String url;
    private List<String> desList;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set.
     */
    public List<String> getDesList() {
        return desList;
    }

    public void setDesList(List<String> desList) {
        this.desList = desList;
    }
}
