package com.telnedex.evmerel.location

import android.app.Activity
import timber.log.Timber

class HuaweiLocationServiceImpl(activity: Activity) : Locations {
    private val mFusedLocationProviderClient: com.huawei.hms.location.FusedLocationProviderClient

    init {
        mFusedLocationProviderClient =
                com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(activity)
    }

    override fun getLastKnownLocation(locationListener: LocationListener) {

        // A null location is dropped, so on that path the listener receives neither callback.
        mFusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            location?.let { locationListener.onLastLocation(it) }
        }.addOnFailureListener {
            // Uses the same log message as the Google implementation.
            Timber.i("failed_location")
            locationListener.onFailed()
        }
    }
}
