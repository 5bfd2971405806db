package com.telnedex.evmerel.now.ui.nowMain.home

import com.telnedex.evmerel.R
import com.telnedex.evmerel.map.HuaweiGoogleMapView
import com.telnedex.evmerel.map.markIfAvailable
import com.telnedex.evmerel.model.Address

/**
 * Map of an address no store serves: marks only the address and centres on it.
 */
class OnlyHomeMapCallback(private val address: Address) : (HuaweiGoogleMapView) -> Unit {

    override fun invoke(map: HuaweiGoogleMapView) {
        map.clear()
        map.markIfAvailable(address, R.drawable.ic_now_address_marker)
        val latitude = address.latitudeF ?: return
        val longitude = address.longitudeF ?: return
        map.animateCamera(latitude, longitude, 15f)
    }
}
