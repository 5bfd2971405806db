/*
 * Builds a screen-view analytics event that is sent only to Firebase. Params holds the screen data
 * and supplies defaults for screen name, type, section and design version. The caller provides the
 * screen class, login status, cart count, store id and user id. When the event is constructed, the
 * init block turns these values into a map keyed by the KEYS constants and passes it to setParams
 * for the Firebase target.
 */
package com.evmerel.now.profile.myopinions.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.now.core.ext.getSafe

class MyOpinionsScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<MyOpinionsScreenViewEvent.Params>(
    executeTargets = listOf(AnalyticsTarget.FIREBASE)
) {
    /**
     * eventType and userProperty belong to the FirebaseParams contract, but the init block does
     * not put them into the map.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_EVALUATION_SCREEN.value,
        val screenType: String = ScreenType.MY_ACCOUNT.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val storeId: String
    ): FirebaseParams

    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }

    /**
     * This block runs once per instance, so the map holds eventParams exactly as they were at
     * construction.
     */
    init {
        setParams(
            target = AnalyticsTarget.FIREBASE,
            params = eventParams.run {
                // Keeps at most the first 199 characters: a 250-character name becomes 199
                // characters, and a 199-character name passes unchanged.
                val screenNameSafe = if (screenName.length <= 199) screenName else screenName.substring(0, 199)
                // userId is nullable, so it goes through getSafe instead of being stored directly.
                mapOf(
                    SCREEN_NAME_KEY to screenNameSafe,
                    SCREEN_CLASS_KEY to screenClass,
                    SCREEN_TYPE_KEY to screenType,
                    CD_LOGIN_STATUS_KEY to loginStatus,
                    CART_PRODUCT_COUNT_KEY to cartCount,
                    CD_MAGAZA_KEY to storeId,
                    CD_BNR_SECTION_KEY to section,
                    DESIGN_VERSION_KEY to designVersion,
                    CD_USER_ID_EVENT to getSafe(userId)
                )
            }
        )
    }
}
