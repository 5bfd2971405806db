// Stand-in for Huawei HMS map kit (com.huawei.hms.maps): not served by the registry; keeps camera and markers in memory and draws markers as dots on a plain background, no map tiles.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Map state: camera, markers, settings. Camera moves are instant and end in a camera-idle event. */
public final class HuaweiMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;

    HuaweiMap(MapView view) {
        this.view = view;
    }

    static double pixelsPerDegree(float zoom) {
        return 256.0 * Math.pow(2, zoom) / 360.0;
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public CameraPosition getCameraPosition() { return cameraPosition; }
    public int getMapType() { return mapType; }
    /**
     * The type is only stored: MapView draws the same plain background for every type,
     * MAP_TYPE_NONE included.
     */
    public void setMapType(int type) { mapType = type; }
    public float getMaxZoomLevel() { return maxZoom; }
    public float getMinZoomLevel() { return minZoom; }
    public void setMaxZoomPreference(float zoom) { maxZoom = Math.min(MAX_ZOOM, zoom); }
    public void setMinZoomPreference(float zoom) { minZoom = Math.max(MIN_ZOOM, zoom); }

    /**
     * This always returns true without reading the style, and onDraw never applies it; the HMS map
     * parses the style and returns false when it cannot.
     */
    public boolean setMapStyle(MapStyleOptions options) {
        style = options;
        view.invalidate();
        return true;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { moveListener = listener; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    List<Marker> markers() {
        return Collections.unmodifiableList(markers);
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) return;
        CameraPosition next = update.step.apply(cameraPosition, view.getWidth(), view.getHeight());
        cameraPosition = new CameraPosition(next.target, Math.max(minZoom, Math.min(maxZoom, next.zoom)));
        if (moveListener != null) moveListener.onCameraMove();
        view.invalidate();
        // the camera comes to rest after the move: whoever listens by then hears it
        view.post(() -> { if (idleListener != null) idleListener.onCameraIdle(); });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
