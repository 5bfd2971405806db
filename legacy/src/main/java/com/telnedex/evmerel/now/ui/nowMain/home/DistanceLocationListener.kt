package com.telnedex.evmerel.now.ui.nowMain.home

import android.location.Location
import com.telnedex.evmerel.location.LocationListener

/**
 * Compares the device's last location with the selected delivery address: 1000 m or more apart
 * shows the distance tooltip under the address pin, closer hides it. An unknown device location
 * shows nothing.
 */
class DistanceLocationListener(
    private val selectedDeliveryLocation: Location,
    private val fragment: NowHomeFragment
) : LocationListener {

    override fun onLastLocation(location: Location?) {
        if (location == null || fragment.view == null) return
        if (location.distanceTo(selectedDeliveryLocation) >= 1000) {
            fragment.distanceTooltip?.showAlignBottom(fragment.mBinding.pinImg)
        } else {
            fragment.distanceTooltip?.dismiss()
        }
    }

    override fun onFailed() {
    }
}
