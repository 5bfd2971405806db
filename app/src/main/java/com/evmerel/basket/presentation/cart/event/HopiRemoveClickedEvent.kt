/*
 * Describes a remove-button click for the INSIDER target only. Construction overwrites the process
 * type in the supplied Params with a fixed EvmerelEvent, then registers that event's string form
 * as the parameter value.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class HopiRemoveClickedEvent(
    override val eventTitle: Events = Events.HOPI_REMOVE_CLICKED,
    override val eventParams: Params
) : EvmerelBaseEvent<HopiRemoveClickedEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam

    init {
        // This must run before setParam, because toString on the still-null nullable property
        // would yield "null".
        eventParams.insiderProcessType = EvmerelEvent("remove_hopi_button_clicked")

        setParam(
            target = AnalyticsTarget.INSIDER,
            event = "Hopi remove clicked",
            value = eventParams.insiderProcessType.toString()
        )
    }
}
