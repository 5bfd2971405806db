/*
 * Builds analytics payloads from basket, product, banner, order and user models and sends them to
 * several backends: Firebase Analytics bundles, Google Analytics ecommerce hits, Adjust events
 * carrying Criteo data, Facebook app events and Visilabs custom events. It also builds typed
 * TrackedEvent objects that are handed to EventTracker. Most methods are one-shot: they read their
 * arguments and EvmerelApplication.clientPreferences (user, tokens, stored basket amount),
 * assemble key/value data and send it at once. The state they read and write lives elsewhere, in
 * those preferences and in ProductDetailNewActivity.lastIndexCombine. A few methods call others in
 * a set order: login rewrites user properties after its event, eventLogin and logLogIn call
 * visilabsLogin, logCheckout ends with visilabsCheckOut, and viewHome calls visilabsViewHome
 * before its Firebase event.
 */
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
import com.telnedex.evmerel.model.Filter
import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.facebook.appevents.AppEventsLogger
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import euromsg.com.euromobileandroid.EuroMobileManager
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency
import kotlin.jvm.JvmStatic
import retrofit2.Response
import android.provider.Settings
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.ext.sha256
import com.telnedex.evmerel.model.HowToWearProduct
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.VisilabsLikedBrandItem
import com.telnedex.evmerel.now.ui.products.NowProductListFragment
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.visilabs.Visilabs
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel
import com.telnedex.evmerel.utils.analytics.TrackedEvent.EventType.*
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.BnrSections
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.CheckoutSteps
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.DesignVersion
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.ScreenType
import com.telnedex.evmerel.model.User
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.telnedex.evmerel.model.response.FavoriteVariantItem

// Helpers that build and send analytics events for cart, checkout, product selection
// and add-to-cart tracking.
@Suppress("unused")
@StabilityInferred(parameters = 0)
object AnalyticManager {

    private var indexCombine: Int = 0

    /**
     * Copies at most the first three entries of cat into ITEM_CATEGORY, ITEM_CATEGORY2 and
     * ITEM_CATEGORY3, in that order. Further entries are dropped, and a null or empty list leaves
     * the bundle untouched. For ["A", "B"] only the first two keys are set. viewListing passes
     * three entries, so all three keys are filled there. addShippingInfo passes however many parts
     * its "/" split gives.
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

    /**
     * Logs a Firebase add_to_cart for one product picked from a Bunsar list. The item is packed as
     * a one-element items array, and the section is fixed to the Evmerel value. The basket total
     * is not taken from any basket. It is the amount last stored by setUserTotalBasketAmount, so
     * the event value reflects whatever was stored at that point.
     */
    @JvmStatic
    fun addToCartForBunsar(
        productDetailResult: ProductDetailResult,
        variantId: Int,
        position: Int,
        itemListName: String
    ) {
        val itemBundle = Bundle()
        // The campaign price wins unless it is missing or exactly 0.0. In that case the shown
        // price is used, and a missing shown price gives 0.0. With campaignPrice null and
        // actualPriceToShowOnScreen 199.9, price is 199.9. With campaignPrice 149.9, the shown
        // price is not read.
        var price = productDetailResult.campaignPrice ?: 0.0
        if (price == 0.0) {
            price = productDetailResult.actualPriceToShowOnScreen ?: 0.0
        }

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailResult.displayName)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, productDetailResult.id?.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, productDetailResult.brandName)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
        // categoryName is preferred. category is used only when categoryName is null.
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productDetailResult.categoryName ?: productDetailResult.category)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantId.toString())
        // INDEX is one-based and sent as text, so list position 0 is reported as "1".
        itemBundle.putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
        val itemsArray = ArrayList<Bundle>()
        itemsArray.add(itemBundle)

        val eventBundle = Bundle()
        eventBundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
        // VALUE is the item price plus the stored basket total when one is stored, otherwise the
        // price alone. With price 199.9 and a stored total of 500, VALUE is 699.9.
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

    /**
     * ElementValue is the product id as text. A null product or null id gives the text "null",
     * because in Kotlin toString on a null receiver returns that string.
     */
    @JvmStatic
    fun cartItemNameOrImageClick(product: BasketProductItem?, elementName: String) {
        val params = Bundle()
        params.putString("ElementName", elementName)
        params.putString("ElementValue", product?.id.toString())
        EvmerelApplication.firebaseAnalytics.logEvent(
            "ux_product_detail_click_from_cart",
            params
        )
    }

    /**
     * Sends a Google Analytics event hit, not a Firebase event, through the application's
     * defaultTracker. It marks checkout step 2 with the fixed option text "Adres-Odeme", under
     * category Checkout and action Option.
     */
    @JvmStatic
    fun checkOutAddressImpression() {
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

    /**
     * Sends a Google Analytics purchase hit for a finished order. Revenue, tax and shipping are
     * the basket's totalAmountToBePaid, totalVAT and cargo, each passed through
     * Utils.getDoubleAmount. The transaction id is orderId exactly as given, and the affiliation
     * is fixed to Android.
     */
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
        // Each grouped basket line becomes one Product. Its variant is the color from
        // getProductColor, which is empty text when no "Renk" attribute has a value. A missing
        // price becomes 0.0 and a missing quantity becomes 1. A null groupedItemList sends the hit
        // with no products.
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
        // The screen name is set on the shared tracker object, not on this hit alone. It therefore
        // stays on later hits sent through the same defaultTracker until something sets it again.
        tracker.setScreenName("transaction")
        tracker.send(screenViewBuilder.build())
    }

    /**
     * Logs a Firebase checkout_progress event for the given step, with one item bundle per grouped
     * basket line and flags for coupon, gift card and bonus use. viewCart builds a near-identical
     * payload under begin_checkout but takes most item fields from productGtm. A change to the
     * dimension keys usually has to be made in both places.
     */
    @JvmStatic
    fun checkoutProgress(step: Int, cart: Basket, isPickup: Boolean) {
        // The flags are sent as the strings "true" and "false", not as booleans. A coupon code
        // makes dimension69 "true", and a gift card code makes dimension70 "true".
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
            // metric3 carries the line total shown on screen, while PRICE carries the
            // strike-through price. A missing value in either becomes 0.0.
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
            // both carry externalSystemCode, so each value is sent twice under different keys.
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
            // The color is the first visible attribute whose displayName is exactly "Renk". If
            // there is no such attribute, or its valueText is null, dimension65 is stored as null.
            val colorAttr = basketProductItem.visibleAttributeList?.find {
                it.displayName == "Renk"
            }
            val colorName = colorAttr?.valueText
            itemBundle.putString("dimension65", colorName)
            itemsArray.add(itemBundle)
        }

        val params = Bundle()
        params.putLong("checkout_step", step.toLong())
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsArray)

        var bonusApplied = "false"
        // A bonus counts as applied only when bonusKey and bonusAmount are both non-empty and
        // bonusAmount is not the exact text "0.00 TL". So "12.50 TL" sets dimension68 to "true",
        // while "0.00 TL" or a missing bonusKey keeps it "false". viewCart and purchase apply the
        // same test.
        if (!cart.bonusKey.isNullOrEmpty() && !cart.bonusAmount.isNullOrEmpty()
            && cart.bonusAmount != "0.00 TL"
        ) {
            bonusApplied = "true"
        }

        params.putString("dimension68", bonusApplied)
        params.putString("dimension69", discountCodeUsed)
        params.putString("dimension70", voucherCodeUsed)

        // dimension73 records the delivery mode: "Store" when the order is picked up, "Address"
        // otherwise. purchase sends the same values under the same key.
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
            // metric9 is the amount to pay, parsed as a number after removing " TL" and every
            // comma, so commas act as thousands separators. "1,234.56 TL" becomes 1234.56. A null
            // amount gives 0.0.
            putDouble(
                "metric9",
                cart.totalAmountToBePaid?.replace(" TL", "")?.replace(",", "")?.toDouble() ?: 0.0
            )
        }
        EvmerelApplication.firebaseAnalytics.logEvent("checkout_progress", params)

    }

    /**
     * Clears the fourteen user properties that setFirebaseUserProperty fills by setting each to
     * null, which removes a user property in Firebase Analytics. setFirebaseUserProperty calls
     * this when no user is stored. A property added there has to be added here too, or it stays
     * set for a session without a user.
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
        EvmerelApplication.firebaseAnalytics.setUserProperty("cd_user_signup_date", null)
    }

    /**
     * Logs a Firebase select_content event for a product tapped in a list. The single item goes in
     * as a nested bundle under ITEMS via putBundle, not as an array. Next to it is an item_list
     * text naming the list.
     */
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
        // Only the type "category" gives a listing label. Every other type, including "campaign",
        // is labelled as a search page. With type "category" and name "Shoes", list is "Listing
        // Page - Shoes List". A null name shows as "null" inside the text.
        val listType = if (type == "category") {
            "Listing Page - "
        } else {
            "Search Page - "
        }
        val list = "${listType}$name List"
        // The section text is also the value of cd_bnr_section, and isBoynow decides whether city
        // and store keys are added below.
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

            // Gender and color are the first attributes whose displayName is "Cinsiyet" and
            // "Renk". Missing ones are stored as null in dimension64 and dimension65.
            val genderValue = product.visibleAttributeList?.firstOrNull {
                it!!.displayName == "Cinsiyet"
            }
            val colorValue = product.visibleAttributeList?.firstOrNull {
                it!!.displayName == "Renk"
            }
            putString("dimension64", genderValue?.valueText)
            putString("dimension65", colorValue?.valueText)
            putString("dimension54", product.externalSystemCode)
            putString("dimension57", product.externalSystemCode)
            putString("dimension66", product.productType)
            putDouble("metric3", product.strikeThroughPriceToShowOnScreen ?: 0.0)
            putDouble("metric5", product.gtmDiscountTotal)
            // The index is sent as given, as a Long. No one-based shift is applied here, unlike
            // the Bunsar methods.
            putLong(FirebaseAnalytics.Param.INDEX, index)
        }
        val globalBundle = Bundle()
        globalBundle.apply {
            putString("item_list", list)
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

    /**
     * Sends an add-to-cart through EventTracker as a TrackedEvent instead of logging to Firebase
     * directly. What happens to the event after trackEvent is up to EventTracker. The product
     * fields are packed into a new ProductDetailResult so the product travels as one object under
     * PRODUCT_DETAIL_KEY via putPlusParams, next to the plain text parameters.
     */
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

        // productId is parsed with toInt after safeGet, so it has to be an integer written as
        // text, such as "12345". Non-numeric text makes toInt throw a NumberFormatException before
        // any event is built.
        val product = ProductDetailResult(
            id = productId.safeGet().toInt(), variantID = productVariant, actualPriceToShowOnScreen = productPrice,
            brandName = productBrand, displayName = productName, category = productCategories
        )
        product.productSize = productSize

        // getInstance returns a nullable tracker. When it is null, the safe call skips the event
        // with no error, so nothing is recorded.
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

    /**
     * Carries the same parameter set as eventViewCart but under BEGIN_CHECKOUT. The whole basket,
     * possibly null, is passed as one object under BASKET_KEY.
     */
    @JvmStatic
    fun eventBeginCheckout(
        basket: Basket?,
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
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        val event = TrackedEvent(TrackedEvent.EventType.BEGIN_CHECKOUT)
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
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putPlusParams("BASKET_KEY", basket)

        EventTracker.getInstance()?.trackEvent(event)

    }


    /**
     * Reports a tap on the Evmerel Now entry with the location fields and the tapped label. Unlike
     * the screen events, it carries no screen, login or user id parameters.
     */
    @JvmStatic
    fun eventEvmerelNowClick(
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        label: String?,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        val event = TrackedEvent(TrackedEvent.EventType.EVMEREL_NOW_CLICK)
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_EVENT_LABEL_KEY", label.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)

        EventTracker.getInstance()?.trackEvent(event)

    }


    /**
     * Hands the applied filter list to the tracker as one object under FILTER_LIST_KEY, with the
     * section and design version. The list may be null and may hold null entries.
     */
    @JvmStatic
    fun eventFilterApplied(
        filterList: List<Filter?>?,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        val event = TrackedEvent(TrackedEvent.EventType.APPLY_FILTER)
            .putPlusParams("FILTER_LIST_KEY", filterList)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)

        EventTracker.getInstance()?.trackEvent(event)

    }


    /**
     * Tracks the login through EventTracker and then registers it with Visilabs via visilabsLogin.
     * visilabsLogin reads the email from the stored user, so the user has to be saved in client
     * preferences before this runs for Visilabs to get a non-empty email.
     */
    @JvmStatic
    fun eventLogin(
        userId: Int?,
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        loginType: FirebaseAnalyticsManager.LoginTypes,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        val event = TrackedEvent(TrackedEvent.EventType.LOGIN)
            .putParams("USER_ID_KEY", userId.safeGet().toString())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_USER_LOGIN_TYPE_KEY", loginType.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)

        EventTracker.getInstance()?.trackEvent(event)

        visilabsLogin()

    }


    /**
     * Works like eventAddToCart but under REMOVE_FROM_CART, with the same key names and the same
     * requirement that productId parse with toInt.
     */
    @JvmStatic
    fun eventRemoveFromCart(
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
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        val productDetailResult = ProductDetailResult(
            id = productId.safeGet().toInt(),
            variantID = productVariant,
            actualPriceToShowOnScreen = productPrice,
            brandName = productBrand,
            displayName = productName,
            category = productCategories
        )

        productDetailResult.productSize = productSize


        val event = TrackedEvent(TrackedEvent.EventType.REMOVE_FROM_CART)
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
            .putParams("BASKET_TOTAL_KEY", basketTotal.safeGet().toString())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putPlusParams("PRODUCT_DETAIL_KEY", productDetailResult)


        EventTracker.getInstance()?.trackEvent(event)


    }


    /**
     * Screen view through EventTracker. cartProductCount defaults to 0 and is sent as text. Unlike
     * the cart events, no user id is sent.
     */
    @JvmStatic
    fun eventScreenView(
        screenName: String,
        screenClass: String,
        screenType: FirebaseAnalyticsManager.ScreenType,
        loginStatus: Boolean,
        cartProductCount: Int? = 0,
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        val event = TrackedEvent(TrackedEvent.EventType.SCREEN_VIEW)
            .putParams("SCREEN_NAME_KEY", screenName)
            .putParams("SCREEN_CLASS_KEY", screenClass)
            .putParams("SCREEN_TYPE_KEY", screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY", loginStatus.toString())
            .putParams("CART_PRODUCT_COUNT_KEY", cartProductCount.safeGet().toString())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)


        EventTracker.getInstance()?.trackEvent(event)

    }
    /**
     * Event tokens handed to AdjustEvent: EVENT_TOKEN and SALE_TOKEN in logCheckout,
     * VIEW_CART_TOKEN in logAddToCart, PRODUCT_LIST_TOKEN in logProductList and
     * PRODUCT_DETAIL_TOKEN in logProductDetail.
     */
    private const val EVENT_TOKEN = "j7nq0g"
    private const val SALE_TOKEN = "fqbzyc"
    private const val VIEW_CART_TOKEN = "gcmb8j"
    private const val PRODUCT_LIST_TOKEN = "t9fukf"
    private const val PRODUCT_DETAIL_TOKEN = "4wd45w"

    /**
     * View-cart through EventTracker. The parameter keys match eventBeginCheckout key for key;
     * only the event type differs.
     */
    @JvmStatic
    fun eventViewCart(basket: Basket?, screenName: String, screenClass: String, screenType: FirebaseAnalyticsManager.ScreenType, loginStatus: Boolean, userId: String? = null, city: String? = null, district: String? = null, homeTown: String? = null, storeId: String? = null, section: FirebaseAnalyticsManager.BnrSections, designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN) {
        val event = TrackedEvent(
            event = TrackedEvent.EventType.VIEW_CART
        ).putParams("SCREEN_NAME_KEY", screenName)
            .putParams("SCREEN_CLASS_KEY", screenClass)
            .putParams("SCREEN_TYPE_KEY", screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY", loginStatus.toString())
            .putParams("USER_ID_KEY", userId.safeGet())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putPlusParams("BASKET_KEY", basket)
        EventTracker.getInstance()?.trackEvent(event)
    }

    /**
     * Joins the values with "|" between them, so ["S", "M", "L"] gives "S|M|L". The separator test
     * looks at the text built so far, not at the position. An empty first value therefore means
     * the next value is written without a leading "|": ["", "M"] gives "M". An empty list gives
     * empty text.
     */
    private fun getFormattedOptionData(optionData: List<String>): String {
        val stringBuilder = StringBuilder()
        for (value in optionData) {
            if (stringBuilder.toString().isEmpty()) {
                stringBuilder.append(value)
            } else {
                stringBuilder.append("|$value")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Returns the valueText of the first attribute named "Renk" that has a non-null value. A
     * "Renk" attribute with a null value is passed over and the search continues. For a null list
     * or no match it returns empty text, never null, and that is what checkoutCompleteImpression
     * sends as the variant.
     */
    private fun getProductColor(colorAttributes: List<VisibleAttribute>?): String {
        colorAttributes?.forEach {
            val value = it.valueText
            if ("Renk" == it.displayName && value != null) {
                return value
            }
        }
        return ""
    }

    /**
     * goToCartByIcon and goToCartByToast send the same quantity, the stored basket item count as a
     * Long. They differ only in event name.
     */
    @JvmStatic
    fun goToCartByIcon() {
        val bundle = Bundle()
        bundle.putLong("quantity",EvmerelApplication.clientPreferences.basketItemCount.toLong())
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_cart_cta",bundle)
    }

    @JvmStatic
    fun goToCartByToast() {
        val bundle = Bundle()
        bundle.putLong("quantity",EvmerelApplication.clientPreferences.basketItemCount.toLong())
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_cart_toast",bundle)
    }

    /**
     * Positions are zero-based on input and one-based in the event. Position 0 gives promotion id
     * "Hero Banner | 1" and LOCATION_ID "1". heroBannerImpression builds the same id and location
     * for the matching view_promotion.
     */
    @JvmStatic
    fun heroBannerClick(banner: Banner, position: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, "Hero Banner | "+(position+1))
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, banner.getGtmTitle())
        bundle.putString(FirebaseAnalytics.Param.LOCATION_ID, "${position+1}")
        EvmerelApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION,bundle)
    }

    @JvmStatic
    fun hopiLogin() {
        val bundle = Bundle()
        EvmerelApplication.firebaseAnalytics.logEvent("hopi_login",bundle)
    }

    /**
     * A null installment is reported as 1. The key is spelled "instalment", and dashboards read it
     * under that exact name.
     */
    @JvmStatic
    fun installmentSelected(installment : Int?) {
        val bundle = Bundle()
        bundle.putInt("instalment", installment ?: 1)
        EvmerelApplication.firebaseAnalytics.logEvent("instalment_selected",bundle)
    }

    @JvmStatic
    fun loadMoreInfo() {
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_readmore_cta",null)
    }

    /**
     * Reports an add-to-cart to Visilabs first, then to Facebook app events. A null barcode or
     * cartId is sent to Visilabs as empty text. The Facebook part runs only when an activity with
     * a base context is given. With a null activity, the logger is null and the safe call drops
     * the event.
     */
    @JvmStatic
    fun logAddToCart(activity: Activity?,result: ProductDetailResult, quantity: Int, barcode: String?, cartId:String? ) {
        visilabsAddToCart(result, barcode ?: "", quantity, cartId ?: "", activity)

        val adjustCriteoEvent = AdjustEvent(VIEW_CART_TOKEN)
        AdjustCriteo.injectViewProductIntoEvent(adjustCriteoEvent, "${result.id}")

        val bundle = Bundle()
        val contents = Bundle()
        // The contents bundle is only used to produce text. Keys and values are stored already
        // wrapped in quotes, and the bundle's text form is then edited by removing "Bundle" and
        // turning "=" into ":". For id 42 and quantity 2 the result reads like [{"quantity":2,
        // "id":"42"}], with key order set by the bundle's internal map.
        contents.putString("\"id\"", "\"${result.id}\"")
        contents.putString("\"quantity\"", "${quantity}")
        bundle.putString("fb_currency", "TRY")
        var content = contents.toString()
        content = content.replace("Bundle","")
        content = content.replace("=",":")
        bundle.putString("fb_content", content)
        bundle.putString("fb_content_type", "product")
        bundle.putString("fb_content_id", "\"${result.id}\"")

        val logger = activity?.baseContext?.let { AppEventsLogger.newLogger(it) }

        // valueToSum is 0.0. The product id and quantity travel only inside fb_content and
        // fb_content_id.
        logger?.logEvent("fb_mobile_add_to_cart", 0.0, bundle)
    }

    /**
     * Acts only when a user is stored: their email is given to EuroMobileManager and a sync is
     * started, both using the application context. With no user, nothing is sent and no earlier
     * email is cleared.
     */
    @JvmStatic
    fun registerToEuroMobileManager() {
        if (EvmerelApplication.clientPreferences.user != null) {
            EuroMobileManager.getInstance().setEmail(EvmerelApplication.clientPreferences.user?.email, EvmerelApplication.evmerelAppContext)
            EuroMobileManager.getInstance().sync(EvmerelApplication.evmerelAppContext)
        }
    }

    /**
     * Reports a completed order to Adjust with Criteo data, to Facebook and to Visilabs. The
     * Adjust part needs both orderId and the response body's orderTotal. The Facebook part needs a
     * non-empty item list in checkoutInfo. The Visilabs call runs in every case, so a response
     * with no body still reaches visilabsCheckOut, with an empty order code.
     */
    @JvmStatic
    fun logCheckout(activity: Activity?, body: Response<BaseModel<Order>>, orderId: Int?, checkoutInfo: CheckoutInfo?) {
        if(orderId!=null && body.body()?.result?.orderTotal != null){

        val adjustEvent = AdjustEvent(EVENT_TOKEN)
        // Revenue is the order total minus its tax, each converted through Utils. A total of 120
        // and tax of 20 give revenue 100. The same figure is set on both Adjust events.
        adjustEvent.setRevenue(
            Utils.getDoublePrice(body.body()?.result?.orderTotal) - Utils.getDoubleAmount(
                body.body()?.result?.orderTaxTotal
            ),
            ""
        )

        val adjustCriteoEvent = AdjustEvent(SALE_TOKEN)
        adjustCriteoEvent.setRevenue(
            Utils.getDoublePrice(body.body()?.result?.orderTotal) - Utils.getDoubleAmount(
                body.body()?.result?.orderTaxTotal
            ),
            "TRY"
        )

        // Each checkout line becomes a CriteoProduct made of the shown price as a float (0 when
        // missing), the quantity (1 when missing) and the id as text. A null checkoutInfo gives an
        // empty list, which is still injected.
        val criteoProducts=ArrayList<CriteoProduct>()
        checkoutInfo?.basketProductItemList?.forEach{
            criteoProducts.add(
                CriteoProduct(
                    it.actualPriceToShowOnScreen?.toFloat() ?: 0f,
                    it.quantity ?: 1,
                    "${it.id}"
                )
            )
        }
        // The transaction id is the order id prefixed with "10", so order 5678 is sent as
        // "105678". purchase builds its transaction_id the same way, which keeps the two ids
        // matched.
        AdjustCriteo.injectTransactionConfirmedIntoEvent(
            adjustEvent,
            criteoProducts,
            "10$orderId",
            "1"
        )
        AdjustCriteo.injectTransactionConfirmedIntoEvent(
            adjustCriteoEvent,
            criteoProducts,
            "10$orderId",
            "1"
        )

        // The Criteo customer id is the user's guid when logged in, otherwise the guest basket
        // token. It is injected after the transaction data and before both events are tracked.
        if (EvmerelApplication.clientPreferences.user != null) {
            AdjustCriteo.injectCustomerIdIntoCriteoEvents(EvmerelApplication.clientPreferences.user?.guid)
        } else {
            AdjustCriteo.injectCustomerIdIntoCriteoEvents(EvmerelApplication.clientPreferences.guestBasketToken)
        }
        Adjust.trackEvent(adjustEvent)
        Adjust.trackEvent(adjustCriteoEvent)
        }
        if (checkoutInfo?.basketProductItemList?.isNullOrEmpty() == false) {
            var bundle = Bundle()
            val data = ArrayList<String>()
            checkoutInfo?.basketProductItemList?.forEach{
                data.add("{\"id\": \"${it.id}\", \"quantity\": ${it.quantity}}")
            }
            // fb_content is JSON-like text built by hand. Two lines with ids 7 and 9 and
            // quantities 2 and 1 give [{"id": "7", "quantity": 2}, {"id": "9", "quantity": 1}].
            val list = data.joinToString(", ")
            bundle.putString("fb_content_type", "product")
            bundle.putString("fb_content", "[$list]")
            val amount = body.body()?.result?.orderTotal?.toDoubleOrNull() ?:0.0
            activity?.baseContext?.let {
                AppEventsLogger.newLogger(it).logPurchase(BigDecimal(amount), Currency.getInstance("TRY"), bundle)
            }
        }

        var basketProductItems: List<BasketProductItem>?=null
        // The Visilabs item list comes from the checkoutInfo stored in client preferences, not
        // from the checkoutInfo argument. The order code comes from the response, or empty text.
        EvmerelApplication.clientPreferences.checkoutInfo.let {
            basketProductItems=it?.basketProductItemList
        }
        visilabsCheckOut(basketProductItems,body.body()?.result?.orderCode ?:"" ,activity)

    }

    /**
     * Views of a product detail screen go to Criteo through an Adjust event and to Facebook as
     * fb_mobile_content_view, valued at the shown price (0.0 when missing). Client preferences are
     * read from the activity here rather than from EvmerelApplication.
     */
    @JvmStatic
    fun logProductDetail(activity: ProductDetailNewActivity,result: ProductDetailResult) {
        // Only com.telnedex.evmerel.model.Exception is swallowed; any other exception propagates
        // before the Facebook event.
        try {
            val adjustCriteoEvent = AdjustEvent(PRODUCT_DETAIL_TOKEN)
            AdjustCriteo.injectViewProductIntoEvent(adjustCriteoEvent, "${result.id}")
            if (activity.clientPreferences.user != null) {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(activity.clientPreferences.user?.guid)
            } else {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(activity.clientPreferences.guestBasketToken)
            }
        }catch (e: com.telnedex.evmerel.model.Exception){
            // Criteo tracking failures are ignored
        }
        val bundle = Bundle()
        bundle.putString("fb_currency", "TRY")
        bundle.putString("fb_content_type", "product")
        bundle.putString("fb_content_id", "${result.id}")
        val logger = AppEventsLogger.newLogger(activity.baseContext)

        logger.logEvent(
            "fb_mobile_content_view", result.actualPriceToShowOnScreen?.toDouble()
                ?: 0.0, bundle
        )
    }

    /**
     * Criteo listing data needs the first three product ids, so a null result or a list with fewer
     * than three products sends nothing at all. With five products, only the ids at positions 0, 1
     * and 2 are sent.
     */
    @JvmStatic
    fun logProductList(productList: BaseModel<ProductList>?) {
        val adjustCriteoEvent = AdjustEvent(PRODUCT_LIST_TOKEN)
        if (productList?.result?.productList != null && (productList.result?.productList?.size ?: 0) >= 3) {
            AdjustCriteo.injectViewListingIntoEvent(
                adjustCriteoEvent,
                listOf(
                    "${ productList.result?.productList?.get(0)?.id }",
                    "${ productList.result?.productList?.get(1)?.id }",
                    "${ productList.result?.productList?.get(2)?.id }"
            ))
            Adjust.trackEvent(adjustCriteoEvent)
        }
    }

    /**
     * All three parameters are fixed text, so the event reports the homepage account icon whatever
     * screen calls it.
     */
    @JvmStatic
    fun myAccountClick() {
        val bundle = Bundle()
        bundle.putString("ScreenName","homepage")
        bundle.putString("EventName","account_icon")
        bundle.putString("EventValue","Hesabım")
        EvmerelApplication.firebaseAnalytics.logEvent("ux_my_account_click",bundle)
    }

    @JvmStatic
    fun refundConditionExpand() {
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_refund_conditions_cta",null)
    }

    /**
     * Logs remove_from_wishlist from either a detail result or a list product. For most fields the
     * detail result wins and the list product fills the gaps, but externalSystemCode is tried on
     * the list product first. Category and out-of-stock come only from the detail result, so a
     * call with only a list product sends an empty category and "false".
     */
    @JvmStatic
    fun removeFromFavorites(
        product: com.telnedex.evmerel.model.Product?,
        productDetailResult: ProductDetailResult?,
        screenName: String?
    ) {
        val id = productDetailResult?.id ?: product?.id
        val itemCategory = productDetailResult?.googleCategoryName ?: ""
        val itemBrand = productDetailResult?.brandName ?: product?.brandName
        val metric3 = productDetailResult?.strikeThroughPriceToShowOnScreen ?: product?.strikeThroughPriceToShowOnScreen
        val price = productDetailResult?.actualPriceToShowOnScreen ?: product?.actualPriceToShowOnScreen
        val itemName = productDetailResult?.displayName ?: product?.displayName
        val productType = productDetailResult?.productType ?: product?.productType
        val dimension65 = productDetailResult?.visibleAttributeList?.firstOrNull {

            it.displayName == "Renk"

        }?.valueText ?: product?.visibleAttributeList?.firstOrNull {

            it!!.displayName == "Renk"

        }?.valueText
        val externalSystemCode = product?.externalSystemCode ?: productDetailResult?.externalSystemCode ?: ""
        val isOutOfStock = productDetailResult?.isOutOfStock ?: false

        // The single item is wrapped in an items array. dimension54 and dimension57 both carry the
        // code, and dimension58 and dimension66 both carry productType. dimension58 turns a null
        // type into empty text, while dimension66 stores it as null.
        val bundle = Bundle().apply {
            val array1 = ArrayList<Bundle>().apply {
                add(
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand ?: "")
                        putDouble("metric3", metric3 ?: 0.0)
                        putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)
                        putString("item_name", itemName ?: "")
                        putString("dimension54", externalSystemCode)
                        putString("dimension57", externalSystemCode)
                        putString("dimension61", isOutOfStock.toString())
                        putString("dimension66", productType)
                        putString("dimension58", productType ?: "")

                        putString("dimension65", dimension65 ?: "")
                    }
                )
            }

            putString("ScreenName", screenName)

            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, array1)
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("remove_from_wishlist", bundle)
    }

    /**
     * Sends the same event and key set as removeFromFavorites, fed from a favourites-page item.
     * Brand, product type, external code and out-of-stock come only from the detail result, so
     * without one they go out as empty text, null or "false". The favourite item supplies the id,
     * prices, name and color.
     */
    @JvmStatic
    fun removeFromFavoritesFavItem(
        product: PagedFavListItem?,
        productDetailResult: ProductDetailResult?,
        screenName: String?
    ) {
        val id = productDetailResult?.id ?: product?.productId
        val itemCategory = productDetailResult?.googleCategoryName ?: ""
        val itemBrand = productDetailResult?.brandName
        // Price chain for metric3: detail strike-through price, then evmerelPrice, then price1, and
        // 0.0 at send time if all are null.
        val metric3 =
            productDetailResult?.strikeThroughPriceToShowOnScreen ?: product?.evmerelPrice?.toDouble()
            ?: product?.price1?.toDouble()
        val price = productDetailResult?.actualPriceToShowOnScreen ?: product?.salePrice?.toDouble()
        val itemName = productDetailResult?.displayName ?: product?.displayName
        val productType = productDetailResult?.productType
        val dimension65 = productDetailResult?.visibleAttributeList?.firstOrNull {

            it.displayName == "Renk"

        }?.valueText
            ?: product?.color
        val externalSystemCode = productDetailResult?.externalSystemCode ?: ""
        val isOutOfStock = productDetailResult?.isOutOfStock ?: false

        val bundle = Bundle().apply {
            val array1 = ArrayList<Bundle>().apply {
                add(
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand ?: "")
                        putDouble("metric3", metric3 ?: 0.0)
                        putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)
                        putString("item_name", itemName ?: "")
                        putString("dimension58", productType ?: "")
                        putString("dimension65", dimension65 ?: "")

                        putString("dimension54", externalSystemCode)
                        putString("dimension57", externalSystemCode)
                        putString("dimension61", isOutOfStock.toString())
                        putString("dimension66", productType)
                    }
                )
            }

            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, array1)

            putString("ScreenName", screenName)
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("remove_from_wishlist", bundle)
    }

    /**
     * The rate is sent as text, not as a number.
     */
    @JvmStatic
    fun scrollRate(rate: Int) {
        val bundle = Bundle().apply {
            putString("scroll_rate", rate.toString())
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_scroll_event", bundle)
    }

    /**
     * Each argument may be null and is stored as given, under the three fixed keys.
     */
    @JvmStatic
    fun search(searchTerm: String?, suggestionClick: String?, resultType: String?) {
        val bundle = Bundle().apply {
            putString("SearchTerm", searchTerm)
            putString("SuggestionClick", suggestionClick)
            putString("ResultType", resultType)
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
    }

    @JvmStatic
    fun selectContent(content: String) {
        val bundle = Bundle().apply {
            putString("SelectContent", content)
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_content", bundle)
    }

    /**
     * Logs select_item for a product picked from the Bunsar list named by itemListName. The item
     * sits in a one-element array with a one-based INDEX as text, and the currency is TRY. The
     * price follows the same zero-or-missing fallback as addToCartForBunsar.
     */
    @JvmStatic
    fun selectItemForBunsar(product: ProductDetailResult, position: Int, itemListName: String) {
        val productBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.displayName)
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
            // Campaign price, falling back to the shown price when there is none
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                (product.campaignPrice ?: 0.0).let {
                    if (it == 0.0) product.actualPriceToShowOnScreen ?: 0.0 else it
                }
            )
            // categoryName wins, and category is used only when categoryName is null, as in
            // addToCartForBunsar.
            if (product.categoryName == null)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
            else
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryName)
            putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
        }

        val array = arrayListOf(productBundle)
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, array)
            putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            putString(
                "cd_bnr_section",
                FirebaseAnalyticsManager.BnrSections.Evmerel.value
            )
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
    }

    @JvmStatic
    fun selectPickUpStore() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_pick_up_store", null)
    }

    /**
     * A null product still logs the event. ProductId and CategoryId become the text "null", and
     * the other product fields are stored as null.
     */
    @JvmStatic
    fun selectProductImage(product: ProductDetailResult?) {
        val bundle = Bundle().apply {
            putString("ProductName", product?.displayName)
            putString("ProductId", product?.id.toString())
            putString("CategoryName", product?.categoryName)
            putString("CategoryId", product?.categoryID.toString())
            putString("BrandName", product?.brandName)
            putString("product_type", product?.productType)
            putString("ScreenName", "productdetail")
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_product_image", bundle)
    }

    @JvmStatic
    fun selectProductSize(size: String?, variantID: String?) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, variantID)
            putString("item_size", size)
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_product_size", bundle)
    }

    /**
     * Position 2 gives promotion id "stil_onerileri3" and location "3". viewPromotionForBunsar
     * builds the same values for the matching view_promotion.
     */
    @JvmStatic
    fun selectPromotionForBunsar(position: Int) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, "stil_onerileri${position + 1}")
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, "Bunsar - stil_onerileri")
            putString("location_id", (position + 1).toString())
            putString(
                "cd_bnr_section",
                FirebaseAnalyticsManager.BnrSections.Evmerel.value
            )
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle)
    }

    @JvmStatic
    fun selectPromotionForRectangleBanner(banner: Banner?, position: Int?) {
        // A null banner or position returns before any bundle is built, so nothing is logged.
        banner ?: return
        position ?: return

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, "Horizontal Banner | ${position + 1}")
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, banner.getGtmTitle())
            putString(FirebaseAnalytics.Param.LOCATION_ID, "${position + 1}")
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle)
    }

    /**
     * A null productId is sent as the text "null". The screen, event name and event value are
     * fixed.
     */
    @JvmStatic
    fun selectSizeGuide(productName: String?, productId: Int?) {
        val bundle = Bundle().apply {
            putString("ProductName", productName)
            putString("ProductId", productId.toString())
            putString("ScreenName", "productdetail")
            putString("EventName", "size_guide_title")
            putString("EventValue", "Beden Tablosu")
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_size_guide", bundle)
    }

    /**
     * The session event carries only what setUserInfoToBundle adds: device id and timestamp, plus
     * user id and hashed email when a user is stored.
     */
    @JvmStatic
    fun sessionStart() {
        val bundle = Bundle()
        setUserInfoToBundle(bundle)
        EvmerelApplication.getFirebaseAnalytics().logEvent(
            "app_session_start",
            bundle
        )
    }

    /**
     * With a stored user, writes fourteen Firebase user properties from the user and client
     * preferences. Without one, it clears the same fourteen through clearUserProperty. It is
     * called from login and setUserTotalBasketAmount, so every change of the stored basket total
     * rewrites all properties, not only the basket amount.
     */
    @JvmStatic
    fun setFirebaseUserProperty() {
        val user = EvmerelApplication.getClientPreferences().user
        if (user != null) {
            // DeviceId is the Android ID from Settings.Secure, or empty text when that lookup
            // returns null.
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "DeviceId", Settings.Secure.getString(
                    EvmerelApplication.getEvmerelAppContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty("UserId", user.id.toString())
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_last_visit_category",
                EvmerelApplication.getClientPreferences().userLastVisitedCategory
            )
            // The numeric preferences are converted with toString, because user properties take
            // text values.
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_total_basket_amount",
                EvmerelApplication.getClientPreferences().userTotalBasketAmount.toString()
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_lt_order_count",
                EvmerelApplication.getClientPreferences().userLifeTimeOrderCount.toString()
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_average_order_value",
                EvmerelApplication.getClientPreferences().userAverageOrderValue.toString()
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_last_trsn_date",
                EvmerelApplication.getClientPreferences().userLastTransactionDate
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_last_visit_date",
                EvmerelApplication.getClientPreferences().userLastVisitDate
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_registered_platform",
                EvmerelApplication.getClientPreferences().userRegisteredPlatform
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_last_trsn_platform",
                EvmerelApplication.getClientPreferences().userLastTransactionPlatform
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_last_login_platform",
                EvmerelApplication.getClientPreferences().userLastLoginPlatform
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_hopi_used",
                EvmerelApplication.getClientPreferences().userHopiUsed
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "user_hopi_point",
                EvmerelApplication.getClientPreferences().userHopiPoint
            )
            EvmerelApplication.getFirebaseAnalytics().setUserProperty(
                "cd_user_signup_date",
                EvmerelApplication.getClientPreferences().userSignUpDate
            )
        } else {
            clearUserProperty()
        }
    }

    /**
     * Adds DeviceId and a millisecond Timestamp to the bundle. UserId and the email passed through
     * sha256() are added only when a user is stored. Callers put their own keys after this call,
     * so a caller key with the same name replaces these values.
     */
    private fun setUserInfoToBundle(bundle: Bundle) {
        val user = EvmerelApplication.getClientPreferences().user
        // Unlike in setFirebaseUserProperty, a null Android ID is stored here as null, not as
        // empty text.
        bundle.putString(
            "DeviceId",
            Settings.Secure.getString(EvmerelApplication.getEvmerelAppContext().contentResolver, Settings.Secure.ANDROID_ID)
        )
        bundle.putString("Timestamp", System.currentTimeMillis().toString())
        if (user != null) {
            bundle.putString("UserId", user.id.toString())
            bundle.putString("Email", user.email.sha256())
        }
    }

    @JvmStatic
    fun shareProduct() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_share_product", null)
    }

    @JvmStatic
    fun shareWith(appName: String) {
        val bundle = Bundle().apply {
            putString("share_platform", appName)
        }
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_share_product_success", bundle)
    }

    @JvmStatic
    fun storyClick(storyLink: String?) {
        val bundle = Bundle().apply {
            putString("Link", storyLink)
            putString("ScreenName", "homepage")
        }
        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_story_click", bundle)
    }

    /**
     * updateType is used as the bundle key for updateValue, so the caller chooses the key name. It
     * is put after the user info, so a key such as "UserId" would replace that field.
     */
    @JvmStatic
    fun updateDialogSelection(updateType: String?, updateValue: String?) {
        val bundle = Bundle().apply {
            setUserInfoToBundle(this)
            putString(updateType, updateValue)
        }
        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_new_version_overlay", bundle)
    }

    /**
     * Event name logged by viewHome.
     */
    const val GTM_EVENT_HOME_PAGE = "view_home"


    /**
     * Logs view_favorites with one item bundle per favourite, in list order. An empty list still
     * logs the event with an empty items array. Several dimension keys are put twice and the later
     * put wins: dimension64 and dimension65 end up as gender and color with null turned into empty
     * text.
     */
    @JvmStatic
    fun viewFavorite(list: List<PagedFavListItem>) {
        val itemBundles = ArrayList<Bundle>()
        for (item in list){
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, item.productId.toString())

                // metric3 falls back from evmerelPrice to price1 and then to 0.0.
                putDouble(
                    "metric3",
                    item.evmerelPrice ?: item.price1 ?: 0.0)

                putDouble(FirebaseAnalytics.Param.PRICE, item.salePrice ?: 0.0)

                putString(FirebaseAnalytics.Param.ITEM_NAME, item.displayName)
                putString("dimension65", item.color)
                putString("CategoryId", item.categoryId.toString())
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.googleCategoryName)
                putString("dimension58", item.productType)
                putString("dimension64", item.productGender)
                putString("dimension55", item.barcode)

                putString(
                    "dimension56",
                    item.breadCrumb
                )
                putString("dimension58", item.productType)
                putString(
                    "dimension61",
                    item.isOutOfStock.toString()
                )
                putString("dimension62", item.totalStock.toString())
                putString("dimension63", item.isOutlet.toString())
                putString("dimension64", item.productGender ?: "")
                putString("dimension65", item.color ?: "")
                putString("dimension66", item.productType)
                putString("dimension67", item.subCategoryName)

                putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brandName)
            }
            itemBundles.add(bundle)
        }
        val bundle = Bundle().apply {
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
        }
        EvmerelApplication.firebaseAnalytics.logEvent("view_favorites", bundle)
    }

    /**
     * Sends the Visilabs Homepage event first, then Firebase view_home carrying only the user info
     * from setUserInfoToBundle.
     */
    @JvmStatic
    fun viewHome(activity: Activity) {
        visilabsViewHome(activity)
        val bundle = Bundle().apply {
            setUserInfoToBundle(this)
        }

        EvmerelApplication.firebaseAnalytics.logEvent(GTM_EVENT_HOME_PAGE, bundle)
    }

    /**
     * The bundle built in the outer apply is itself the item. It is added to itemBundles, and the
     * event bundle is built and logged inside the same apply block. The item fields therefore have
     * to be put before itemBundles is created.
     */
    @JvmStatic
    fun viewItemForBunsar(mproduct: ProductDetailResult, position: Int) {

        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, mproduct.displayName)
            putString(FirebaseAnalytics.Param.ITEM_ID, mproduct.id.toString())
            putString(FirebaseAnalytics.Param.ITEM_BRAND, mproduct.brandName)
            // PRICE takes campaignPrice when it is not null, else the shown price, else 0.0.
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                mproduct.campaignPrice ?: mproduct.actualPriceToShowOnScreen ?: 0.0
            )
            // Only categoryName is read. A null categoryName leaves ITEM_CATEGORY null.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, mproduct.categoryName)
            putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                "bunsar_stil_onerileri"
            )
            val itemBundles = ArrayList<Bundle>()
            itemBundles.add(this)


            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                // A missing or zero campaign price falls back to the shown price
                putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    (mproduct.campaignPrice ?: 0.0).takeIf { it != 0.0 }
                        ?: mproduct.actualPriceToShowOnScreen ?: 0.0
                )
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
                putString(
                    "cd_bnr_section",
                    FirebaseAnalyticsManager.BnrSections.Evmerel.value
                )
            }

            EvmerelApplication.firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.VIEW_ITEM,
                bundle
            )

        }
    }

    /**
     * Uses the same nesting as viewItemForBunsar: the item bundle, the event bundle and the log
     * call all live inside nested apply blocks. Both PRICE and VALUE come from getSmallestPrice.
     * The list name is fixed and no category is sent.
     */
    @JvmStatic
    fun viewItemForBunsarSimilar(
        mproduct: com.telnedex.evmerel.model.response.Product,
        position: Int
    ) {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, mproduct.name)
            putString(FirebaseAnalytics.Param.ITEM_ID, mproduct.productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_BRAND, mproduct.brand)
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                (mproduct.getSmallestPrice())
            )
            putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                "bunsar_bunlar\u0131da_begenebilirsin"
            )
            val itemBundles = ArrayList<Bundle>()
            itemBundles.add(this)
            Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                putDouble(FirebaseAnalytics.Param.VALUE, (mproduct.getSmallestPrice()))
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
                putString(
                    "cd_bnr_section",
                    FirebaseAnalyticsManager.BnrSections.Evmerel.value
                )
                EvmerelApplication.firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.VIEW_ITEM,
                    this
                )
            }
        }
    }

    /**
     * LOCATION_ID is position plus one as text, so position 0 gives "1".
     */
    @JvmStatic
    fun viewLikedBrands(position: Int) {
        Bundle().apply {
            putString(
                FirebaseAnalytics.Param.PROMOTION_ID,
                "Be\u011fenebilece\u011fin Markalar | ${position}1"
            )
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, "Be\u011fenebilece\u011fin Markalar")
            putString(FirebaseAnalytics.Param.LOCATION_ID, (position + 1).toString())
            EvmerelApplication.firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.VIEW_PROMOTION,
                this
            )
        }

    }

    /**
     * Logs one view_promotion per entry in likedBrands. Only each entry's index is used, none of
     * its fields, and an empty list logs nothing.
     */
    @JvmStatic
    fun viewLikedBrandsButton(likedBrands: List<VisilabsLikedBrandItem>) {
        for ((index, item) in likedBrands.withIndex()) {
            Bundle().apply {
                putString(
                    FirebaseAnalytics.Param.PROMOTION_ID,
                    "Be\u011fenebilece\u011fin Markalar Buton| ${index}1"
                )
                putString(FirebaseAnalytics.Param.PROMOTION_NAME, "Be\u011fenebilece\u011fin Markalar")
                putString(FirebaseAnalytics.Param.LOCATION_ID, (index + 1).toString())
                EvmerelApplication.firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.VIEW_PROMOTION,
                    this
                )
            }
        }

    }

    /**
     * Logs a product list shown on screen. Each product becomes an item bundle with a running
     * index, up to three categories and the section as affiliation. The list-level bundle adds
     * screen and login data, plus location data for Evmerel Now. Which event is logged depends on
     * type.
     */
    @JvmStatic
    fun viewListing(
        type: String,
        name: String?,
        list: List<com.telnedex.evmerel.model.Product>,
        startIndex: Long,
        isBoynow: Boolean,
        screenName: String,
        screenClass: String,
        screenType: String,
        address: Address?,
        pickupLocationID : String
    ) {
        val affiliation = if (isBoynow) "Evmerel Now" else "Evmerel"

        // type picks the list label. "search", "campaign" and "category" get their own page names,
        // and anything else, including "Sort" and "Filter", gets Listing Page. With type "search"
        // and name "shoes" the label is "Search Page - shoes List".
        val categoryName = when (type) {
            "search" -> "Search Page - $name List"
            "campaign" -> "Campaign Page - $name List"
            "category" -> "Category Page - $name List"
            else -> "Listing Page - $name List"
        }

        // The first product gets startIndex, and the index rises by one per product, so startIndex
        // 20 with three products gives 20, 21 and 22. The caller has to pass the offset of earlier
        // pages to keep numbering continuous.
        var index: Long = startIndex
        val itemBundles = ArrayList<Bundle>()

        for (product in list) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.displayName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
            bundle.putLong(FirebaseAnalytics.Param.INDEX, index)
            // The third category is the last part of googleCategoryName split on "/", so "A/B/C"
            // gives "C", and text without "/" is used whole. The list always has three entries, so
            // all three category keys are set.
            val categories = product.googleCategoryName?.split("/")
            addCategoriesToBundle(
                bundle,
                listOf(
                    safeGet(product.categoryName),
                    safeGet(product.subCategoryName),
                    safeGet(categories?.last())
                )
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.PRICE,
                product.actualPriceToShowOnScreen ?: 0.0
            )

            bundle.putString(FirebaseAnalytics.Param.AFFILIATION, affiliation)
            index += 1
            itemBundles.add(bundle)
        }

        val bundle = Bundle().apply {
            // ITEM_LIST_ID is sent as empty text for every list.
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "")
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryName)
            // Sort and filter criteria are read from the values held on NowProductListFragment at
            // call time. They are added only when type is exactly "Sort" or "Filter"; other types
            // send neither key.
            if (type=="Sort")
                putString("cd_listing_sort", NowProductListFragment.sortCriterion)
            if (type=="Filter")
            putString("cd_listing_filter", NowProductListFragment.filterCriterion)
            putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            putString("cd_screen_type", screenType)
            putString("cd_bnr_section", affiliation)
            // City and store are sent only for Evmerel Now listings. A null address puts a null
            // cd_sehir.
            if (isBoynow) {
                putString("cd_sehir", address?.cityName)
                putString("cd_magaza", pickupLocationID)
            }
            // The login fields follow the stored user: a user gives its id and "Logged In", and no
            // user gives empty text and "Logged Out". addShippingInfo sets the same pair.
            if (EvmerelApplication.clientPreferences.user != null) {
                putString(
                    "cd_user_id_event",
                    EvmerelApplication.clientPreferences.user?.id.toString()
                )
                putString("cd_login_status", "Logged In")
            } else {
                putString("cd_user_id_event", "")
                putString("cd_login_status", "Logged Out")
            }

        }
        // The five listed types log view_item_list with the items under ITEMS. Any other type logs
        // a search event, with the list label under item_list and the items under a key equal to
        // the type string itself.
        when (type) {
            "search", "campaign", "Sort","category","Filter" -> {
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryName);
                bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles);
                EvmerelApplication.firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                    bundle
                );
            }
            else -> {
                bundle.putString("item_list", categoryName)
                bundle.putParcelableArrayList(type, itemBundles)
                EvmerelApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)

            }
        }

    }

    /**
     * Logs the Bunsar style suggestions as view_item_list. There is one item per entry with a
     * one-based INDEX as text, and the list name, currency and section are fixed.
     */
    @JvmStatic
    fun viewListingForBunsar(styleList: List<HowToWearProduct>) {
        val itemBundles = ArrayList<Bundle>()
        for ((index, product) in styleList.withIndex()) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                putString(FirebaseAnalytics.Param.ITEM_ID, product.productID.toString())
                putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
                putDouble(FirebaseAnalytics.Param.PRICE, (product.price1))
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
                putString(FirebaseAnalytics.Param.INDEX, (index + 1).toString())
            }
            itemBundles.add(bundle)
        }
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                "bunsar_stil_onerileri"
            )
            putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            putString(
                "cd_bnr_section",
                FirebaseAnalyticsManager.BnrSections.Evmerel.value
            )
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
        }

        EvmerelApplication.firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            bundle
        )
    }

    /**
     * Numbers the items with the shared counter ProductDetailNewActivity.lastIndexCombine instead
     * of a local index. Numbering therefore continues across calls until the counter is reset
     * elsewhere.
     */
    @JvmStatic
    fun viewListingForBunsarCombine(products: List<com.telnedex.evmerel.model.response.Product>) {
        val itemBundles = ArrayList<Bundle>()
        for ((index, product) in products.withIndex()) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, product.productId.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
                putDouble(FirebaseAnalytics.Param.PRICE, (product.getSmallestPrice()))
                // The counter is raised before it is read. A counter at 0 gives the first of three
                // products index 1 and leaves the counter at 3, so the next call starts at 4.
                ProductDetailNewActivity.lastIndexCombine += 1
                putLong(
                    FirebaseAnalytics.Param.INDEX,
                    ProductDetailNewActivity.lastIndexCombine.toLong()
                )
            }
            itemBundles.add(bundle)

        }
        val bundle = Bundle().apply {
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                "bunsar_kombinini_tamamla"
            )
            putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
            putString(
                "cd_bnr_section",
                FirebaseAnalyticsManager.BnrSections.Evmerel.value
            )
        }

        EvmerelApplication.firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.VIEW_ITEM_LIST,
            bundle
        )
    }

    /**
     * Logs Visilabs recommendations as view_item_list under item_list "Product Detail Page -
     * Visilabs <name> List". The items carry price data, a currency and an index.
     */
    @JvmStatic
    fun viewListingForVisilabs(type: String, name: String?, list: List<VisilabsItem>, startIndex: Long) {
        var index: Long = startIndex
        val itemBundles = ArrayList<Bundle>()
        for (item in list) {
            val bundle = Bundle()
            // The product id is the last "-" separated part of the url path
            val id = item.dest_url?.split("?")?.first()?.split("-")?.last()?.toLong()
            // For dest_url "p/blue-shirt-12345?ref=x", the part before "?" is
            // "p/blue-shirt-12345", and its last "-" piece "12345" becomes id 12345. A null
            // dest_url makes id null and ITEM_ID the text "null".
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
            // PRICE is the discounted price dprice, and metric3 is the list price. dimension60 and
            // metric5 pass both prices, defaulting to 0.0, to Utils.getDiscountRate and
            // Utils.getDiscountTotal.
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, item.dprice ?: 0.0)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            bundle.putString(
                "dimension60",
                Utils.getDiscountRate(item.price ?: 0.0, item.dprice ?: 0.0)
            )
            bundle.putDouble(
                "metric3",
                item.price ?: 0.0
            )
            bundle.putDouble(
                "metric5",
                Utils.getDiscountTotal(item.price ?: 0.0, item.dprice ?: 0.0)
            )
            // The index is raised before use, so the first item gets startIndex + 1. viewListing
            // instead gives the first item startIndex itself.
            bundle.putLong(FirebaseAnalytics.Param.INDEX, ++index)
            itemBundles.add(bundle)
        }

        val bundle = Bundle().apply {
            putString("item_list", "Product Detail Page - Visilabs $name List")
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
        }
        EvmerelApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
    }

    /**
     * The view counterpart of selectPromotionForBunsar, with the same id, name, location and
     * section, logged from inside the apply block.
     */
    @JvmStatic
    fun viewPromotionForBunsar(position: Int) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.PROMOTION_ID, "stil_onerileri${position + 1}")
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, "Bunsar - stil_onerileri")
            putString(
                FirebaseAnalytics.Param.LOCATION_ID, (position + 1).toString()
            )
            putString(
                "cd_bnr_section",
                FirebaseAnalyticsManager.BnrSections.Evmerel.value
            )
            EvmerelApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, this)

        }
    }

    @JvmStatic
    fun viewPromotionForRectangleBanner(banners: ArrayList<Banner>) {
        // Logs one view_promotion event per banner. The id and LOCATION_ID are one-based, so
        // position 0 gives "... | 1" and LOCATION_ID "1".
        for (banner in banners){
            Bundle().apply {
                putString(FirebaseAnalytics.Param.PROMOTION_ID, "Horizontal Banner | ${banner.position + 1}")
                putString(FirebaseAnalytics.Param.PROMOTION_NAME, banner.getGtmTitle())
                putString(FirebaseAnalytics.Param.LOCATION_ID, (banner.position + 1).toString())
                EvmerelApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, this)
            }
        }

    }

    /**
     * Sends the basket to Visilabs as three parallel ";"-separated lists of barcodes, quantities
     * and line totals, plus the cart id and visitor email. update true sends "Update Cart", and
     * false or null sends "Cart". Any exception inside is caught and dropped, so a failure here
     * never reaches the caller.
     */
    @JvmStatic
    fun visilabsCartUpdate(
        items: MutableList<BasketProductItem>?,
        update: Boolean?,
        cartId: String?,
        activity: Activity?
    ) {
        try {
            var productBarcodes = ""
            var productValues = ""
            var productPrices = ""
            items?.forEach {
                // A null barcode or quantity appears as the text "null" in its list, which keeps
                // the three lists aligned by position.
                productBarcodes = if (productBarcodes.isEmpty()) {
                    "${it.barcode}"
                } else {
                    "$productBarcodes;${it.barcode}"
                }

                productValues = if (productValues.isEmpty()) {
                    "${it.quantity}"
                } else {
                    "$productValues;${it.quantity}"
                }

                // Unit price (campaign price when set) multiplied by the quantity
                val unitPrice = (if (it.campaignPrice.safeGet() > 0.0) {
                    it.campaignPrice
                } else {
                    it.actualPriceToShowOnScreen
                }).safeGet()
                // Campaign price 0.0, shown price 50.0 and quantity 2 give "100.0". Campaign price
                // 30.0 with quantity 1 gives "30.0". A missing quantity counts as 1 for the total.
                val itemPrice = (unitPrice * (it.quantity ?: 1)).toString()

                productPrices = if (productPrices.isEmpty()) {
                    itemPrice
                } else {
                    "$productPrices;$itemPrice"
                }

            }

            val propertiesMap = HashMap<String, String>()
            var email = ""
            // OM.exVisitorID is the stored user's email, or empty text for a guest.
            if (EvmerelApplication.clientPreferences.user != null)
                email =
                    EvmerelApplication.clientPreferences.user?.email ?: ""

            propertiesMap.put("OM.exVisitorID", email)
            propertiesMap.put("OM.pb", productBarcodes)
            propertiesMap.put("OM.pu", productValues)
            propertiesMap.put("OM.ppr", productPrices)
            propertiesMap.put("OM.pbid", cartId ?: "")

            if (update == true) {
                if (activity == null)
                    Visilabs.CallAPI().customEvent("Update Cart", propertiesMap)
                else
                    Visilabs.CallAPI().customEvent("Update Cart", propertiesMap, activity)
            } else {
                if (activity == null)
                    Visilabs.CallAPI().customEvent("Cart", propertiesMap)
                else
                    Visilabs.CallAPI().customEvent("Cart", propertiesMap, activity)
            }

        } catch (e: Exception) {
        }

    }

    /**
     * A null categoryId is sent as the text "null" in OM.clist. Exceptions are caught and dropped.
     */
    @JvmStatic
    fun visilabsCategoryView(categoryId: Int?, activity: Activity?) {
        try {
            val propertiesMap = HashMap<String, String>()

            if (EvmerelApplication.clientPreferences.user != null)
                propertiesMap.put(
                    "OM.exVisitorID",
                    EvmerelApplication.clientPreferences.user?.email ?: ""
                )
            else
                propertiesMap.put("OM.exVisitorID", "")

            propertiesMap.put("OM.clist", categoryId.toString())
            if (activity == null)
                Visilabs.CallAPI().customEvent("Category View", propertiesMap)
            else
                Visilabs.CallAPI().customEvent("Category View", propertiesMap, activity)
        } catch (e: Exception) {
        }

    }

    /**
     * Marks a favourite with OM.pfu "1", and visilabsFavoriteRemove sends the same keys with "-1".
     * Neither wraps the Visilabs call in try, so exceptions reach the caller. A null barcode
     * becomes "null" here but empty text in the remove call, and a null price is "null" in both.
     */
    @JvmStatic
    fun visilabsFavoriteAdd(
        barcode: String?,
        productPrice: Double?,
        activity: Activity?,
        isBasket: Boolean = false
    ) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap.put("OM.pf", barcode.toString())
        propertiesMap.put("OM.pfu", "1")
        propertiesMap.put("OM.pfr", productPrice.toString())

        if (activity == null)
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap)
        else
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap, activity)

    }

    @JvmStatic
    fun visilabsFavoriteRemove(barcode: String?, productPrice: Double?, activity: Activity?) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap.put("OM.pf", barcode ?: "")
        propertiesMap.put("OM.pfu", "-1")
        propertiesMap.put("OM.pfr", productPrice.toString())

        if (activity == null)
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap)
        else
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap, activity)

    }

    /**
     * Reports a product detail view to Visilabs. OM.pv is the given barcode, OM.pv.1 and OM.brand
     * both hold the brand, and OM.pv.2 holds the external code.
     */
    @JvmStatic
    fun visilabsProductView(
        result: ProductDetailResult,
        barcode: String,
        activity: Activity?
    ) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap.put("OM.brand", result.brandName ?: "")
        propertiesMap.put(
            "OM.pv",
            barcode
        )
        propertiesMap.put(
            "OM.pv.1",
            result.brandName ?: ""
        )
        propertiesMap.put("OM.pv.2", result.externalSystemCode ?: "")
        propertiesMap.put("OM.pn", result.displayName ?: "")
        // The campaign price is used only when it is above 0.0, otherwise the shown price, as in
        // visilabsAddToCart and visilabsCheckOut.
        val productPrice = if (result.campaignPrice.safeGet() > 0.0) {
            result.campaignPrice
        } else {
            result.actualPriceToShowOnScreen
        }
        propertiesMap.put("OM.ppr", productPrice.safeGet().toString())
        // OM.inv is "0" only when isOutOfStock is true. False or null gives "1".
        propertiesMap.put("OM.inv", if (result.isOutOfStock == true) "0" else "1")

        if (EvmerelApplication.clientPreferences.user != null)
            propertiesMap.put(
                "OM.exVisitorID",
                EvmerelApplication.clientPreferences.user?.email ?: ""
            )
        else
            propertiesMap.put("OM.exVisitorID", "")
        // Only the Visilabs call is inside try. Building the map runs outside it.
        try {
            if (activity == null)
                Visilabs.CallAPI().customEvent("Product View", propertiesMap)
            else
                Visilabs.CallAPI().customEvent("Product View", propertiesMap, activity)
        } catch (e: Exception) {
        }
    }

    /**
     * Favourites-page variant of visilabsProductView. The map allows null values, so a null brand,
     * barcode or name is put as null. OM.pv.2 is empty text for every call, and OM.inv carries the
     * total stock count as text instead of "0" or "1".
     */
    @JvmStatic
    fun visilabsProductViewForFavorite(
        result: PagedFavListItem,
        barcode: String?,
        activity: Activity?
    ) {
        val propertiesMap = HashMap<String, String?>()
        propertiesMap.put("OM.brand", result.brandName)
        propertiesMap.put("OM.pv", barcode)
        propertiesMap.put("OM.pv.1", result.brandName)
        propertiesMap.put("OM.pv.2", "")
        propertiesMap.put("OM.pn", result.displayName)
        val productPrice = if (result.campaignPrice.safeGet() > 0.0) {
            result.campaignPrice
        } else {
            result.actualPriceToShowOnScreen
        }
        propertiesMap.put("OM.ppr", productPrice.safeGet().toString())
        propertiesMap.put("OM.inv", result.totalStock.toString())

        if (EvmerelApplication.clientPreferences.user != null)
            propertiesMap.put(
                "OM.exVisitorID",
                EvmerelApplication.clientPreferences.user?.email ?: ""
            )
        else
            propertiesMap.put("OM.exVisitorID", "")
        try {
            if (activity == null)
                Visilabs.CallAPI().customEvent("Product View", propertiesMap)
            else
                Visilabs.CallAPI().customEvent("Product View", propertiesMap, activity)
        } catch (e: Exception) {
        }
    }

    /**
     * The order detail, order list and user info views send the same map: the stored Firebase
     * token (empty when none), the fixed app id and the visitor email. None of the three catches
     * exceptions.
     */
    @JvmStatic
    fun visilabsViewOrderDetail(activity: Activity?) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap.put("OM.sys.TokenID", EvmerelApplication.clientPreferences.firebaseToken ?: "")
        propertiesMap.put("OM.sys.AppID", "EvmerelAndroid")
        if (EvmerelApplication.clientPreferences.user != null)
            propertiesMap.put(
                "OM.exVisitorID",
                EvmerelApplication.clientPreferences.user?.email ?: ""
            )
        else
            propertiesMap.put("OM.exVisitorID", "")

        if (activity == null) {
            Visilabs.CallAPI().customEvent("orderdetail", propertiesMap)
        } else {
            Visilabs.CallAPI().customEvent("orderdetail", propertiesMap, activity)
        }
    }

    @JvmStatic
    fun visilabsViewOrderList(activity: Activity?) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap.put("OM.sys.TokenID", EvmerelApplication.clientPreferences.firebaseToken ?: "")
        propertiesMap.put("OM.sys.AppID", "EvmerelAndroid")
        if (EvmerelApplication.clientPreferences.user != null)
            propertiesMap.put(
                "OM.exVisitorID",
                EvmerelApplication.clientPreferences.user?.email ?: ""
            )
        else
            propertiesMap.put("OM.exVisitorID", "")

        if (activity == null)
            Visilabs.CallAPI().customEvent("orderlist", propertiesMap)
        else
            Visilabs.CallAPI().customEvent("orderlist", propertiesMap, activity)
    }

    @JvmStatic
    fun visilabsViewUserInfo(activity: Activity?) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap.put("OM.sys.TokenID", EvmerelApplication.clientPreferences.firebaseToken ?: "")
        propertiesMap.put("OM.sys.AppID", "EvmerelAndroid")
        if (EvmerelApplication.clientPreferences.user != null)
            propertiesMap.put(
                "OM.exVisitorID",
                EvmerelApplication.clientPreferences.user?.email ?: ""
            )
        else
            propertiesMap.put("OM.exVisitorID", "")

        if (activity == null)
            Visilabs.CallAPI().customEvent("userinfo", propertiesMap)
        else
            Visilabs.CallAPI().customEvent("userinfo", propertiesMap, activity)
    }

    @JvmStatic
    fun whichStoreAvailable() {
        EvmerelApplication.firebaseAnalytics.logEvent(
            "pd_select_which_store_available",
            null
        )
    }

    @JvmStatic
    fun whichStoreMap() {
        EvmerelApplication.firebaseAnalytics.logEvent(
            "pd_select_which_store_map",
            null
        )
    }


    /**
     * Builds one item bundle per grouped basket line and logs the same bundle twice, first as
     * add_shipping_info and then as add_payment_info. Both events therefore carry identical
     * parameters.
     */
    fun addShippingInfo(
        basketResult: Basket,
        screenName: String,
        className: String,
        screenType: String,
        isBoyNow: Boolean,
        address: Address?,
        pickupLocationID: String?
    ) {
        val affiliation = if (isBoyNow) "Evmerel Now" else "Evmerel"
        val param = Bundle()

        val products = ArrayList<Bundle>()
        basketResult.groupedItemList?.forEachIndexed { index, item ->
            val itemBundle = Bundle()
            // item_list_id is the one-based line number, stored as an Int.
            itemBundle.putInt("item_list_id", index + 1)
            itemBundle.putString("item_id", "${item.id}")
            itemBundle.putString("item_name", item.displayName)
            itemBundle.putString("item_brand", item.brandName)
            // Categories come from productGtm.category split on "/" and passed to
            // addCategoriesToBundle, which keeps up to three. An empty or missing category adds no
            // category keys.
            if (item.productGtm?.category.isNullOrEmpty().not()) {
                val categories = item.productGtm?.category?.split("/")
                addCategoriesToBundle(itemBundle, categories)

            }

            // A missing variant id is sent as -1.
            itemBundle.putInt("item_variant", item.variantID ?: -1)

            // The campaign price is used when above 0.0, otherwise the shown price. A missing
            // quantity is 0 here, not 1 as in most other methods.
            val itemPrice = if (item.campaignPrice?.let { it > 0.0 } == true) {
                item.campaignPrice ?: 0.0
            } else {
                item.actualPriceToShowOnScreen ?: 0.0
            }

            itemBundle.putDouble("price", itemPrice)
            itemBundle.putInt("quantity", item.quantity ?: 0)
            itemBundle.putString("affiliation", affiliation)
            products.add(itemBundle)
        }


        param.putParcelableArrayList("items", products)
        param.putString("currency", "TRY")
        // value is totalAmountToBePaid converted by the getDoublePrice extension.
        param.putDouble("value", basketResult.totalAmountToBePaid.getDoublePrice())
        param.putString("screen_name", screenName)
        param.putString("screen_class", className)
        param.putString("cd_screen_type", screenType)
        param.putString("cd_bnr_section", affiliation)
        // City and store are attached only for Evmerel Now orders.
        if (isBoyNow) {
            param.putString("cd_sehir", address?.cityName)
            param.putString("cd_magaza", pickupLocationID)
        }

        if (EvmerelApplication.clientPreferences.user != null) {
            param.putString(
                "cd_user_id_event",
                "${EvmerelApplication.clientPreferences.user?.id}"
            )
            param.putString(
                "cd_login_status",
                "Logged In"
            )
        } else {
            param.putString("cd_user_id_event", "")
            param.putString("cd_login_status", "Logged Out")
        }

        EvmerelApplication.firebaseAnalytics.logEvent(
            "add_shipping_info", param
        )

        EvmerelApplication.firebaseAnalytics.logEvent(
            "add_payment_info", param
        )
    }

    /**
     * The caller's title becomes the key for the product id, with 0 when the id is missing. The
     * event also carries the user info and reuses the add_to_cart event name.
     */
    fun addToCartForBasketLists(title: String, productId: Int?) {
        val b = Bundle()
        setUserInfoToBundle(b)
        b.putInt(title, productId ?: 0)
        EvmerelApplication.firebaseAnalytics.logEvent(
            "add_to_cart",
            b
        )
    }

    /**
     * Product detail view through EventTracker. The review count and rate are sent as text, and
     * the detail object, possibly null, travels under PRODUCT_DETAIL_KEY.
     */
    fun evenProductDetailView(
        productDetail: ProductDetailResult?,
        totalReview: Int,
        reviewRate: Float,
        screenName: String,
        screenClass: String,
        screenType: FirebaseAnalyticsManager.ScreenType,
        loginStatus: Boolean,
        userId: String?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        val eventName = TrackedEvent.EventType.PRODUCT_DETAIL_VIEW
        val event = TrackedEvent(eventName)
        event
            .putParams("TOTAL_REVIEW_KEY", totalReview.toString())
            .putParams("REVIEW_RATE_KEY", reviewRate.toString())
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
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putPlusParams("PRODUCT_DETAIL_KEY", productDetail)

        EventTracker.getInstance()?.trackEvent(event)
    }

    /**
     * A short add-to-favourite carrying product fields as text, with no screen name, login or
     * location keys.
     */
    fun eventAddToFavorite(
        productId: String?,
        price: String?,
        name: String?,
        category: String?,
        screenType: FirebaseAnalyticsManager.ScreenType,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        val eventName = TrackedEvent.EventType.ADD_TO_FAVORITE
        val event = TrackedEvent(eventName)
        event
            .putParams("PRODUCT_ID_KEY", productId.safeGet())
            .putParams("PRODUCT_NAME_KEY", name.safeGet())
            .putParams("PRODUCT_PRICE_KEY", price.safeGet())
            .putParams("PRODUCT_CATEGORIES_KEY", category.safeGet())
            .putParams("SCREEN_TYPE_KEY", screenType.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)

        EventTracker.getInstance()?.trackEvent(event)
    }




    /**
     * The event type is EVMEREL_NOW_ADD_TO_FAVORITE, and the order object is passed whole under
     * ORDER_KEY.
     */
    fun eventAddToWishList(
        order: Order?,
        screenName: String,
        screenClass: String,
        screenType: ScreenType,
        loginStatus: Boolean,
        userId: String?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        // apply runs after every parameter is on the event, so trackEvent receives it complete.
        // The methods below that end in apply work the same way.
        TrackedEvent(EVMEREL_NOW_ADD_TO_FAVORITE)
            .putPlusParams("ORDER_KEY",order)
            .putParams("SCREEN_NAME_KEY",screenName)
            .putParams("SCREEN_CLASS_KEY",screenClass)
            .putParams("SCREEN_TYPE_KEY",screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY",loginStatus.toString())
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())

            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * eventBottomMenuClick and eventCategoryMenuClick send the same three keys, under
     * BOTTOM_MENU_CLICK and CATEGORY_MENU_CLICK.
     */
    fun eventBottomMenuClick(
        btnLabel: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(BOTTOM_MENU_CLICK)
            .putParams("CD_NAVIGATION_LABEL_KEY",btnLabel.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * Like eventEvmerelNowFirstOpened, eventEvmerelNowHomeViewed, eventEvmerelNowListPageViewed
     * and eventEvmerelNowSessionStart, this sends only the user id and design version under its
     * own event type.
     */
    fun eventEvmerelHomeViewed(
        userId: String?,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(EVMEREL_HOME_VIEWED)
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * availability is sent as "true" or "false" text, together with the four location fields.
     */
    fun eventEvmerelNowAvailability(
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        availability: Boolean,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(EVMEREL_NOW_AVAILABILITY)
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("AVAILABILITY_KEY",availability.toString())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelNowFirstOpened(
        userId: String?,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(EVMEREL_NOW_FIRST_OPENED)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("USER_ID_KEY",userId.safeGet())
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelNowHomeViewed(
        userId: String?,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(EVMEREL_NOW_HOME_VIEW)
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    fun eventEvmerelNowListPageViewed(
        userId: String?,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(EVMEREL_NOW_LIST_PAGE_VIEW)
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelNowSessionStart(
        userId: String?,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(EVMEREL_NOW_SESSIONS_START)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("USER_ID_KEY",userId.safeGet())
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * Sends only the location fields, section and design version. No product or size is included.
     */
    fun eventCLickedTryDifferentSizeButton(
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(CLICKED_TRY_DIFFERENT_SIZE_BUTTON)
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    fun eventCategoryMenuClick(
        btnLabel: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(CATEGORY_MENU_CLICK)
            .putParams("CD_NAVIGATION_LABEL_KEY",btnLabel.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    /**
     * The value of the checkout step enum becomes the event action, and the error text becomes the
     * label.
     */
    fun eventCheckoutErrors(
        eventAction: CheckoutSteps,
        eventLabel: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(CHECKOUT_ERRORS)
            .putParams("CD_EVENT_ACTION_KEY",eventAction.value)
            .putParams("CD_EVENT_LABEL_KEY",eventLabel.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    /**
     * Sends the bare event type with no parameters. eventHopiUsedRelated does the same for its own
     * type.
     */
    fun eventCouponUsedRelated(designVersion: DesignVersion = DesignVersion.NEW_DESIGN) {
        TrackedEvent(COUPON_USED_RELATED)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventHopiUsed(designVersion: DesignVersion = DesignVersion.NEW_DESIGN) {
        TrackedEvent(HOPI_USED)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventHopiUsedRelated() {
        TrackedEvent(HOPI_USED_RELATED)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * The list id uses "Search Text | <name>" for searches, unlike viewListing's "Search Page -
     * ... List". With type "campaign" and name "Summer" it is "Campaign Page - Summer". A null
     * listingName shows as "null" inside the id, while ITEM_LIST_NAME_KEY goes through safeGet.
     */
    fun eventListProductCLick(
        product: com.telnedex.evmerel.model.Product?,
        listingType: String?,
        listingName: String?,
        screenName: String,
        screenClass: String,
        loginStatus: Boolean,
        userId: String?,
        index: Int?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        val listId = when (listingType) {
            "category" -> {
                "Category Page - ${listingName}"
            }
            "search" -> {
                "Search Text | ${listingName}"
            }
            "campaign" -> {
                "Campaign Page - ${listingName}"
            }
            else -> {
                "Listing Page - ${listingName}"
            }
        }

        TrackedEvent(LIST_PRODUCT_CLICK)
            .putParams("SCREEN_NAME_KEY",screenName)
            .putParams("SCREEN_CLASS_KEY",screenClass)
            .putParams("ITEM_LIST_ID_KEY",listId)
            .putParams("ITEM_LIST_NAME_KEY",listingName.safeGet())
            .putParams("CD_LOGIN_STATUS_KEY",loginStatus.toString())
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("INDEX_KEY",index.safeGet().toString())
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY",section.value)
            .putParams("DESIGN_VERSION_KEY",designVersion.value)
            .putPlusParams("PRODUCT_KEY",product)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventModalImpression(
        modalName: String,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(MODAL_IMPRESSION)
            .putParams("CD_EVENT_LABEL_KEY",modalName)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventOrderCancel(
        returnSuccessModel: UIReturnSuccessModel?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(ORDER_CANCEL_CLICK)
            .putPlusParams("ORDER_RETURN_KEY",returnSuccessModel)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * The order, basket, the two delivery flags and the total quantity go in through putPlusParams
     * as objects; the rest go in as text.
     */
    fun eventOrderComplete(
        order: Order?,
        basket: Basket,
        totalQuantity: Int,
        isPickup: Boolean,
        isPayAtDoor: Boolean,
        screenName: String,
        screenClass: String,
        screenType: ScreenType,
        loginStatus: Boolean,
        userId: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(ORDER_COMPLETED)
            .putPlusParams("ORDER_KEY",order)
            .putPlusParams("BASKET_KEY",basket)
            .putPlusParams("IS_PAY_AT_DOOR_KEY",isPayAtDoor)
            .putPlusParams("IS_PICKUP_KEY",isPickup)
            .putPlusParams("TOTAL_QUANTITY_KEY",totalQuantity)
            .putParams("SCREEN_NAME_KEY",screenName)
            .putParams("SCREEN_CLASS_KEY",screenClass)
            .putParams("SCREEN_TYPE_KEY",screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY",loginStatus.toString())
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventRelatedRecommendProductClicked(qs: String?) {
        TrackedEvent(RELATED_RECOMMEND_PRODUCT_CLICK)
            .putParams("RELATED_QS_KEY",qs.safeGet())
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * index is converted with toString directly, so a null index is sent as "null" rather than
     * passing through safeGet.
     */
    fun eventSelectPromotion(
        promotionId: String?,
        promotionName: String?,
        creativeName: String?,
        index: Int?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(SELECT_PROMOTION)
            .putParams("PROMOTION_ID_KEY",promotionId.safeGet())
            .putParams("PROMOTION_NAME_KEY",promotionName.safeGet())
            .putParams("CREATIVE_NAME_KEY",creativeName.safeGet())
            .putParams("INDEX_KEY",index.toString())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }
    fun eventSignUp(
        userId: Int?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        TrackedEvent(SIGN_UP)
            .putParams("USER_ID_KEY",userId.safeGet().toString())
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * The list id follows the same rules as eventListProductCLick.
     */
    fun eventViewProductList(
        searchTerm: String?,
        listingType: String?,
        listingName: String?,
        items: List<com.telnedex.evmerel.model.Product>?,
        searchCount: Int,
        sort: String?,
        screenName: String,
        screenClass: String,
        screenType: FirebaseAnalyticsManager.ScreenType,
        filter: String?,
        loginStatus: Boolean,
        userId: String?,
        startIndex: Int?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        val listId = when (listingType) {
            "search" -> "Search Text | $listingName"
            "campaign" -> "Campaign Page - $listingName"
            "category" -> "Category Page - $listingName"
            else -> "Listing Page - $listingName"
        }

        // The event type depends on searchTerm: null or empty gives VIEW_PRODUCT_LIST, and any
        // other text gives VIEW_SEARCH_RESULT. The parameter set is the same either way.
        val event = TrackedEvent(
            if (searchTerm.isNullOrEmpty()) TrackedEvent.EventType.VIEW_PRODUCT_LIST
            else TrackedEvent.EventType.VIEW_SEARCH_RESULT
        )
            .putParams("SEARCH_TERM_KEY", searchTerm.safeGet())
            .putParams("SEARCH_PRODUCT_COUNT_KEY", searchCount.safeGet().toString())
            .putParams("ITEM_LIST_ID_KEY", listId)
            .putParams("ITEM_LIST_NAME_KEY", listingName.safeGet())
            .putParams("CD_LISTING_SORT_KEY", sort.safeGet())
            .putParams("CD_LISTING_FILTER_KEY", filter.safeGet())
            .putParams("SCREEN_NAME_KEY", screenName)
            .putParams("SCREEN_CLASS_KEY", screenClass)
            .putParams("SCREEN_TYPE_KEY", screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY", loginStatus.toString())
            .putParams("USER_ID_KEY", userId.safeGet())
            .putParams("INDEX_KEY", startIndex.safeGet().toString())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putPlusParams("PRODUCT_LIST_KEY", items)

        EventTracker.getInstance()?.trackEvent(event)
    }

    @Deprecated("Removed")
    fun eventViewPromotion(
        promotionId: String?,
        promotionName: String?,
        creativeName: String?,
        index: Int,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        val event = TrackedEvent(TrackedEvent.EventType.VIEW_PROMOTION)
            .putParams("PROMOTION_ID_KEY", promotionId.safeGet())
            .putParams("PROMOTION_NAME_KEY", promotionName.safeGet())
            .putParams("CREATIVE_NAME_KEY", creativeName.safeGet())
            .putParams("INDEX_KEY", index.toString())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)

        EventTracker.getInstance()?.trackEvent(event)
    }

    fun heroBannerImpression(banner: Banner, position: Int) {
        val bundle = Bundle()
        val location = position + 1
        bundle.putString("promotion_id", "Hero Banner | $location")
        bundle.putString("promotion_name", banner.getGtmTitle())
        bundle.putString("location_id", location.toString())
        EvmerelApplication.firebaseAnalytics.logEvent("view_promotion", bundle)
    }

    /**
     * Like addToCartForBasketLists, the title is the key for the product id (0 when missing). The
     * list name is fixed.
     */
    fun selectItemForBasketLists(title: String, productId: Int?) {
        val bundle = Bundle()
        setUserInfoToBundle(bundle)
        bundle.putInt(title, productId ?: 0)
        bundle.putString("item_list_name", "Basket Page - Similar List")
        EvmerelApplication.firebaseAnalytics.logEvent("select_item", bundle)
    }

    /**
     * INDEX here is a one-based Int, whereas selectItemForBunsar sends it as text.
     */
    fun selectItemForBunsarSimilar(product: com.telnedex.evmerel.model.response.Product, position: Int) {
        val itemBundle = Bundle()
        itemBundle.putString("item_name", product.name)
        itemBundle.putString("item_id", product.productId.toString())
        itemBundle.putString("item_brand", product.brand)
        itemBundle.putDouble("price", product.getSmallestPrice())
        itemBundle.putString("item_category", product.category)
        itemBundle.putInt("index", position + 1)
        val list = ArrayList<Bundle>()
        list.add(itemBundle)

        val bundle = Bundle()
        bundle.putString("item_list_name", "bunsar_bunlar\u0131da_begenebilirsin")
        bundle.putParcelableArrayList("items", list)
        bundle.putString("currency", "TRY")
        bundle.putString("cd_bnr_section", FirebaseAnalyticsManager.BnrSections.Evmerel.value)
        EvmerelApplication.firebaseAnalytics.logEvent("select_item", bundle)
    }

    /**
     * Position 0 gives a promotion id ending in "Button | 1" and location "1".
     */
    fun selectLikedBrands(position: Int) {
        val bundle = Bundle()
        bundle.putString("promotion_id", "Be\u011fenebilece\u011fin Markalar Button | ${position + 1}")
        bundle.putString("promotion_name", "Be\u011fenebilece\u011fin Markalar")
        bundle.putString("location_id", (position + 1).toString())
        EvmerelApplication.firebaseAnalytics.logEvent("select_promotion", bundle)
    }

    /**
     * Stores the subtotal, converted by Utils.getDoublePrice, as a Float, then rewrites every
     * Firebase user property. addToCartForBunsar adds this stored amount to its event value, so
     * calling this first keeps that value current.
     */
    fun setUserTotalBasketAmount(subTotal: String?) {
        EvmerelApplication.clientPreferences.userTotalBasketAmount = Utils.getDoublePrice(subTotal).toFloat()
        setFirebaseUserProperty()
    }

    /**
     * index is raised before each put, so firstIndex 10 numbers three products 11, 12 and 13.
     * firstIndex has to be the count already shown to keep numbering continuous.
     */
    fun viewListingForBunsarSimilar(products: List<com.telnedex.evmerel.model.response.Product>, firstIndex: Int) {
        val list = ArrayList<Bundle>()
        var index = firstIndex
        products.forEach { product ->
            val itemBundle = Bundle()
            itemBundle.putString("item_id", product.productId.toString())
            itemBundle.putString("item_name", product.name)
            itemBundle.putString("item_brand", product.brand)
            itemBundle.putString("item_category", product.category)
            itemBundle.putDouble("price", product.getSmallestPrice())
            index++
            itemBundle.putInt("index", index)
            list.add(itemBundle)
        }

        val bundle = Bundle()
        bundle.putString("item_list_name", "bunsar_bunlar\u0131da_begenebilirsin")
        bundle.putParcelableArrayList("items", list)
        bundle.putString("cd_bnr_section", FirebaseAnalyticsManager.BnrSections.Evmerel.value)
        EvmerelApplication.firebaseAnalytics.logEvent("view_item_list", bundle)
    }

    /**
     * Single-product counterpart of visilabsCartUpdate: barcode, quantity and unit price (campaign
     * price when above 0.0), with the cart id, sent under the event name "Add To Card" exactly as
     * written. There is no try here, so Visilabs exceptions reach the caller, logAddToCart.
     */
    fun visilabsAddToCart(
        result: ProductDetailResult,
        barcode: String,
        quantity: Int,
        cartId: String,
        activity: Activity?
    ) {
        val map = HashMap<String, String>()
        map["OM.pbid"] = cartId
        map["OM.pb"] = barcode
        map["OM.pu"] = quantity.toString()
        map["OM.ppr"] = (
            if (result.campaignPrice.safeGet() > 0.0) result.campaignPrice
            else result.actualPriceToShowOnScreen
        ).safeGet().toString()

        if (EvmerelApplication.clientPreferences.user != null) {
            map["OM.exVisitorID"] = EvmerelApplication.clientPreferences.user?.email ?: ""
        } else {
            map["OM.exVisitorID"] = ""
        }

        if (activity == null) {
            Visilabs.CallAPI().customEvent("Add To Card", map)
        } else {
            Visilabs.CallAPI().customEvent("Add To Card", map, activity)
        }
    }

    /**
     * Two lines, barcode A with quantity 2 at shown price 50 and barcode B with quantity 1 at
     * campaign price 30, give OM.pp "A;B", OM.pu "2;1" and OM.ppr "100.0;30.0". OM.tid is the
     * order code.
     */
    fun visilabsCheckOut(items: List<BasketProductItem>?, orderCode: String, activity: Activity?) {
        try {
            // Barcodes, quantities and line totals are sent as ";"-separated lists
            var barcodes = ""
            var quantities = ""
            var prices = ""
            // A null barcode on the first line gives empty text, and while barcodes is still empty
            // the next line is written without a leading ";". Later null barcodes appear as
            // "null".
            items?.forEach { item ->
                barcodes = if (barcodes.isEmpty()) item.barcode ?: "" else "$barcodes;${item.barcode}"
                quantities = if (quantities.isEmpty()) "${item.quantity}" else "$quantities;${item.quantity}"
                val unitPrice = (
                    if (item.campaignPrice.safeGet() > 0.0) item.campaignPrice
                    else item.actualPriceToShowOnScreen
                ).safeGet()
                val lineTotal = (unitPrice * (item.quantity ?: 1)).toString()
                prices = if (prices.isEmpty()) lineTotal else "$prices;$lineTotal"
            }

            val map = HashMap<String, String>()
            map["OM.tid"] = orderCode
            map["OM.pp"] = barcodes
            map["OM.pu"] = quantities
            map["OM.ppr"] = prices
            if (EvmerelApplication.clientPreferences.user != null) {
                map["OM.exVisitorID"] = EvmerelApplication.clientPreferences.user?.email ?: ""
            } else {
                map["OM.exVisitorID"] = ""
            }

            if (activity == null) {
                Visilabs.CallAPI().customEvent("Purchase", map)
            } else {
                Visilabs.CallAPI().customEvent("Purchase", map, activity)
            }
        } catch (e: Exception) {
            // Tracking failures are ignored
        }
    }

    /**
     * Logs the stored user's email in to Visilabs, with the Firebase token and app id. With no
     * stored user the email is empty text. visilabsSignUp sends the same map through signUp.
     */
    fun visilabsLogin() {
        val map = HashMap<String, String>()
        map["OM.sys.TokenID"] = EvmerelApplication.clientPreferences.firebaseToken ?: ""
        map["OM.sys.AppID"] = "EvmerelAndroid"
        val visilabs = Visilabs.CallAPI()
        visilabs.login(EvmerelApplication.clientPreferences.user?.email ?: "", map)
    }

    /**
     * The search term and the result count, the count as text, go out under "In App Search", with
     * the visitor email.
     */
    fun visilabsProductSearch(searchKey: String, resultCount: Int, activity: Activity?) {
        val map = HashMap<String, String>()
        if (EvmerelApplication.clientPreferences.user != null) {
            map["OM.exVisitorID"] = EvmerelApplication.clientPreferences.user?.email ?: ""
        } else {
            map["OM.exVisitorID"] = ""
        }
        map["OM.oss"] = searchKey
        map["OM.OSSR"] = resultCount.toString()

        if (activity == null) {
            Visilabs.CallAPI().customEvent("In App Search", map)
        } else {
            Visilabs.CallAPI().customEvent("In App Search", map, activity)
        }
    }

    fun visilabsSignUp() {
        val map = HashMap<String, String>()
        map["OM.sys.TokenID"] = EvmerelApplication.clientPreferences.firebaseToken ?: ""
        map["OM.sys.AppID"] = "EvmerelAndroid"
        val visilabs = Visilabs.CallAPI()
        visilabs.signUp(EvmerelApplication.clientPreferences.user?.email ?: "", map)
    }

    fun visilabsViewHome(activity: Activity?) {
        val map = HashMap<String, String>()
        map["OM.sys.TokenID"] = EvmerelApplication.clientPreferences.firebaseToken ?: ""
        map["OM.sys.AppID"] = "EvmerelAndroid"
        if (EvmerelApplication.clientPreferences.user != null) {
            map["OM.exVisitorID"] = EvmerelApplication.clientPreferences.user?.email ?: ""
        } else {
            map["OM.exVisitorID"] = ""
        }

        if (activity == null) {
            Visilabs.CallAPI().customEvent("Homepage", map)
        } else {
            Visilabs.CallAPI().customEvent("Homepage", map, activity)
        }
    }

    private fun eventVisilabsProductClick() {
    }

    @JvmStatic
    fun logFirstLogin(user: User?) {
        visilabsSignUp()
    }


    /**
     * Logs begin_checkout with the step, one item per grouped line taken mostly from productGtm,
     * and the same coupon, gift card and bonus flags as checkoutProgress. A null cart still logs
     * the event with no items, "false" flags and metric9 0.0.
     */
    @JvmStatic
    fun viewCart(cart: Basket?, checkoutStep: Int) {
        val cartList = cart?.groupedItemList
        val haveCampaignCode = !cart?.couponCode.isNullOrEmpty()
        val haveBonusBalance = !cart?.giftCardCode.isNullOrEmpty()
        val haveGiftCode = !cart?.bonusKey.isNullOrEmpty()

        // dimension68 is "true" only when bonusKey and bonusAmount are both non-empty and
        // bonusAmount differs from "0.00 TL", the same test as checkoutProgress.
        val isApplyHopi = haveGiftCode && !cart?.bonusAmount.isNullOrEmpty() && cart?.bonusAmount?.equals(
            "0.00 TL"
        ) == false

        val campaignCodeStatus = if (haveCampaignCode) "true" else "false"
        val bonusBalanceStatus = if (haveBonusBalance) "true" else "false"

        val productBundles = ArrayList<Bundle>()

        if (cartList != null) {
            for (basketProductItem: BasketProductItem in cartList) {
                val itemBundle = Bundle()
                itemBundle.putString("item_id", basketProductItem.id.toString())
                itemBundle.putString("item_variant", basketProductItem.variantID.toString())
                itemBundle.putString("item_brand", basketProductItem.brandName)
                // metric3 and price both carry the line total shown on screen.
                itemBundle.putDouble("metric3", basketProductItem.itemTotalToShowOnScreen?.toDouble() ?: 0.0)
                itemBundle.putDouble("price", basketProductItem.itemTotalToShowOnScreen?.toDouble() ?: 0.0)

                itemBundle.putString("item_category", basketProductItem.productGtm?.category)
                itemBundle.putString("CategoryId", basketProductItem.categoryId.toString())

                itemBundle.putInt("quantity", basketProductItem.quantity ?: 1)
                itemBundle.putString("item_name", basketProductItem.displayName)
                itemBundle.putString("dimension54", basketProductItem.productGtm?.dimension54 ?: "")
                itemBundle.putString("dimension55", basketProductItem.productGtm?.dimension55 ?: "")
                itemBundle.putString("dimension56", basketProductItem.productGtm?.categories ?: "")

                itemBundle.putString("dimension57", basketProductItem.productGtm?.dimension57 ?: "")
                itemBundle.putString("dimension58", basketProductItem.productGtm?.dimension58 ?: "")

                itemBundle.putDouble("dimension60", basketProductItem.productGtm?.dimension60 ?: 0.0)
                itemBundle.putString("dimension61", basketProductItem.productGtm?.dimension61 ?: "")
                itemBundle.putInt("dimension62", basketProductItem.productGtm?.dimension62 ?: 0)
                itemBundle.putString("dimension63", basketProductItem.productGtm?.dimension63 ?: "")
                itemBundle.putString("dimension64", basketProductItem.productGtm?.dimension64 ?: "")
                itemBundle.putString("dimension65", basketProductItem.productGtm?.dimension65 ?: "")
                itemBundle.putString("dimension66", basketProductItem.productGtm?.dimension66 ?: "")
                itemBundle.putString("dimension67", basketProductItem.productGtm?.dimension67 ?: "")

                productBundles.add(itemBundle)
            }
        }

        val checkoutStepBundle = Bundle()
        checkoutStepBundle.putLong("checkout_step", checkoutStep.toLong())
        checkoutStepBundle.putParcelableArrayList("items", productBundles)
        checkoutStepBundle.putString("dimension68", if (isApplyHopi) "true" else "false")
        checkoutStepBundle.putString("dimension69", campaignCodeStatus)
        checkoutStepBundle.putString("dimension70", bonusBalanceStatus)

        // metric9 strips " TL" and commas before parsing, so "2,499.90 TL" gives 2499.9.
        checkoutStepBundle.putDouble(
            "metric9", if (cart != null && cart.totalAmountToBePaid != null) cart.totalAmountToBePaid!!.replace(
                " TL", ""
            ).replace(",", "").toDouble() else 0.0
        )

        EvmerelApplication.getFirebaseAnalytics().logEvent("begin_checkout", checkoutStepBundle)
    }

    /**
     * Each field is taken from the basket item first, then the product detail, then the favourite
     * item, then a default; the first non-null value wins. The item goes in as a single nested
     * bundle under items, with the screen name beside it.
     */
    @JvmStatic
    fun addToCart(product: PagedFavListItem?, productDetail: ProductDetailResult? = null, basketProductItem: BasketProductItem? = null, visilabsProduct: VisilabsItem? = null, quantity: Int, favoriteVariantItem: FavoriteVariantItem?, screenName: String?) {
        val id = basketProductItem?.id
            ?: productDetail?.id ?: product?.productId ?: 0
        // For a product detail, the variant is that of the option with codeName "size" inside the
        // selection with codeName "size". If none is found, the favourite item's variant comes
        // next, then 0.
        val variantId = basketProductItem?.variantID
            ?: (productDetail?.selectionList?.find { it.codeName == "size" }?.optionList?.find { it?.codeName == "size" }?.variantID)
            ?: favoriteVariantItem?.variantId ?: 0
        val category = basketProductItem?.productGtm?.category ?: productDetail?.googleCategoryName ?: ""
        val categoryID = basketProductItem?.categoryId ?: productDetail?.categoryID ?: 0
        val brandName = basketProductItem?.brandName ?: productDetail?.brandName ?: ""
        // oldPrice goes to metric3 and newPrice to price; for a favourite item these are
        // evmerelPrice and salePrice.
        val oldPrice = basketProductItem?.strikeThroughPrice
            ?: productDetail?.strikeThroughPriceToShowOnScreen
            ?: product?.evmerelPrice
            ?: 0.0
        val newPrice = basketProductItem?.actualPriceToShowOnScreen
            ?: productDetail?.actualPriceToShowOnScreen ?: product?.salePrice ?: 0.0
        val displayName = basketProductItem?.displayName ?: productDetail?.displayName
            ?: product?.displayName ?: ""
        val productType = basketProductItem?.productType ?: productDetail?.productType
            ?: ""
        // Gender and color come only from basket item or detail attributes named "Cinsiyet" and
        // "Renk". A call with only a favourite item gives empty text for both.
        val productGender = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: productDetail?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: ""
        val color = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: productDetail?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: ""
        val imageUrl = basketProductItem?.firstProductImageURL ?: productDetail?.firstProductImageURL
        val barcode = basketProductItem?.externalSystemCode ?: productDetail?.externalSystemCode ?: ""
        val isOutOfStock = basketProductItem?.isOutOfStock ?: productDetail?.isOutOfStock ?: false

        val productBundle = Bundle()
        val itemBundle = Bundle()

        itemBundle.putString("item_id", id.toString())
        itemBundle.putString("item_variant", variantId.toString())
        itemBundle.putLong("quantity", quantity.toLong())
        itemBundle.putString("item_name", displayName)
        itemBundle.putString("dimension65", color)
        itemBundle.putString("item_category", category)
        itemBundle.putString("CategoryId", categoryID.toString())
        itemBundle.putString("item_brand", brandName)
        itemBundle.putDouble("metric3", oldPrice)
        itemBundle.putDouble("price", newPrice)
        itemBundle.putString("dimension58", productType)
        itemBundle.putString("dimension64", productGender)
        itemBundle.putString("dimension54", barcode)
        itemBundle.putString("dimension57", barcode)
        itemBundle.putString("dimension61", isOutOfStock.toString())
        itemBundle.putString("dimension66", productType)

        productBundle.putBundle("items", itemBundle)
        productBundle.putString("ScreenName", screenName)

        EvmerelApplication.getFirebaseAnalytics().logEvent("add_to_cart", productBundle)

        setLastAddedToCartProduct(displayName)
        setLastAddedToCartBrand(brandName)
    }

    /**
     * Uses the same first-non-null order as addToCart, over the basket item, detail result and
     * list product, and logs add_to_wishlist with a one-element items array. Out-of-stock is read
     * only from the first two, so a list product alone gives "false".
     */
    @JvmStatic
    fun addToFavorite(basketProductItem: BasketProductItem? = null, productDetailResult: ProductDetailResult? = null, favoriteProduct: com.telnedex.evmerel.model.Product? = null, screenName: String?) {
        val productId = basketProductItem?.id ?: productDetailResult?.id ?: favoriteProduct?.id
        val category = basketProductItem?.googleCategoryName ?: productDetailResult?.googleCategoryName ?: favoriteProduct?.googleCategoryName ?: ""
        val categoryID = basketProductItem?.categoryID ?: productDetailResult?.categoryID ?: favoriteProduct?.categoryId ?: 0
        val brandName = basketProductItem?.brandName ?: productDetailResult?.brandName ?: favoriteProduct?.brandName
        val oldPrice = basketProductItem?.strikeThroughPrice ?: productDetailResult?.strikeThroughPriceToShowOnScreen ?: favoriteProduct?.strikeThroughPriceToShowOnScreen
        val newPrice = basketProductItem?.actualPriceToShowOnScreen ?: productDetailResult?.actualPriceToShowOnScreen ?: favoriteProduct?.actualPriceToShowOnScreen
        val displayName = basketProductItem?.displayName ?: productDetailResult?.displayName ?: favoriteProduct?.displayName
        val productType = basketProductItem?.productType ?: productDetailResult?.productType ?: favoriteProduct?.productType
        val productGender = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: productDetailResult?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText
            ?: favoriteProduct?.visibleAttributeList?.find { item -> item!!.displayName == "Cinsiyet" }?.valueText

        val color = basketProductItem?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: productDetailResult?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText
            ?: favoriteProduct?.visibleAttributeList?.find { item -> item!!.displayName == "Renk" }?.valueText
        val barkod = basketProductItem?.externalSystemCode ?: productDetailResult?.externalSystemCode ?: favoriteProduct?.externalSystemCode ?: ""
        val isOutOfStock = basketProductItem?.isOutOfStock ?: productDetailResult?.isOutOfStock ?: false

        val addToFavoriteBundle = Bundle()
        val productBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        productBundle.putString("item_id", productId.toString())
        productBundle.putString("item_category", category)
        productBundle.putString("CategoryId", categoryID.toString())
        productBundle.putString("item_brand", brandName ?: "")
        productBundle.putDouble("metric3", oldPrice ?: 0.0)
        productBundle.putDouble("price", newPrice ?: 0.0)
        productBundle.putString("item_name", displayName ?: "")
        productBundle.putString("dimension58", productType ?: "")
        productBundle.putString("dimension65", color ?: "")
        productBundle.putString("dimension64", productGender ?: "")
        productBundle.putString("dimension54", barkod)
        productBundle.putString("dimension57", barkod)
        productBundle.putString("dimension61", isOutOfStock.toString())
        productBundle.putString("dimension66", productType)

        productBundleList.add(productBundle)

        addToFavoriteBundle.putParcelableArrayList("items", productBundleList)
        addToFavoriteBundle.putString("ScreenName", screenName)

        EvmerelApplication.getFirebaseAnalytics().logEvent("add_to_wishlist", addToFavoriteBundle)
        setLastFavoritedProduct(displayName ?: "")
        setLastFavoritedBrand(brandName ?: "")
    }

    @JvmStatic
    fun addPaymentInfo(creditCardType: String?, paymentChannelType: String?) {
        val addPaymentInfoBundle = Bundle()
        addPaymentInfoBundle.putString("PaymentCard", creditCardType)
        addPaymentInfoBundle.putString("PaymentChannelType", paymentChannelType)

        EvmerelApplication.getFirebaseAnalytics().logEvent("add_payment_info", addPaymentInfoBundle)
    }

    /**
     * Logs a banner view as view_item with content_type "Internal Promotions". bannerClick sends
     * the same item as select_content. The slot is one-based: slotNumber 0 with bannerName "Top"
     * gives "Homepage|Top|1".
     */
    @JvmStatic
    fun bannerImpression(promotion: Banner, bannerName: String, slotNumber: Int) {
        val promotionBundle = Bundle()
        promotionBundle.putString("item_name", promotion.title ?: "")
        promotionBundle.putString("CategoryId", promotion.categoryID ?: "")
        // item_id is derived from the image file name by getIdFromImageUrl.
        promotionBundle.putString("item_id", getIdFromImageUrl(promotion.imageUrl))
        promotionBundle.putString("creative_slot", "Homepage|$bannerName|${slotNumber + 1}")
        promotionBundle.putString("creative_name", promotion.title ?: "")

        val promotionBundleList = java.util.ArrayList<Bundle>()
        promotionBundleList.add(promotionBundle)

        val promotionPackageBundle = Bundle()
        promotionPackageBundle.putParcelableArrayList("items", promotionBundleList)
        promotionPackageBundle.putString("content_type", "Internal Promotions")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_item", promotionPackageBundle)
    }

    @JvmStatic
    fun bannerClick(promotion: Banner, bannerName: String, slotNumber: Int) {
        val promotionBundle = Bundle()
        promotionBundle.putString("item_name", promotion.title ?: "")
        promotionBundle.putString("CategoryId", promotion.categoryID ?: "")
        promotionBundle.putString("item_id", getIdFromImageUrl(promotion.imageUrl))
        promotionBundle.putString("creative_slot", "HomePage|$bannerName|${slotNumber + 1}")
        promotionBundle.putString("creative_name", promotion.title ?: "")

        val promotionBundleList = java.util.ArrayList<Bundle>()
        promotionBundleList.add(promotionBundle)

        val promotionPackageBundle = Bundle()
        promotionPackageBundle.putParcelableArrayList("items", promotionBundleList)
        promotionPackageBundle.putString("content_type", "Internal Promotions")

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_content", promotionPackageBundle)
    }

    /**
     * Keeps the text after the last "/", then the text after the last "_", then drops the last "."
     * and what follows. "img/home_42.jpg" gives "home_42.jpg", then "42.jpg", then "42". A step
     * whose separator is absent leaves the text unchanged, and a null URL gives empty text.
     */
    private fun getIdFromImageUrl(imageUrl: String?): String {
        val url = imageUrl ?: ""

        var bannerId = if (url.lastIndexOf("/") > -1) url.substring(
            url.lastIndexOf("/") + 1, url.length
        ) else url

        bannerId = if (bannerId.lastIndexOf("_") > -1) bannerId.substring(
            bannerId.lastIndexOf("_") + 1, bannerId.length
        ) else bannerId

        bannerId = if (bannerId.lastIndexOf(".") > -1) bannerId.substring(
            0, bannerId.lastIndexOf(".")
        ) else bannerId

        return bannerId
    }

    @JvmStatic
    fun copyCoupon(couponCode: String, campaignName: String) {
        val copyCouponBundle = Bundle()
        copyCouponBundle.putString("coupon", couponCode)
        copyCouponBundle.putString("campaign_name", campaignName)

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_campaign_copy_code", copyCouponBundle)
    }

    /**
     * For each selected filter, the checked attribute values are joined with "|", so checked "A"
     * and "B" give "A|B"; a filter with nothing checked gives empty text. The filter's displayName
     * picks the key. Names outside the five listed add nothing, and a repeated name overwrites the
     * earlier value.
     */
    @JvmStatic
    fun filteredProduct(categoryId: Int, categoryName: CharSequence, selectedFilterList: List<Filter>?) {
        val filterBundle = Bundle()
        selectedFilterList?.forEach { filter ->
            val selectedFilterValueList = ArrayList<String>()
            filter.attributes?.forEach { subFilter ->
                if (subFilter.isChecked == true) {
                    selectedFilterValueList.add(subFilter.valueText ?: "")
                }
            }
            when (filter.displayName) {
                "Cinsiyet" -> filterBundle.putString("gender_choices", selectedFilterValueList.joinToString("|"))
                "Renk" -> filterBundle.putString("color_choices", selectedFilterValueList.joinToString("|"))
                "Beden" -> filterBundle.putString("size_choices", selectedFilterValueList.joinToString("|"))
                "Marka" -> filterBundle.putString("brand_choices", selectedFilterValueList.joinToString("|"))
                "Ürün Çeşidi" -> filterBundle.putString("category_choices", selectedFilterValueList.joinToString("|"))
            }
        }

        filterBundle.putString("CategoryId", categoryId.toString())
        filterBundle.putString("CategoryName", categoryName.toString())
        filterBundle.putString("ScreenName", "productlist")

        EvmerelApplication.getFirebaseAnalytics().logEvent("pl_apply_filter", filterBundle)
    }

    @JvmStatic
    fun logCategoryView() {
        Adjust.trackEvent(AdjustEvent("ADJUST_TOKEN_CATEGORY_VIEW"))
    }

    /**
     * Registers the login with Visilabs first, then tracks an Adjust event.
     */
    @JvmStatic
    fun logLogIn(user: User?) {
        visilabsLogin()
        Adjust.trackEvent(AdjustEvent("ADJUST_TOKEN_LOGIN"))
    }

    @JvmStatic
    fun logRegister() {
        Adjust.trackEvent(AdjustEvent("ADJUST_TOKEN_REGISTER"))
    }

    @JvmStatic
    fun screenView(screen: String?) {
        val screenViewBundle = Bundle()
        setUserInfoToBundle(screenViewBundle)
        screenViewBundle.putString("ScreenName", screen)

        EvmerelApplication.getFirebaseAnalytics().logEvent("app_screen_view", screenViewBundle)
    }

    @JvmStatic
    fun setBasketItemNumber(itemNumber: Int?) {
    }

    @JvmStatic
    fun setLastFavoritedProduct(product: String?) {
    }

    @JvmStatic
    fun setLastFavoritedBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastAddedToCartBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastAddedToCartProduct(product: String?) {
    }

    @JvmStatic
    fun setCreditCardType(creditCardType: String?) {
    }

    @JvmStatic
    fun giftCardUsed() {
    }

    @JvmStatic
    fun bannerImpression(promotion: Banner?, position: Int) {
    }

    @JvmStatic
    fun bannerClickImpression(promotion: Banner?, position: Int) {
    }

    @JvmStatic
    fun isMasterPassAdded(status: Boolean) {
    }

    @JvmStatic
    fun isPaymentAdded(status: Boolean) {
    }

    @JvmStatic
    fun setInsiderUser(insiderUser: User?) {
    }

    @JvmStatic
    fun setLastPurchasedProduct(product: String?) {
    }

    @JvmStatic
    fun setLastPurchasedBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastPurchaseAmount(price: Double?) {
    }

    @JvmStatic
    fun categoryView(categoryName: String?, categoryId: Int?, subCategoryName: String?) {
    }

    @JvmStatic
    fun setHopiBonus(hopiBonus: Int?) {
    }

    @JvmStatic
    fun setHopiId(hopiId: Int) {
    }

    @JvmStatic
    fun setLastSelectedFilter(filter: String?) {
    }

    @JvmStatic
    fun setLastVisitedBrand(brand: String?) {
    }

    @JvmStatic
    fun setLastVisitedCategory(category: String?) {
    }

    @JvmStatic
    fun setLastVisitedDeepLink(link: String?) {
    }

    @JvmStatic
    fun setLastVisitedProduct(product: String?) {
    }

    @JvmStatic
    fun setUsersCity(city: String?) {
    }

    fun viewedBasketLists(lists: String) {
        val basketListBundle = Bundle()
        setUserInfoToBundle(basketListBundle)
        basketListBundle.putString(lists, "")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_item_list", basketListBundle)
    }

    /**
     * Logs remove_from_cart with one nested item. Quantity is the explicit productQuantity, else
     * the item's own quantity, else 1. metric3 uses strikeThroughPrice, while the discount rate
     * and discount total use strikeThroughPriceToShowOnScreen and the shown price through Utils.
     */
    @JvmStatic
    fun removeFromCard(basketItem: BasketProductItem?, productQuantity: Int?) {
        val removeFromCartBundle = Bundle()

        val productBundle = Bundle()
        productBundle.putString("item_id", basketItem?.id.toString())
        productBundle.putString("item_name", basketItem?.displayName)
        productBundle.putString("item_variant", basketItem?.variantID.toString())
        productBundle.putString("item_brand", basketItem?.brandName)
        productBundle.putString("item_category", basketItem?.productGtm?.category)
        productBundle.putString("CategoryId", basketItem?.categoryId.toString())
        productBundle.putDouble("price", basketItem?.actualPriceToShowOnScreen ?: 0.toDouble())
        productBundle.putString("currency", "TRY")
        productBundle.putInt("quantity", productQuantity ?: basketItem?.quantity ?: 1)
        productBundle.putString("dimension58", basketItem?.productType)
        productBundle.putString("dimension60", Utils.getDiscountRate(basketItem?.strikeThroughPriceToShowOnScreen ?: 0.toDouble(), basketItem?.actualPriceToShowOnScreen ?: 0.toDouble()))
        productBundle.putString("dimension64", basketItem?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText ?: "")
        productBundle.putString("dimension65", basketItem?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText ?: "")
        productBundle.putString("dimension54", basketItem?.externalSystemCode)
        productBundle.putString("dimension57", basketItem?.externalSystemCode)
        productBundle.putString("dimension61", basketItem?.isOutOfStock.toString())
        productBundle.putString("dimension66", basketItem?.productType)

        productBundle.putDouble("metric3", basketItem?.strikeThroughPrice ?: 0.toDouble())
        productBundle.putDouble("metric5", Utils.getDiscountTotal(basketItem?.strikeThroughPriceToShowOnScreen
                ?: 0.toDouble(), basketItem?.actualPriceToShowOnScreen ?: 0.toDouble())) //Indirim tutarı

        removeFromCartBundle.putBundle("items", productBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("remove_from_cart", removeFromCartBundle)
    }

    /**
     * The order of steps matters. The login event goes out first with the current user info, then
     * all user properties are rewritten. Then, for a stored user, Facebook user data is set with
     * the email passed through sha256(), name, phone, birthday and gender. The last four
     * arguments, which the Facebook SDK takes as city, state, zip and country, are empty text.
     */
    @JvmStatic
    fun login() {
        val loginBundle = Bundle()
        setUserInfoToBundle(loginBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("login", loginBundle)
        setFirebaseUserProperty()

        val user = EvmerelApplication.getClientPreferences().user
        if (user != null) {
            AppEventsLogger.setUserData(
                    user.email.sha256(),
                    user.firstName,
                    user.lastName,
                    user.cellPhone,
                    user.birthday,
                    user.genderName,
                    "",
                    "",
                    "",
                    "")
        }
    }

    /**
     * Builds its own user fields instead of calling setUserInfoToBundle. userName and userId go in
     * as text ("null" for a null id), email and phone pass through sha256(), and the device id is
     * the Android ID.
     */
    @JvmStatic
    fun signUp(userName: String, email: String, userId: Int?, cellPhone: String?) {
        val signUpBundle = Bundle()
        signUpBundle.putString("Timestamp", System.currentTimeMillis().toString())
        signUpBundle.putString("UserName", userName)
        signUpBundle.putString("UserId", userId.toString())
        signUpBundle.putString("Email", email.sha256())
        signUpBundle.putString("PhoneNumber", cellPhone.sha256())
        signUpBundle.putString("DeviceId", Settings.Secure.getString(EvmerelApplication.getEvmerelAppContext().contentResolver, Settings.Secure.ANDROID_ID))

        EvmerelApplication.getFirebaseAnalytics().logEvent("sign_up", signUpBundle)
    }

    /**
     * Logs the Firebase purchase with one item per grouped line, order totals, coupon and payment
     * data, and the same coupon, gift card and bonus flags as viewCart.
     */
    @JvmStatic
    fun purchase(orderModel: Order?, totalQuantity: Int?, basket: Basket, isPickup: Boolean, isPayAtDoor: Boolean) {
        val haveCouponCode = !basket.couponCode.isNullOrEmpty()
        val haveBonusBalance = !basket.giftCardCode.isNullOrEmpty()
        val haveGiftCode = !basket.bonusKey.isNullOrEmpty()

        val isApplyHopi = haveGiftCode && !basket.bonusAmount.isNullOrEmpty() && !basket.bonusAmount.equals("0.00 TL")

        val campaignCodeStatus = if (haveCouponCode) "true" else "false"
        val bonusBalanceStatus = if (haveBonusBalance) "true" else "false"

        val productBundleList = java.util.ArrayList<Bundle>()

        basket.groupedItemList?.forEach {
            val productBundle = Bundle()
            productBundle.putString("item_id", it.id.toString())
            productBundle.putString("item_variant", it.variantID.toString())
            productBundle.putString("item_name", it.displayName)
            productBundle.putString("item_category", it.productGtm?.category)
            productBundle.putString("item_brand", it.brandName)
            productBundle.putDouble("price", it.actualPriceToShowOnScreen ?: 0.toDouble())
            productBundle.putString("currency", "TRY")
            productBundle.putInt("quantity", it.quantity ?: 0)
            productBundle.putDouble("metric3", it.strikeThroughPrice ?: 0.toDouble())
            productBundle.putDouble("metric5", Utils.getDiscountTotal(it.strikeThroughPriceToShowOnScreen ?: 0.0, it.actualPriceToShowOnScreen
                    ?: 0.0)) //Indirim tutarı
            productBundle.putString("CategoryId", it.categoryId.toString())
            //Evmerel Özel Parametreleri
            productBundle.putString("dimension54", it.productGtm?.dimension54)
            productBundle.putString("dimension55", it.productGtm?.dimension55)
            productBundle.putString("dimension56", it.productGtm?.categories)
            productBundle.putString("dimension57", it.productGtm?.dimension57)
            productBundle.putString("dimension58", it.productGtm?.dimension58)
            productBundle.putDouble("dimension60", it.productGtm?.dimension60 ?: 0.0)
            productBundle.putString("dimension61", it.productGtm?.dimension61)
            productBundle.putInt("dimension62", it.productGtm?.dimension62 ?: 0)
            productBundle.putString("dimension63", it.productGtm?.dimension63)
            productBundle.putString("dimension64", it.productGtm?.dimension64)
            productBundle.putString("dimension65", it.productGtm?.dimension65)
            productBundle.putString("dimension66", it.productGtm?.dimension66)
            productBundle.putString("dimension67", it.productGtm?.dimension67)
            //End Evmerel Özel Parametreleri
            productBundleList.add(productBundle)
        }

        val tax = Utils.getDoubleAmount(orderModel?.orderTaxTotal)
        val shipping = Utils.getDoubleAmount(orderModel?.orderCargoTotal)

        val purchaseBundle = Bundle()
        // transaction_id is "10" followed by orderID, matching the id logCheckout sends to Criteo.
        // A null order gives "10null".
        purchaseBundle.putString("transaction_id", "10${orderModel?.orderID}")
        purchaseBundle.putString("quantity", totalQuantity.toString())
        purchaseBundle.putDouble("value", orderModel?.orderTotal?.replace(",", ".")?.toDoubleOrNull() ?: 0.0) //Toplam sipariş tutarı
        purchaseBundle.putDouble("shipping", shipping) //Kargo ücreti
        purchaseBundle.putDouble("tax", tax) //KDV Tutari
        purchaseBundle.putString("currency", "TRY")
        purchaseBundle.putString("CouponAmount", orderModel?.couponAmount.toString())
        purchaseBundle.putString("coupon", orderModel?.couponName)

        purchaseBundle.putString("dimension68", if (isApplyHopi) "true" else "false")
        purchaseBundle.putString("dimension69", campaignCodeStatus) //indirim kodu
        purchaseBundle.putString("dimension70", bonusBalanceStatus) //hediye çeki kullanılıp kullanılmadığı

        purchaseBundle.putString("dimension71", orderModel?.paymentType) // Ödeme aracı
        purchaseBundle.putString("dimension72", orderModel?.paymentCard) // Kullanılan kart tipi
        purchaseBundle.putString("dimension73", if (isPickup) "Store" else "Address") //Kurye eve teslim mi yoksa mağazadan alınacak mı
        purchaseBundle.putDouble("metric9", basket.totalAmountToBePaid?.replace(" TL", "")?.replace(",", "")?.toDouble() ?: 0.0) //Toplam sepet tutarı

        purchaseBundle.putString("PaymentChannelType", orderModel?.paymentChannelType)
        // The installment count and card are added only when the order is not paid at the door.
        // PaymentChannelType is sent in both cases.
        if (!isPayAtDoor) {
            purchaseBundle.putString("Taksit", orderModel?.installmentCount.toString())
            purchaseBundle.putString("PaymentCard", orderModel?.paymentCard)
        }
        purchaseBundle.putParcelableArrayList("items", productBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("purchase", purchaseBundle)
    }

    /**
     * The single item bundle carries the list name and list id itself and is nested under items.
     * item_list_id is the product's category id.
     */
    @JvmStatic
    fun selectItem(sourceName: String, categoryName: String?, product: com.telnedex.evmerel.model.Product) {
        val productBundle = Bundle()
        productBundle.putString("item_list_name", categoryName)
        productBundle.putString("item_list_id", product.categoryId.toString())
        productBundle.putString("item_breadcrumb", product.googleCategoryName)
        productBundle.putString("item_discount_rate", product.gtmDiscountRate.toString())
        productBundle.putString("item_id", product.id.toString())
        productBundle.putString("item_name", product.displayName)
        productBundle.putString("item_brand", product.brandName)
        productBundle.putString("item_category", product.googleCategoryName)
        productBundle.putString("CategoryId", product.categoryId.toString())
        productBundle.putDouble("price", product.actualPriceToShowOnScreen ?: 0.0)
        productBundle.putString("currency", "TRY")

        //Evmerel Özel Parametreleri
        productBundle.putString("dimension58", product.productType)
        productBundle.putString("dimension60", product.gtmDiscountRate)
        productBundle.putString("item_gender", product.visibleAttributeList?.find { item -> item!!.displayName == "Cinsiyet" }?.valueText)
        productBundle.putString("item_color", product.visibleAttributeList?.find { item -> item!!.displayName == "Renk" }?.valueText)
        productBundle.putDouble("item_realprice", product.strikeThroughPriceToShowOnScreen ?: 0.0)

        val selectItemBundle = Bundle()
        selectItemBundle.putBundle("items", productBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_item", selectItemBundle)
    }

    /**
     * The banner title fills both BannerName and CategoryName, and a null position is sent as
     * "null". viewPromotion and selectPromotion build the same bundle under their own event names.
     */
    @JvmStatic
    fun sliderSwap(slider: Banner?, position: Int?) {
        val sliderSwapBundle = Bundle()
        sliderSwapBundle.putString("BannerName", slider?.title)
        sliderSwapBundle.putString("CategoryName", slider?.title)
        sliderSwapBundle.putString("CategoryId", slider?.categoryID)
        sliderSwapBundle.putString("Position", position.toString())
        sliderSwapBundle.putString("ScreenName", "homepage")

        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_slider_swap", sliderSwapBundle)
    }

    @JvmStatic
    fun hopiUsed() {
        val hopiUsedBundle = Bundle()
        EvmerelApplication.getFirebaseAnalytics().logEvent("hopi_used", hopiUsedBundle)
    }

    @JvmStatic
    fun whichStoreCity() {
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_which_store_city", null)
    }

    /**
     * metric3 is the favourite's evmerelPrice and price is its salePrice, each 0.0 when missing. A
     * missing id or variant gives 0.
     */
    @JvmStatic
    fun selectSizeFromFavorite(favoriteItem: PagedFavListItem?, variant: FavoriteVariantItem?) {
        val selectSizeBundle = Bundle()

        val selectSizeBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        val id = favoriteItem?.productId ?: 0
        productBundle.putString("item_id", id.toString())
        productBundle.putString("item_variant", (variant?.variantId ?: 0).toString())
        productBundle.putDouble("metric3", favoriteItem?.evmerelPrice ?: 0.0)
        productBundle.putDouble("price", favoriteItem?.salePrice ?: 0.0)

        selectSizeBundleList.add(productBundle)

        selectSizeBundle.putParcelableArrayList("items", selectSizeBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_size", selectSizeBundle)
    }

    /**
     * The variant is the variantID of the size option as text. It is "null" when no selection or
     * option with codeName "size" is found.
     */
    @JvmStatic
    fun selectSize(result: ProductDetailResult?) {
        val selectSizeBundle = Bundle()

        val selectSizeBundleList = java.util.ArrayList<Bundle>()
        val productBundle = Bundle()

        productBundle.putString("item_id", (result?.id ?: 0).toString())
        productBundle.putString("item_variant", result?.selectionList?.find { item -> item.codeName == "size" }?.optionList?.find { item -> item?.codeName == "size" }?.variantID.toString())
        productBundle.putString("item_category", result?.googleCategoryName)
        productBundle.putString("item_brand", result?.brandName ?: "")
        productBundle.putDouble("metric3", result?.strikeThroughPriceToShowOnScreen ?: 0.0)
        productBundle.putDouble("price", result?.actualPriceToShowOnScreen ?: 0.0)
        productBundle.putString("dimension64", result?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText ?: "")

        selectSizeBundleList.add(productBundle)

        selectSizeBundle.putParcelableArrayList("items", selectSizeBundleList)

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_size", selectSizeBundle)
    }

    /**
     * Logs view_item with one nested item built from the detail result. With a null result the
     * event is still sent, and the text-converted fields read "null".
     */
    @JvmStatic
    fun viewProduct(result: ProductDetailResult?) {
        val viewProductDetailBundle = Bundle()

        viewProductDetailBundle.putString("item_id", result?.id.toString())
        viewProductDetailBundle.putString("item_name", result?.displayName)
        viewProductDetailBundle.putString("item_category", result?.googleCategoryName)
        viewProductDetailBundle.putString("CategoryId", result?.categoryID.toString())
        viewProductDetailBundle.putString("item_brand", result?.brandName)
        viewProductDetailBundle.putString("item_variant", result?.variantID.toString())

        viewProductDetailBundle.putDouble("metric3", result?.strikeThroughPriceToShowOnScreen ?: 0.0)
        viewProductDetailBundle.putDouble("price", result?.actualPriceToShowOnScreen ?: 0.0)
        viewProductDetailBundle.putString("dimension54", result?.externalSystemCode)
        viewProductDetailBundle.putString("dimension55", result?.barcode)
        viewProductDetailBundle.putString("dimension56", result?.breadCrumb)
        viewProductDetailBundle.putString("dimension57", result?.externalSystemCode)
        viewProductDetailBundle.putString("dimension58", result?.productType)
        viewProductDetailBundle.putString("dimension60", result?.discountRate.toString())
        viewProductDetailBundle.putString("dimension61", result?.isOutOfStock.toString())
        viewProductDetailBundle.putString("dimension62", result?.totalStock.toString())
        viewProductDetailBundle.putString("dimension63", result?.isOutlet.toString())
        viewProductDetailBundle.putString("dimension64", result?.visibleAttributeList?.find { item -> item.displayName == "Cinsiyet" }?.valueText ?: "")
        viewProductDetailBundle.putString("dimension65", result?.visibleAttributeList?.find { item -> item.displayName == "Renk" }?.valueText ?: "")
        viewProductDetailBundle.putString("dimension66", result?.productType)
        viewProductDetailBundle.putString("dimension67", result?.subCategoryName)

        val productList = Bundle()
        productList.putBundle("items", viewProductDetailBundle)

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_item", productList)
    }

    @JvmStatic
    fun viewPromotion(promotion: Banner?, sequence: Int?) {
        val viewPromotionBundle = Bundle()
        viewPromotionBundle.putString("BannerName", promotion?.title)
        viewPromotionBundle.putString("CategoryName", promotion?.title)
        viewPromotionBundle.putString("CategoryId", promotion?.categoryID)
        viewPromotionBundle.putString("Position", sequence.toString())
        viewPromotionBundle.putString("ScreenName", "homepage")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_promotion", viewPromotionBundle)
    }

    @JvmStatic
    fun selectPromotion(promotion: Banner?, sequence: Int?) {
        val selectPromotionBundle = Bundle()
        selectPromotionBundle.putString("BannerName", promotion?.title)
        selectPromotionBundle.putString("CategoryName", promotion?.title)
        selectPromotionBundle.putString("CategoryId", promotion?.categoryID)
        selectPromotionBundle.putString("Position", sequence.toString())
        selectPromotionBundle.putString("ScreenName", "homepage")

        EvmerelApplication.getFirebaseAnalytics().logEvent("select_promotion", selectPromotionBundle)
    }

    @JvmStatic
    fun viewCategory(categoryName: String?, categoryId: Int?) {
        val viewCategoryBundle = Bundle()
        viewCategoryBundle.putString("CategoryName", categoryName)
        viewCategoryBundle.putString("CategoryId", categoryId.toString())
        viewCategoryBundle.putString("ScreenName", "productlist")

        EvmerelApplication.getFirebaseAnalytics().logEvent("view_category", viewCategoryBundle)
    }

    /**
     * The add-to-favourite event in the form the product detail screen sends it: the product, the
     * screen class, login state, basket size and the shopper's location label. Absent values go
     * out as empty text.
     */
    fun addToFavorite(
        productId: String?,
        productName: String?,
        className: String,
        sswLoggedIn: Boolean,
        bnrStoreProductCount: Int?,
        outfitId: String?,
        bnrStoreProductTypeName: String?,
        bnrTags: String?,
        sswLocation: String?,
        section: BnrSections = BnrSections.Evmerel,
        designVersion: DesignVersion = DesignVersion.NEW_DESIGN
    ) {
        // Shares the ADD_TO_FAVORITE type with eventAddToFavorite but uses a different key set, so
        // code handling that type may receive either shape.
        TrackedEvent(ADD_TO_FAVORITE)
            .putParams("PRODUCT_ID_KEY", productId.safeGet())
            .putParams("PRODUCT_NAME_KEY", productName.safeGet())
            .putParams("SCREEN_CLASS_KEY", className)
            .putParams("CD_LOGIN_STATUS_KEY", sswLoggedIn.toString())
            .putParams("CART_PRODUCT_COUNT_KEY", bnrStoreProductCount.safeGet().toString())
            .putParams("OUTFIT_ID_KEY", outfitId.safeGet())
            .putParams("PRODUCT_TYPE_NAME_KEY", bnrStoreProductTypeName.safeGet())
            .putParams("TAGS_KEY", bnrTags.safeGet())
            .putParams("LOCATION_KEY", sswLocation.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * Reports a recommendation list shown on a screen to Visilabs: the comma-separated product ids
     * of the list, its zone, the user, and where it was shown.
     */
    fun eventVisilabsList(
        productId: String?,
        visilabsValueStringify: String?,
        visilabsZoneId: String?,
        visilabsUserId: String?,
        visilabsImpressionId: String?,
        visilabsSource: String?,
        visilabsProductId: String?,
        className: String
    ) {
        val propertiesMap = HashMap<String, String>()
        propertiesMap["OM.pv"] = productId.safeGet()
        propertiesMap["OM.pl"] = visilabsValueStringify.safeGet()
        propertiesMap["OM.zid"] = visilabsZoneId.safeGet()
        propertiesMap["OM.exVisitorID"] = visilabsUserId.safeGet()
        propertiesMap["OM.impid"] = visilabsImpressionId.safeGet()
        propertiesMap["OM.src"] = visilabsSource.safeGet()
        propertiesMap["OM.pid"] = visilabsProductId.safeGet()
        // OM.uri is the class name given by the caller. Unlike most Visilabs calls here, no
        // activity is passed, and any exception is dropped.
        propertiesMap["OM.uri"] = className
        try {
            Visilabs.CallAPI().customEvent("Recommendation List", propertiesMap)
        } catch (e: Exception) {
        }
    }

    /**
     * The sort chosen on a product list; a missing choice goes out as empty text.
     */
    fun eventSort(
        sortType: Any?,
        section: BnrSections,
        designVersion: DesignVersion = DesignVersion.NEW_DESIGN
    ) {
        // The sort choice is tracked under the APPLY_FILTER type, as eventFilterApplied is, and
        // the two are told apart only by CD_LISTING_SORT_KEY.
        TrackedEvent(APPLY_FILTER)
            .putParams("CD_LISTING_SORT_KEY", sortType?.toString().safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }
}
