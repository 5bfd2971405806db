package com.telnedex.evmerel.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Tells which mobile services stack the device has.
 */
object ServiceUtil {
    /** Google services when the device has them, otherwise Huawei's. */
    @JvmStatic
    fun getDistributeType(context: Context?): DistributeType {
        if (context == null) return DistributeType.GOOGLE_SERVICES
        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            DistributeType.GOOGLE_SERVICES
        } else {
            DistributeType.HUAWEI_SERVICES
        }
    }
}
