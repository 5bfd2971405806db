/*
 * Builds the remove-address analytics event, dispatched only to INSIDER. During construction, init
 * writes an EvmerelEvent into the caller's Params, then registers that event's text with setParam,
 * so the caller's Params object is changed.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class RemoveAddressEvent(
    override val eventTitle: Events = Events.REMOVE_ADDRESS,
    override val eventParams: Params
) : EvmerelBaseEvent<RemoveAddressEvent.Params>(
    dispatchers = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // The EvmerelEvent is set first because setParam on the next step reads it. The map
        // carries a single entry, the app-source key with the value "Evmerel".
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "remove_address",
            eventParameter = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(
            AnalyticsTarget.INSIDER,
            "Remove Address",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
