// Stand-in for Huawei HMS map kit (com.huawei.hms.maps): not served by the registry; keeps camera and markers in memory and draws markers as dots on a plain background, no map tiles.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.Marker;

/** Plain map area: a light background with each marker drawn as a dot where the camera puts it. */
public class MapView extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap(this);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
        markerPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        outlinePaint.setColor(Color.WHITE);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double perDegree = HuaweiMap.pixelsPerDegree(camera.zoom);
        float radius = 8f * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers()) {
            if (marker.getPosition() == null) continue;
            float x = (float) (getWidth() / 2.0 + (marker.getPosition().longitude - camera.target.longitude) * perDegree);
            float y = (float) (getHeight() / 2.0 - (marker.getPosition().latitude - camera.target.latitude) * perDegree);
            canvas.drawCircle(x, y, radius + 2, outlinePaint);
            canvas.drawCircle(x, y, radius, markerPaint);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
