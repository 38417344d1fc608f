// Stand-in for the AMap location SDK (com.amap.api.location; the served jar asks AMap's servers): holds only the members this app calls.
package com.amap.api.location;

/** Which Android providers a client listens to, and whether a cached fix may be handed out first. */
public class AMapLocationClientOption {

    /** Hight_Accuracy: GPS and network; Battery_Saving: network only; Device_Sensors: GPS only. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mLocationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        mLocationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return mLocationMode;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        mLocationCacheEnable = enable;
        return this;
    }

    public boolean isLocationCacheEnable() {
        return mLocationCacheEnable;
    }
}
