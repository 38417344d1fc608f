// Stand-in for the AMap location SDK (com.amap.api.location; the served jar asks AMap's servers): holds only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix from Android's LocationManager, or a failure with an AMap error code (0 means success).
 * The address comes from Android's Geocoder when it has one; Android knows no AMap area code, so
 * adCode stays empty.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No enabled provider gave a fix. */
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    /** The app may not read the location. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int mErrorCode = LOCATION_SUCCESS;
    private String mErrorInfo = "success";
    private String mAdCode = "";
    private String mAddress = "";

    public AMapLocation(Location fix) {
        super(fix);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        mErrorInfo = errorInfo;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
