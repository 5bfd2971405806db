package com.telnedex.evmerel.location

import android.app.Activity
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil

/**
 * Gets the last known location through the device's services stack: Google's fused provider, or
 * Huawei's location kit.
 */
class LocationManager(activity: Activity) : Locations {

    private val locations: Locations =
        if (ServiceUtil.getDistributeType(activity) == DistributeType.HUAWEI_SERVICES) {
            HuaweiLocationServiceImpl(activity)
        } else {
            GoogleLocationServiceImpl(activity)
        }

    override fun getLastKnownLocation(locationListener: LocationListener) {
        locations.getLastKnownLocation(locationListener)
    }
}
