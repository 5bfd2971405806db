/*
 * Builds the analytics event sent when a product in a listing is clicked, and fills in the same
 * set of parameters for two targets, Firebase and Insider. All the work happens at construction:
 * the init block derives a 1-based position from the item index, then calls setKeys once per
 * target with a map of list, screen, user and item fields. The item fields go into a single Bundle
 * wrapped in an ArrayList. A private String extension turns the listing type into a list source
 * value. The two maps match except for ITEM_NAME, and the Insider map also uses FirebaseKey keys.
 */
package com.evmerel.product.presentation.listing.events

import androidx.core.os.bundleOf

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.listing.events.commons.ListingSource
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.ext.setProductCategories

/**
 * eventTitle defaults to the product-click event, and the two targets handed to the base class are
 * the same two that init fills with keys.
 */
class ProductClickEvent(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductClickEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER
    )
) {



    /**
     * listingType is compared with fixed, case-sensitive strings both for the list name and for
     * the source, so any unmatched value falls through to the default branches. A null product
     * leaves every product-derived item field null. userId is sent only when the session is logged
     * in.
     */
    data class Params(
        val listingName: String?,
        val product: ProductItemHolder?,
        val userSession: UserSession,
        val listingType: String,
        val screenClass: String,
        val itemIndex : String,
        val userId:String?,
        val extraKey:String?
    )

    /**
     * Runs once, when the object is built. Params holds only vals, so the key maps never change
     * after construction.
     */
    init {
        /**
         * itemIndex is a String, so it is read as a number and 1 is added: "4" becomes
         * "5". The same value feeds both the list id and the item index. A null product, extraKey
         * or listingName shows up as the text "null" inside the templated names, e.g. "Category
         * Page - null".
         */
        val itemPosition = eventParams.itemIndex.toIntOrNull()?.plus(1)?.toString() ?: eventParams.itemIndex
        /**
         * If itemIndex is not numeric it is passed through unchanged, so "abc" is sent as is for
         * both ITEM_LIST_ID and INDEX. A logged-out user sends "false" as the login status and an
         * empty user id, even when userId is set. In this map ITEM_NAME comes from productName.
         */
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.ITEM_LIST_ID to itemPosition,
                FirebaseKey.ITEM_LIST_NAME to when (eventParams.listingType) {
                    "SEARCH_LISTING" -> "Search Results | ${eventParams.extraKey}"
                    "CATEGORY_LISTING" -> "Category Page - ${eventParams.product?.eventInfo?.itemCategory}"
                    "CAMPAIGN_LISTING" -> "Campaign Page - ${eventParams.listingName}"
                    "BRAND_LISTING" -> "Brand Listing - ${eventParams.product?.eventInfo?.itemCategory}"
                    else -> "Listing Page - ${eventParams.product?.eventInfo?.itemCategory}"
                },
                FirebaseKey.LIST_SOURCE to eventParams.listingType.toEventSourceName(),
                FirebaseKey.CURRENCY to "TRY",
                FirebaseKey.SCREEN_NAME to "Evmerel Product Listing Screen - ${eventParams.product?.merchant}",
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to "Product List",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin.toString(),
                FirebaseKey.CD_USER_ID_EVENT to if (eventParams.userSession.isLogin) eventParams.userId.orEmpty() else "",
                FirebaseKey.ITEMS to arrayListOf(
                    bundleOf(
                        FirebaseKey.ITEM_ID.value to eventParams.product?.productItem?.productId,
                        FirebaseKey.ITEM_NAME.value to eventParams.product?.productItem?.productName,
                        FirebaseKey.ITEM_BRAND.value to eventParams.product?.eventInfo?.itemBrand,
                        FirebaseKey.INDEX.value to itemPosition,
                        FirebaseKey.PRICE.value to eventParams.product?.eventInfo?.price,
                        FirebaseKey.AFFILIATION.value to BnrSection.EVMEREL.section,
                        FirebaseKey.CD_ITEM_VENDOR.value to eventParams.product?.merchant,
                        FirebaseKey.CD_ITEM_VENDOR_ID.value to eventParams.product?.merchantId,
                        FirebaseKey.ITEM_CATEGORY.value to eventParams.product?.eventInfo?.itemCategory,
                    ).apply {
                        // The category entries built from the breadcrumb are merged into the item
                        // bundle only when both the breadcrumb and the result of
                        // setProductCategories are non-null. Otherwise the bundle keeps just the
                        // single ITEM_CATEGORY entry.
                        eventParams.product?.eventInfo?.breadCrumb?.setProductCategories()?.let {
                            // Bundle.putAll overwrites existing keys, so any key the breadcrumb
                            // result shares with the entries above replaces their value.
                            this.putAll(it)
                        }
                    }
                )
            )
        )

        /**
         * This map repeats the Firebase map key for key, but ITEM_NAME comes from
         * productDescription rather than productName. An edit to one map does not carry over to
         * the other.
         */
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.ITEM_LIST_ID to itemPosition,
                FirebaseKey.ITEM_LIST_NAME to when (eventParams.listingType) {
                    "SEARCH_LISTING" -> "Search Results | ${eventParams.extraKey}"
                    "CATEGORY_LISTING" -> "Category Page - ${eventParams.product?.eventInfo?.itemCategory}"
                    "CAMPAIGN_LISTING" -> "Campaign Page - ${eventParams.listingName}"
                    "BRAND_LISTING" -> "Brand Listing - ${eventParams.product?.eventInfo?.itemCategory}"
                    else -> "Listing Page - ${eventParams.product?.eventInfo?.itemCategory}"
                },
                FirebaseKey.LIST_SOURCE to eventParams.listingType.toEventSourceName(),
                FirebaseKey.CURRENCY to "TRY",
                FirebaseKey.SCREEN_NAME to "Evmerel Product Listing Screen - ${eventParams.product?.merchant}",
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to "Product List",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin.toString(),
                FirebaseKey.CD_USER_ID_EVENT to if (eventParams.userSession.isLogin) eventParams.userId.orEmpty() else "",
                FirebaseKey.ITEMS to arrayListOf(
                    bundleOf(
                        FirebaseKey.ITEM_ID.value to eventParams.product?.productItem?.productId,
                        FirebaseKey.ITEM_NAME.value to eventParams.product?.productItem?.productDescription,
                        FirebaseKey.ITEM_BRAND.value to eventParams.product?.eventInfo?.itemBrand,
                        FirebaseKey.INDEX.value to itemPosition,
                        FirebaseKey.PRICE.value to eventParams.product?.eventInfo?.price,
                        FirebaseKey.AFFILIATION.value to BnrSection.EVMEREL.section,
                        FirebaseKey.CD_ITEM_VENDOR.value to eventParams.product?.merchant,
                        FirebaseKey.CD_ITEM_VENDOR_ID.value to eventParams.product?.merchantId,
                        FirebaseKey.ITEM_CATEGORY.value to eventParams.product?.eventInfo?.itemCategory,
                    ).apply {
                        // This applies the same breadcrumb merge as in the Firebase item bundle,
                        // so the two targets receive identical category entries.
                        eventParams.product?.eventInfo?.breadCrumb?.setProductCategories()?.let {
                            this.putAll(it)
                        }
                    }
                )
            )
        )
    }

}

/**
 * Maps the raw listing type to a list source. For example, "GIFT_ASSISTANT" becomes BANNER,
 * "DID_YOU_MEAN" becomes SEARCH, and "BRAND_LISTING" falls through to DIRECT. "GIFT_ASSISTANT" and
 * "DID_YOU_MEAN" have no branch in the list-name when, so their list name reads "Listing Page - "
 * followed by the category.
 */
private fun String.toEventSourceName(): String {
    // Matching is exact string equality, so a different case, such as "search_listing", maps to
    // DIRECT.
    return when (this) {
        "SEARCH_LISTING" -> ListingSource.SEARCH.value
        "GIFT_ASSISTANT" -> ListingSource.BANNER.value
        "CATEGORY_LISTING" -> ListingSource.BANNER.value
        "CAMPAIGN_LISTING" -> ListingSource.DIRECT.value
        "DID_YOU_MEAN" -> ListingSource.SEARCH.value
        else -> ListingSource.DIRECT.value
    }
}
