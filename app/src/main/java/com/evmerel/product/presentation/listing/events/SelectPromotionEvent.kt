/*
 * Builds a Firebase-only analytics event for a promotion being selected: constructing it with
 * Params runs the init block, which turns them into a Firebase key map held by the base event. The
 * event title defaults to EVMEREL_SELECT_PROMOTION.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe

class SelectPromotionEvent(
    override val eventTitle: Events = Events.EVMEREL_SELECT_PROMOTION,
    override val eventParams: Params
) : EvmerelBaseEvent<SelectPromotionEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    init {
        // Runs once at construction, after eventParams is set. The creative is keyed as
        // CREATIVE_NAME, and the banner section is sent as its section value rather than the enum
        // itself.
        setKeys(
            AnalyticsTarget.FIREBASE, mapOf(
                FirebaseKey.PROMOTION_NAME to getSafe(eventParams.promotionName),
                FirebaseKey.CREATIVE_NAME to getSafe(eventParams.promotionCreative),
                FirebaseKey.PROMOTION_POSITION to eventParams.promotionPosition,
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section
            )
        )
    }

    data class Params(
        val promotionName: String?,
        val promotionCreative: String?,
        val promotionPosition: Int,
        val bnrSection: BnrSection = BnrSection.EVMEREL
    )
}
