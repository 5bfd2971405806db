/*
 * Builds the Firebase-only SCREEN_VIEW event for the product listing screen. At construction, the
 * init block maps Params onto Firebase keys: screen name and class, screen type, login status,
 * cart product count, section, design version and user id.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.truncate

/**
 * eventTitle defaults to SCREEN_VIEW, so this event reports a screen view rather than a click. Its
 * single dispatch target is FIREBASE.
 */
class ListingViewEvent(
    override val eventTitle: Events = Events.SCREEN_VIEW,
    override val eventParams: Params,
) : com.evmerel.analytics.base.analytics.EvmerelBaseEvent<ListingViewEvent.Params>(
    dispatcherTarget = listOf(com.evmerel.analytics.base.analytics.AnalyticsTarget.FIREBASE)
) {

    /**
     * The map is built once, when the event is created, so eventParams must already hold every
     * value the keys need.
     */
    init {
        // screenName alone passes through truncate, and the nullable userId alone through getSafe.
        // loginStatus and cartCount go in as a Boolean and an Int, so the map holds values of
        // mixed types.
        setKeys(
            target = AnalyticsTarget.FIREBASE, keys = mapOf(
                FirebaseKey.SCREEN_NAME to eventParams.screenName.truncate(),
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to eventParams.screenType,
                FirebaseKey.CD_LOGIN_STATUS to eventParams.loginStatus,
                FirebaseKey.CD_CART_TOTAL_PRODUCT_COUNT to eventParams.cartCount,
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
            )
        )
    }

    /**
     * The defaults describe the Evmerel product listing screen, so a listing caller supplies only
     * userId, screenClass, loginStatus and cartCount. None of these four has a default.
     */
    data class Params(
        val userId: String?,
        val screenName: String = ScreenName.EVMEREL_PRODUCT_LISTING_SCREEN.value,
        val screenType: String = ScreenType.EVMEREL_PRODUCT_LIST.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenClass: String,
        val loginStatus: Boolean,
        val cartCount: Int
    )
}
