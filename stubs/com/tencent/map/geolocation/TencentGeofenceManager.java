// Stands in for the Tencent location SDK's TencentGeofenceManager (com.tencent.map.geolocation):
// keeps the fences, checks each at every fix TencentLocationManager delivers, and on entering or
// leaving one sends its PendingIntent with the boolean extra "entering".
package com.tencent.map.geolocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TencentGeofenceManager {

    private static final List<TencentGeofenceManager> sActive = new ArrayList<>();

    private final Context mContext;
    private final Map<TencentGeofence, PendingIntent> mFences = new LinkedHashMap<>();
    private final Map<TencentGeofence, Boolean> mInside = new LinkedHashMap<>();

    public TencentGeofenceManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public void addFence(TencentGeofence fence, PendingIntent intent) {
        mFences.put(fence, intent);
        mInside.put(fence, false);
        synchronized (sActive) {
            if (!sActive.contains(this)) {
                sActive.add(this);
            }
        }
    }

    public void removeAllFences() {
        mFences.clear();
        mInside.clear();
    }

    public void destroy() {
        removeAllFences();
        synchronized (sActive) {
            sActive.remove(this);
        }
    }

    static void checkAll(double latitude, double longitude) {
        List<TencentGeofenceManager> managers;
        synchronized (sActive) {
            managers = new ArrayList<>(sActive);
        }
        for (TencentGeofenceManager manager : managers) {
            manager.check(latitude, longitude);
        }
    }

    /** Drops expired fences and reports each fence whose inside/outside state changed. */
    private void check(double latitude, double longitude) {
        Iterator<Map.Entry<TencentGeofence, PendingIntent>> it = mFences.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<TencentGeofence, PendingIntent> entry = it.next();
            TencentGeofence fence = entry.getKey();
            if (fence.isExpired()) {
                it.remove();
                mInside.remove(fence);
                continue;
            }
            boolean inside = fence.contains(latitude, longitude);
            if (inside != mInside.get(fence)) {
                mInside.put(fence, inside);
                try {
                    entry.getValue().send(mContext, 0, new Intent().putExtra("entering", inside));
                } catch (PendingIntent.CanceledException ignored) {
                    // the receiver is gone
                }
            }
        }
    }
}
