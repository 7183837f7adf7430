// Stands in for the Tencent raster map SDK's TencentMap (com.tencent.tencentmap.mapsdk.map): the
// map's centre, zoom and markers, which the stand-in MapView draws.
package com.tencent.tencentmap.mapsdk.map;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    private final MapView mView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private LatLng mCenter = new LatLng(39.908823, 116.39747);
    private int mZoom = 16;

    TencentMap(MapView view) {
        mView = view;
    }

    /**
     * The enabled flag is ignored here, so no satellite or traffic layer is ever drawn, whereas
     * the Tencent SDK switches these layers on and off.
     */
    public void setSatelliteEnabled(boolean enabled) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setZoom(int zoom) {
        mZoom = zoom;
        mView.invalidate();
    }

    public void animateTo(LatLng center) {
        mCenter = center;
        mView.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::removeMarker);
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    private void removeMarker(Marker marker) {
        mMarkers.remove(marker);
        mView.invalidate();
    }

    LatLng getCenter() {
        return mCenter;
    }

    int getZoom() {
        return mZoom;
    }

    List<Marker> getMarkers() {
        return mMarkers;
    }
}
