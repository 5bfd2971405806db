/*
 * Defines the product-detail coupon-earn analytics event, which goes only to the Insider target
 * and carries the item id as its only key.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey

class CouponEarnEvent(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_DETAIL_COUPON_EARN,
    override val eventParams: Params,
) : EvmerelBaseEvent<CouponEarnEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    data class Params(
        val itemId: String?,
    )

    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                FirebaseKey.CD_ITEM_ID to eventParams.itemId.toString()
            )
        )
    }
}
