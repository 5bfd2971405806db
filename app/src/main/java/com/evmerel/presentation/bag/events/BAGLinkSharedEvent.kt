/*
 * Builds the analytics event for a bag link being shared, dispatched only to Insider, with the
 * share channel as the single process field; the init block derives the whole Insider payload from
 * the params at construction.
 */
package com.evmerel.presentation.bag.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.core.ext.getSafe

class BAGLinkSharedEvent(
    override val eventTitle: Events = Events.EVMEREL_BAG_LINK_SHARED,
    override val eventParams: Params,
) : EvmerelBaseEvent<BAGLinkSharedEvent.Params>(
    targets = listOf(AnalyticsTarget.INSIDER),
) {

    data class Params(
        val channel: String?,
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    init {
        // Overwrites any caller-supplied process type; setParam below reads this field back, so
        // the order of these two steps matters.
        eventParams.insiderProcessType = EvmerelEvent(
            processName = "bag_link_shared",
            fields = mapOf(
                "channel" to eventParams.channel.getSafe(),
            )
        )
        setParam(AnalyticsTarget.INSIDER, "bag_link_shared", eventParams.insiderProcessType.toString())
    }
}
