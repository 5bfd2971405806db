/*
 * Looks up the first address for the coordinates and sends its postal code to the view model,
 * doing nothing when no address or code is found.
 */
package com.evmerel.now.nowmain

import android.content.Context
import android.location.Geocoder
import android.os.Build

import com.evmerel.now.nowmain.deeplink.DeeplinkActions

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivityNow.reverseGeocodeZip(
    context: Context,
    latitude: Double,
    longitude: Double
) {
    try {
        val geocoder = Geocoder(context, Locale.getDefault())
        // On API 33 and above, the listener callback calls the view model directly without
        // switching to Main.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asynchronous lookup; the result arrives through the listener
            geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                addresses.firstOrNull()?.let {
                    it.postalCode?.let { postalCode ->
                        viewModel.onTriggerAction(DeeplinkActions.SetZipCode(postalCode))
                    }
                }
            }
        } else {
            // The blocking call can return null, and a null or empty result returns here.
            val address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull() ?: return
            withContext(Dispatchers.Main) {
                setZipCodeFromAddress(address)
            }
        }
    } catch (e: Exception) {
        // Any failure, such as a geocoder I/O error, is only printed and leaves the zip code
        // unset.
        e.printStackTrace()
    }
}
