/*
 * Builds the event for a tap on a search-history entry and fills one key map for each of its three
 * targets during construction. FIREBASE gets the search term, fixed section, design version and
 * screen name, plus login status and user id. ADJUST gets the user id and sha256 values of the
 * email and phone. RELATED gets the search key with a result count.
 */
package com.evmerel.product.presentation.search.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.RelatedKeys
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

class SearchHistoryClickEvent(override val eventTitle: Events = Events.EVMEREL_SEARCH_HISTORY_CLICK, override val eventParams: Params) : EvmerelBaseEvent<SearchHistoryClickEvent.Params>(listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.RELATED)) {

    /**
     * resultType defaults to "history" and is not read by the init block. Params implements
     * AdjustParams, unlike the other Params types here.
     */
    data class Params(val searchKey: String, val userSession: UserSession, val screenClass: String, val resultType: String = "history") : AdjustParams

    init {
        // Screen name, section and design version are constants. Login status and user id are
        // converted with toString, so Firebase receives them as text.
        setKeys(
            dispatcherTarget = AnalyticsTarget.FIREBASE,
            params = mapOf(
                FirebaseKey.SEARCH_TERM to eventParams.searchKey,
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.SCREEN_NAME to "Storefront Search Screen",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin.toString(),
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userSession.userId.toString(),
            )
        )

        // Email and phone go through the sha256 extension rather than being sent as they are,
        // while the user id is sent as text.
        setKeys(
            dispatcherTarget = AnalyticsTarget.ADJUST,
            params = mapOf(
                AdjustKeys.USER_ID to eventParams.userSession.userId.toString(),
                AdjustKeys.SHA_MAIL to eventParams.userSession.userEmail.sha256(),
                AdjustKeys.SHA_PHONE to eventParams.userSession.userPhone.sha256()
            )
        )

        // Unlike ProductSearchEvent, this RELATED map has a constant result count of "1" and
        // carries no visitor id.
        setKeys(
            dispatcherTarget = AnalyticsTarget.RELATED,
            params = mapOf(
                RelatedKeys.SEARCH_KEY to eventParams.searchKey,
                RelatedKeys.SEARCH_RESULT_COUNT to "1"
            )
        )
    }

}
