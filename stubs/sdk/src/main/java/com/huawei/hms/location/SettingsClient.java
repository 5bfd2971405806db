// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; answers from the platform's LocationManager (location settings, permission, updates).
package com.huawei.hms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ResolvableApiException;

/** Satisfied when the device's location is on; else the error's resolution opens the location settings. */
public class SettingsClient {
    /** The status of a settings check that the user can fix. */
    public static final int RESOLUTION_REQUIRED = 6;

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isLocationEnabled()) {
            return Task.forResult(new LocationSettingsResponse());
        }
        return Task.forException(new ResolvableApiException(RESOLUTION_REQUIRED, "Location is off",
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }
}
