/*
 * Holds one third-party app entry for the account: an id, the app's name, its icon string and int
 * type, and whether the account is bound to it; fields are only stored and returned.
 */
package com.galronex.smartbed.pojo;

public class ThirdAccountInfoBean {


    private int id;
    private boolean isBindThirdApp;
    private String thirdAppIcon;
    private String thirdAppName;
    private int thirdAppType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The doubled prefix keeps the JavaBeans property name equal to the field name,
     * isBindThirdApp, for both this getter and setIsBindThirdApp.
     */
    public boolean isIsBindThirdApp() {
        return isBindThirdApp;
    }

    public void setIsBindThirdApp(boolean isBindThirdApp) {
        this.isBindThirdApp = isBindThirdApp;
    }

    public String getThirdAppIcon() {
        return thirdAppIcon;
    }

    public void setThirdAppIcon(String thirdAppIcon) {
        this.thirdAppIcon = thirdAppIcon;
    }

    public String getThirdAppName() {
        return thirdAppName;
    }

    public void setThirdAppName(String thirdAppName) {
        this.thirdAppName = thirdAppName;
    }

    public int getThirdAppType() {
        return thirdAppType;
    }

    public void setThirdAppType(int thirdAppType) {
        this.thirdAppType = thirdAppType;
    }
}
