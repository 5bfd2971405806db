/*
 * Builds the account info view analytics event for the Insider target alone. The constructor
 * writes an Insider event into the caller's Params, named account_info_view and carrying the app
 * source, then hands its string form to setParam.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class AccountInfoViewEvent constructor(
    override val eventTitle: Events = Events.ACCOUNT_INFO_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<AccountInfoViewEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    init {
        // Must run before setParam, otherwise toString on the still-null property would pass the
        // text null.
        eventParams.insiderProcessType = EvmerelEvent(
            eventTitle = "account_info_view",
            eventData = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel"
            )
        )
        setParam(AnalyticsTarget.INSIDER, "Account Info View", eventParams.insiderProcessType.toString())
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam
}
