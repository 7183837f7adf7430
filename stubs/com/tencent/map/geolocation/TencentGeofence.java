// Stands in for the Tencent location SDK's TencentGeofence (com.tencent.map.geolocation): a circle
// around a point, with a lifetime.
package com.tencent.map.geolocation;

public class TencentGeofence {

    private final String mTag;
    private final double mLatitude;
    private final double mLongitude;
    private final float mRadius;
    private final long mExpireAt;

    private TencentGeofence(Builder builder) {
        mTag = builder.mTag;
        mLatitude = builder.mLatitude;
        mLongitude = builder.mLongitude;
        mRadius = builder.mRadius;
        mExpireAt = builder.mDuration > 0 ? System.currentTimeMillis() + builder.mDuration : Long.MAX_VALUE;
    }

    public String getTag() {
        return mTag;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    boolean isExpired() {
        return System.currentTimeMillis() > mExpireAt;
    }

    boolean contains(double latitude, double longitude) {
        return TencentLocationUtils.distanceBetween(latitude, longitude, mLatitude, mLongitude) <= mRadius;
    }

    /**
     * Builds fences; it can be reused, each build taking the values set so far.
     */
    public static final class Builder {

        private String mTag;
        private double mLatitude;
        private double mLongitude;
        private float mRadius;
        private long mDuration;

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        /** Centre in degrees, radius in metres. */
        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            mLatitude = latitude;
            mLongitude = longitude;
            mRadius = radius;
            return this;
        }

        /** Lifetime in milliseconds; 0 or less keeps the fence until removed. */
        public Builder setExpirationDuration(long duration) {
            mDuration = duration;
            return this;
        }

        public TencentGeofence build() {
            return new TencentGeofence(this);
        }
    }
}
