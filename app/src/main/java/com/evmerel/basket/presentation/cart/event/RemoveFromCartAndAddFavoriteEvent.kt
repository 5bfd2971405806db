/*
 * Builds the Insider analytics event raised when an item is removed from the cart and added to
 * favorites. The init block turns the product fields of Params into one property map keyed by
 * InsiderKeys values. It wraps that map in an EvmerelEvent, stores the event back on the same
 * Params, and passes its string form to setParam for the Insider target.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class RemoveFromCartAndAddFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_REMOVE_FROM_CART_AND_ADD_FAVORITE_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<RemoveFromCartAndAddFavoriteEvent.Params>(
    providers = listOf(AnalyticsTarget.INSIDER)
) {

    init {
        eventParams.insiderProcessType =
            EvmerelEvent(
                eventName = "remove_cart_add_favorites",
                eventPropertyMap = mapOf(
                    InsiderKeys.BASKET_PRODUCT_ID.value to eventParams.productId,
                    InsiderKeys.BASKET_TAXONOMY.value to eventParams.taxonomy.joinToString(","),
                    InsiderKeys.BASKET_IMAGE_URL.value to eventParams.imageUrl,
                    InsiderKeys.BASKET_UNIT_SALE_PRICE.value to eventParams.unitSalePrice,
                    InsiderKeys.BASKET_CURRENCY.value to eventParams.currency,
                    InsiderKeys.BASKET_UNIT_PRICE.value to eventParams.unitPrice,
                    InsiderKeys.PRODUCT_NAME.value to eventParams.productName,
                    InsiderKeys.APP_SRC.value to "evmerel"
                )
            )

        setParam(
            AnalyticsTarget.INSIDER,
            "Item Remove From Cart And Add Favorite",
            eventParams.insiderProcessType.toString()
        )
    }

    /**
     * Prices stay Double values in the map, while every other entry is a String.
     * insiderProcessType starts as null and is filled in by the init block.
     */
    data class Params(
        val productId: String,
        val productName: String,
        val taxonomy: Array<String>,
        val imageUrl: String,
        val unitPrice: Double,
        val unitSalePrice: Double,
        val currency: String,
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam
}
