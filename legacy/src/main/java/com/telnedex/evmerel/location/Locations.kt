/*
 * Hides the location provider, so the Google and Huawei clients can be used through one call.
 */
package com.telnedex.evmerel.location

interface Locations {
    fun getLastKnownLocation(locationListener: LocationListener)
}
