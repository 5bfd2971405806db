/*
 * Builds the screen-view analytics event for the delivery time slot screen, addressed only to
 * Firebase. The caller fills a Params value, and the init block maps each of its fields to a fixed
 * Firebase parameter key. Params defaults supply the screen name, screen type, section and design
 * version unless the caller overrides them.
 */
package com.evmerel.now.basket.checkout.event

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
 * eventTitle defaults to Events.SCREEN_VIEW, and the base class gets a one-item target list, so
 * the params set in init address Firebase alone.
 */
class TimeSlotSelectionScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: TimeSlotSelectionScreenViewEvent.Params
) : EvmerelBaseEvent<TimeSlotSelectionScreenViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * These strings are the parameter names Firebase records, so renaming one changes the name
     * recorded for that value.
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
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }

    /**
     * Runs once after the constructor properties are assigned, so eventParams is already available
     * when the map is built.
     */
    init {
        // A 250-character screen name is sent as its first 199 characters, while a 199-character
        // one passes unchanged; loginStatus and cartCount go in as Boolean and Int, not strings.
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                // Screen name is capped at 199 characters
                SCREEN_NAME_KEY to eventParams.screenName.let { if (it.length > 199) it.substring(0, 199) else it },
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CART_PRODUCT_COUNT_KEY to eventParams.cartCount,
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_MAGAZA_KEY to eventParams.storeId,
                CD_BNR_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CD_USER_ID_EVENT to eventParams.userId.getSafe()
            )
        )
    }

    /**
     * userId is nullable but has no default, so every caller must pass it, even as null; init
     * passes it through getSafe, unlike the other fields.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_DELIVERY_TIME_SCREEN.value,
        val screenType: String = ScreenType.CHECKOUT.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String,
    ) : FirebaseParams
}
