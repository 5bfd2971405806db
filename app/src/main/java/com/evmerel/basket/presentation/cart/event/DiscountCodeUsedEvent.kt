/*
 * Describes the Insider event for a basket discount code that was applied. The init block sets an
 * EvmerelEvent named discount_code_used, with app source evmerel, on the caller's Params. It then
 * forwards that event's string form to setParam under the INSIDER target.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class DiscountCodeUsedEvent(
    override val eventTitle: Events = Events.BASKET_DISCOUNT_CODE_USED,
    override val eventParams: Params
) : EvmerelBaseEvent<DiscountCodeUsedEvent.Params>(
    listOf(
        AnalyticsTarget.INSIDER
    )
) {
    init {
        eventParams.run {
            // This overwrites the Params field in place; any value given when Params was built is
            // discarded.
            this.insiderProcessType =  EvmerelEvent("discount_code_used" , mapOf(InsiderKeys.APP_SRC.value to "evmerel"))
            // This depends on the assignment above having run; with the field still null,
            // toString() would yield "null".
            setParam(AnalyticsTarget.INSIDER ,"Basket discount code used" ,this.insiderProcessType.toString())
        }
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

}
