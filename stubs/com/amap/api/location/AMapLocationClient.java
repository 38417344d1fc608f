// Stand-in for the AMap location SDK (com.amap.api.location; the served jar asks AMap's servers): holds only the members this app calls.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hands on to Android's LocationManager instead of AMap's servers: startLocation() listens to the
 * providers of the option's mode and reports every fix until stopLocation(); a last known fix is
 * reported first when the option allows the cache. Without permission or an enabled provider the
 * listener gets one failure (AMapLocation error 12 or 13). Callbacks run on the main thread.
 */
public class AMapLocationClient {

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;

    private final LocationListener mAndroidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(toAMapLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        if (mStarted) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            postFailure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
            return;
        }
        List<String> providers = enabledProviders();
        if (providers.isEmpty()) {
            postFailure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no enabled location provider");
            return;
        }
        mStarted = true;
        if (mOption.isLocationCacheEnable()) {
            for (String provider : providers) {
                Location last = mLocationManager.getLastKnownLocation(provider);
                if (last != null) {
                    final AMapLocation cached = toAMapLocation(last);
                    mHandler.post(() -> deliver(cached));
                    break;
                }
            }
        }
        for (String provider : providers) {
            // Updates are asked for with no minimum time or distance, so fixes come as often as
            // each provider gives them. AMap's client instead spaces them by the option's
            // interval, which this option lacks.
            mLocationManager.requestLocationUpdates(provider, 0L, 0f, mAndroidListener, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        mStarted = false;
        mLocationManager.removeUpdates(mAndroidListener);
    }

    public void onDestroy() {
        stopLocation();
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }

    private List<String> enabledProviders() {
        List<String> wanted = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = mOption.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            wanted.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        for (String provider : wanted) {
            if (mLocationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    private void postFailure(int errorCode, String errorInfo) {
        AMapLocation failure = new AMapLocation("");
        failure.setErrorCode(errorCode);
        failure.setErrorInfo(errorInfo);
        mHandler.post(() -> deliver(failure));
    }

    private void deliver(AMapLocation location) {
        if (mListener != null) {
            mListener.onLocationChanged(location);
        }
    }

    private AMapLocation toAMapLocation(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (Geocoder.isPresent()) {
            try {
                // The system Geocoder runs on the calling thread, which is the main thread for
                // updates, once for each fix. AMap's client gets the address from its own servers,
                // and the area code stays empty here.
                List<Address> found = new Geocoder(mContext, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    location.setAddress(found.get(0).getAddressLine(0));
                }
            } catch (IOException e) {
                // no address: the fix itself still counts
            }
        }
        return location;
    }
}
