/*
 * Reports a view of the search result bag to Firebase and Adjust only. The target list goes to the
 * base event, and the init block registers one key map per target. Each map is built from Params
 * and the user session when the event is constructed.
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
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

class SearchResultBagViewEvent(
    override val eventTitle: Events = Events.EVMEREL_SEARCH_RESULT_BAG_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<SearchResultBagViewEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST
    )
) {
    init {
        // Unlike the search-performed event, this one sends the user id as-is whatever the login
        // status, and it includes no result count.
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.SEARCH_TERM to eventParams.searchKey,
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.SCREEN_NAME to "Evmerel Search Result Bag",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin.toString(),
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userSession.userId.toString()
            )
        )

        // Adjust receives sha256 digests of the raw session email and phone, next to the same user
        // id that Firebase gets.
        setKeys(
            target = AnalyticsTarget.ADJUST,
            mapOf(
                AdjustKeys.USER_ID to eventParams.userSession.userId.toString(),
                AdjustKeys.SHA_MAIL to sha256(eventParams.userSession.userEmail),
                AdjustKeys.SHA_PHONE to sha256(eventParams.userSession.userPhone)
            )
        )
    }

    /**
     * Params carries no event id or product list, so none of the payload here is random or
     * time-based.
     */
    data class Params(val searchKey: String, val userSession: UserSession, val screenClass: String) : AdjustParams
}
