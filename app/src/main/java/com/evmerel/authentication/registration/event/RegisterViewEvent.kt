/*
 * Builds a screen-view analytics event for the register screen that targets only Firebase. The
 * caller supplies a Params value, whose defaults fill the screen name, type, section and design
 * version. During construction, init maps each Params field to a key from KEYS and hands that map
 * to setParams, so Params must be complete before the event is created.
 */
package com.evmerel.authentication.registration.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.now.core.ext.getSafe

class RegisterViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<RegisterViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * These strings are the parameter keys sent to Firebase, so renaming one changes the key that
     * gets reported.
     */
    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"
        const val DESIGN_VERSION_KEY = "DESIGN_VERSION_KEY"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }

    /**
     * Only userId may be null. Every field without a default must be given by the caller.
     */
    data class Params(
        val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_REGISTER_SCREEN.value,
        val screenType: String = ScreenType.REGISTER.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String
    )

    init {
        /**
         * The map mixes value types: Booleans and Ints go in as they are, next to Strings. A
         * 250-character screen name is cut to its first 199 characters, while a 10-character name
         * stays whole.
         */
        setParams(AnalyticsTarget.FIREBASE, mapOf(
            // Screen name is capped at 199 characters
            SCREEN_NAME_KEY to eventParams.screenName.substring(0, if (eventParams.screenName.length > 199) 199 else eventParams.screenName.length),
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
        ))
    }
}
