// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; the service is not available, so no location is ever given.
package com.huawei.hms.location;

public class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
