/*
 * Builds a remove-from-favorites event aimed at both the Firebase and Insider targets.
 * Construction does all the work: init registers a Firebase key map with the screen name and a
 * one-item list describing the product. It then replaces the Params' insiderProcessType with a
 * named Insider event. Because that field is a var on the passed-in Params, any value the caller
 * set there is overwritten.
 */
package com.evmerel.product.presentation.listing.events

import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.truncate
import com.evmerel.product.domain.listing.model.ProductItemHolder

class RemoveFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_REMOVE_FAVORITES,
    override val eventParams: Params,
) : EvmerelBaseEvent<RemoveFavoriteEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER)
) {
    /**
     * product and userId are nullable, and userId is never read by this class.
     */
    data class Params(
        val screenName: String,
        val product: ProductItemHolder?,
        val userId: String?,
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    init {
        // A null product does not fail here. The safe calls turn every item field into null inside
        // the single bundle, so the items list still holds exactly one entry. The same
        // externalSystemCode value is sent under two dimension keys.
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.ATTRIBUTE_SCREEN_NAME to eventParams.screenName.truncate(),
                FirebaseKey.ITEMS to arrayListOf(bundleOf(
                    FirebaseKey.ITEM_ID.value to eventParams.product?.productItem?.productId,
                    FirebaseKey.ITEM_CATEGORY.value to eventParams.product?.eventInfo?.itemCategory,
                    FirebaseKey.ITEM_BRAND.value to eventParams.product?.eventInfo?.itemBrand,
                    FirebaseKey.PRICE.value to eventParams.product?.productItem?.price?.price,
                    FirebaseKey.ITEM_NAME.value to eventParams.product?.productItem?.productName,
                    FirebaseKey.METRIC_3.value to eventParams.product?.eventInfo?.originalPrice,
                    FirebaseKey.DIMENSION_54.value to eventParams.product?.eventInfo?.externalSystemCode,
                    FirebaseKey.DIMENSION_57.value to eventParams.product?.eventInfo?.externalSystemCode,
                    FirebaseKey.DIMENSION_61.value to eventParams.product?.eventInfo?.isOutOfStock,
                    FirebaseKey.DIMENSION_65.value to eventParams.product?.eventInfo?.productColor,
                    )),
            ),
        )

        // The Insider payload carries only the product name and id, and both are null when product
        // is null.
        eventParams.insiderProcessType = EvmerelEvent(
            "item_removed_from_wishlist",
            mapOf(
                "product_name" to eventParams.product?.productItem?.productName,
                "pid" to eventParams.product?.productItem?.productId,
            )
        )
    }
}
