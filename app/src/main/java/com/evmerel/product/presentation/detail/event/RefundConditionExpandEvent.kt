/*
 * Builds a Firebase-only analytics event for expanding the refund conditions on the product detail
 * screen. The constructor takes a Params bundle, and the init block turns it into one Firebase key
 * map through setKeys. The title defaults to the product detail view event, and the fixed event
 * name and action strings in the map mark this particular interaction.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession

/**
 * Only AnalyticsTarget.FIREBASE is registered, so setKeys is called for that one target alone.
 */
class RefundConditionExpandEvent(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_DETAIL_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<RefundConditionExpandEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * screenName, section and designVersion have defaults, so callers supply only productId,
     * userSession, userId and screenClass.
     */
    data class Params(
        val productId: String,
        val userSession: UserSession,
        val userId: String?,
        val screenName: String = "Product Detail",
        val screenClass: String,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version
    )

    init {
        /**
         * Login status is read from userSession once, at construction, and stored as the Boolean's
         * string form, for example "true". userId is the only nullable field, so it is the only
         * value passed through getSafe.
         */
        this.setKeys(
            target = AnalyticsTarget.FIREBASE,
            map = mapOf(
                FirebaseKey.ITEM_ID to eventParams.productId,
                FirebaseKey.SCREEN_NAME to eventParams.screenName,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.CD_EVENT_NAME to "refund_condition_expand",
                FirebaseKey.CD_EVENT_ACTION to "expand",
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin().toString()
            )
        )
    }
}
