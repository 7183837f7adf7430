// Stands in for the Tencent raster map SDK's BitmapDescriptor (com.tencent.mapsdk.raster.model): a
// marker's icon, as a drawable resource.
package com.tencent.mapsdk.raster.model;

public final class BitmapDescriptor {

    final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
