/*
 * Reports one geofence crossing: whether the phone entered or left, plus the latitude and
 * longitude passed with it, all fixed at construction with no setters.
 */
package org.zendeto.erpapp.backend.eventbus;

/**
 * desc   : 手机进出地理围栏事件
 */

public class GeofenceEvent {

    private boolean isEnter;
    private double latitude;
    private double longitude;

    public GeofenceEvent(boolean isEnter, double latitude, double longitude) {
        this.isEnter = isEnter;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * True for entering, false for leaving.
     */
    public boolean isEnter() {
        return isEnter;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
