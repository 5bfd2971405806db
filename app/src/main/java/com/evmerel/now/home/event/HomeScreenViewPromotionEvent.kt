/*
 * Builds a promotion-view analytics event that goes only to Firebase. The caller fills Params with
 * the promotion's id, name, creative and location. The init block then copies those values into a
 * Firebase parameter map keyed by the KEYS constants.
 */
package com.evmerel.now.home.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams

class HomeScreenViewPromotionEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_VIEW_PROMOTION,
    override val eventParams: HomeScreenViewPromotionEvent.Params,
) : EvmerelBaseEvent<HomeScreenViewPromotionEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {
    /**
     * Only the four promotion fields must be supplied; section defaults to the EVMEREL_NOW banner
     * section and the event type to the view-promotion Firebase type.
     */
    data class Params(
        override val eventType: FireBaseEventType =
            FireBaseEventType.EVMEREL_NOW_VIEW_PROMOTION,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String? = null,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val promotionId: String,
        val promotionName: String,
        val creativeName: String,
        val locationId: String,
    ) : FirebaseParams

    /**
     * Runs during construction, so each instance carries its mapped parameters from the moment it
     * exists.
     */
    init {
        with(eventParams) {
            setParams(
                AnalyticsTarget.FIREBASE, mapOf(
                    CD_BRN_SECTION_KEY to section,
                    PROMOTION_ID_KEY to promotionId,
                    PROMOTION_NAME_KEY to promotionName,
                    CREATIVE_NAME_KEY to creativeName,
                    LOCATION_ID_KEY to locationId,
                    CD_BRN_SECTION_KEY to section
                )
            )
        }
    }

    companion object KEYS {
        const val PROMOTION_NAME_KEY = "promotion_name"
        const val PROMOTION_ID_KEY = "promotion_id"
        const val CREATIVE_NAME_KEY = "promotion_creative"
        /**
         * The locationId value is sent under this "promotion_position" name.
         */
        const val LOCATION_ID_KEY = "promotion_position"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
    }

}
