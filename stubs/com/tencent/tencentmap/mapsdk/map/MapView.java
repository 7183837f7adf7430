// Stands in for the Tencent raster map SDK's MapView (com.tencent.tencentmap.mapsdk.map): no map
// tiles here; it draws a plain background, a cross at the centre and each marker's icon and title
// placed by its distance from the centre at the zoom level.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

/**
 * No touch handling is defined, so the map cannot be panned or zoomed by gestures as the SDK's
 * MapView can.
 */
public class MapView extends View {

    private final TencentMap mMap = new TencentMap(this);
    private final UiSettings mUiSettings = new UiSettings();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    public TencentMap getMap() {
        return mMap;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * These lifecycle calls do nothing here, while the SDK's MapView uses them to resume, pause
     * and release its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEAE6DF);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.GRAY);
        canvas.drawLine(cx - 8 * density, cy, cx + 8 * density, cy, mPaint);
        canvas.drawLine(cx, cy - 8 * density, cx, cy + 8 * density, mPaint);
        LatLng center = mMap.getCenter();
        double cosLat = Math.cos(Math.toRadians(center.getLatitude()));
        double metresPerPixel = 156543.03392 * cosLat / Math.pow(2, mMap.getZoom()) / density;
        for (Marker marker : mMap.getMarkers()) {
            MarkerOptions options = marker.getOptions();
            if (options.getPosition() == null) {
                continue;
            }
            float x = (float) (cx + (options.getPosition().getLongitude() - center.getLongitude()) * 111320 * cosLat / metresPerPixel);
            float y = (float) (cy - (options.getPosition().getLatitude() - center.getLatitude()) * 110540 / metresPerPixel);
            Drawable icon = options.getIconResource() == 0 ? null : getContext().getDrawable(options.getIconResource());
            float top = y;
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (24 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (24 * density);
                icon.setBounds((int) (x - w / 2f), (int) (y - h), (int) (x + w / 2f), (int) y);
                icon.draw(canvas);
                top = y - h;
            }
            if (options.getTitle() != null) {
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(options.getTitle(), x, top - 4 * density, mPaint);
            }
        }
    }
}
