/*
 * Defines a coupon-click analytics event sent only to the Insider target. Its init block wraps the
 * name "coupon_click" in an EvmerelEvent with no payload, then registers that object's string
 * form.
 */
package com.evmerel.profile.presentation.profile.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType

internal class CouponClickEvent(
    override val eventTitle: Events = Events.COUPON_CLICK,
    override val eventParams: Params = Params()
) : EvmerelBaseEvent<CouponClickEvent.Params>(targetList = listOf(AnalyticsTarget.INSIDER)) {

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam

    init {
        val eventName = "coupon_click"
        // This is assigned before setParam because setParam is given this value's toString(); in
        // the reverse order it would receive "null".
        eventParams.insiderProcessType = EvmerelEvent(eventName = eventName, payload = null)
        setParam(AnalyticsTarget.INSIDER, "coupon click", eventParams.insiderProcessType.toString())
    }
}
