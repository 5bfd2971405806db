/*
 * Builds the gift assistant page-view event for Insider only, describing it as an EvmerelEvent
 * with a fixed tag plus source, device and app-source params. The init block writes that object
 * into the Params instance and then registers its string form with Insider, so constructing this
 * event changes the Params passed in.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class GiftAssistantPageViewEvent(
    override val eventTitle: Events = Events.EVMEREL_GIFT_ASSISTANT_PAGE_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<GiftAssistantPageViewEvent.Params>(
    listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // This assignment must come first, because setParam below reads insiderProcessType, which
        // is null by default.
        eventParams.insiderProcessType = EvmerelEvent(
            tag = "ha_survey_page_view",
            params = mapOf(
                "source" to "App",
                "app_src" to eventParams.appSrc,
                "device_type" to "Android"
            )
        )
        setParam(AnalyticsTarget.INSIDER, "ha_survey_page_view",  eventParams.insiderProcessType.toString())
    }

    /**
     * insiderProcessType is a var so the event's init can fill it; any value passed in is
     * replaced.
     */
    data class Params(
        val appSrc: String = "evmerel",
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
