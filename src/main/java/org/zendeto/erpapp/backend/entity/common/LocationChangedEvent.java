/*
 * Immutable carrier for a located position: two coordinates plus a place name and an address. All
 * four are set in the constructor and can only be read afterwards, so a subscriber that receives
 * the event cannot alter it through this class.
 */
package org.zendeto.erpapp.backend.entity.common;

/**
 * 定位成功后通过 EventBus 发出的当前位置
 */
public class LocationChangedEvent {

    private double latitude;
    private double longitude;
    /**
     * 地点名称
     */
    private String name;
    /**
     * 详细地址
     */
    private String address;

    /**
     * Latitude comes before longitude. Swapping the two double arguments still compiles but puts
     * the point in the wrong place.
     */
    public LocationChangedEvent(double latitude, double longitude, String name, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
