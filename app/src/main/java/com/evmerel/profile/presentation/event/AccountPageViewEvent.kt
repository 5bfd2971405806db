/*
 * Builds the account page view analytics event, aimed only at the Insider target. Initialisation
 * stores an Insider event named account_page_view, with the app source, in the supplied Params. It
 * then passes that event's string form to setParam under a readable label.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

/**
 * Passing a different eventTitle leaves the Insider event name unchanged, since init hardcodes
 * account_page_view.
 */
class AccountPageViewEvent constructor(
    override val eventTitle: Events = Events.EVMEREL_ACCOUNT_PAGE_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<AccountPageViewEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    init {
        eventParams.insiderProcessType = EvmerelEvent(
            eventTitle = "account_page_view",
            eventData = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(AnalyticsTarget.INSIDER, "Account Page View", eventParams.insiderProcessType.toString())
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
