/*
 * Builds a product-click analytics event from one Params value and sets its keys during
 * construction for both the Firebase and Insider targets. The init block registers one key map per
 * target through setKeys. Both targets receive the same FirebaseKey names and values, so receivers
 * see one key scheme. The event title can be overridden while the key set stays unchanged.
 */
package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe

/**
 * Reports a product click to Firebase and Insider, titled EVMEREL_PRODUCT_CLICK unless the caller
 * passes another title.
 */
class ProductClickEvent(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductClickEvent.Params>(
    keyForTargets = listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER)
){

    init {
        // Nullable item fields pass through getSafe before they are stored. The banner section is
        // read straight from the non-null BnrSection's section property.
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.ITEM_NAME to eventParams.itemName.getSafe(),
                FirebaseKey.ITEM_ID to eventParams.itemId.getSafe(),
                FirebaseKey.ITEM_BRAND to eventParams.itemBrand.getSafe(),
                FirebaseKey.PRICE to eventParams.itemPrice.getSafe(),
                FirebaseKey.ITEM_CATEGORY to eventParams.itemCategory.getSafe(),
                FirebaseKey.ITEM_VARIANT to eventParams.itemVariant.getSafe(),
                FirebaseKey.ITEM_POSITION to eventParams.itemPosition.getSafe(),
                FirebaseKey.ITEM_LIST_NAME to eventParams.itemListName.getSafe(),
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section
            )
        )
        // This map repeats the Firebase map entry for entry, using FirebaseKey names for Insider
        // too. Any key added to or removed from one map must be mirrored here, or the two targets
        // will drift apart.
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                FirebaseKey.ITEM_NAME to eventParams.itemName.getSafe(),
                FirebaseKey.ITEM_ID to eventParams.itemId.getSafe(),
                FirebaseKey.ITEM_BRAND to eventParams.itemBrand.getSafe(),
                FirebaseKey.PRICE to eventParams.itemPrice.getSafe(),
                FirebaseKey.ITEM_CATEGORY to eventParams.itemCategory.getSafe(),
                FirebaseKey.ITEM_VARIANT to eventParams.itemVariant.getSafe(),
                FirebaseKey.ITEM_POSITION to eventParams.itemPosition.getSafe(),
                FirebaseKey.ITEM_LIST_NAME to eventParams.itemListName.getSafe(),
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section
            )
        )
    }

    /**
     * Only itemCategory and itemVariant default to null, so callers must pass every other field
     * explicitly. The price and position are carried as strings.
     */
    data class Params(
        val itemName: String?,
        val itemId: String?,
        val itemBrand: String?,
        val itemPrice: String?,
        val itemCategory: String? = null,
        val itemVariant: String? = null,
        val itemPosition: String?,
        val itemListName: String?,
        val bnrSection: BnrSection
    )
}
