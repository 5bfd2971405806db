/*
 * Defines a help-button analytics event sent only to the Insider target. Its init block builds an
 * EvmerelEvent named "help_button_click" with an attribute map and keeps it on the params. It then
 * hands that object's string form to setParam under the label "help button click".
 */
package com.evmerel.profile.presentation.profile.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

internal class HelpButtonClickEvent(
    override val eventTitle: Events = Events.HELP_BUTTON_CLICK,
    override val eventParams: Params = Params()
) : EvmerelBaseEvent<HelpButtonClickEvent.Params>(targetList = listOf(AnalyticsTarget.INSIDER)) {

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam

    init {
        val eventName = "help_button_click"
        // Unlike CouponClickEvent, this event carries one attribute: the APP_SRC key with the
        // fixed value "Evmerel".
        val payload = mapOf(
            InsiderKeys.APP_SRC.value to "Evmerel"
        )
        // This overwrites any insiderProcessType in a caller-supplied Params. setParam on the next
        // line reads this value, so it has to be set first.
        eventParams.insiderProcessType = EvmerelEvent(eventName = eventName, payload = payload)
        setParam(AnalyticsTarget.INSIDER, "help button click", eventParams.insiderProcessType.toString())
    }
}
