/*
 * Fetches the device's last known location from the Google Play services fused location client and
 * reports the result to a LocationListener. On success it calls onLastLocation, and the location
 * may be null. On failure it logs and calls onFailed.
 */
package com.telnedex.evmerel.location

import android.annotation.SuppressLint
import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import timber.log.Timber

class GoogleLocationServiceImpl(activity: Activity) : Locations {

    private val mFusedLocationProviderClient: FusedLocationProviderClient

    init {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    }

    /**
     * Lint's permission check is suppressed, so callers must already hold location permission
     * before calling.
     */
    @SuppressLint("MissingPermission")
    override fun getLastKnownLocation(locationListener: LocationListener) {
        // The result arrives later through the task listeners, so this method returns before the
        // listener is called.
        mFusedLocationProviderClient.lastLocation
                .addOnSuccessListener {
                    locationListener.onLastLocation(it)
                }
                .addOnFailureListener {
                    Timber.i("failed_location")
                    locationListener.onFailed()
                }
    }

}
