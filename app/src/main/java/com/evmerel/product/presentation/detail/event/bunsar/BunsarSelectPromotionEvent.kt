/*
 * Builds a Firebase-only select-promotion analytics event. The constructor takes the promotion's
 * id, name and location, and the init block passes them to the base event as a single bundle
 * inside an items list. The title defaults to EVMEREL_SELECT_PROMOTION.
 */
package com.evmerel.product.presentation.detail.event.bunsar

import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey

class BunsarSelectPromotionEvent(
    override val eventTitle: Events = Events.EVMEREL_SELECT_PROMOTION,
    override val eventParams: Params
) : EvmerelBaseEvent<BunsarSelectPromotionEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE)
) {
    /**
     * All three fields may be null, and bundleOf stores a null under its key instead of dropping
     * the key.
     */
    data class Params(
        val promotionId: String?,
        val promotionName: String?,
        val promotionLocation: String?
    )

    init {
        with(eventParams) {
            setKeys(
                target = AnalyticsTarget.FIREBASE,
                keys = mapOf(
                    FirebaseKey.ITEMS to arrayListOf(
                        bundleOf(
                            FirebaseKey.PROMOTION_ID.value to this.promotionId,
                            FirebaseKey.PROMOTION_NAME.value to this.promotionName,
                            FirebaseKey.LOCATION_ID.value to this.promotionLocation
                        )
                    )
                )
            )
        }
    }
}
