/*
 * Builds a Firebase product-click event for listing widgets. The init block turns the
 * constructor's params into one item bundle via getFirebaseParams and registers it with the list
 * name and currency. When the listing type equals BunsarKeys.STIL_ONERILERI, the bundle also gets
 * promotion fields whose name and id depend on isFromInsider.
 */
package com.evmerel.product.presentation.detail.event.bunsar

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.ui.ext.setProductCategories

/**
 * Firebase-only product-click event. ITEMS holds the single bundle from getFirebaseParams, and
 * CD_BNR_SECTION sends the enum name, which is EVMEREL by default.
 */
class BunsarProductClickedEvents(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<BunsarProductClickedEvents.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * widgetIndex and isFromInsider are read only for the style-suggestion listing; eventPrice may
     * be null and goes into the bundle's PRICE entry as is.
     */
    data class Params(
        val listingType: String,
        val itemIndex: String,
        val brand: String,
        val category: String,
        val variant: String,
        val bnrSection: BnrSection = BnrSection.EVMEREL,
        val eventPrice: Double?,
        val productId: String,
        val productName: String,
        val widgetIndex: Int? = null,
        val isFromInsider: Boolean? = null,
    )

    init {
        with(eventParams) {
            setKeys(
                AnalyticsTarget.FIREBASE,
                mapOf(
                    FirebaseKey.ITEM_LIST_NAME to listingType,
                    FirebaseKey.CURRENCY to "TRY",
                    FirebaseKey.CD_BNR_SECTION to bnrSection.name,
                    FirebaseKey.ITEMS to arrayListOf(getFirebaseParams(eventParams)),
                )
            )
        }
    }

    object InsiderKeys {
        const val INSIDER_KOMBINI_TAMAMLA = "insider_kombinini_tamamla"
        const val INSIDER_BUNLARI_DA_BEGEN = "insider_bunlarida_begenebilirsin"
        const val INSIDER_STIL_ONERILERI = "insider_stil_onerileri"
        const val INSIDER_MARKANIN_DAHAFAZLASI = "insider-markanin-daha-fazlasi"
    }

    /**
     * listingType is compared with STIL_ONERILERI to decide whether promotion fields are added to
     * the item bundle.
     */
    object BunsarKeys {
        const val KOMBINI_TAMAMLA = "bunsar_kombinini_tamamla"
        const val BUNLARI_DA_BEGEN = "bunsar_bunlarida_begenebilirsin"
        const val STIL_ONERILERI = "bunsar_stil_onerileri"
    }


    /**
     * Reads most values from params but widgetIndex from eventParams; init passes eventParams, so
     * both refer to the same object.
     */
    private fun getFirebaseParams(params: Params): Bundle {
        return bundleOf(
            FirebaseKey.ITEM_ID.value to params.productId,
            FirebaseKey.ITEM_NAME.value to params.productName,
            FirebaseKey.ITEM_BRAND.value to params.brand,
            FirebaseKey.INDEX.value to params.itemIndex,
            FirebaseKey.PRICE.value to params.eventPrice,
            FirebaseKey.ITEM_VARIANT.value to params.variant,
            FirebaseKey.ITEM_LIST_NAME.value to params.listingType,
        ).apply {
            // Bundle.putAll overwrites existing keys, so a category entry sharing a key with the
            // fields above would replace that field.
            putAll(params.category.setProductCategories())
            // Style-suggestion listings also carry promotion data
            if (params.listingType == BunsarKeys.STIL_ONERILERI) {
                putString(FirebaseKey.ITEM_POSITION.value, params.itemIndex)
                // TOTAL_VALUE goes through getSafe because putDouble takes a non-null Double,
                // unlike the PRICE entry above.
                putDouble(FirebaseKey.TOTAL_VALUE.value, params.eventPrice.getSafe())
                // isFromInsider is compared with true, so null counts as false and selects the
                // Bunsar promotion name.
                putString(
                    FirebaseKey.PROMOTION_NAME.value,
                    if (params.isFromInsider == true) "Insider-Stil Önerileri"
                    else "Bunsar - stil_onerileri"
                )
                putString(
                    FirebaseKey.PROMOTION_ID.value,
                    buildString {
                        // For example, isFromInsider true gives the prefix insider-stil_onerileri-
                        // and false or null gives bunsar-stil_onerileri-; the widget index as
                        // returned by getSafe is then appended.
                        append(
                            if (params.isFromInsider == true) "insider-stil_onerileri-"
                            else "bunsar-stil_onerileri-"
                        )
                        append(eventParams.widgetIndex.getSafe())
                    }
                )
                // The same widget index also fills PROMOTION_POSITION, so the promotion id suffix
                // and the position stay equal.
                putInt(FirebaseKey.PROMOTION_POSITION.value, eventParams.widgetIndex.getSafe())
            }
        }
    }
}
