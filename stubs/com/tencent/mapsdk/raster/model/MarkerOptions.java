// Stands in for the Tencent raster map SDK's MarkerOptions (com.tencent.mapsdk.raster.model): where
// a marker goes, its icon and title.
package com.tencent.mapsdk.raster.model;

public class MarkerOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    /** The icon's drawable resource, 0 for none. */
    public int getIconResource() {
        return mIcon == null ? 0 : mIcon.mResourceId;
    }

    public String getTitle() {
        return mTitle;
    }
}
