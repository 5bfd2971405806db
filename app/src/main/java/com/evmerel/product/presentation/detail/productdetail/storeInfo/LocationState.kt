package com.evmerel.product.presentation.detail.productdetail.storeInfo

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.evmerel.ui.ext.checkLocationPermission
import com.evmerel.ui.ext.getLocationFromGps

/**
 * The store list's location call with a state report: state(true) while the device knows no
 * position yet (the screen then asks again), state(false) when a position is handed to location.
 * The position itself comes from the app's getLocationFromGps (the last known fix, else a fresh one).
 * Nothing is reported without the location permission.
 */
@SuppressLint("MissingPermission")
internal fun Context.getLocationFromGps(location: (Double, Double) -> Unit, state: (Boolean) -> Unit) {
    if (!checkLocationPermission()) return
    val manager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    val known = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .any { provider -> runCatching { manager?.getLastKnownLocation(provider) }.getOrNull() != null }
    if (!known) state(true)
    getLocationFromGps(this) { lat, lon ->
        state(false)
        location(lat, lon)
    }
}
