package com.telnedex.evmerel.utils.analytics

import android.os.Bundle
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet

// Helpers that build and send analytics events for cart, checkout, product selection
// and add-to-cart tracking.
object AnalyticManager {

    /**
     * Counter kept on the singleton, so any value it holds lasts for the life of the process.
     */
    private var indexCombine: Int = 0

    /**
     * Copies at most the first three entries into category, category2 and category3. A null or
     * empty list adds nothing, and entries after the third are dropped.
     */
    private fun addCategoriesToBundle(bundle: Bundle, cat: List<String>?) {
        if (cat.isNullOrEmpty()) return
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, cat[0])
        if (cat.size > 1) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, cat[1])
        }
        if (cat.size > 2) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, cat[2])
        }
    }

    @JvmStatic
    fun addToCartForBunsar(
        productDetailResult: ProductDetailResult,
        variantId: Int,
        position: Int,
        itemListName: String
    ) {
        val itemBundle = Bundle()
        // A campaign price of null or exactly 0.0 counts as missing and falls back to the
        // on-screen price. If both are absent the price is 0.0.
        var price = productDetailResult.campaignPrice ?: 0.0
        if (price == 0.0) {
            price = productDetailResult.actualPriceToShowOnScreen ?: 0.0
        }

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailResult.displayName)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, productDetailResult.id?.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, productDetailResult.brandName)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productDetailResult.categoryName ?: productDetailResult.category)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantId.toString())
        // Makes the index 1-based: position 0 is sent as "1".
        itemBundle.putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
        val itemsArray = ArrayList<Bundle>()
        itemsArray.add(itemBundle)

        val eventBundle = Bundle()
        eventBundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
        eventBundle.putDouble(
            FirebaseAnalytics.Param.VALUE,
            EvmerelApplication.clientPreferences.userTotalBasketAmount?.let {
                price + it
            } ?: price
        )
        eventBundle.putParcelableArrayList("items", itemsArray)
        eventBundle.putString(
            "cd_bnr_section",
            FirebaseAnalyticsManager.BnrSections.Evmerel.value
        )

        EvmerelApplication.firebaseAnalytics.logEvent(
            "add_to_cart",
            eventBundle
        )
    }

    @JvmStatic
    fun cartItemNameOrImageClick(product: BasketProductItem?, elementName: String) {
        val params = Bundle()
        params.putString("ElementName", elementName)
        // A null product or id is sent as the text "null", not left out.
        params.putString("ElementValue", product?.id.toString())
        EvmerelApplication.firebaseAnalytics.logEvent(
            "ux_product_detail_click_from_cart",
            params
        )
    }

    @JvmStatic
    fun checkOutAddressImpression() {
        // Reports checkout step 2 with the fixed option label.
        val action = ProductAction("checkout_options")
            .setCheckoutStep(2)
            .setCheckoutOptions("Adres-Odeme")
        val screenViewBuilder =
            HitBuilders.EventBuilder()
                .setProductAction(action)
                .setCategory("Checkout")
                .setAction("Option")
        EvmerelApplication.getInstance().defaultTracker.send(screenViewBuilder.build())
    }

    @JvmStatic
    fun checkoutCompleteImpression(orderId: String?, cart: Basket) {
        val totalAmountToBePaid =
            Utils.getDoubleAmount(cart.totalAmountToBePaid).toDouble()
        val totalTax = Utils.getDoubleAmount(cart.totalVAT).toDouble()
        val totalCargo = Utils.getDoubleAmount(cart.cargo).toDouble()
        val action = ProductAction("purchase")
            .setTransactionId(orderId)
            .setTransactionAffiliation("Android")
            .setTransactionRevenue(totalAmountToBePaid)
            .setTransactionTax(totalTax)
            .setTransactionShipping(totalCargo)
            .setTransactionCouponCode(cart.couponCode)
        val screenViewBuilder = HitBuilders.ScreenViewBuilder().setProductAction(action)
        // Each grouped item becomes one product. A missing price is sent as 0.0 and a missing
        // quantity as 1.
        cart.groupedItemList?.forEach { it: BasketProductItem ->
            val product = Product()
                .setId(it.id.toString())
                .setName(it.displayName)
                .setBrand(it.brandName)
                .setVariant(getProductColor(it.visibleAttributeList))
                .setPrice(it.actualPriceToShowOnScreen ?: 0.0)
                .setQuantity(it.quantity ?: 1)
            screenViewBuilder.addProduct(product)
        }

        val tracker = EvmerelApplication.getInstance().defaultTracker
        // The screen name is set on the shared tracker, so it also applies to later hits from that
        // tracker until something changes it.
        tracker.setScreenName("transaction")
        tracker.send(screenViewBuilder.build())
    }

    @JvmStatic
    fun checkoutProgress(step: Int, cart: Basket, isPickup: Boolean) {
        // Coupon and gift card flags are the strings "true"/"false", not booleans. They are "true"
        // only when the code is non-empty.
        var discountCodeUsed = "false"
        if (!cart.couponCode.isNullOrEmpty()) {
            discountCodeUsed = "true"
        }

        var voucherCodeUsed = "false"
        if (!cart.giftCardCode.isNullOrEmpty()) {
            voucherCodeUsed = "true"
        }


        val itemsArray = ArrayList<Bundle>()

        cart.groupedItemList?.forEach { basketProductItem: BasketProductItem ->
            val itemBundle = Bundle()
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, basketProductItem.id.toString())
            itemBundle.putString(
                FirebaseAnalytics.Param.ITEM_VARIANT,
                basketProductItem.variantID.toString()
            )
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, basketProductItem.brandName)
            // metric3 carries the item total, while the price parameter carries the strike-through
            // price. A null in either is sent as 0.0.
            itemBundle.putDouble(
                "metric3",
                basketProductItem.itemTotalToShowOnScreen ?: 0.0
            )
            itemBundle.putDouble(
                FirebaseAnalytics.Param.PRICE,
                basketProductItem.strikeThroughPrice ?: 0.0
            )
            itemBundle.putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                basketProductItem.googleCategoryName
            )
            itemBundle.putString(
                "CategoryId",
                basketProductItem.categoryID.toString()
            )
            // dimension58 and dimension66 both carry productType, and dimension54 and dimension57
            // both carry externalSystemCode.
            itemBundle.putString(
                "dimension58",
                basketProductItem.productType
            )
            itemBundle.putString(
                "dimension64",
                basketProductItem.productGender
            )
            itemBundle.putString(
                "dimension54",
                basketProductItem.externalSystemCode
            )
            itemBundle.putString(
                "dimension57",
                basketProductItem.externalSystemCode
            )
            itemBundle.putString(
                "dimension61",
                basketProductItem.isOutOfStock.toString()
            )
            itemBundle.putString(
                "dimension66",
                basketProductItem.productType
            )
            itemBundle.putInt(FirebaseAnalytics.Param.QUANTITY, basketProductItem.quantity ?: 1)
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, basketProductItem.displayName)
            // Only the first attribute displayed as "Renk" is used. If none matches, dimension65
            // is put as null.
            val colorAttr = basketProductItem.visibleAttributeList?.find {
                it.displayName == "Renk"
            }
            val colorName = colorAttr?.valueText
            itemBundle.putString("dimension65", colorName)
            itemsArray.add(itemBundle)
        }

        val params = Bundle()
        // step is widened to Long for the checkout_step parameter.
        params.putLong("checkout_step", step.toLong())
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsArray)

        var bonusApplied = "false"
        // A bonus counts as applied only when both key and amount are non-empty and the amount
        // text is not exactly "0.00 TL". Any other zero format still reads as applied.
        if (!cart.bonusKey.isNullOrEmpty() && !cart.bonusAmount.isNullOrEmpty()
            && cart.bonusAmount != "0.00 TL"
        ) {
            bonusApplied = "true"
        }

        params.putString("dimension68", bonusApplied)
        params.putString("dimension69", discountCodeUsed)
        params.putString("dimension70", voucherCodeUsed)

        // dimension73 is always set: "Store" for pickup, "Address" otherwise.
        if (isPickup) {
            params.apply {
                putString("dimension73", "Store")
            }
        } else {
            params.apply {
                putString("dimension73", "Address")
            }
        }
        params.apply {
            putDouble(
                "metric9",
                cart.totalAmountToBePaid?.replace(" TL", "")?.replace(",", "")?.toDouble() ?: 0.0
            )
        }

    }

    /**
     * Setting a Firebase user property to null removes it, so this clears each listed property for
     * the current app instance.
     */
    @JvmStatic
    fun clearUserProperty() {
        EvmerelApplication.firebaseAnalytics.setUserProperty("DeviceId", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("UserId", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_last_visit_category", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_total_basket_amount", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_lt_order_count", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_average_order_value", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_last_trsn_date", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_last_visit_date", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_registered_platform", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_last_trsn_platform", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_last_login_platform", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_hopi_used", null)
        EvmerelApplication.firebaseAnalytics.setUserProperty("user_hopi_point", null)
    }

    @JvmStatic
    fun clickProduct(
        type: String,
        name: String?,
        product: com.telnedex.evmerel.model.Product,
        index: Long,
        isBoynow: Boolean,
        address: Address?,
        pickupLocationID: String?
    ) {
        // Only the type "category" counts as a listing. Every other type, including typos, is
        // reported as search. For example, "category" with name "Jeans" gives "Listing Page -
        // Jeans List". A null name appears as "null".
        val listType = if (type == "category") {
            "Listing Page - "
        } else {
            "Search Page - "
        }
        val list = "${listType}$name List"
        val section = if (isBoynow) "Evmerel Now" else "Evmerel"
        val bundle = Bundle()

        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.displayName)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.googleCategoryName)
            putString("cd_bnr_section", section)
        }
        // City and store are added only for the Evmerel Now section. Otherwise these keys are left
        // out entirely.
        if (isBoynow) {
            bundle.putString("cd_sehir", address?.cityName)
            bundle.putString("cd_magaza", pickupLocationID)
        }
        bundle.apply {
            putString("CategoryId", product.categoryId.toString())
            putDouble(FirebaseAnalytics.Param.PRICE, product.actualPriceToShowOnScreen ?: 0.0)
            putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            putString("dimension58", product.productType)
            putString("dimension60", product.gtmDiscountRate)

            // Gender and colour come from the first attribute whose display name matches exactly.
            // A missing list or missing match puts null.
            val genderValue = product.visibleAttributeList?.firstOrNull {
                it.displayName == "Cinsiyet"
            }
            val colorValue = product.visibleAttributeList?.firstOrNull {
                it.displayName == "Renk"
            }
            putString("dimension64", genderValue?.valueText)
            putString("dimension65", colorValue?.valueText)
            putString("dimension54", product.externalSystemCode)
            putString("dimension57", product.externalSystemCode)
            putString("dimension66", product.productType)
            putDouble("metric3", product.strikeThroughPriceToShowOnScreen ?: 0.0)
            putDouble("metric5", product.gtmDiscountTotal)
            // The index is passed through as given, unlike the 1-based conversion in
            // addToCartForBunsar.
            putLong(FirebaseAnalytics.Param.INDEX, index)
        }
        val globalBundle = Bundle()
        globalBundle.apply {
            putString("item_list", list)
            // The single item is nested as a Bundle under ITEMS, not as an array of bundles as in
            // the other events.
            putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
        }
        EvmerelApplication.firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            globalBundle
        )
    }

    @JvmStatic
    fun deliveryDetailsExpand() {
        EvmerelApplication.firebaseAnalytics.logEvent(
            "pd_select_delivery_details_cta",
            null
        )
    }

    @JvmStatic
    fun eventAddToCart(
        productId: String?,
        productName: String?,
        productBrand: String?,
        productCategories: String?,
        productPrice: Double?,
        productVariant: Int?,
        productSize: String?,
        basketTotal: Double?,
        screenName: String,
        screenClass: String,
        screenType: FirebaseAnalyticsManager.ScreenType,
        loginStatus: Boolean,
        userId: String? = null,
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        section: FirebaseAnalyticsManager.BnrSections,
        addToCartPlace: FirebaseAnalyticsManager.ScreenType,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        // toInt throws NumberFormatException if the id text is not an integer.
        val product = ProductDetailResult(
            id = productId.safeGet().toInt(), variantID = productVariant, price = productPrice,
            brandName = productBrand, displayName = productName, category = productCategories
        )
        product.productSize = productSize

        // Nothing is tracked when getInstance() returns null.
        EventTracker.getInstance()?.trackEvent(
            TrackedEvent(TrackedEvent.EventType.ADD_TO_CART)
                .putParams("SCREEN_NAME_KEY", screenName)
                .putParams("SCREEN_CLASS_KEY", screenClass)
                .putParams("SCREEN_TYPE_KEY", screenType.value)
                .putParams("CD_LOGIN_STATUS_KEY", loginStatus.toString())
                .putParams("USER_ID_KEY", userId.safeGet())
                .putParams("CD_CITY_KEY", city.safeGet())
                .putParams("CD_DISTRICT_KEY", district.safeGet())
                .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
                .putParams("CD_MAGAZA_KEY", storeId.safeGet())
                .putParams("CD_BRN_SECTION_KEY", section.value)
                .putParams(
                    "BASKET_TOTAL_KEY",
                    basketTotal.safeGet().toString()
                )
                .putParams("DESIGN_VERSION_KEY", designVersion.value)
                .putParams("ADD_TO_CART_PLACE_KEY", addToCartPlace.value)
                .putPlusParams("PRODUCT_DETAIL_KEY", product)
        )
    }

}
