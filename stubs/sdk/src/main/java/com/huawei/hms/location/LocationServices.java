// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; answers from the platform's LocationManager (location settings, permission, updates).
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
