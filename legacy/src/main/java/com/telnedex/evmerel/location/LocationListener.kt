/*
 * Receives the outcome of one last-known-location request: a possibly null location, or a failure.
 */
package com.telnedex.evmerel.location

import android.location.Location

interface LocationListener {
    fun onLastLocation(location: Location?)
    fun onFailed()
}
