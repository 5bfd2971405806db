/*
 * Builds a product-impression analytics event that goes only to the Firebase target. The caller
 * fills a Params instance, and the init block turns it into a FirebaseKey map. That map is
 * registered through setKeys while the object is being constructed, so the keys are set as soon as
 * the event exists.
 */
package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe

class ProductImpressionEvent(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_IMPRESSION,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductImpressionEvent.Params>(
    target = listOf(
        AnalyticsTarget.FIREBASE
    )
) {
    /**
     * itemCategory and itemVariant default to null, so callers may leave them out; every other
     * field must be passed, even when its value is null.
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

    init {
        eventParams.run {
            // Each nullable field goes through getSafe before it is mapped, while bnrSection
            // supplies its section value directly.
            setKeys(
                AnalyticsTarget.FIREBASE, mapOf(
                    FirebaseKey.ITEM_NAME to itemName.getSafe(),
                    FirebaseKey.ITEM_ID to itemId.getSafe(),
                    FirebaseKey.ITEM_BRAND to itemBrand.getSafe(),
                    FirebaseKey.PRICE to itemPrice.getSafe(),
                    FirebaseKey.ITEM_CATEGORY to itemCategory.getSafe(),
                    FirebaseKey.ITEM_VARIANT to itemVariant.getSafe(),
                    FirebaseKey.ITEM_POSITION to itemPosition.getSafe(),
                    FirebaseKey.ITEM_LIST_NAME to itemListName.getSafe(),
                    FirebaseKey.CD_BNR_SECTION to bnrSection.section
                )
            )
        }
    }
}
