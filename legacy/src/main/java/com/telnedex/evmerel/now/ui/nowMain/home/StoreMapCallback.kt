package com.telnedex.evmerel.now.ui.nowMain.home

import com.telnedex.evmerel.R
import com.telnedex.evmerel.map.HuaweiGoogleMapView
import com.telnedex.evmerel.map.markIfAvailable
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.LocationLike
import com.telnedex.evmerel.model.PickupLocation

/**
 * Map of an address the store serves: marks the store and the delivery address and zooms to show
 * both. A missing or unparsable coordinate leaves its marker out.
 */
class StoreMapCallback(
    private val storeLocation: PickupLocation,
    private val address: Address
) : (HuaweiGoogleMapView) -> Unit {

    override fun invoke(map: HuaweiGoogleMapView) {
        map.clear()
        map.markIfAvailable(object : LocationLike {
            override val latitudeF: Float? get() = storeLocation.latitude?.toFloatOrNull()
            override val longitudeF: Float? get() = storeLocation.longitude?.toFloatOrNull()
        }, R.drawable.ic_now_map_red_marker)
        map.markIfAvailable(address, R.drawable.ic_now_address_marker)
        map.zoomMarkerArea()
    }
}
