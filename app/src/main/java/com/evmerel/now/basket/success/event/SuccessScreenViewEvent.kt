/*
 * Builds a screen-view analytics event that targets Firebase alone. A caller fills a Params value
 * and passes it to SuccessScreenViewEvent. The init block then turns its fields into a map under
 * the KEYS constants and hands it to the base class through setParams. Params gives defaults for
 * screen name, type, section and design version.
 */
package com.evmerel.now.basket.success.event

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

class SuccessScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) :
    EvmerelBaseEvent<SuccessScreenViewEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {
    /**
     * Keys of the map built in init; each Params field listed there is stored under exactly one of
     * them.
     */
    companion object KEYS {
        const val CD_USER_ID_EVENT = "cd_user_id_event"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
    }

    /**
     * The map is registered during construction, so no separate call is needed once the event
     * exists.
     */
    init {
        // Values keep their own types: loginStatus is a Boolean, cartCount an Int, the rest
        // Strings, and the nullable userId passes through getSafe.
        super.setParams(
            target = AnalyticsTarget.FIREBASE, params = mapOf(
                SCREEN_NAME_KEY to eventParams.let {
                    // screen name is cut to at most 199 characters
                    val screenName =
                        it.screenName.let { s -> if (s.length > 199) s.substring(0, 199) else s }
                    // A 250-character name keeps indexes 0 to 198, while a name of exactly 199
                    // characters passes unchanged.
                    screenName
                },
                SCREEN_CLASS_KEY to eventParams.let { it.screenClass },
                SCREEN_TYPE_KEY to eventParams.let { it.screenType },
                CD_LOGIN_STATUS_KEY to eventParams.let { it.loginStatus },
                CART_PRODUCT_COUNT_KEY to eventParams.let { it.cartCount },
                CD_CITY_KEY to eventParams.let { it.city },
                CD_DISTRICT_KEY to eventParams.let { it.district },
                CD_HOMETOWN_KEY to eventParams.let { it.homeTown },
                CD_MAGAZA_KEY to eventParams.let { it.storeId },
                CD_BNR_SECTION_KEY to eventParams.let { it.section },
                DESIGN_VERSION_KEY to eventParams.let { it.designVersion },
                CD_USER_ID_EVENT to eventParams.let { getSafe(it.userId) },
            )
        )
    }

    /**
     * Because of the defaults, a caller must give userId, screenClass, loginStatus, cartCount and
     * the four location fields.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String = ScreenName.EVMEREL_NOW_TRANSACTION_SCREEN.value,
        val screenType: String = ScreenType.TRANSACTION.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String
    ) : FirebaseParams {
    }
}
