/*
 * Builds the analytics event for adding a new address, sent only to the INSIDER target. On
 * construction it fills the caller's Params with an add_new_address event tagged with the app
 * source, then stores that event's text as a parameter.
 */
package com.evmerel.profile.presentation.address.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class AddNewAddressEvent constructor(
    override val eventTitle: Events = Events.ADD_NEW_ADDRESS,
    override val eventParams: Params
) : EvmerelBaseEvent<AddNewAddressEvent.Params>(
    listOf(AnalyticsTarget.INSIDER),
) {
    init {
        // This must run before setParam below, which reads insiderProcessType; it also replaces
        // whatever value the caller put in Params.
        eventParams.insiderProcessType = EvmerelEvent(
            "add_new_address",
            mapOf(InsiderKeys.APP_SRC.value to "Evmerel"),
        )
        // The value sent is the text from EvmerelEvent.toString().
        setParam(
            AnalyticsTarget.INSIDER,
            "Add new Address",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
