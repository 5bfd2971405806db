// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; the service is not available, so no location is ever given.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

/** Every request fails with ApiException.SERVICE_UNAVAILABLE; callbacks are never called. */
public class FusedLocationProviderClient {
    public Task<Location> getLastLocation() {
        return Task.forException(ApiException.serviceUnavailable());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Task.forException(ApiException.serviceUnavailable());
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Task.forResult(null);
    }
}
