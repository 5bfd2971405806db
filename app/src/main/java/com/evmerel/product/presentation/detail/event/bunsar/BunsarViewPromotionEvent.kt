/*
 * Describes a promotion-view analytics event sent to both Firebase and Insider. The init block
 * builds one key map per target from Params, and both maps hold the same entries. Promotion id,
 * name and position are always included. The item bundles from getPromos and the currency are
 * added only when at least one bundle was produced.
 */
package com.evmerel.product.presentation.detail.event.bunsar

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearProduct

class BunsarViewPromotionEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_PROMOTION,
    override val eventParams: Params,
) : EvmerelBaseEvent<BunsarViewPromotionEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
    ),
) {
    /**
     * Currency defaults to TRY. itemListName is not sent at the top level and only appears inside
     * each item bundle built by getPromos.
     */
    data class Params(
        val items: List<HowToWearProduct>?,
        val promotionId: String,
        val promotionName: String,
        val promotionPosition: Int,
        val itemListName: String,
        val currency: String = "TRY",
    )

    init {
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            map = buildMap {
                // A null or empty items list yields an empty bundle list, which takeIf turns into
                // null, so ITEMS and CURRENCY are left out rather than sent empty.
                getPromos(eventParams.items, eventParams)
                    .takeIf { it.isNotEmpty() }
                    ?.run {
                        put(FirebaseKey.ITEMS, this)
                        put(FirebaseKey.CURRENCY, eventParams.currency)
                    }
                put(FirebaseKey.PROMOTION_ID, eventParams.promotionId)
                put(FirebaseKey.PROMOTION_NAME, eventParams.promotionName)
                put(FirebaseKey.LOCATION_ID, eventParams.promotionPosition)
            },
        )
        /**
         * The Insider map reuses the FirebaseKey constants. getPromos is called again here, so
         * this map gets its own bundle list.
         */
        setKeys(
            target = AnalyticsTarget.INSIDER,
            map = buildMap {
                getPromos(eventParams.items, eventParams)
                    .takeIf { it.isNotEmpty() }
                    ?.run {
                        put(FirebaseKey.ITEMS, this)
                        put(FirebaseKey.CURRENCY, eventParams.currency)
                    }
                put(FirebaseKey.PROMOTION_ID, eventParams.promotionId)
                put(FirebaseKey.PROMOTION_NAME, eventParams.promotionName)
                put(FirebaseKey.LOCATION_ID, eventParams.promotionPosition)
            },
        )
    }
}
