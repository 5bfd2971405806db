package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class SearchOnSellerEvent(
    override val eventTitle: Events = Events.EVMEREL_SEARCH_ON_SELLER,
    override val eventParams: Params,
) : EvmerelBaseEvent<SearchOnSellerEvent.Params>(
    listOf(AnalyticsTarget.INSIDER),
) {
    data class Params(
        val sellerName: String,
        val appSrc: String = "evmerel",
    )

    /**
     * Only Insider is targeted, so only its keys are set. appSrc is sent as "evmerel" unless the
     * caller supplies another value.
     */
    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                InsiderKeys.SELLER_NAME to eventParams.sellerName,
                InsiderKeys.APP_SRC to eventParams.appSrc,
            ),
        )
    }
}
