/*
 * Builds the Firebase screen-view analytics event for the onboard screen. Callers fill a Params
 * value, and the init block turns it into a key-value map registered through setParams. The map
 * keys come from the KEYS companion. The event goes only to Firebase, both in the base-class
 * target list and in the setParams call.
 */
package com.evmerel.now.nowmain.onboard.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.now.core.ext.getSafe

/**
 * Both eventTitle and the Params eventType default to screen view, so a caller normally passes
 * only eventParams.
 */
class OnboardActivityViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<OnboardActivityViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "DESIGN_VERSION_KEY"

        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }

    /**
     * userId is nullable but has no default, so it must be passed explicitly, even as null. Screen
     * type, banner section and design version default to the onboard, Evmerel Now and new-design
     * values.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,

        val screenName: String,
        val screenType: String = ScreenType.ONBOARD.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String
    ) : FirebaseParams

    /**
     * Runs once during construction, so the map holds eventParams as it is then. loginStatus and
     * cartCount go in as Boolean and Int, not strings.
     */
    init {
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                // Screen name is capped at 199 characters
                SCREEN_NAME_KEY to eventParams.screenName.run {
                    // A 250-character name keeps indices 0 to 198, while a name of exactly 199
                    // characters is kept whole.
                    if (this.length > 199) {
                        this.substring(0, 199)
                    } else {
                        this
                    }
                },
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CART_PRODUCT_COUNT_KEY to eventParams.cartCount,
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.storeId,
                CD_BRN_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CD_USER_ID_EVENT to eventParams.userId.getSafe()
            )
        )
    }
}
