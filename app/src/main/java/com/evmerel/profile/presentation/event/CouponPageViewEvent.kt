/*
 * Builds the coupon page view analytics event for the Insider target only, carrying the coupon
 * names. Init stores a coupons_page_view Insider event in the Params, holding the app source and
 * the promo-code list, then sends its string form to setParam.
 */
package com.evmerel.profile.presentation.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class CouponPageViewEvent constructor(
    override val eventTitle: Events = Events.COUPON_PAGE_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<CouponPageViewEvent.Params>(targets = listOf(AnalyticsTarget.INSIDER)) {

    init {
        eventParams.insiderProcessType = EvmerelEvent(
            eventTitle = "coupons_page_view",
            eventData = mapOf(
                InsiderKeys.APP_SRC.value to "Evmerel",
                InsiderKeys.PROMO_CODES.value to eventParams.couponsName
            )
        )
        setParam(AnalyticsTarget.INSIDER, "Coupon Page View", eventParams.insiderProcessType.toString())
    }

    data class Params(
        val couponsName: List<String>?,
        override var insiderProcessType: InsiderProcessType? = null,
    ) :
        InsiderParam
}
