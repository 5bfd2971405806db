package com.telnedex.evmerel.utils.analytics

import android.os.Bundle
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.sha256
import kotlin.jvm.JvmStatic

object AnalyticManager {

    @JvmStatic
    fun removeFromFavorites(
        product: Product?,
        productDetailResult: ProductDetailResult?,
        screenName: String?
    ) {
        val id = productDetailResult?.id ?: product?.id
        // Category comes only from the detail result. Without one it is sent as an empty string.
        val itemCategory = productDetailResult?.googleCategoryName ?: ""
        val itemBrand = productDetailResult?.brandName ?: product?.brandName
        val metric3 = productDetailResult?.strikeThroughPriceToShowOnScreen ?: product?.strikeThroughPriceToShowOnScreen
        val price = productDetailResult?.actualPriceToShowOnScreen ?: product?.actualPriceToShowOnScreen
        val itemName = productDetailResult?.displayName ?: product?.displayName
        val productType = productDetailResult?.productType ?: product?.productType
        // The colour is the first visible attribute whose display name is "Renk". The detail
        // result is checked first and the list product only when that yields nothing.
        val dimension65 = productDetailResult?.visibleAttributeList?.firstOrNull {

            it.displayName == "Renk"

        }?.valueText ?: product?.visibleAttributeList?.firstOrNull {

            it.displayName == "Renk"

        }?.valueText
        // Unlike the other fields, this prefers the list product's code over the detail result's.
        // An empty string is sent when neither has one, and the same value fills both dimension54
        // and dimension57.
        val externalSystemCode = product?.externalSystemCode ?: productDetailResult?.externalSystemCode ?: ""
        // With no detail result the item is reported as in stock, so dimension61 is "false".
        val isOutOfStock = productDetailResult?.isOutOfStock ?: false

        val bundle = Bundle().apply {
            val array1 = ArrayList<Bundle>().apply {
                add(
                    Bundle().apply {
                        // Kotlin's toString on a null id gives the text "null", so the event
                        // carries "null" rather than an empty ID when neither source has one.
                        putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand ?: "")
                        putDouble("metric3", metric3 ?: 0.0)
                        putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)
                        putString("item_name", itemName ?: "")
                        putString("dimension54", externalSystemCode)
                        putString("dimension57", externalSystemCode)
                        putString("dimension61", isOutOfStock.toString())
                        // The value goes in as is, so dimension66 may hold null. dimension58
                        // carries the same product type with "" in place of null.
                        putString("dimension66", productType)
                        putString("dimension58", productType ?: "")

                        putString("dimension65", dimension65 ?: "")
                    }
                )
            }

            putString("ScreenName", screenName)

            // The items list always holds exactly one product bundle.
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, array1)
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("remove_from_wishlist", bundle)
    }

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
        // PagedFavListItem gives no code here, so without a detail result dimension54 and
        // dimension57 are both empty.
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

    @JvmStatic
    fun scrollRate(rate: Int) {
        val bundle = Bundle().apply {
            // The rate is sent as a string, not a number.
            putString("scroll_rate", rate.toString())
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_scroll_event", bundle)
    }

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
                    // A null and a 0.0 campaign price are treated alike. For example,
                    // campaignPrice 0.0 with shown price 199.9 sends 199.9, and both missing sends
                    // 0.0.
                    if (it == 0.0) product.actualPriceToShowOnScreen ?: 0.0 else it
                }
            )
            // categoryName wins, and category is used only when categoryName is null.
            if (product.categoryName == null)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
            else
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryName)
            // INDEX is 1-based, so position 0 is sent as "1".
            putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
        }

        val array = arrayListOf(productBundle)
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, array)
            // The currency is fixed to TRY whatever the price source.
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
        // This event carries no parameters, so the bundle is null.
        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_pick_up_store", null)
    }

    @JvmStatic
    fun selectProductImage(product: ProductDetailResult?) {
        val bundle = Bundle().apply {
            putString("ProductName", product?.displayName)
            // With a null product, ProductId and CategoryId become the text "null" while the other
            // fields are null.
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

    @JvmStatic
    fun selectPromotionForBunsar(position: Int) {
        val bundle = Bundle().apply {
            // Position is 0-based on input and 1-based in the ID, so position 2 gives
            // "stil_onerileri3".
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
        // Nothing is logged unless both banner and position are present.
        banner ?: return
        position ?: return

        val bundle = Bundle().apply {
            // For example, position 0 gives "Horizontal Banner | 1" and location "1".
            putString(FirebaseAnalytics.Param.PROMOTION_ID, "Horizontal Banner | ${position + 1}")
            putString(FirebaseAnalytics.Param.PROMOTION_NAME, banner.gtmTitle)
            putString(FirebaseAnalytics.Param.LOCATION_ID, "${position + 1}")
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle)
    }

    @JvmStatic
    fun selectSizeGuide(productName: String?, productId: Int?) {
        val bundle = Bundle().apply {
            putString("ProductName", productName)
            // A null productId is sent as the text "null".
            putString("ProductId", productId.toString())
            putString("ScreenName", "productdetail")
            putString("EventName", "size_guide_title")
            putString("EventValue", "Beden Tablosu")
        }

        EvmerelApplication.getFirebaseAnalytics().logEvent("pd_select_size_guide", bundle)
    }

    @JvmStatic
    fun sessionStart() {
        val bundle = Bundle()
        setUserInfoToBundle(bundle)
        EvmerelApplication.getFirebaseAnalytics().logEvent(
            "app_session_start",
            bundle
        )
    }

    @JvmStatic
    fun setFirebaseUserProperty() {
        // User properties are set only while a user is stored. Otherwise the else branch calls
        // clearUserProperty.
        val user = EvmerelApplication.getClientPreferences().user
        if (user != null) {
            // A null ANDROID_ID is turned into "" here, unlike setUserInfoToBundle, which passes
            // it through as is.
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
     * DeviceId and Timestamp are added for every caller. UserId and Email are added only when a
     * user is stored.
     */
    private fun setUserInfoToBundle(bundle: Bundle) {
        val user = EvmerelApplication.getClientPreferences().user
        bundle.putString(
            "DeviceId",
            Settings.Secure.getString(EvmerelApplication.getEvmerelAppContext().contentResolver, Settings.Secure.ANDROID_ID)
        )
        // Wall-clock epoch milliseconds, sent as a string.
        bundle.putString("Timestamp", System.currentTimeMillis().toString())
        if (user != null) {
            bundle.putString("UserId", user.id.toString())
            // The email goes in through sha256(), never as the raw string.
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

    @JvmStatic
    fun updateDialogSelection(updateType: String?, updateValue: String?) {
        val bundle = Bundle().apply {
            setUserInfoToBundle(this)
            // This is written after the user info, so an updateType equal to "DeviceId",
            // "Timestamp", "UserId" or "Email" replaces that entry.
            putString(updateType, updateValue)
        }
        EvmerelApplication.getFirebaseAnalytics().logEvent("ux_new_version_overlay", bundle)
    }

}
