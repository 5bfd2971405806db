/*
 * Builds the Insider-only analytics event reported as HA_HIZLI_GONDERI_CLICK, carrying the seller
 * name and app source as Insider keys.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class HizliGonderiEvent(
    override val eventTitle: Events = Events.HA_HIZLI_GONDERI_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<HizliGonderiEvent.Params>(
    dispatcherTarget = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // Only sellerName and appSrc become keys. insiderProcessType is left out of this map.
        setKeys(
            target = AnalyticsTarget.INSIDER,
            keys = mapOf(
                InsiderKeys.SELLER_NAME to eventParams.sellerName,
                InsiderKeys.APP_SRC to eventParams.appSrc
            )
        )
    }

    /**
     * sellerName is the only field without a default. The mutable insiderProcessType starts as
     * null and satisfies the InsiderParam contract.
     */
    data class Params(
        val sellerName: String,
        val appSrc: String = "evmerel",
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
