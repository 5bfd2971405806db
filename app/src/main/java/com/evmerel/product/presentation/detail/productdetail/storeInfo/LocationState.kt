package com.evmerel.product.presentation.detail.productdetail.storeInfo

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.evmerel.ui.ext.checkLocationPermission
import com.evmerel.ui.ext.getLocationFromGps

/**
 * The store list's location call with a state report: state(true) while a location provider is on
 * but the device knows no position yet (the screen then asks again), state(false) when a position
 * is handed to location. The position itself comes from the app's getLocationFromGps (the last
 * known fix, else a fresh one). Nothing is reported without the location permission or with every
 * provider off (the screen asks again when the providers change or it resumes).
 */
@SuppressLint("MissingPermission")
internal fun Context.getLocationFromGps(location: (Double, Double) -> Unit, state: (Boolean) -> Unit) {
    if (!checkLocationPermission()) return
    val manager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
    val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
    if (providers.isEmpty()) return
    if (providers.none { runCatching { manager.getLastKnownLocation(it) }.getOrNull() != null }) state(true)
    getLocationFromGps(this) { lat, lon ->
        state(false)
        location(lat, lon)
    }
}
