package com.telnedex.evmerel.utils

import android.location.Location
import com.telnedex.evmerel.model.OfflineStore

class OfflineStoreSorter(private val currentLocation: Location) : Comparator<OfflineStore> {
    override fun compare(left: OfflineStore, right: OfflineStore): Int {

        val distance1 = currentLocation.distanceTo(left.locationFromLatLng)
        val distance2 = currentLocation.distanceTo(right.locationFromLatLng)

        // Each compare also writes a display string onto left. With the default locale's decimal
        // separator, 1500 gives "1.5 km", 999.5 gives "1.0 km" and 250 gives "250.0 m".
        left.distance = if (distance1 > 999) {
            String.format("%.1f", (distance1 / 1000)) + " km";
        } else {
            String.format("%.1f", distance1) + " m";
        }

        return distance1.compareTo(distance2)
    }
}
