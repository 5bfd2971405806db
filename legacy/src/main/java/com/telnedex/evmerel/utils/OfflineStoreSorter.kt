package com.telnedex.evmerel.utils

import android.location.Location
import com.telnedex.evmerel.model.OfflineStore

class OfflineStoreSorter(private val currentLocation: Location) : Comparator<OfflineStore> {
    override fun compare(left: OfflineStore, right: OfflineStore): Int {

        val distance1 = currentLocation.distanceTo(left.locationFromLatLng)
        val distance2 = currentLocation.distanceTo(right.locationFromLatLng)

        // Each compare also writes a display string onto both stores. With the default locale's decimal
        // separator, 1500 gives "1.5 km", 999.5 gives "1.0 km" and 250 gives "250.0 m".
        left.distance = formatDistance(distance1)
        right.distance = formatDistance(distance2)

        return distance1.compareTo(distance2)
    }

    private fun formatDistance(distance: Float): String {
        return if (distance > 999) {
            String.format("%.1f", (distance / 1000)) + " km";
        } else {
            String.format("%.1f", distance) + " m";
        }
    }
}
