/*
 * Builds a view-item-list event for a product-detail recommendation widget and sends the same
 * payload to Firebase and Insider. The init block uses getPromos to turn the product list into one
 * bundle per item, then adds the list name, currency and banner section. It registers one map per
 * target with the base event, and it builds each map separately.
 */
package com.evmerel.product.presentation.detail.event.bunsar

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem

class BunsarViewItemListEvents(
    override val eventTitle: Events = Events.EVMEREL_VIEW_ITEM_LIST,
    override val eventParams: Params
) : EvmerelBaseEvent<BunsarViewItemListEvents.Params>(
    listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER)
) {
    object BunsarKeys{
        // Kombinini Tamamla
        const val KOMBINI_TAMAMLA: String = "bunsar_kombinini_tamamla"

        // Bunlarıda Beğenebilirsin
        const val BUNLARI_DA_BEGEN: String = "bunsar_bunlarida_begenebilirsin"

        const val STIL_ONERILERI: String = "bunsar_stil_onerileri"
    }


    /**
     * getPromos reads itemsIndex by product position, so it needs at least as many entries as
     * product, or building the event throws IndexOutOfBoundsException.
     */
    data class Params(
        val product: List<WidgetPortraitItem>?,
        val listingType: String,
        val itemsIndex: List<Int>,
        val brand: String,
        val category: String,
        val variant: String,
        val bnrSection: BnrSection,
        val eventPrice: Double? = null
    )

    init {
        with(eventParams) {
            setKeys(
                AnalyticsTarget.FIREBASE,
                buildMap<FirebaseKey, Any> {
                    // Items are only sent when there is at least one promo
                    val promos = getPromos(product, eventParams)
                    if (promos.isNotEmpty()) {
                        put(FirebaseKey.ITEMS, promos)
                    }
                    this[FirebaseKey.ITEM_LIST_NAME] = listingType
                    // The currency is always TRY, whatever prices the items carry.
                    this[FirebaseKey.CURRENCY] = "TRY"
                    this[FirebaseKey.CD_BNR_SECTION] = bnrSection.section
                }
            )
            setKeys(
                AnalyticsTarget.INSIDER,
                buildMap<FirebaseKey, Any> {
                    // getPromos runs again so that Insider gets its own list and bundles instead
                    // of sharing the Firebase ones. This target's map is also keyed by
                    // FirebaseKey.
                    val promos = getPromos(product, eventParams)
                    if (promos.isNotEmpty()) {
                        put(FirebaseKey.ITEMS, promos)
                    }
                    this[FirebaseKey.ITEM_LIST_NAME] = listingType
                    this[FirebaseKey.CURRENCY] = "TRY"
                    this[FirebaseKey.CD_BNR_SECTION] = bnrSection.section
                }
            )
        }
    }
}
