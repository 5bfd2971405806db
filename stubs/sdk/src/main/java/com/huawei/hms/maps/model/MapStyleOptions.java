// Stand-in for Huawei HMS map kit (com.huawei.hms.maps): not served by the registry; keeps camera and markers in memory and draws markers as dots on a plain background, no map tiles.
package com.huawei.hms.maps.model;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new MapStyleOptions(out.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read map style " + resourceId, e);
        }
    }

    public String getJson() {
        return json;
    }
}
