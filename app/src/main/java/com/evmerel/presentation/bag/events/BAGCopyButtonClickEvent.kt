/*
 * Builds the analytics event for a copy-button click on the bag screen, dispatched only to
 * Insider; construction alone fills in its Insider payload.
 */
package com.evmerel.presentation.bag.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class BAGCopyButtonClickEvent(
    override val eventTitle: Events = Events.EVMEREL_BAG_COPY_BUTTON_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<BAGCopyButtonClickEvent.Params>(
    targets = listOf(AnalyticsTarget.INSIDER),
) {

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    init {
        // Any process type the caller passed is replaced here, and this assignment must precede
        // setParam, which reads the field back and stringifies it.
        eventParams.insiderProcessType = EvmerelEvent(
            processName = "bag_copy_button_click",
            fields = emptyMap()
        )
        setParam(AnalyticsTarget.INSIDER, "bag_copy_button_click", eventParams.insiderProcessType.toString())
    }
}
