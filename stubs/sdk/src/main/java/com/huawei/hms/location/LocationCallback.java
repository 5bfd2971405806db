// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; the service is not available, so no location is ever given.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
