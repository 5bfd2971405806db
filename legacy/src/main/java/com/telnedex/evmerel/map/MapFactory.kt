/*
 * Chooses the map implementation: HuaweiMapsImpl for HUAWEI_SERVICES, and GoogleMapsImpl for any
 * other type, so it never returns null.
 */
package com.telnedex.evmerel.map

import android.content.Context
import com.telnedex.evmerel.utils.DistributeType

class MapFactory {

    companion object {
        fun createAndGetMap(context: Context, type: DistributeType): Maps? {
            return if (DistributeType.HUAWEI_SERVICES == type) {
                HuaweiMapsImpl(context)
            } else {
                GoogleMapsImpl(context)
            }
        }
    }
}
