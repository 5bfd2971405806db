/*
 * Builds a checkout screen-view analytics event that is sent only to Firebase. A caller supplies a
 * Params object. The init block then turns those fields into a keyed map and registers it with the
 * base event through setParams. Params fills in the screen name, type, section and design version
 * by default. The companion holds the parameter names used as map keys.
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
 * eventTitle defaults to SCREEN_VIEW, and the single-element target list limits dispatch to
 * Firebase.
 */
class CheckoutScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW, override val eventParams: Params
) : EvmerelBaseEvent<CheckoutScreenViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * This runs once at construction, so the map reflects Params as it was passed in.
     */
    init {
        // screenName is cut to its first 199 characters, so a 250-character name is sent as 199
        // and a 199-character one is sent unchanged. userId is nullable and goes through getSafe
        // rather than straight into the map.
        setParams(AnalyticsTarget.FIREBASE,mapOf(
            SCREEN_NAME_KEY to if (eventParams.screenName.length > 199) eventParams.screenName.substring(0,199) else eventParams.screenName,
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
            CD_USER_ID_EVENT to getSafe(eventParams.userId)
        ))
    }

    /**
     * Only userId and the fields after designVersion have no default and must be given.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName : String = ScreenName.EVMEREL_NOW_CHECKOUT_PAYMENT_SCREEN.value,
        val screenType : String = ScreenType.CHECKOUT.type,
        val section : String = BnrSection.EVMEREL_NOW.section,
        val designVersion : String = DesignVersion.NEW_DESIGN.version,
        val screenClass : String,
        val loginStatus : Boolean,
        val cartCount : Int,
        val city : String,
        val district : String,
        val homeTown : String,
        val storeId : String
    ) : FirebaseParams

    /**
     * These strings are the parameter names reported to Firebase, so renaming one changes the
     * reported key.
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
}
