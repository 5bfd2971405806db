/*
 * Picks a Google-backed or Huawei-backed map layout when composed and gives either one the same
 * coordinates, address and gesture flags taken from a LocationData. The caller's pick callback is
 * passed straight to the Huawei layout and adapted for the Google layout, which reports a nullable
 * coordinate pair.
 */
package com.evmerel.now.shared.feature.map

import com.evmerel.shared.feature.map.GoogleMapLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable

@Composable
fun EvmerelMap(
    locationData: LocationData,
    showUserMarker: Boolean = false,
    showStoreMarker: Boolean = false,
    onLocationPicked: ((Double, Double) -> Unit)? = null,
) {
    // The Play services availability check below needs the Android context of the current
    // composition.
    val context = LocalContext.current
    // Devices without Google Play services fall back to Huawei maps.
    if (isGmsAvailable(context)) {
        GoogleMapLayout(
            userAddressLatitude = locationData.userLatitude,
            userAddressLongitude = locationData.userLongitude,
            storeLatitude = locationData.nowStoreLatitude,
            storeLongitude = locationData.nowStoreLongitude,
            carrierLatitude = locationData.carrierLatitude,
            carrierLongitude = locationData.carrierLongitude,
            isScrollEnabled = showUserMarker,
            isZoomEnabled = showStoreMarker,
            address = locationData.address,
            onAddressSelection = onLocationPicked?.let { picked -> { lat: Double?, lng: Double? -> if (lat != null && lng != null) picked(lat, lng) } },
        )
    } else {
        HuaweiMapLayout(
            userAddressLatitude = locationData.userLatitude,
            userAddressLongitude = locationData.userLongitude,
            nowStoreLatitude = locationData.nowStoreLatitude,
            nowStoreLongitude = locationData.nowStoreLongitude,
            carrierLatitude = locationData.carrierLatitude,
            carrierLongitude = locationData.carrierLongitude,
            scrollGestureEnabled = showUserMarker,
            zoomGestureEnabled = showStoreMarker,
            address = locationData.address,
            onAddressSelection = onLocationPicked,
        )
    }
}
