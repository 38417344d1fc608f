// Stand-in for the AMap location SDK (com.amap.api.location; the served jar asks AMap's servers): holds only the members this app calls.
package com.amap.api.location;

/** Receives each fix (or failure) of an AMapLocationClient, on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
