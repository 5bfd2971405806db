/*
 * Builds a Firebase-only analytics event for selecting a promotion on the Evmerel Now home screen.
 * Callers supply the promotion id, name, creative and location, while section, userId and
 * userProperty have defaults. Init copies these values into a key/value map for the FIREBASE
 * target through setParams, using the keys held in KEYS.
 */
package com.evmerel.now.home.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams

class HomeScreenSelectPromotionEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_SELECT_PROMOTION,
    override val eventParams: Params,
) : EvmerelBaseEvent<HomeScreenSelectPromotionEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE
    )
) {
    /**
     * Unlike the add-address Params, userId defaults to null here, so callers may omit it.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.EVMEREL_NOW_SELECT_PROMOTION,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String? = null,
        val section:String=BnrSection.EVMEREL_NOW.section,
        val promotionId:String,
        val promotionName: String,
        val creativeName: String,
        val locationId: String
    ):FirebaseParams

    init {
        // The values are copied from eventParams as given, with no length trimming, unlike the
        // add-address screen name.
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                CD_BRN_SECTION_KEY to eventParams.section,
                PROMOTION_ID_KEY to eventParams.promotionId,
                PROMOTION_NAME_KEY to eventParams.promotionName,
                CREATIVE_NAME_KEY to eventParams.creativeName,
                LOCATION_ID_KEY to eventParams.locationId,
                CD_BRN_SECTION_KEY to eventParams.section
            )
        )
    }

    /**
     * Two key strings differ from their field names: creativeName is sent as promotion_creative
     * and locationId as promotion_position.
     */
    companion object KEYS {
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val PROMOTION_ID_KEY = "promotion_id"
        const val PROMOTION_NAME_KEY = "promotion_name"
        const val CREATIVE_NAME_KEY = "promotion_creative"
        const val LOCATION_ID_KEY = "promotion_position"
    }

}
