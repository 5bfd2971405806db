// Stand-in for Huawei HMS map kit (com.huawei.hms.maps): not served by the registry; keeps camera and markers in memory and draws markers as dots on a plain background, no map tiles.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target == null ? c.target : target, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> fit(bounds, w, h, padding));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, w, h) -> fit(bounds, width, height, padding));
    }

    /** Moves the camera by a number of pixels. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((c, w, h) -> {
            double perDegree = HuaweiMap.pixelsPerDegree(c.zoom);
            return new CameraPosition(new LatLng(c.target.latitude - yPixel / perDegree, c.target.longitude + xPixel / perDegree), c.zoom);
        });
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double spanLat = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
        double spanLng = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
        int w = Math.max(width - 2 * padding, 1);
        int h = Math.max(height - 2 * padding, 1);
        double perDegree = Math.min(w / spanLng, h / spanLat);
        float zoom = (float) (Math.log(perDegree * 360.0 / 256.0) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), Math.max(HuaweiMap.MIN_ZOOM, Math.min(HuaweiMap.MAX_ZOOM, zoom)));
    }
}
