/*
 * Builds an Insider-only categories-page click event whose one key, APP_SRC, is taken from
 * Params.appSrc and registered once in init.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class CategoryPageClickEvent(
    override val eventTitle: Events = Events.EVMEREL_CATEGORIES_PAGE_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<CategoryPageClickEvent.Params>(
    dispatchers = listOf(AnalyticsTarget.INSIDER)
) {
    data class Params(
        val appSrc: String,
    )
    init {
        /**
         * mapOf here holds exactly one entry. appSrc is a non-null String, so the key always gets
         * a value.
         */
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                InsiderKeys.APP_SRC to eventParams.appSrc
            )
        )
    }
}
