/*
 * Describes the Insider event for deleting a basket discount code. The init block fills the
 * caller's Params with an EvmerelEvent named discount_code_deleted, whose app source is evmerel.
 * It then hands that event's string form to setParam under the INSIDER target.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class DiscountCodeDeletedEvent(
    override val eventTitle: Events = Events.BASKET_DISCOUNT_CODE_DELETED,
    override val eventParams: Params
) : EvmerelBaseEvent<DiscountCodeDeletedEvent.Params>(
    listOf(
        AnalyticsTarget.INSIDER
    )
){
    init {
        eventParams.run {
            // This assignment changes the Params object the caller passed in, and replaces any
            // insiderProcessType given at construction.
            insiderProcessType  = EvmerelEvent("discount_code_deleted" , mapOf(InsiderKeys.APP_SRC.value to "evmerel"))
            // This call must come after the assignment; before it, toString() on the null field
            // gives the text "null".
            setParam(AnalyticsTarget.INSIDER ,"Basket discount code deleted" ,eventParams.insiderProcessType.toString())
        }
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

}
