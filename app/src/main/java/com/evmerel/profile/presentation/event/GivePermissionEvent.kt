/*
 * Builds the give-permission analytics event, and INSIDER is the only dispatcher. Constructing it
 * mutates the supplied Params: init stores an EvmerelEvent tagged with the app source, then
 * registers that object's text under the label "Give Permission".
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class GivePermissionEvent(
    override val eventTitle: Events = Events.GIVE_PERMISSION,
    override val eventParams: Params
) : EvmerelBaseEvent<GivePermissionEvent.Params>(
    dispatchers = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // This assignment comes before setParam because setParam reads the field's toString(); if
        // the order were swapped, the string would be "null".
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "give_permission",
            eventParameter = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(
            AnalyticsTarget.INSIDER,
            "Give Permission",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
