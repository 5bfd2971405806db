/*
 * Builds a wishlist page view analytics event that is sent only to the Insider target.
 * Construction does all the work. The init block turns the nullable product fields of Params into
 * an Insider event parameter map, stores that event back on the same Params object, and then
 * registers it with the base event through setParam. Because the event writes into the Params it
 * is given, a Params instance shared between events ends up holding the last event built.
 */
package com.evmerel.favorites.presentation.favorites.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe

class WishlistPageViewEvent(
    override val eventTitle: Events = Events.WISHLIST_PAGE_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<WishlistPageViewEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        // This must run before setParam below, which reads this property. Any insiderProcessType
        // passed in with Params is overwritten here. The currency is always "try", whatever the
        // product data holds.
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "wishlist_page_view",
            eventParameters = mapOf(
                InsiderKeys.PRODUCT_NAME.value to eventParams.productName.getSafe(),
                InsiderKeys.PRODUCT_ID.value to eventParams.productId.getSafe(),
                InsiderKeys.BASKET_TAXONOMY.value to eventParams.taxonomy.getSafe(),
                InsiderKeys.BASKET_IMAGE_URL.value to eventParams.imageUrl.getSafe(),
                InsiderKeys.BASKET_UNIT_PRICE.value to eventParams.unitPrice.getSafe(),
                InsiderKeys.BASKET_CURRENCY.value to "try"
            )
        )
        this.setParam(
            target = AnalyticsTarget.INSIDER,
            eventName = "Wishlist Page View",
            parameters = eventParams.insiderProcessType.toString()
        )
    }

    data class Params(
        val productId: String?,
        val productName: String?,
        val taxonomy: String?,
        val imageUrl: String?,
        val unitPrice: String?,
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam {
        /** The form the favourites list sends: ids, names, breadcrumbs, images and prices. */
        constructor(productID: String?, productName: String?, category: String?, image: String?, currency: String?) :
            this(productId = productID, productName = productName, taxonomy = category, imageUrl = image, unitPrice = currency)
    }
}
