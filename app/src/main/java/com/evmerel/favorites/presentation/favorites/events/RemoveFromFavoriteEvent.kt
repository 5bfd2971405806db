/*
 * Builds the analytics event sent to the INSIDER target when a product is removed from favorites.
 * During construction, the init block turns selected Params fields into an
 * item_removed_from_wishlist EvmerelEvent and stores it back on Params.insiderProcessType. It then
 * registers that event's string form with setParam under the "Remove from favorite" label.
 */
package com.evmerel.favorites.presentation.favorites.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.components.utils.getSafe
import com.evmerel.session.prefs.usecase.UserSession

class RemoveFromFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_REMOVE_FROM_FAVORITE,
    override val eventParams: Params
) : EvmerelBaseEvent<RemoveFromFavoriteEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {
    init {
        // Each nullable field goes through getSafe before entering the map. The currency entry is
        // a fixed literal, whatever Params holds. This assignment mutates the caller's Params
        // object, so one Params should not be shared between events.
        eventParams.insiderProcessType = EvmerelEvent(
            "item_removed_from_wishlist",
            mapOf(
                InsiderKeys.PRODUCT_NAME.value to getSafe(eventParams.productName),
                InsiderKeys.PRODUCT_ID.value to getSafe(eventParams.productId),
                InsiderKeys.BASKET_TAXONOMY.value to getSafe(eventParams.fullCategoryName),
                InsiderKeys.BASKET_IMAGE_URL.value to getSafe(eventParams.imageUrl),
                InsiderKeys.BASKET_UNIT_PRICE.value to getSafe(eventParams.unitPrice),
                InsiderKeys.BASKET_UNIT_SALE_PRICE.value to getSafe(eventParams.unitSalePrice),
                InsiderKeys.PRODUCT_URL.value to getSafe(eventParams.friendlyURI),
                InsiderKeys.BASKET_CURRENCY.value to "TRY"
            )
        )
        // Kept after the assignment so the registered string describes the built event instead of
        // null.
        setParam(AnalyticsTarget.INSIDER, "Remove from favorite", eventParams.insiderProcessType.toString())
    }

    /**
     * insiderProcessType comes first and has a default. A positional call must therefore supply it
     * before productId, while named arguments can omit it.
     */
    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
        val productId: String?,
        val price: String?,
        val productName: String?,
        val category: String?,
        val merchantName: String?,
        val merchantId: String?,
        val fullCategoryName: String,
        val userSession: UserSession,
        val userId: String?,
        val imageUrl: String?,
        val unitPrice: String?,
        val unitSalePrice: String?,
        val friendlyURI: String?
    ) : InsiderParam
}
