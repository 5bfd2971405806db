/*
 * Does nothing without location permission; otherwise it gets a location from GMS when available,
 * else from HMS, and passes it to the view model.
 */
package com.evmerel.now.nowmain

import android.content.Context

import com.evmerel.now.nowmain.deeplink.DeeplinkActions
import com.evmerel.now.shared.feature.map.ext.checkLocationPermission
import com.evmerel.now.shared.feature.map.ext.getLocationFromGps
import com.evmerel.now.shared.feature.map.ext.getLocationFromHms
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun MainActivityNow.locateAndSetZip(context: Context) {
    if (checkLocationPermission(context)) {
        if (isGmsAvailable(context)) {
            // The GMS path resolves a zip code with reverseGeocodeZip on an IO coroutine, because
            // older Geocoder lookups block.
            getLocationFromGps(context) { lat, lng ->
                CoroutineScope(Dispatchers.IO).launch {
                    reverseGeocodeZip(context, lat.toDouble(), lng.toDouble())
                }
            }
        } else {
            // The HMS path skips geocoding and sends the raw coordinates as floats.
            getLocationFromHms(context) { lat, lng ->
                viewModel.onTriggerAction(DeeplinkActions.SetLatLong(lat.toFloat(), lng.toFloat()))
            }
        }
    }
}
