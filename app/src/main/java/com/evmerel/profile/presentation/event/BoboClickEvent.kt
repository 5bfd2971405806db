/*
 * Builds the Bobo click analytics event, routed only to the Insider target. On construction the
 * Params receive a bobo_click Insider event holding the app source, whose string form then goes to
 * setParam.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class BoboClickEvent constructor(
    override val eventTitle: Events = Events.BOBO_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<BoboClickEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    init {
        // Set before setParam so the string passed is the built event, not the text null of an
        // unset property.
        eventParams.insiderProcessType = EvmerelEvent(
            eventTitle = "bobo_click",
            eventData = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(AnalyticsTarget.INSIDER, "Bobo Click", eventParams.insiderProcessType.toString())
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
