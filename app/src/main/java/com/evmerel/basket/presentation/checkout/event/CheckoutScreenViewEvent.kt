/*
 * Builds a Firebase screen-view event for the checkout payment screen from a Params value. The
 * init block trims the screen name, maps each Params field to its key from KEYS and passes that
 * map to setParams for the FIREBASE target. Params supplies defaults for the screen fields, so
 * callers add only user, cart and location details.
 */
package com.evmerel.basket.presentation.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.core.ext.getSafe

/**
 * Only Firebase is targeted, since the list given to the base class has that single entry, and
 * eventTitle defaults to SCREEN_VIEW unless a caller overrides it.
 */
class CheckoutScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<CheckoutScreenViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * Parameter keys for the Firebase payload, which the init block pairs with Params fields.
     */
    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"

        const val SCREEN_CLASS_KEY = "screen_class"

        const val SCREEN_TYPE_KEY = "cd_screen_type"

        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"

        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"

        const val CD_MAGAZA_KEY = "cd_magaza"

        const val CD_BNR_SECTION_KEY = "cd_bnr_section"

        const val CD_CITY_KEY = "cd_sehir"

        const val CD_DISTRICT_KEY = "cd_ilce"

        const val CD_HOMETOWN_KEY = "cd_mahalle"

        const val DESIGN_VERSION_KEY = "cd_design_version"

        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }

    /**
     * A 250-character name keeps its first 199 characters, while a name of 199 characters or fewer
     * passes through unchanged, so the substring bounds always stay valid.
     */
    init {
        // Screen name is capped at 199 characters
        val length199 =
            if (eventParams.screenName.length > 199) eventParams.screenName.substring(
                0,
                199
            ) else eventParams.screenName
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                SCREEN_NAME_KEY to length199,
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CART_PRODUCT_COUNT_KEY to eventParams.cartCount,
                CD_CITY_KEY to eventParams.city,
                CD_DISTRICT_KEY to eventParams.district,
                CD_HOMETOWN_KEY to eventParams.homeTown,
                CD_BNR_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CD_USER_ID_EVENT to getSafe(eventParams.userId)
            )
        )
    }

    /**
     * Only userId may be null. The four defaulted fields describe the checkout payment screen, so
     * callers normally supply just the screen class, login status, cart count and the three
     * location fields.
     */
    data class Params(
        val userId: String?,

        val screenName: String = ScreenName.EVMEREL_CHECKOUT_PAYMENT_SCREEN.value,
        val screenType: String = ScreenType.CHECKOUT.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,

        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val city: String,
        val district: String,
        val homeTown: String
    )
}
