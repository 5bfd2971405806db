/*
 * Orders shop stocks nearest-first by straight-line distance from a mutable origin location.
 */
package com.telnedex.evmerel.utils

import android.location.Location
import com.telnedex.evmerel.model.ShopStock

class LocationSorter(var origin: Location) : Comparator<ShopStock> {
    override fun compare(left: ShopStock, right: ShopStock): Int {

        // Distances are recomputed on every comparison, so changing origin between sorts changes
        // later orderings.
        val distance1 = origin.distanceTo(left.getLocationFromLatLng())
        val distance2 = origin.distanceTo(right.getLocationFromLatLng())

        return distance1.compareTo(distance2)
    }
}
