/*
 * Describes the cart-removal analytics event and the payload each of its two targets receives. The
 * constructor passes Firebase and Insider to the base class as targets. The init block then
 * registers one key map per target through setKeys, so every payload is fixed when the object is
 * built. Firebase gets an item Bundle plus screen, user and pricing keys, and Insider gets one
 * custom object built from the same Params.
 */
package com.evmerel.basket.presentation.cart.event

import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.ItemRemovedFromCart
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.basket.presentation.cart.event.ext.setProductCategories
import com.evmerel.core.ext.getSafe

/**
 * Both targets are listed for the base class, and each one is given its keys in init. A target
 * added here without a matching setKeys call gets no keys from this class.
 */
class RemoveFromCartEvent(
    override val eventTitle: Events = Events.EVMEREL_REMOVE_FROM_CART,
    override val eventParams : Params
) : EvmerelBaseEvent<RemoveFromCartEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER
    )
) {

    init {
        // ITEMS holds a one-element list with a single Bundle for the removed product. The
        // category keys from setProductCategories are merged into that same Bundle by apply, so
        // they sit beside the item id rather than at the top level. Section is sent twice, as the
        // item affiliation and as the top-level banner section, and the currency is a fixed
        // literal rather than a Params value.
        setKeys(AnalyticsTarget.FIREBASE, mapOf(
            FirebaseKey.ITEMS to arrayListOf(bundleOf(
                FirebaseKey.ITEM_ID.value to eventParams.productId.getSafe(),
                FirebaseKey.ITEM_NAME.value to eventParams.productName,
                FirebaseKey.ITEM_BRAND.value to eventParams.productBrand,
                FirebaseKey.ITEM_VARIANT.value to eventParams.productSize,
                FirebaseKey.QUANTITY.value to eventParams.quantity,
                FirebaseKey.PRICE.value to eventParams.productPrice,
                FirebaseKey.AFFILIATION.value to eventParams.section,
                FirebaseKey.CD_ITEM_VENDOR.value to eventParams.merchantName,
                FirebaseKey.CD_ITEM_VENDOR_ID.value to eventParams.merchantId
            ).apply { putAll(eventParams.productCategories.setProductCategories()) }),
            FirebaseKey.CD_BNR_SECTION to eventParams.section,
            FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
            FirebaseKey.CURRENCY to "TRY",
            FirebaseKey.VALUE to eventParams.productPrice,
            FirebaseKey.SCREEN_NAME to eventParams.screenName,
            FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
            FirebaseKey.CD_SCREEN_TYPE to eventParams.screenType,
            FirebaseKey.CD_LOGIN_STATUS to eventParams.loginStatus.toString(),
            FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
            FirebaseKey.CD_PRODUCT_DETAILED_STOCK_INFO to eventParams.totalStock
        )
            )
        // Insider gets its map after Firebase, built from the same Params.
        setKeys(AnalyticsTarget.INSIDER, eventParams.getInsiderParams())
    }

    /**
     * Builds a one-entry map whose INSIDER_CUSTOM value carries only the product id and unitPrice.
     * The this@getInsiderParams labels are needed because inside apply the plain receiver is the
     * mutable map, not Params.
     */
    private fun Params.getInsiderParams(): Map<AnalyticsKey, Any> =
        mutableMapOf<AnalyticsKey, Any>().apply {
            put(
                InsiderKeys.INSIDER_CUSTOM, ItemRemovedFromCart(
                    id = this@getInsiderParams.productId,
                    unitPrice = this@getInsiderParams.unitPrice
                )
            )
        }


    /**
     * The defaults place the event on the basket screen unless the caller overrides them.
     * productPrice feeds both the Firebase PRICE and VALUE keys, while unitPrice goes only to
     * Insider.
     */
    data class Params(
        val merchantName: String,
        val merchantId: String,
        val productId: String,
        val productName: String,
        val productBrand: String,
        val productCategories: String,
        val productPrice: Double,
        val unitPrice: Double,
        val productSize: String,
        val screenClass: String,
        val loginStatus: Boolean,
        val quantity: Int,
        val totalStock: Int,
        val screenName: String = ScreenName.EVMEREL_BASKET_SCREEN.value,
        val screenType: String = ScreenType.BASKET.type,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val userId: String?
    )

}
