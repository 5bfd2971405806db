// Stand-in for Huawei HMS map kit (com.huawei.hms.maps): not served by the registry; keeps camera and markers in memory and draws markers as dots on a plain background, no map tiles.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static int initialize(Context context) {
        return 0;
    }
}
