/*
 * Sends a Firebase-only event carrying an item id and a store name for the product detail screen.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey

class StoreViewEvent(
    override val eventTitle: Events = Events.EVMEREL_SEARCH_IN_STORE,
    override val eventParams: Params
) : EvmerelBaseEvent<StoreViewEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
    )
) {

    data class Params(
        val itemId: String?,
        val storeName: String?,
    )

    init {

        /**
         * Both fields are nullable and are turned into text with toString, so a null itemId or
         * storeName is sent as the string "null" rather than left out.
         */
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                FirebaseKey.CD_ITEM_ID to eventParams.itemId.toString(),
                FirebaseKey.CD_STORE_NAME to eventParams.storeName.toString(),
            )
        )
    }
}
