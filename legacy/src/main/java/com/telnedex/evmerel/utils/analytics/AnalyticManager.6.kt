package com.telnedex.evmerel.utils.analytics

import android.app.Activity
import android.os.Bundle
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.visilabs.Visilabs
import kotlin.jvm.JvmStatic

object AnalyticManager {

    @JvmStatic
    fun visilabsCartUpdate(
        items: MutableList<BasketProductItem>?,
        update: Boolean?,
        cartId: String?,
        activity: Activity?
    ) {
        // Any exception while building or sending the cart event is swallowed, so a failure here
        // never reaches the caller and the event is silently lost.
        try {
            // The three strings are parallel semicolon-separated lists. The nth barcode, quantity
            // and price all belong to the same basket item, so they must be appended in the same
            // iteration.
            var productBarcodes = ""
            var productValues = ""
            var productPrices = ""
            items?.forEach {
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
                // The price sent is the line total, not the unit price. A null quantity counts as
                // 1. Example: campaign price 0, shown price 100.0, quantity 2 gives "200.0".
                val itemPrice = (unitPrice * (it.quantity ?: 1)).toString()

                productPrices = if (productPrices.isEmpty()) {
                    itemPrice
                } else {
                    "$productPrices;$itemPrice"
                }

            }

            val propertiesMap = HashMap<String, String>()
            var email = ""
            // Guests are sent an empty visitor ID rather than omitting the key.
            if (EvmerelApplication.clientPreferences.user != null)
                email =
                    EvmerelApplication.clientPreferences.user?.email ?: ""

            propertiesMap.put("OM.exVisitorID", email)
            propertiesMap.put("OM.pb", productBarcodes)
            propertiesMap.put("OM.pu", productValues)
            propertiesMap.put("OM.ppr", productPrices)
            propertiesMap.put("OM.pbid", cartId ?: "")

            // A null or false update flag sends the "Cart" event. Only an explicit true sends
            // "Update Cart".
            if (update == true) {
                // The activity-less overload is used when no activity is available.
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

            // A null categoryId is sent as the text "null".
            propertiesMap.put("OM.clist", categoryId.toString())
            if (activity == null)
                Visilabs.CallAPI().customEvent("Category View", propertiesMap)
            else
                Visilabs.CallAPI().customEvent("Category View", propertiesMap, activity)
        } catch (e: Exception) {
        }

    }

    @JvmStatic
    fun visilabsFavoriteAdd(
        barcode: String?,
        productPrice: Double?,
        activity: Activity?,
        isBasket: Boolean
    ) {
        // Unlike the cart and category events, this method has no try block, so an exception from
        // the send reaches the caller.
        val propertiesMap = HashMap<String, String>()
        // A null barcode becomes the text "null" here, while the remove event sends an empty
        // string.
        propertiesMap.put("OM.pf", barcode.toString())
        // "1" marks an add. The remove event sends "-1" on the same endpoint.
        propertiesMap.put("OM.pfu", "1")
        propertiesMap.put("OM.pfr", productPrice.toString())

        if (activity == null)
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap)
        else
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap, activity)

    }

    @JvmStatic
    fun visilabsFavoriteRemove(barcode: String?, productPrice: Double?, activity: Activity?) {
        // This method has no try block, so an exception from the send reaches the caller.
        val propertiesMap = HashMap<String, String>()
        propertiesMap.put("OM.pf", barcode ?: "")
        propertiesMap.put("OM.pfu", "-1")
        propertiesMap.put("OM.pfr", productPrice.toString())

        if (activity == null)
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap)
        else
            Visilabs.CallAPI().customEvent("/om_evt.gif", propertiesMap, activity)

    }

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
        // The campaign price wins only when it is above zero. Otherwise the shown price is used.
        val productPrice = if (result.campaignPrice.safeGet() > 0.0) {
            result.campaignPrice
        } else {
            result.actualPriceToShowOnScreen
        }
        propertiesMap.put("OM.ppr", productPrice.safeGet().toString())
        // The stock flag is "0" only for an explicit out-of-stock. A null stock state is reported
        // as in stock ("1").
        propertiesMap.put("OM.inv", if (result.isOutOfStock == true) "0" else "1")

        if (EvmerelApplication.clientPreferences.user != null)
            propertiesMap.put(
                "OM.exVisitorID",
                EvmerelApplication.clientPreferences.user?.email ?: ""
            )
        else
            propertiesMap.put("OM.exVisitorID", "")
        // Only the send is guarded. Building the map runs outside the try.
        try {
            if (activity == null)
                Visilabs.CallAPI().customEvent("Product View", propertiesMap)
            else
                Visilabs.CallAPI().customEvent("Product View", propertiesMap, activity)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun visilabsProductViewForFavorite(
        result: PagedFavListItem,
        barcode: String?,
        activity: Activity?
    ) {
        // This map allows null values, so a missing brand, name or barcode is passed through as
        // null rather than as an empty string.
        val propertiesMap = HashMap<String, String?>()
        propertiesMap.put("OM.brand", result.brandName)
        propertiesMap.put("OM.pv", barcode)
        propertiesMap.put("OM.pv.1", result.brandName)
        // Favorite items have no external system code, so this slot is always sent empty.
        propertiesMap.put("OM.pv.2", "")
        propertiesMap.put("OM.pn", result.displayName)
        val productPrice = if (result.campaignPrice.safeGet() > 0.0) {
            result.campaignPrice
        } else {
            result.actualPriceToShowOnScreen
        }
        propertiesMap.put("OM.ppr", productPrice.safeGet().toString())
        // Here the stock field carries the stock count, not the 0/1 flag used for the product
        // page. A null count becomes "null".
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

    @JvmStatic
    fun visilabsViewOrderDetail(activity: Activity?) {
        val propertiesMap = HashMap<String, String>()
        // A missing push token is sent as an empty string.
        propertiesMap.put("OM.sys.TokenID", EvmerelApplication.clientPreferences.firebaseToken ?: "")
        propertiesMap.put("OM.sys.AppID", "EvmerelAndroid")
        if (EvmerelApplication.clientPreferences.user != null)
            propertiesMap.put(
                "OM.exVisitorID",
                EvmerelApplication.clientPreferences.user?.email ?: ""
            )
        else
            propertiesMap.put("OM.exVisitorID", "")

        // Unlike the other Visilabs events, the order and user-info events have no try block.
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
        // Positions are 1-based: the first grouped item gets item_list_id 1.
        basketResult.groupedItemList?.forEachIndexed { index, item ->
            val itemBundle = Bundle()
            itemBundle.putInt("item_list_id", index + 1)
            itemBundle.putString("item_id", "${item.id}")
            itemBundle.putString("item_name", item.displayName)
            itemBundle.putString("item_brand", item.brandName)
            if (item.productGtm?.category.isNullOrEmpty().not()) {
                // Each "/"-separated segment of the product's category path is added as a separate
                // category level.
                val categories = item.productGtm?.category?.split("/")
                addCategoriesToBundle(itemBundle, categories)

            }

            // A null variant is reported as -1.
            itemBundle.putInt("item_variant", item.variantID ?: -1)

            // Same rule as the Visilabs price: campaign price only when above zero, else shown
            // price, with 0.0 when missing.
            val itemPrice = if (item.campaignPrice?.let { it > 0.0 } == true) {
                item.campaignPrice ?: 0.0
            } else {
                item.actualPriceToShowOnScreen ?: 0.0
            }

            itemBundle.putDouble("price", itemPrice)
            // A null quantity is reported as 0, unlike the cart event, which counts it as 1.
            itemBundle.putInt("quantity", item.quantity ?: 0)
            itemBundle.putString("affiliation", affiliation)
            products.add(itemBundle)
        }


        param.putParcelableArrayList("items", products)
        param.putString("currency", "TRY")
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
            // A logged-in user with a null id is sent as the text "null".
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

        // The same bundle is logged twice. Shipping and payment info always carry identical
        // parameters, so changing one changes both.
        EvmerelApplication.firebaseAnalytics.logEvent(
            "add_shipping_info", param
        )

        EvmerelApplication.firebaseAnalytics.logEvent(
            "add_payment_info", param
        )
    }

    fun addToCartForBasketLists(title: String, productId: Int?) {
        val b = Bundle()
        setUserInfoToBundle(b)
        // The caller's title is used as the parameter key, not as a value. A null productId is
        // sent as 0.
        b.putInt(title, productId ?: 0)
        EvmerelApplication.firebaseAnalytics.logEvent(
            "add_to_cart",
            b
        )
    }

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
        designVersion: FirebaseAnalyticsManager.DesignVersion
    ) {
        val eventName = TrackedEvent.EventType.PRODUCT_DETAIL_VIEW
        val event = TrackedEvent(eventName)
        // Every value is added as a string, including the review count, the rating and the login
        // flag.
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

        // If no tracker instance is available, the event is dropped without error.
        EventTracker.getInstance()?.trackEvent(event)
    }

    fun eventAddToFavorite(
        productId: String?,
        price: String?,
        name: String?,
        category: String?,
        screenType: FirebaseAnalyticsManager.ScreenType,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion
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

        // If no tracker instance is available, the event is dropped without error.
        EventTracker.getInstance()?.trackEvent(event)
    }
}
