// Stands in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation):
// there is no positioning here. Each fix comes from the System property erpapp.location,
// "lat,lng" or "lat,lng,name,address" (read anew for every fix), else a fixed test location, and
// is delivered on the main thread a moment after the request, as the SDK takes one to locate: once
// for a single request, then every interval for updates. Each fix is also checked against the kept
// geofences.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {

    /** How long the first fix takes after a request. */
    private static final long LOCATING_MS = 1000;

    private static TencentLocationManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> mUpdates = new HashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        final long interval = Math.max(1000, request.getInterval());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                deliver(listener);
                mHandler.postDelayed(this, interval);
            }
        };
        mUpdates.put(listener, tick);
        mHandler.postDelayed(tick, LOCATING_MS);
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        new Handler(looper == null ? Looper.getMainLooper() : looper).postDelayed(() -> deliver(listener), LOCATING_MS);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable tick = mUpdates.remove(listener);
        if (tick != null) {
            mHandler.removeCallbacks(tick);
        }
    }

    private static void deliver(TencentLocationListener listener) {
        Fix fix = currentFix();
        TencentGeofenceManager.checkAll(fix.getLatitude(), fix.getLongitude());
        listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
    }

    /** The location the setting names, or the fixed test location. */
    private static Fix currentFix() {
        String setting = System.getProperty("erpapp.location");
        if (setting != null) {
            String[] parts = setting.split(",", 4);
            try {
                return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        parts.length > 2 ? parts[2] : "当前位置", parts.length > 3 ? parts[3] : setting);
            } catch (RuntimeException ignored) {
                // falls back to the test location
            }
        }
        return new Fix(31.230416, 121.473701, "人民广场", "上海市黄浦区人民大道200号");
    }

    private static final class Fix implements TencentLocation {

        private final double mLatitude;
        private final double mLongitude;
        private final String mName;
        private final String mAddress;

        Fix(double latitude, double longitude, String name, String address) {
            mLatitude = latitude;
            mLongitude = longitude;
            mName = name;
            mAddress = address;
        }

        @Override
        public double getLatitude() {
            return mLatitude;
        }

        @Override
        public double getLongitude() {
            return mLongitude;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String getAddress() {
            return mAddress;
        }

        @Override
        public String toString() {
            return "TencentLocation{" + mLatitude + "," + mLongitude + "," + mName + "," + mAddress + "}";
        }
    }
}
