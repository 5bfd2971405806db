/*
 * Builds a Firebase-only analytics event for a promotion being viewed: constructing it with Params
 * runs the init block, which registers a Firebase key map on the base event. The title defaults to
 * EVMEREL_VIEW_PROMOTION.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe

class ViewPromotionEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_PROMOTION,
    override val eventParams: Params
) : EvmerelBaseEvent<ViewPromotionEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    init {
        // Matches the selection event's mapping except that the creative is keyed as
        // PROMOTION_CREATIVE. The name and creative go through getSafe because both are nullable
        // in Params.
        setKeys(
            AnalyticsTarget.FIREBASE, mapOf(
                FirebaseKey.PROMOTION_NAME to getSafe(eventParams.promotionName),
                FirebaseKey.PROMOTION_CREATIVE to getSafe(eventParams.promotionCreative),
                FirebaseKey.PROMOTION_POSITION to eventParams.promotionPosition,
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section
            )
        )
    }

    /**
     * promotionPosition is sent as given, with no range check. bnrSection falls back to EVMEREL
     * when the caller omits it.
     */
    data class Params(
        val promotionName: String?,
        val promotionCreative: String?,
        val promotionPosition: Int,
        val bnrSection: BnrSection = BnrSection.EVMEREL
    )
}
