/*
 * Builds the nearby-stores click event. It goes to Insider only, with a single APP_SRC key taken
 * from the params' appSrc instead of a fixed literal.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class NearbyStoresClickEvent(
    override val eventTitle: Events = Events.NEARBY_STORES_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<Params>(
    target = listOf(AnalyticsTarget.INSIDER)
) {

    init {
        setKeys(
            AnalyticsTarget.INSIDER, mapOf(Pair(InsiderKeys.APP_SRC, eventParams.appSrc))
        )
    }
}
