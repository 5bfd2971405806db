/*
 * Builds a search-results analytics event that goes only to the RELATED target. Its init block
 * calls setKeys once during construction and maps the search key, the result count and a visitor
 * id to RELATED keys.
 */
package com.evmerel.product.presentation.search.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.RelatedKeys
import com.evmerel.session.prefs.usecase.UserSession

/**
 * Reported only to the RELATED target, under EVMEREL_VIEW_ITEM_LIST unless another title is passed.
 */
class ProductSearchEvent(override val eventTitle: Events = Events.EVMEREL_VIEW_ITEM_LIST, override val eventParams: Params) : EvmerelBaseEvent<ProductSearchEvent.Params>(listOf(AnalyticsTarget.RELATED)) {

    /**
     * resultCount is already a String and is forwarded unchanged. userSession is read only for its
     * login flag and its email.
     */
    data class Params(val userSession: UserSession, val resultCount: String, val searchKey: String)

    init {
        /**
         * VISITOR_ID holds the session email only when isLogin is true. A logged-out session sends
         * an empty string instead.
         */
        setKeys(
            dispatcherTarget = AnalyticsTarget.RELATED,
            params = mapOf(
                RelatedKeys.VISITOR_ID to (if (eventParams.userSession.isLogin) eventParams.userSession.userEmail else ""),
                RelatedKeys.SEARCH_KEY to eventParams.searchKey,
                RelatedKeys.SEARCH_RESULT_COUNT to eventParams.resultCount
            )
        )
    }

}
