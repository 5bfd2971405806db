/*
 * Gives the same last-known-location contract as the Google version, backed by the Huawei Mobile
 * Services fused location client. The task's success goes to onLastLocation, and its failure is
 * logged and sent to onFailed.
 */
package com.telnedex.evmerel.location

import android.app.Activity
import timber.log.Timber

class HuaweiLocationServiceImpl(activity: Activity) : Locations {
    private val mFusedLocationProviderClient: com.huawei.hms.location.FusedLocationProviderClient

    init {
        mFusedLocationProviderClient =
                com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(activity)
    }

    /**
     * Nothing is returned directly, and the outcome reaches the caller only through the listener.
     */
    override fun getLastKnownLocation(locationListener: LocationListener) {

        // A null location is passed on, so the listener always receives a callback.
        mFusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            locationListener.onLastLocation(location)
        }.addOnFailureListener {
            Timber.i("failed_location")
            locationListener.onFailed()
        }
    }
}
