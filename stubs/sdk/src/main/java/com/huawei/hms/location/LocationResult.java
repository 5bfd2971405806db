// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; answers from the platform's LocationManager (location settings, permission, updates).
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations == null ? Collections.emptyList() : locations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
