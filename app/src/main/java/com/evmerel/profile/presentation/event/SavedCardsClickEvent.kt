/*
 * Builds the saved-cards-click analytics event, dispatched only to INSIDER. The init block stores
 * a fresh EvmerelEvent in the caller's Params and then gives setParam its toString() under "Saved
 * Cards Click", so the passed Params ends up filled.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class SavedCardsClickEvent(
    override val eventTitle: Events = Events.SAVED_CARDS_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<SavedCardsClickEvent.Params>(
    dispatchers = listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // This overwrites the caller's value and has to come before setParam, which converts the
        // field to a string; done in the other order, the string would be "null".
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "saved_cards_click",
            eventParameter = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(
            AnalyticsTarget.INSIDER,
            "Saved Cards Click",
            eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
