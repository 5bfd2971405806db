/*
 * Builds a screen-view analytics event for the category screen that goes only to Firebase. Callers
 * supply a Params value, and the init block maps it onto the KEYS names and passes the map to
 * setParams as the object is constructed, so the parameters are fixed at creation.
 */
package com.evmerel.product.presentation.category

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.core.ext.getSafe

class CategoryScreenViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<CategoryScreenViewEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE)
) {

    /**
     * Only userId, screenClass and loginStatus must be given; the rest default to the category
     * screen's fixed name, type, section and design version.
     */
    data class Params(
        val userId: String?,
        val screenName: String = "CATEGORY_SCREEN",
        val screenType: String = "CATEGORY",
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean
    )

    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val CD_LOGIN_STATUS_KEY = "cd_user_login_status"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
    }

    init {
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                SCREEN_NAME_KEY to if (eventParams.screenName.length > 199) eventParams.screenName.substring(0,199) else eventParams.screenName,
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CD_BNR_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CD_USER_ID_EVENT to eventParams.userId.getSafe()
            )
        )
    }
}
