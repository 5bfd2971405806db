/*
 * Builds a Firebase add-to-cart event from one widget product. Its init registers the list name, a
 * fixed TRY currency and an ITEMS list holding one bundle of that product's fields, its index and
 * the list name.
 */
package com.evmerel.product.presentation.detail.event.bunsar

import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

class BunsarAddToCardEvent(
    override val eventTitle: Events = Events.EVMEREL_ADD_TO_CART,
    override val eventParams: Params,
) : EvmerelBaseEvent<BunsarAddToCardEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * product may be null; every field read from it goes through a safe call, so a null product
     * still yields an item bundle, with null values under those keys.
     */
    data class Params(
        val product: WidgetPortraitItem?,
        val listingType: String,
        val itemIndex: String,
    )

    init {
        with(eventParams) {
            // listingType is sent twice, once at the event level and once inside the item bundle.
            setKeys(
                AnalyticsTarget.FIREBASE,
                mapOf(
                    FirebaseKey.ITEM_LIST_NAME to listingType,
                    FirebaseKey.CURRENCY to "TRY",
                    FirebaseKey.ITEMS to arrayListOf(
                        bundleOf(
                            FirebaseKey.ITEM_ID.value to product?.productId,
                            FirebaseKey.ITEM_NAME.value to product?.name,
                            FirebaseKey.ITEM_BRAND.value to product?.barcode,
                            FirebaseKey.INDEX.value to itemIndex,
                            FirebaseKey.PRICE.value to product?.price?.price,
                            FirebaseKey.ITEM_VARIANT.value to product?.widgetVariant,
                            FirebaseKey.ITEM_LIST_NAME.value to listingType,
                        )
                    ),
                )
            )
        }
    }
}
