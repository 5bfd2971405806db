/*
 * Describes the Insider event for a tap on the basket's gift selection. The init block stores an
 * EvmerelEvent named gift_package_click, with app source evmerel, in the passed Params. It then
 * gives that event's string form to setParam for the INSIDER target.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class GiftSelectionClickEvent(
    override val eventTitle: Events = Events.BASKET_GIFT_SELECTION_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<GiftSelectionClickEvent.Params>(
    listOf(
        AnalyticsTarget.INSIDER
    )
) {

    init {
        eventParams.run {
            // This replaces whatever insiderProcessType the caller set, and mutates that same
            // Params instance.
            insiderProcessType  = EvmerelEvent("gift_package_click" , mapOf(InsiderKeys.APP_SRC.value to "evmerel"))
            // This reads the field only after the assignment; in the other order, the value sent
            // would be "null".
            setParam(AnalyticsTarget.INSIDER ,"Basket Gift Selection clicked" ,eventParams.insiderProcessType.toString())
        }
    }


    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

}
