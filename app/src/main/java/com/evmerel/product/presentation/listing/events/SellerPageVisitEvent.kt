/*
 * Builds an Insider-only event for a seller page visit; its init block maps Params to Insider keys
 * that the base event holds.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class SellerPageVisitEvent(
    override val eventTitle: Events = Events.EVMEREL_SELLER_PAGE_VISIT,
    override val eventParams: Params
) : EvmerelBaseEvent<SellerPageVisitEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        setKeys(
            AnalyticsTarget.INSIDER, mapOf(
                InsiderKeys.APP_SRC to eventParams.appSrc,
                InsiderKeys.SELLER_NAME to eventParams.sellerName,
            )
        )
    }

    /**
     * appSrc defaults to "evmerel" when omitted. sellerName is non-null, so it is mapped directly
     * rather than through getSafe as the promotion events do.
     */
    data class Params(val sellerName: String, val appSrc: String = "evmerel")
}
