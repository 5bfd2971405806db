/*
 * Describes the Insider event for a tap on the basket's use-discount-code control. The init block
 * writes an EvmerelEvent named use_discount_code, with app source evmerel, into the passed Params.
 * It then sends that event's string form to setParam for the INSIDER target.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class DiscountCodeUseClickEvent(
    override val eventTitle: Events = Events.BASKET_DISCOUNT_CODE_USE_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<DiscountCodeUseClickEvent.Params>(
    listOf(
        AnalyticsTarget.INSIDER
    )
){

    init {
        eventParams.run {
            // A caller-supplied insiderProcessType is always replaced here, so the default of null
            // is all that callers need to pass.
            this.insiderProcessType =  EvmerelEvent("use_discount_code" , mapOf(InsiderKeys.APP_SRC.value to "evmerel"))
            // This reads the field set on the line above; if the two lines were swapped, setParam
            // would receive the text "null".
            setParam(AnalyticsTarget.INSIDER ,"Use basket discount code click" ,this.insiderProcessType.toString())
        }
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

}
