/*
 * Builds the basket screen-view analytics event that goes only to Firebase. Callers fill a Params
 * object, and the constructor's init block turns it into a map of Firebase parameters keyed by the
 * constants in KEYS. That map is then handed to setParams for the Firebase target.
 */
package com.evmerel.now.basket.cart.event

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

/**
 * eventTitle defaults to SCREEN_VIEW, and the targets list holds only FIREBASE, so no other
 * dispatcher gets this event.
 */
class BasketScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<BasketScreenViewEvent.Params>(
    targets = listOf(AnalyticsTarget.FIREBASE)
) {
    /**
     * The defaults describe the basket screen in the EvmerelNow section, so callers normally supply
     * only the user, location, store and cart values.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_BASKET_SCREEN.value,
        val screenType: String = ScreenType.BASKET.type,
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
     * Runs during construction, so the parameter map is set before any caller holds the event.
     */
    init {
        // The screen name is cut to its first 199 characters: a 250-character name keeps indices 0
        // to 198, while a 199-character name passes unchanged. The map keeps loginStatus as a
        // Boolean and cartCount as an Int rather than converting them to strings. userId is the
        // only nullable value here, so it goes through getSafe before entering the map.
        setParams(AnalyticsTarget.FIREBASE, mapOf(
            KEYS.SCREEN_NAME_KEY to if (eventParams.screenName.length > 199)
                eventParams.screenName.substring(0, 199)
            else eventParams.screenName,
            KEYS.SCREEN_CLASS_KEY to eventParams.screenClass,
            KEYS.SCREEN_TYPE_KEY to eventParams.screenType,
            KEYS.CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
            KEYS.CART_PRODUCT_COUNT_KEY to eventParams.cartCount,
            KEYS.CD_CITY_KEY to eventParams.city,
            KEYS.CD_DISTRICT_KEY to eventParams.district,
            KEYS.CD_HOMETOWN_KEY to eventParams.homeTown,
            KEYS.CD_MAGAZA_KEY to eventParams.storeId,
            KEYS.CD_BRN_SECTION_KEY to eventParams.section,
            KEYS.DESIGN_VERSION_KEY to eventParams.designVersion,
            KEYS.CD_USER_ID_EVENT to eventParams.userId.getSafe()
        ))
    }

    /**
     * Naming the companion KEYS lets the init block reference keys as KEYS.SCREEN_NAME_KEY, and
     * other code can reference them the same way.
     */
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
}
