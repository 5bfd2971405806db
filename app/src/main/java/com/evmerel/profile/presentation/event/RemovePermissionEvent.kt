/*
 * Builds the remove-permission analytics event, sent only to the Insider target. Construction
 * fills the supplied Params with an EvmerelEvent, then passes the string form of that value to
 * setParam under the label "Remove Permission", mutating the caller's object.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class RemovePermissionEvent(
    override val eventTitle: Events = Events.REMOVE_PERMISSION,
    override val eventParams: Params
) : EvmerelBaseEvent<RemovePermissionEvent.Params>(
    dispatchers = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // This runs ahead of setParam, since that call turns this field into text; left unset, the
        // field would turn into "null".
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "remove_permission",
            eventParameter = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(
            AnalyticsTarget.INSIDER,
            "Remove Permission",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
