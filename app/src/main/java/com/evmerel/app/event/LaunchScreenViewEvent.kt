/*
 * Describes a screen-view analytics event for the launch screen, aimed at Firebase and Insider.
 * Callers build a Params with screen and user details, and construction runs init at once. Init
 * fills a Firebase parameter map from those fields under the KEYS names, then attaches an Insider
 * entry. That entry depends on init first storing an EvmerelEvent into the Params'
 * insiderProcessType.
 */
package com.evmerel.app.event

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
import com.evmerel.components.utils.getSafe

class LaunchScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<LaunchScreenViewEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER)
) {

    /**
     * Parameter names used in the Firebase map built in init; they are also public constants on
     * the class.
     */
    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CD_BRN_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "DESIGN_VERSION_KEY"
        const val CART_PRODUCT_COUNT_KEY = "cd_cart_total_product_count"
    }

    init {
        // screenName is cut to its first 199 characters, so a 250-character name is sent as
        // characters 0 to 198, while a name of 199 or fewer passes unchanged.
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                SCREEN_NAME_KEY to
                        if (eventParams.screenName.length > 199)
                            eventParams.screenName.substring(0, 199)
                        else
                            eventParams.screenName,
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CART_PRODUCT_COUNT_KEY to eventParams.cartCount,
                CD_BRN_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CD_USER_ID_EVENT to eventParams.userId.getSafe(),
            )
        )
        // Writes into the Params instance passed in, so any earlier insiderProcessType value is
        // replaced and the caller's object sees the change.
        eventParams.insiderProcessType = EvmerelEvent(
            "launcher_screen",
        )
        // This must follow the assignment above, so the Insider value is the string of that
        // EvmerelEvent.
        setParam(AnalyticsTarget.INSIDER, "launcher_screen", eventParams.insiderProcessType.toString())
    }

    /**
     * Only userId, screenName, screenClass, loginStatus and cartCount lack defaults; userId may be
     * null and reaches the map through getSafe.
     */
    data class Params(
        override val eventType: FireBaseEventType = FireBaseEventType.SCREEN_VIEW,
        override val userProperty: Pair<String, String>? = null,
        override val userId: String?,
        val screenName: String,
        val screenType: String = ScreenType.HOME.type,
        val section: String = BnrSection.SELECTION_SCREEN.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int,
        override var insiderProcessType: InsiderProcessType? = null,
    ) : FirebaseParams, InsiderParam
}
