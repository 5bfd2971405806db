/*
 * Builds the logout analytics event for the Insider target alone. Params defaults to a fresh
 * instance, so callers can write LogoutEvent() with no arguments. The init block then fills in the
 * process type and passes its string form to setParam.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class LogoutEvent(
    override val eventTitle: Events = Events.LOGOUT,
    override val eventParams: Params = Params()
) : EvmerelBaseEvent<LogoutEvent.Params>(
    dispatchers = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // Any process type the caller supplied is overwritten here. It has to be set before
        // setParam, which receives the toString() of this field.
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "logout",
            eventParameter = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(
            AnalyticsTarget.INSIDER,
            "Logout",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
