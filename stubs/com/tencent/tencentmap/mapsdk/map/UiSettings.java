// Stands in for the Tencent raster map SDK's UiSettings (com.tencent.tencentmap.mapsdk.map): the
// stand-in map takes no gestures, so there is nothing to switch.
package com.tencent.tencentmap.mapsdk.map;

public class UiSettings {

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
