package com.telnedex.evmerel.now.ui.nowMain.home

import android.graphics.BitmapFactory
import android.location.Location
import com.telnedex.evmerel.R
import com.telnedex.evmerel.map.HuaweiGoogleMapView

/**
 * Map of a guest user: marks the device's last location and centres on it; with no known
 * location the map stays as it is.
 */
class GuestMapCallback(private val location: Location?) : (HuaweiGoogleMapView) -> Unit {

    override fun invoke(map: HuaweiGoogleMapView) {
        val location = location ?: return
        val latitude = location.latitude.toFloat()
        val longitude = location.longitude.toFloat()
        map.clear()
        map.addMarker(
            latitude,
            longitude,
            BitmapFactory.decodeResource(map.context.resources, R.drawable.ic_now_address_marker),
            true
        )
        map.animateCamera(latitude, longitude, 15f)
    }
}
