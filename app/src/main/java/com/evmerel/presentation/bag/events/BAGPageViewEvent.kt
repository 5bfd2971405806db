/*
 * Builds the analytics event for viewing the bag page, sent only to Insider, with a fieldless
 * process named bag_page_view.
 */
package com.evmerel.presentation.bag.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class BAGPageViewEvent(
    override val eventTitle: Events = Events.EVMEREL_BAG_PAGE_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<BAGPageViewEvent.Params>(
    targets = listOf(AnalyticsTarget.INSIDER),
) {

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    init {
        // Set before setParam because that call stringifies this field; without it the stored
        // parameter would be the text null, and any value the caller gave is discarded.
        eventParams.insiderProcessType = EvmerelEvent(
            processName = "bag_page_view",
            fields = emptyMap()
        )
        setParam(AnalyticsTarget.INSIDER, "bag_page_view", eventParams.insiderProcessType.toString())
    }
}
