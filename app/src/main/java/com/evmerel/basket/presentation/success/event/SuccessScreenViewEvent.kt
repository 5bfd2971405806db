/*
 * Sends a screen-view analytics event to Firebase alone, built from the Params data class. The
 * constructor takes the event title (screen view by default) and the params, and the init block
 * turns those params into one key-value map keyed by the KEYS constants. It hands that map to
 * setParams once, so each built event carries a fixed map.
 */
package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.core.ext.getSafe

/**
 * Ödeme Yayınlandı sayfasına girildiğinde gönderilen bir eventtir
 */
class SuccessScreenViewEvent constructor(override val eventTitle:  Events = Events.SCREEN_VIEW,
                                         override val eventParams: Params
) : EvmerelBaseEvent<SuccessScreenViewEvent.Params>(
    targets = listOf(AnalyticsTarget.FIREBASE)
){

    /**
     * Only userId, screenClass, loginStatus and cartCount must be supplied; the rest default to
     * the transaction screen, Evmerel section and new design values.
     */
    data class Params(
        val userId: String?,
        val screenName: String = ScreenName.EVMEREL_TRANSACTION_SCREEN.value,
        val screenType: String = ScreenType.TRANSACTION.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int
    )

    /**
     * Parameter names written into the Firebase map; most carry the cd_ prefix, while screen_class
     * and screen_name do not.
     */
    companion object KEYS {
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }

    init {
        // The screen name is cut to its first 199 characters when longer, so a 250-character name
        // is sent as 199 characters. The other values pass through unchanged except userId, which
        // goes through getSafe first.
        setParams(
            target = AnalyticsTarget.FIREBASE,
            params = mapOf(
                SCREEN_NAME_KEY to (if (eventParams.screenName.length > 199) eventParams.screenName.substring(0, 199) else eventParams.screenName),
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CART_PRODUCT_COUNT_KEY to eventParams.cartCount,
                CD_BNR_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CD_USER_ID_EVENT to getSafe(eventParams.userId)
            )
        )
    }
}
