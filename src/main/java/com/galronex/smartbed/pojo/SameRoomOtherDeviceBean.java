/*
 * Data holder for a device entry: its id, image, name, an on-off int, category and device code,
 * plus function and status lists typed with nested classes of another bean.
 */
package com.galronex.smartbed.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SameRoomOtherDeviceBean {

    /**
     * A long that defaults to 0 when unset.
     */
    private long deviceId;
    private String image;
    private String name;
    /**
     * An int, not a boolean; the values it takes are decided by the sender and are not checked
     * here.
     */
    private int openOrClose;
    private String category;
    private String deviceCode;
    private List<TuyaDeviceDetailInfoBean.FunctionsBean> functions;
    /**
     * Gson reads this field from the JSON key statuses, while the Java accessors are getStatus and
     * setStatus; changing the annotation breaks the mapping.
     */
    @SerializedName("statuses")
    private List<TuyaDeviceDetailInfoBean.StatusBean> status;

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpenOrClose() {
        return openOrClose;
    }

    public void setOpenOrClose(int openOrClose) {
        this.openOrClose = openOrClose;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public List<TuyaDeviceDetailInfoBean.FunctionsBean> getFunctions() {
        return functions;
    }

    public void setFunctions(List<TuyaDeviceDetailInfoBean.FunctionsBean> functions) {
        this.functions = functions;
    }

    public List<TuyaDeviceDetailInfoBean.StatusBean> getStatus() {
        return status;
    }

    public void setStatus(List<TuyaDeviceDetailInfoBean.StatusBean> status) {
        this.status = status;
    }
}
