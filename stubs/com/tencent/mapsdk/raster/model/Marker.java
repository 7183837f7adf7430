// Stands in for the Tencent raster map SDK's Marker (com.tencent.mapsdk.raster.model): a marker
// added to the map.
package com.tencent.mapsdk.raster.model;

import java.util.function.Consumer;

public class Marker {

    private final MarkerOptions mOptions;
    private final Consumer<Marker> mOnRemove;

    public Marker(MarkerOptions options, Consumer<Marker> onRemove) {
        mOptions = options;
        mOnRemove = onRemove;
    }

    /**
     * Takes this marker off the map that added it.
     */
    public void remove() {
        mOnRemove.accept(this);
    }

    public MarkerOptions getOptions() {
        return mOptions;
    }
}
