/*
 * Describes a use-button click for the INSIDER target only, in the same way as the remove-click
 * event. Any process type the caller put in Params is replaced during construction, and the
 * replacement's string form becomes the registered value.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class HopiUseClickedEvent(
    override val eventTitle: Events = Events.HOPI_USE_CLICKED,
    override val eventParams: Params
) : EvmerelBaseEvent<HopiUseClickedEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam

    init {
        // Assigned ahead of setParam so the value read below is this event, not null or a
        // caller-supplied type.
        eventParams.insiderProcessType = EvmerelEvent("hopi_use_button_clicked")

        setParam(
            target = AnalyticsTarget.INSIDER,
            event = "Hopi use clicked",
            value = eventParams.insiderProcessType.toString()
        )
    }
}
