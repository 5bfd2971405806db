/*
 * Builds the home screen's screen-view analytics event and sends it to both Firebase and Insider.
 * The init block turns the caller's Params into a Firebase parameter map under the KEYS constants.
 * It then writes an Insider event object back into those same Params and records that object's
 * string form as the single Insider parameter. The Insider value must be assigned before its
 * string form is taken, so the two steps must stay in that order.
 */
package com.evmerel.now.home.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.now.core.ext.getSafe

class HomeScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<HomeScreenViewEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER
    )
) {
    init {
        // The screen name is cut to at most 199 characters: a 250-character name keeps its first
        // 199, and shorter names pass through unchanged. Every other value is copied as given.
        setParams(
            target = AnalyticsTarget.FIREBASE,
            event = mapOf(
                SCREEN_NAME_KEY to eventParams.screenName.take(199),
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

        // Writes into the Params instance passed in by the caller, so that object is changed and
        // any insiderProcessType it already held is replaced.
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "now_visit_homepage",
            attributes = mapOf(InsiderKeys.SRC.value to "NOW")
        )

        // Must run after the assignment above. Run earlier, it would record the previous value's
        // string form, which is "null" for the default.
        setParam(
            target = AnalyticsTarget.INSIDER,
            key = "Now Visit Homepage",
            value = eventParams.insiderProcessType.toString()
        )
    }

    /**
     * The event type, screen type, section and design version default to fixed home-screen values,
     * and callers supply the rest. insiderProcessType is a var only so that init can set it.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String,
        val screenType: String = ScreenType.HOME.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String,
        override var insiderProcessType: InsiderProcessType? = null
    ) : FirebaseParams, InsiderParam

    /**
     * Named KEYS, so these Firebase parameter names can be reached as HomeScreenViewEvent.KEYS.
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
