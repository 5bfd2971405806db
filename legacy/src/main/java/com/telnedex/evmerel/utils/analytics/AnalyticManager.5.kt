package com.telnedex.evmerel.utils.analytics

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.HowToWearProduct
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.VisilabsLikedBrandItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.now.ui.products.NowProductListFragment
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * Builds Firebase Analytics bundles for listing, item and promotion views and logs them through
 * the application-wide FirebaseAnalytics instance.
 */
object AnalyticManager {

    const val GTM_EVENT_HOME_PAGE = "view_home"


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
                // Bundle keys are unique, so a later put replaces an earlier one. For a null
                // gender or colour, dimension64 and dimension65 end up as "" from the second puts.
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

    @JvmStatic
    fun viewHome(activity: Activity) {
        visilabsViewHome(activity)
        val bundle = Bundle().apply {
            setUserInfoToBundle(this)
        }

        EvmerelApplication.firebaseAnalytics.logEvent(GTM_EVENT_HOME_PAGE, bundle)
    }

    @JvmStatic
    fun viewItemForBunsar(mproduct: ProductDetailResult, position: Int) {

        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, mproduct.displayName)
            putString(FirebaseAnalytics.Param.ITEM_ID, mproduct.id.toString())
            putString(FirebaseAnalytics.Param.ITEM_BRAND, mproduct.brandName)
            // PRICE keeps a campaign price of 0.0, but VALUE below skips it. With campaignPrice
            // 0.0 and a shown price of 199.9, PRICE is 0.0 and VALUE is 199.9.
            putDouble(
                FirebaseAnalytics.Param.PRICE,
                mproduct.campaignPrice ?: mproduct.actualPriceToShowOnScreen ?: 0.0
            )
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, mproduct.categoryName)
            // INDEX is one-based and sent as a string, so position 0 becomes "1".
            putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                "bunsar_stil_onerileri"
            )
            val itemBundles = ArrayList<Bundle>()
            // The item bundle is the outer apply receiver, so it must be added to the list before
            // the event bundle shadows this.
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
                (mproduct.smallestPrice)
            )
            putString(FirebaseAnalytics.Param.INDEX, (position + 1).toString())
            putString(
                FirebaseAnalytics.Param.ITEM_LIST_NAME,
                "bunsar_bunlar\u0131da_begenebilirsin"
            )
            val itemBundles = ArrayList<Bundle>()
            itemBundles.add(this)
            // The event is logged from inside this apply. Here this is the event bundle, not the
            // item bundle.
            Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                putDouble(FirebaseAnalytics.Param.VALUE, (mproduct.smallestPrice))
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

    @JvmStatic
    fun viewLikedBrands(position: Int) {
        Bundle().apply {
            // The literal "1" is appended after the raw position, so position 2 gives "... | 21".
            // LOCATION_ID gives "3" for the same position.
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

    @JvmStatic
    fun viewLikedBrandsButton(likedBrands: List<VisilabsLikedBrandItem>) {
        // Logs one view_promotion event per brand. An empty list logs nothing.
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

        // The match is case-sensitive. "Sort" and "Filter" fall to the Listing Page label, and a
        // null name shows as "null" in the text.
        val categoryName = when (type) {
            "search" -> "Search Page - $name List"
            "campaign" -> "Campaign Page - $name List"
            "category" -> "Category Page - $name List"
            else -> "Listing Page - $name List"
        }

        // The first item gets startIndex itself. The counter increases only after each bundle is
        // filled.
        var index: Long = startIndex
        val itemBundles = ArrayList<Bundle>()

        for (product in list) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.displayName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
            bundle.putLong(FirebaseAnalytics.Param.INDEX, index)
            // split always returns at least one element, so last() does not throw. "A/B/C" gives
            // "C", and a trailing "/" gives "".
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
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, "")
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryName)
            // The sort and filter criteria are read from static fields on NowProductListFragment,
            // so they reflect whatever that screen last stored.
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
            // Logged-out users still get cd_user_id_event, set to an empty string, so the key is
            // present in every event.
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
        // Known types log view_item_list with the items under ITEMS. Any other type logs a search
        // event, with the items stored under a key equal to the type string.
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

    @JvmStatic
    fun viewListingForBunsar(styleList: List<HowToWearProduct>) {
        val itemBundles = ArrayList<Bundle>()
        // INDEX here restarts at "1" on every call and is a string, unlike the Long index in
        // viewListing.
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

    @JvmStatic
    fun viewListingForBunsarCombine(products: List<com.telnedex.evmerel.model.response.Product>) {
        val itemBundles = ArrayList<Bundle>()
        for ((index, product) in products.withIndex()) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, product.productId.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.category)
                putDouble(FirebaseAnalytics.Param.PRICE, (product.smallestPrice))
                // The shared counter is incremented before use and is never reset here. Indices
                // therefore continue across calls: if the counter was 3, the next call numbers its
                // items 4, 5, and so on.
                ProductDetailNewActivity.lastIndexCombine += 1
                putLong(
                    FirebaseAnalytics.Param.INDEX,
                    ProductDetailNewActivity.lastIndexCombine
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

    @JvmStatic
    fun viewListingForVisilabs(type: String, name: String?, list: List<VisilabsItem>, startIndex: Long) {
        var index: Long = startIndex
        val itemBundles = ArrayList<Bundle>()
        for (item in list) {
            val bundle = Bundle()
            // The product id is the last "-" separated part of the url path
            val id = item.dest_url?.split("?")?.first()?.split("-")?.last()?.toLong()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.title)
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item.brand)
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
            // Pre-increment means the first item gets startIndex + 1, one higher than in
            // viewListing.
            bundle.putLong(FirebaseAnalytics.Param.INDEX, ++index)
            itemBundles.add(bundle)
        }

        val bundle = Bundle().apply {
            putString("item_list", "Product Detail Page - Visilabs $name List")
            putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemBundles)
        }
    }

    @JvmStatic
    fun viewPromotionForBunsar(position: Int) {
        val bundle = Bundle().apply {
            // Both the promotion id suffix and LOCATION_ID are one-based, so position 0 gives
            // "stil_onerileri1" and "1".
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
        // Logs one view_promotion event per banner. The id appends a literal "1" to the raw
        // position, so position 0 gives "... | 01", while LOCATION_ID is "1".
        for (banner in banners){
            Bundle().apply {
                putString(FirebaseAnalytics.Param.PROMOTION_ID, "Horizontal Banner | ${banner.position}1")
                putString(FirebaseAnalytics.Param.PROMOTION_NAME, banner.gtmTitle)
                putString(FirebaseAnalytics.Param.LOCATION_ID, (banner.position + 1).toString())
                EvmerelApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, this)
            }
        }

    }

}
