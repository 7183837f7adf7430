// Stands in for the Tencent raster map SDK's Marker (com.tencent.mapsdk.raster.model): a marker
// added to the map.
package com.tencent.mapsdk.raster.model;

public class Marker {

    private final MarkerOptions mOptions;

    public Marker(MarkerOptions options) {
        mOptions = options;
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }
}
