/*
 * Builds a Firebase-only view-item analytics event from a promotion's id, name and location. The
 * init block registers them with the base event as a list holding one bundle. The title defaults
 * to EVMEREL_VIEW_ITEM.
 */
package com.evmerel.product.presentation.detail.event.bunsar

import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey

class BunsarViewItemEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_ITEM,
    override val eventParams: Params
) : EvmerelBaseEvent<BunsarViewItemEvent.Params>(
    targets = listOf(AnalyticsTarget.FIREBASE)
) {

    data class Params(
        val promotionId: String?,
        val promotionName: String?,
        val promotionLocation: String?
    )

    init {
        with(eventParams) {
            // The bundle has the same three keys as the select-promotion event, but it is filed
            // under PROMOS instead of ITEMS.
            setKeys(
                target = AnalyticsTarget.FIREBASE,
                keys = mapOf(
                    FirebaseKey.PROMOS to arrayListOf(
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
