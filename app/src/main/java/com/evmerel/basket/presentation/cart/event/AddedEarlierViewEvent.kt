/*
 * Builds an Insider-only analytics event for viewing items added earlier, and no caller data feeds
 * it. Its init block replaces the insiderProcessType in Params with a fixed
 * previous_additions_click event. It then registers that event's string form under the "Added
 * earlier viewed" name.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class AddedEarlierViewEvent (
    override val eventTitle: Events = Events.ADDED_EARLIER_VIEW,
    override val eventParams: Params
) :
    EvmerelBaseEvent<AddedEarlierViewEvent.Params>(
        listOf(
            AnalyticsTarget.INSIDER
        )
    ) {

    /**
     * Holds no data of its own, and init replaces any insiderProcessType a caller supplies.
     */
    data class Params (
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam


    init {
        eventParams.apply {

            // Set before setParam reads it. The source value is always "evmerel".
            insiderProcessType = EvmerelEvent(
                "previous_additions_click", mapOf(
                    InsiderKeys.APP_SRC.value to "evmerel"
                )
            )
            setParam(
                AnalyticsTarget.INSIDER,
                "Added earlier viewed",
                insiderProcessType.toString()
            )



        }
    }

}
