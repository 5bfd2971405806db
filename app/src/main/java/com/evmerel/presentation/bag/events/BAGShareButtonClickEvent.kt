/*
 * Builds the analytics event for a share-button click on the bag screen, targeted only at Insider;
 * the init block writes a fieldless process named bag_share_button_click into the params and
 * records its string form.
 */
package com.evmerel.presentation.bag.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

class BAGShareButtonClickEvent(
    override val eventTitle: Events = Events.EVMEREL_BAG_SHARE_BUTTON_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<BAGShareButtonClickEvent.Params>(
    targets = listOf(AnalyticsTarget.INSIDER),
) {

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    init {
        eventParams.insiderProcessType = EvmerelEvent(
            processName = "bag_share_button_click",
            fields = emptyMap()
        )
        // The parameter key repeats the process name; the value is the just-assigned process in
        // string form.
        setParam(AnalyticsTarget.INSIDER, "bag_share_button_click", eventParams.insiderProcessType.toString())
    }
}
