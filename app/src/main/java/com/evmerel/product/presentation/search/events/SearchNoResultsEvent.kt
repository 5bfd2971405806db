package com.evmerel.product.presentation.search.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

/**
 * No Results
 */
class SearchNoResultsEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_ITEM_LIST,
    override val eventParams: Params,
) : EvmerelBaseEvent<SearchNoResultsEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
    ),
) {
    /**
     * Keys are built once at construction, so later session changes are not reflected.
     */
    init {
        // The Firebase payload describes an empty listing: no items, both counts "0", and blank
        // sort and filter. The search term is the list name and the screen-name suffix, so "shoes"
        // gives "Evmerel Product Listing Screen - shoes". Login status is sent as "true" or
        // "false", and the user id is blank when logged out.
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.ITEMS to arrayListOf<String>(),
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.LIST_SOURCE to "",
                FirebaseKey.ITEM_LIST_NAME to eventParams.searchTerm,
                FirebaseKey.CURRENCY to "TRY",
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.SCREEN_NAME to "Evmerel Product Listing Screen - ${eventParams.searchTerm}",
                FirebaseKey.CD_SCREEN_TYPE to "Product List",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin.toString(),
                FirebaseKey.CD_USER_ID_EVENT to if (eventParams.userSession.isLogin)
                    eventParams.userSession.userId.toString() else "",
                FirebaseKey.CD_PRODUCT_COUNT to "0",
                FirebaseKey.SEARCH_TERM to eventParams.searchTerm,
                FirebaseKey.CD_SEARCH_PRODUCT_COUNT to "0",
                FirebaseKey.CD_LISTING_SORT to "",
                FirebaseKey.CD_LISTING_FILTER to "",
            )
        )

        // The Adjust user id is the session user id, sent only when logged in and blank otherwise.
        // Email and phone are always hashed with sha256, whatever the login state.
        setKeys(
            AnalyticsTarget.ADJUST,
            mapOf(
                AdjustKeys.USER_ID to if (eventParams.userSession.isLogin)
                    eventParams.userSession.userId.toString() else "",
                AdjustKeys.SHA_MAIL to eventParams.userSession.userEmail.sha256(),
                AdjustKeys.SHA_PHONE to eventParams.userSession.userPhone.sha256(),
            )
        )
    }

    data class Params(
        val searchTerm: String,
        val userSession: UserSession,
        val screenClass: String,
        val searchSourceType: String?,
        override var insiderProcessType: InsiderProcessType? = null
    ) : AdjustParams, InsiderParam
}
