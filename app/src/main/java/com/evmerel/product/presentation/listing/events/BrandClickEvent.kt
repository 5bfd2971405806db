/*
 * Sends a brand-click event to Insider only, carrying the clicked brand name and an app source
 * that defaults to "evmerel".
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class BrandClickEvent(
    override val eventTitle: Events = Events.EVMEREL_BRAND_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<BrandClickEvent.Params>(
    listOf(AnalyticsTarget.INSIDER)
) {
    init {
        // Keys are set in init, so they are fixed once the event is constructed.
        setKeys(targetName = AnalyticsTarget.INSIDER, customKeys = mapOf(
            InsiderKeys.APP_SRC to eventParams.appSrc,
            InsiderKeys.BRAND_NAME to eventParams.brandName,
        ))
    }

    data class Params(
        val brandName: String,
        val appSrc: String = "evmerel"
    )
}
