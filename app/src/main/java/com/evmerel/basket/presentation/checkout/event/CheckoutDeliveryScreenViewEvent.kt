/*
 * Builds the Firebase-only screen-view event for the checkout delivery screen. In Params, only
 * userId, screenClass, loginStatus and cartCount lack defaults. The init block turns those fields
 * into a key-value map registered for Firebase, so every value is fixed when the event is
 * constructed.
 */
package com.evmerel.basket.presentation.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.core.ext.safe

/**
 * The event title defaults to SCREEN_VIEW, and Firebase is the only target handed to the base
 * class, so no other dispatcher receives these params.
 */
class CheckoutDeliveryScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params,
) : EvmerelBaseEvent<CheckoutDeliveryScreenViewEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE)
) {

    /**
     * These are the parameter names reported to Firebase; editing a string here renames that
     * parameter in every event built from this class.
     */
    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val DESIGN_VERSION_KEY = "cd_design_version"

        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
    }

    data class Params(
        val userId: String?,
        val screenName: String = ScreenName.CHECKOUT_ADDRESS_SCREEN.value,
        val screenType: String = ScreenType.CHECKOUT.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
    )

    /**
     * Login status and cart count go into the map unchanged, as Boolean and Int. userId is passed
     * through safe before it is stored. The screen name keeps only its first 199 characters, so a
     * 230-character name arrives as characters 0 to 198.
     */
    init {
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                // screen name is capped at 199 characters
                Pair(KEYS.SCREEN_NAME_KEY, if (eventParams.screenName.length > 199) eventParams.screenName.substring(0, 199) else eventParams.screenName),
                Pair(KEYS.SCREEN_CLASS_KEY, eventParams.screenClass),
                Pair(KEYS.SCREEN_TYPE_KEY, eventParams.screenType),
                Pair(KEYS.CD_LOGIN_STATUS_KEY, eventParams.loginStatus),
                Pair(KEYS.CART_PRODUCT_COUNT_KEY, eventParams.cartCount),
                Pair(KEYS.CD_BNR_SECTION_KEY, eventParams.section),
                Pair(KEYS.DESIGN_VERSION_KEY, eventParams.designVersion),
                Pair(
                    KEYS.CD_USER_ID_EVENT,
                    eventParams.userId.safe,
                ),
            )
        )
    }
}
