/*
 * HMS location callback whose availability and result handlers take no action, so updates sent to
 * it are ignored.
 */
package com.telnedex.evmerel.now.ui.adress

import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

class HmsLocationCallback : LocationCallback() {
    override fun onLocationAvailability(availability: LocationAvailability?) {
        // The safe call is null only when availability is null, and the branch is empty.
        if (availability?.isLocationAvailable == null) {
            //do nothing
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
    }
}
