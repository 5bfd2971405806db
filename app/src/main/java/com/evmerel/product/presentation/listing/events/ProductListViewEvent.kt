/*
 * Builds the analytics event sent when a product listing is shown, filling a separate payload for
 * each target from one Params object. All work runs in the init block at construction. It turns
 * each listed product into a Bundle of item fields and adds screen, sort, filter, user and
 * merchant keys for FIREBASE. For ADJUST it builds comma-joined product, brand and merchant
 * strings plus sha256 contact fields, and for INSIDER it sets a VisitListingPage. The two private
 * helpers turn the listing type, and for the source also the current navigation source, into the
 * list name and list source strings.
 */
package com.evmerel.product.presentation.listing.events

import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.VisitListingPage
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.sha256
import com.evmerel.core.navigation.NavigationSource
import com.evmerel.core.navigation.NavigationSourceHolder
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.listing.events.commons.ListingSource
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.ext.setProductCategories

/**
 * Callers pass only Params in most cases; the title defaults to EVMEREL_VIEW_ITEM_LIST and the
 * target list is fixed to FIREBASE, ADJUST and INSIDER.
 */
class ProductListViewEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_ITEM_LIST,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductListViewEvent.Params>(
    analyticsTargets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER
    )
) {
    /**
     * Input for every target's payload; productList and its elements may be null, and
     * insiderProcessType is a var because init writes it after the event is built.
     */
    data class Params(
        val productList: List<ProductItemHolder>?,
        val userSession: UserSession,
        val listingType: String,
        val listingName: String,
        val startIndex: Int,
        val sortType: String?,
        val filter: List<String>?,
        val screenClass: String,
        val userId: String?,
        val productItemCount: Int?,
        override var insiderProcessType: InsiderProcessType? = null
    ) : AdjustParams, InsiderParam

    /**
     * Prefixes the listing name by listing type, so "CATEGORY_LISTING" with name "Shoes" gives
     * "Category Page - Shoes". SEARCH_LISTING and DID_YOU_MEAN share one prefix, and unknown types
     * fall to "Listing Page - ".
     */
    private fun toEventListingName(listingType: String, listingName: String): String {
        return when (listingType) {
            "SEARCH_LISTING" -> "Search Results | $listingName"
            "CATEGORY_LISTING" -> "Category Page - $listingName"
            "GIFT_ASSISTANT" -> "Hediye Asistanı | $listingName"
            "CAMPAIGN_LISTING" -> "Campaign Result | $listingName"
            "DID_YOU_MEAN" -> "Search Results | $listingName"
            else -> "Listing Page - $listingName"
        }
    }

    /**
     * A BANNER navigation source wins over the listing type; only with NONE does the type decide.
     */
    private fun toEventSourceName(listingType: String): String {
        // The when has no else branch, so BANNER and NONE must cover every value getSource can
        // return.
        return when (NavigationSourceHolder.getSource(true)) {
            NavigationSource.BANNER -> ListingSource.BANNER.value
            // GIFT_ASSISTANT is reported as a banner source even when navigation recorded none.
            NavigationSource.NONE -> {
                when (listingType) {
                    "SEARCH_LISTING" -> ListingSource.SEARCH.value
                    "CATEGORY_LISTING" -> ListingSource.MENU.value
                    "GIFT_ASSISTANT" -> ListingSource.BANNER.value
                    "CAMPAIGN_LISTING" -> ListingSource.DIRECT.value
                    "DID_YOU_MEAN" -> ListingSource.SEARCH.value
                    else -> {
                        ListingSource.DIRECT.value
                    }
                }
            }
        }
    }

    init {
        // Yields one Bundle per list entry, even for a null holder, or an empty list when
        // productList is null, so ITEMS is never null.
        val products = eventParams.productList?.mapIndexed { index, holder ->
            val product = holder?.productItem
            val eventInfo = holder?.eventInfo

            bundleOf(
                FirebaseKey.ITEM_ID.value to product?.productId.getSafe(),
                FirebaseKey.ITEM_NAME.value to product?.displayName.getSafe(),
                FirebaseKey.ITEM_LIST_NAME.value to toEventListingName(
                    eventParams.listingType,
                    eventParams.listingName
                ),
                FirebaseKey.ITEM_BRAND.value to holder?.eventInfo?.itemBrand.getSafe(),
                FirebaseKey.PRICE.value to holder?.eventInfo?.price,
                FirebaseKey.INDEX.value to eventParams.startIndex.getSafe()
                    .plus(index + 1).toString(),
                FirebaseKey.AFFILIATION.value to BnrSection.EVMEREL.section,
            ).also {
                // Breadcrumb categories are merged into the same item bundle, so they sit beside
                // the fixed item keys.
                eventInfo?.breadCrumb?.setProductCategories()?.let { categories ->
                    it.putAll(categories)
                }
            }
        } ?: arrayListOf()

        // Merchant name and id come only from the first product. A null productItemCount becomes
        // the string "null" through Kotlin's toString on a nullable value.
        setKeys(
            AnalyticsTarget.FIREBASE, mapOf(
                FirebaseKey.ITEMS to products,
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.LIST_SOURCE to toEventSourceName(eventParams.listingType),
                FirebaseKey.CD_LISTING_SORT to eventParams.sortType.getSafe(),
                FirebaseKey.CD_LISTING_FILTER to eventParams.filter?.joinToString(separator = ", ").getSafe(),
                FirebaseKey.ITEM_LIST_NAME to toEventListingName(
                    eventParams.listingType,
                    eventParams.listingName
                ),
                FirebaseKey.CURRENCY to "TRY",
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.SCREEN_NAME to "Evmerel Product Listing Screen- ${eventParams.listingName}",
                FirebaseKey.CD_SCREEN_TYPE to "Product List",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin.toString(),
                FirebaseKey.CD_USER_ID_EVENT to if (eventParams.userSession.isLogin) eventParams.userSession.userId.toString() else "",
                FirebaseKey.CD_MERCHANT_NAME to eventParams.productList?.getOrNull(0)?.eventInfo?.merchant.getSafe(),
                FirebaseKey.CD_MERCHANT_ID to eventParams.productList?.getOrNull(0)?.eventInfo?.merchantId.getSafe(),
                FirebaseKey.CD_PRODUCT_COUNT to eventParams.productItemCount.toString()
            )
        )

        // Each list value keeps one slot per product in order, and a null id, brand or merchant is
        // printed as "null" by joinToString, so ids "A", null, "B" give "A,null,B".
        setKeys(
            AnalyticsTarget.ADJUST, mapOf(
                AdjustKeys.CATEGORY to eventParams.listingName,
                AdjustKeys.USER_ID to if (eventParams.userSession.isLogin) {
                    // The user id goes to Adjust, and only for logged-in
                    // users.
                    eventParams.userSession.userId.toString()
                } else {
                    ""
                },
                AdjustKeys.PRODUCT_ID to eventParams.productList?.map {
                    it?.productItem?.productId
                }?.joinToString(separator = ",").getSafe(),
                AdjustKeys.PRODUCT_BRAND to eventParams.productList?.map {
                    it?.eventInfo?.itemBrand
                }?.joinToString(separator = ",").getSafe(),
                AdjustKeys.SHA_MAIL to eventParams.userSession.userEmail.sha256(),
                AdjustKeys.SHA_PHONE to eventParams.userSession.userPhone.sha256(),
                AdjustKeys.ITEM_VENDOR to eventParams.productList?.map {
                    it?.eventInfo?.merchant
                }?.joinToString(separator = ",").getSafe(),
                AdjustKeys.ITEM_VENDOR_ID to eventParams.productList?.map {
                    it?.eventInfo?.merchantId
                }?.joinToString(separator = ",").getSafe(),
            )
        )

        // Unlike the ADJUST lists, null categories are dropped here, so the array can be shorter
        // than the product list.
        val categories = eventParams
            .productList
            ?.mapNotNull { it?.eventInfo?.itemCategory }
            ?.toTypedArray() ?: emptyArray()
        // This must run before setParam, which reads insiderProcessType back. Set afterwards, the
        // INSIDER value would be built from null.
        eventParams.insiderProcessType =
            VisitListingPage(categories)
        // The Insider payload is the string form of the VisitListingPage stored just above.
        setParam(
            dispatchers = AnalyticsTarget.INSIDER,
            eventName = "Product List View",
            value = eventParams.insiderProcessType.toString()
        )
    }
}
