package com.telnedex.evmerel.utils.analytics

import android.app.Activity
import android.os.Bundle

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.visilabs.Visilabs

object AnalyticManager {

    var indexCombine: Int = 0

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
        designVersion: FirebaseAnalyticsManager.DesignVersion
    ) {
        // The list id prefix depends on listingType, e.g. "search" with listingName "shoes" gives
        // "Search Text | shoes". Any other type, including null, falls back to the "Listing Page -
        // " prefix.
        val listId = when (listingType) {
            "search" -> "Search Text | $listingName"
            "campaign" -> "Campaign Page - $listingName"
            "category" -> "Category Page - $listingName"
            else -> "Listing Page - $listingName"
        }

        // A non-empty search term turns the event into a search-result view. Null or empty keeps
        // it a plain product list view.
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

        // When EventTracker has no instance, the built event is dropped without being sent.
        EventTracker.instance?.trackEvent(event)
    }

    /**
     * Still callable, but callers get a deprecation warning.
     */
    @Deprecated("Removed")
    fun eventViewPromotion(
        promotionId: String?,
        promotionName: String?,
        creativeName: String?,
        index: Int,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion
    ) {
        val event = TrackedEvent(TrackedEvent.EventType.VIEW_PROMOTION)
            .putParams("PROMOTION_ID_KEY", promotionId.safeGet())
            .putParams("PROMOTION_NAME_KEY", promotionName.safeGet())
            .putParams("CREATIVE_NAME_KEY", creativeName.safeGet())
            .putParams("INDEX_KEY", index.toString())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)

        EventTracker.instance?.trackEvent(event)
    }

    fun heroBannerImpression(banner: Banner, position: Int) {
        val bundle = Bundle()
        // Positions are zero-based, while the reported location is one-based: position 0 gives
        // "Hero Banner | 1" and location_id "1".
        val location = position + 1
        bundle.putString("promotion_id", "Hero Banner | $location")
        bundle.putString("promotion_name", banner.gtmTitle)
        bundle.putString("location_id", location.toString())
        EvmerelApplication.firebaseAnalytics.logEvent("view_promotion", bundle)
    }

    fun selectItemForBasketLists(title: String, productId: Int?) {
        val bundle = Bundle()
        setUserInfoToBundle(bundle)
        // The caller's title is the bundle key for the product id. A null id is logged as 0.
        bundle.putInt(title, productId ?: 0)
        bundle.putString("item_list_name", "Basket Page - Similar List")
        EvmerelApplication.firebaseAnalytics.logEvent("select_item", bundle)
    }

    fun selectItemForBunsarSimilar(product: com.telnedex.evmerel.model.response.Product, position: Int) {
        val itemBundle = Bundle()
        itemBundle.putString("item_name", product.name)
        itemBundle.putString("item_id", product.productId.toString())
        itemBundle.putString("item_brand", product.brand)
        itemBundle.putDouble("price", product.smallestPrice)
        itemBundle.putString("item_category", product.category)
        // The reported index is one-based, so position 0 is sent as 1.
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

    fun selectLikedBrands(position: Int) {
        val bundle = Bundle()
        bundle.putString("promotion_id", "Be\u011fenebilece\u011fin Markalar Button | ${position + 1}")
        bundle.putString("promotion_name", "Be\u011fenebilece\u011fin Markalar")
        bundle.putString("location_id", (position + 1).toString())
        EvmerelApplication.firebaseAnalytics.logEvent("select_promotion", bundle)
    }

    fun setUserTotalBasketAmount(subTotal: String?) {
        // The subtotal text is parsed to a Double and stored as a Float before
        // setFirebaseUserProperty runs.
        EvmerelApplication.clientPreferences.userTotalBasketAmount = Utils.getDoublePrice(subTotal).toFloat()
        setFirebaseUserProperty()
    }

    fun viewListingForBunsarSimilar(products: List<com.telnedex.evmerel.model.response.Product>, firstIndex: Int) {
        val list = ArrayList<Bundle>()
        // The index is incremented before it is written, so items are numbered from firstIndex +
        // 1. With firstIndex 0 and three products, the indexes are 1, 2 and 3. Passing the
        // previous page's count continues the numbering.
        var index = firstIndex
        products.forEach { product ->
            val itemBundle = Bundle()
            itemBundle.putString("item_id", product.productId.toString())
            itemBundle.putString("item_name", product.name)
            itemBundle.putString("item_brand", product.brand)
            itemBundle.putString("item_category", product.category)
            itemBundle.putDouble("price", product.smallestPrice)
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
        // Same price rule as checkout: the campaign price wins only when it is above zero.
        map["OM.ppr"] = (
            if (result.campaignPrice.safeGet() > 0.0) result.campaignPrice
            else result.actualPriceToShowOnScreen
        ).safeGet().toString()

        // Guests and users without an email are both sent with an empty visitor id.
        if (EvmerelApplication.clientPreferences.user != null) {
            map["OM.exVisitorID"] = EvmerelApplication.clientPreferences.user?.email ?: ""
        } else {
            map["OM.exVisitorID"] = ""
        }

        // Without an Activity, the overload that takes no Activity is used. Otherwise the Activity
        // is passed along with the event.
        if (activity == null) {
            Visilabs.CallAPI().customEvent("Add To Card", map)
        } else {
            Visilabs.CallAPI().customEvent("Add To Card", map, activity)
        }
    }

    fun visilabsCheckOut(items: List<BasketProductItem>?, orderCode: String, activity: Activity?) {
        // Any exception while building or sending is swallowed, so no Purchase event goes out and
        // the caller is not told.
        try {
            // Barcodes, quantities and line totals are sent as ";"-separated lists
            var barcodes = ""
            var quantities = ""
            var prices = ""
            items?.forEach { item ->
                barcodes = if (barcodes.isEmpty()) item.barcode ?: "" else "$barcodes;${item.barcode}"
                quantities = if (quantities.isEmpty()) "${item.quantity}" else "$quantities;${item.quantity}"
                // Per-line price uses the campaign price when it is above zero, otherwise the
                // on-screen price. It is multiplied by quantity, with a null quantity counted as
                // 1. For example, barcodes A and B with quantities 2 and 1 and unit prices 50.0
                // and 30.0 give "A;B", "2;1" and "100.0;30.0".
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

    fun visilabsLogin() {
        val map = HashMap<String, String>()
        map["OM.sys.TokenID"] = EvmerelApplication.clientPreferences.firebaseToken ?: ""
        map["OM.sys.AppID"] = "EvmerelAndroid"
        val visilabs = Visilabs.CallAPI()
        // With no logged-in user, or no email, login is called with an empty string.
        visilabs.login(EvmerelApplication.clientPreferences.user?.email ?: "", map)
    }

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
        // The email comes from stored preferences, so the user must already be saved there before
        // this runs.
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
}
