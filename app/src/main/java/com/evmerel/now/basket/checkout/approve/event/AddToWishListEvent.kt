/*
 * Builds one add-to-wish-list analytics event that the base class sends to both Firebase and
 * Adjust, with a separate parameter map for each target. All values come from the immutable
 * Params, which holds the basket, the order, user details, location and screen. The init block
 * fills both maps through setParams. The private helpers join or bundle item fields, and they read
 * eventParams, so they can only run once that constructor property is assigned. Adjust gets flat
 * comma-joined strings, while Firebase gets a list of per-item Bundles plus screen, delivery and
 * login dimensions.
 */
package com.evmerel.now.basket.checkout.approve.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.now.basket.cart.event.ext.setProductCategories
import com.evmerel.now.basket.domain.ext.getOneItemPrice
import com.evmerel.now.basket.domain.ext.getRawOrderRevenue
import com.evmerel.now.basket.domain.ext.getSize
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getDoublePriceWithDecimal
import com.evmerel.now.core.ext.sha256

/**
 * eventTitle defaults to ADD_TO_WISH_LIST, and the target list given to the base names both
 * Firebase and Adjust, so init must supply a map for each.
 */
class AddToWishListEvent(
    override val eventTitle: Events = Events.ADD_TO_WISH_LIST,
    override val eventParams: Params,
) : EvmerelBaseEvent<AddToWishListEvent.Params>(listOf(AnalyticsTarget.FIREBASE,AnalyticsTarget.ADJUST)) {

    /**
     * Primary-constructor properties are assigned before this block runs, so eventParams is
     * already usable by the helper functions called here.
     */
    init {
        // Most Adjust values have one entry per order item, joined with commas.
        // TOTAL_ORDER_REVENUE strips commas and the " TL" suffix, so "1,234.50 TL" becomes
        // "1234.50". The deliveryId is sent twice: as a string under TRANSACTION_ID and
        // unconverted under DELIVERY_ID. Email and phone leave only as SHA-256 hashes.
        setParams(
            key = AnalyticsTarget.ADJUST,
            params = mapOf(
                PRODUCT_ID to addIds(),
                PRODUCT_BRAND to addBrandNames(),
                PRODUCT_PRICE to addPrices(),
                PRODUCT_NAME to addDisplayNames(),
                PRODUCT_CATEGORY to addCategoryNames(),
                TOTAL_ORDER_REVENUE to eventParams.basket.let { it.totalAmountToBePaid?.replace(",","")?.replace(" TL","").getSafe()},
                TRANSACTION_ID to (eventParams.order.evmerelNowDelivery?.deliveryId).getSafe().toString(),
                RAW_ORDER_REVENUE to eventParams.order.getRawOrderRevenue(),
                SHA_MAIL to eventParams.userEmail.sha256(),
                SHA_PHONE to eventParams.userPhone.sha256(),
                DELIVERY_ID to (eventParams.order.evmerelNowDelivery?.deliveryId).getSafe(),
                USER_ID to eventParams.userId.getSafe()
            ),
        )
        // The map is mutable so the apply block below can add gift keys. CURRENCY is fixed to
        // "TRY", and loginStatus is sent as "true" or "false". The deliveryId fills three keys:
        // SHIPPING_TIER, CD_DELIVERY_ID as a string, and the Adjust fields above.
        setParams(
            key = AnalyticsTarget.FIREBASE,
            params = mutableMapOf(
                ITEMS to getProductList(),
                CURRENCY to "TRY",
                SCREEN_NAME_KEY to eventParams.screenName,
                SCREEN_CLASS_KEY to eventParams.screenClass,
                PAYMENT_METHOD to eventParams.order.paymentType.getSafe(),
                SCREEN_TYPE_KEY to eventParams.screenType,
                SHIPPING_TIER to (eventParams.order.evmerelNowDelivery?.deliveryId).getSafe(),
                VALUE to eventParams.order.orderTotal.getDoublePriceWithDecimal(),
                CD_DELIVERY_DATE to (eventParams.order.evmerelNowDelivery?.deliveryDate).getSafe(),
                CD_DELIVERY_TIME to (eventParams.order.evmerelNowDelivery?.deliveryTime).getSafe(),
                CD_DELIVERY_TYPE to (eventParams.order.evmerelNowDelivery?.deliveryType).getSafe(),
                CD_DELIVERY_ID to (eventParams.order.evmerelNowDelivery?.deliveryId).getSafe().toString(),
                CD_LOGIN_STATUS to eventParams.loginStatus.toString(),
                CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                CD_CITY to  eventParams.city ,
                CD_DISTRICT to  eventParams.district,
                CD_MAGAZA to  eventParams.storeName,
                CD_HOMETOWN to  eventParams.homeTown,
                CD_BNR_SECTION to  eventParams.section,
                DESIGN_VERSION to eventParams.designVersion,
                CD_WISHLIST_TYPE to "Evmerel Now Item Request",
            ).apply {
                // Both gift keys are added only when the package size exceeds zero. Otherwise the
                // map lacks them entirely instead of holding false or 0.
                if ((eventParams.giftPackageSize.getSafe()) > 0) {
                    // A note of "Happy birthday" sends "true", while null or "" sends "false". A
                    // package size of 2 sends "2".
                    val giftNote = eventParams.hasGiftNote
                    putAll(
                        setOf(
                            CD_GIFT_NOTE_KEY to (giftNote.isNullOrEmpty()).not().toString(),
                            CD_ORDER_GIFT_PACKAGE_KEY to eventParams.giftPackageSize.toString()
                        )
                    )
                }
            }

        )
    }

    /**
     * Produces one Bundle per basket grouped item, in list order. A null groupedItemList yields an
     * empty list. A null element still adds a Bundle, with null values.
     */
    private fun getProductList(): ArrayList<Bundle> {
        val list = ArrayList<Bundle>()
        eventParams.basket.groupedItemList?.forEach {
            // PRICE and VALUE both hold the single-item price, not price times quantity. So 3
            // units at 10.0 report value 10.0 with quantity 3.
            val products = bundleOf(
                ITEM_ID to it?.id,
                ITEM_NAME to it?.editorDisplayName,
                ITEM_BRAND to it?.brandName,
                ITEM_VARIANT to it?.getSize(),
                PRICE to it?.getOneItemPrice(),
                QUANTITY to it?.quantity,
                AFFILIATION to eventParams.section,
                VALUE to it?.getOneItemPrice()
            )

            // Falls back to the Google category when no own category is set
            products.putAll(
                it?.productGtm?.category?.let { it1 ->
                    setProductCategories(
                        categoryName = it1
                    )
                }
                    ?: it?.productGtm?.googleCategoryName?.let { it1 ->
                        setProductCategories(
                            it1
                        )
                    }
                    ?: Bundle()
            )
            // Items that have neither category are still added, carrying only the base keys,
            // because an empty Bundle was merged.
            list.add(products)
        }
        return list
    }

    /**
     * The string template turns a null item or id into the text "null", so ids 12 and null join as
     * "12,null".
     */
    private fun addIds() =
        eventParams.order.orderItemList?.joinToString(",") {
            "${it?.productId}"
        }.getSafe()

    /**
     * The brand is read from attributeValue3 of each order item.
     */
    private fun addBrandNames() =
        eventParams.order.orderItemList?.joinToString(",") {
            "${it?.attributeValue3}"
        }.getSafe()

    /**
     * Each salePrice is joined in its toString form, with no decimal formatting like the Firebase
     * VALUE uses.
     */
    private fun addPrices() =
        eventParams.order.orderItemList?.joinToString(",") {
            "${it?.salePrice}"
        }.getSafe()

    /**
     * Names come from the basket's grouped items, not from orderItemList, so their count and order
     * can differ from the ids, brands and prices joined beside them.
     */
    private fun addDisplayNames() =
        eventParams.basket.groupedItemList?.joinToString(",") {
            "${it?.editorDisplayName}"
        }.getSafe()

    /**
     * Only productGtm.category is used here. Unlike getProductList there is no googleCategoryName
     * fallback, so a missing category joins as "null".
     */
    private fun addCategoryNames() =
        eventParams.order.orderItemList?.joinToString(",") {
            "${it?.productGtm?.category}"
        }.getSafe()

    /**
     * The key strings are shared by both maps. VALUE is used both at the Firebase top level and
     * inside each item Bundle.
     */
    companion object KEYS{
        // Keys with the cd_ prefix are sent only in the Firebase map.
        const val DESIGN_VERSION = "cd_design_version"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        const val CD_MAGAZA = "cd_magaza"
        const val SHA_MAIL = "sha256_user_email"
        const val SHA_PHONE = "sha256_user_phone"
        const val USER_ID = "user_id"
        const val CD_LOGIN_STATUS = "cd_login_status"
        const val CD_DELIVERY_ID = "cd_delivery_id"
        const val CD_DELIVERY_TYPE = "cd_delivery_type"
        const val CD_DELIVERY_TIME = "cd_delivery_time"
        const val CD_DELIVERY_DATE = "cd_delivery_date"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
        const val CD_GIFT_NOTE_KEY = "cd_hediye_notu"
        const val CD_ORDER_GIFT_PACKAGE_KEY = "cd_siparis_hediye_paketi"
        const val CD_BNR_SECTION = "cd_bnr_section"
        const val CD_WISHLIST_TYPE = "cd_wishlist_type"

        const val SCREEN_TYPE_KEY = "cd_screen_type"
        // DELIVERY_ID and the PRODUCT_ keys are sent only to Adjust, while ITEM_ keys appear only
        // inside the item Bundles.
        const val DELIVERY_ID = "delivery_id"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_CATEGORY = "product_category"
        const val PRODUCT_BRAND = "product_brand"
        const val PRODUCT_NAME = "product_name"
        const val PRODUCT_PRICE = "product_price"
        const val ITEMS = "items"
        const val ITEM_NAME = "item_name"
        const val ITEM_BRAND = "item_brand"
        const val ITEM_VARIANT = "item_variant"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val CURRENCY = "currency"
        const val PAYMENT_METHOD = "payment_method"
        const val SHIPPING_TIER = "shipping_tier"
        // These two revenue keys use camelCase, unlike the snake_case keys around them, and are
        // sent only to Adjust.
        const val TOTAL_ORDER_REVENUE = "totalOrderRevenue"
        const val RAW_ORDER_REVENUE = "rawOrderRevenue"
        const val TRANSACTION_ID = "transaction_id"
        const val VALUE = "value"
        const val AFFILIATION = "affiliation"
        const val ITEM_ID = "item_id"
    }

    /**
     * The defaults describe the Evmerel Now checkout payment screen. gift fields stay null unless a
     * caller sets them.
     */
    data class Params(
        val basket: BasketUIModel,
        val order: OrderUIModel,
        val screenClass: String,
        val loginStatus: Boolean,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeName: String,
        val screenName: String = ScreenName.EVMEREL_NOW_CHECKOUT_PAYMENT_SCREEN.value,
        val screenType: String = ScreenType.CHECKOUT.type,
        val section    : String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val userEmail : String,
        val userPhone : String,
        override val userId: String?,
        override val eventType: FireBaseEventType = FireBaseEventType.ADD_TO_WISH_LIST,
        override val userProperty: Pair<String, String>? = null,
        val hasGiftNote : String? = null ,
        val giftPackageSize : Int? = null
    ) : FirebaseParams, AdjustParams
}
