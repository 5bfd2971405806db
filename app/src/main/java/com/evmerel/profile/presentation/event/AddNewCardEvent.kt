/*
 * Builds the add-new-card analytics event for the Insider target only. Its init fills the given
 * Params with an add_new_card Insider event tagged with the app source, then passes that object's
 * string form to setParam.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class AddNewCardEvent constructor(
    override val eventTitle: Events = Events.ADD_NEW_CARD,
    override val eventParams: Params,
) : EvmerelBaseEvent<AddNewCardEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    init {
        eventParams.insiderProcessType = EvmerelEvent(
            eventTitle = "add_new_card",
            eventData = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(AnalyticsTarget.INSIDER, "Add New Card", eventParams.insiderProcessType.toString())
    }

    /**
     * The var is overwritten by init, so one Params instance shared across events keeps only the
     * latest value.
     */
    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
