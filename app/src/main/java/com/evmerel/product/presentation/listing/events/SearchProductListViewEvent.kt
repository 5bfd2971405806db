/*
 * Builds the search-results view analytics event and fills one key map for each of Firebase,
 * Adjust and Insider. The init block reads the Params given at construction and calls setKeys once
 * per target, in that order. Firebase gets listing context and the first product's merchant.
 * Adjust gets comma-joined product fields and hashed contact data. getInsiderParams supplies the
 * Insider map.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.sha256
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.listing.events.commons.ListingSource
import com.evmerel.session.prefs.usecase.UserSession

/**
 * The title defaults to EVMEREL_VIEW_SEARCH_RESULTS but callers may pass another one, while the
 * three targets handed to the base class are fixed.
 */
class SearchProductListViewEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_SEARCH_RESULTS,
    override val eventParams: Params
) : EvmerelBaseEvent<SearchProductListViewEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.INSIDER)
) {


    init {
        // The list source is always SEARCH here, whatever the params say.
        val listingSource = ListingSource.SEARCH.value
        // A filter of ["red", "cotton"] becomes "red, cotton", and listingName "lamp" gives the
        // list name "Search Text | lamp". Merchant name and id come from the first product only,
        // so a null or empty list hands null to getSafe.
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
                FirebaseKey.LIST_SOURCE to listingSource,
                FirebaseKey.CD_LISTING_SORT to eventParams.sortType.getSafe(),
                FirebaseKey.CD_LISTING_FILTER to eventParams.filter?.joinToString(", ").getSafe(),
                FirebaseKey.ITEM_LIST_NAME to "Search Text".plus(" | ").plus(eventParams.listingName),

                FirebaseKey.CURRENCY to "TRY",
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.SCREEN_NAME to "Evmerel Product Listing Screen- ".plus(eventParams.listingName),
                FirebaseKey.CD_SCREEN_TYPE to "Product List",
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin().toString(),
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                FirebaseKey.CD_MERCHANT_NAME to eventParams.productList?.firstOrNull()?.eventInfo?.merchant.getSafe(),
                FirebaseKey.CD_MERCHANT_ID to eventParams.productList?.firstOrNull()?.eventInfo?.merchantId.getSafe(),
                FirebaseKey.SEARCH_TERM to eventParams.searchKey,
                FirebaseKey.CD_SEARCH_PRODUCT_COUNT to eventParams.searchCount
            )
        )

        // The Adjust ITEM_LIST_NAME takes the session's userId, not listingName. USER_ID uses
        // toString on a nullable value, so a missing id is sent as the text "null". Each product
        // field is joined with ",", and a null holder or field becomes "null" in its slot, so ids
        // [5, null] give "5,null". Slots therefore line up across the lists. Email and phone are
        // sent only through the sha256 extension.
        setKeys(
            AnalyticsTarget.ADJUST,
            mapOf(
                AdjustKeys.ITEM_LIST_NAME to eventParams.userSession.userId.toString(),
                AdjustKeys.CATEGORY to eventParams.listingName,
                AdjustKeys.USER_ID to eventParams.userId.toString(),
                AdjustKeys.PRODUCT_ID to eventParams.productList?.joinToString(",") { it?.productItem?.productId.toString() }
                    .getSafe(),
                AdjustKeys.PRODUCT_PRICE to eventParams.productList?.joinToString(",") { it?.eventInfo?.price.toString() }
                    .getSafe(),
                AdjustKeys.PRODUCT_NAME to eventParams.productList?.joinToString(",") { it?.productItem?.productName.toString() }
                    .getSafe(),
                AdjustKeys.PRODUCT_CATEGORY to eventParams.productList?.joinToString(",") { it?.eventInfo?.itemCategory.toString() }
                    .getSafe(),
                AdjustKeys.PRODUCT_BRAND to eventParams.productList?.joinToString(",") { it?.eventInfo?.itemBrand.toString() }
                    .getSafe(),
                AdjustKeys.SHA_MAIL to eventParams.userSession.userEmail.sha256(),
                AdjustKeys.SHA_PHONE to eventParams.userSession.userPhone.sha256()
            )
        )

        // Insider keys are set last, built from the same params by the helper below.
        setKeys(AnalyticsTarget.INSIDER, getInsiderParams(eventParams))
    }

    /**
     * Holds the inputs that init reads. searchCount is a String and is passed to Firebase
     * unchanged.
     */
    data class Params(
        val productList: List<ProductItemHolder?>?,
        val userSession: UserSession,
        val listingName: String,
        val startIndex: Int,
        val sortType: String?,
        val filter: List<String>?,
        val screenClass: String,
        val searchKey: String,
        val searchCount: String,
        val userId: String?,
        val searchType: String,
        val isValidSearch: Boolean = true,
    ) : AdjustParams

    /**
     * BASKET_TAXONOMY holds one string per list entry, and a missing category appears as "null". A
     * null list gives an empty list. SEARCH_QUERY takes listingName rather than searchKey, and
     * APP_SRC is constant.
     */
    private fun getInsiderParams(params: Params): Map<AnalyticsKey, Any> {
        return mutableMapOf<AnalyticsKey, Any>().apply {

            this[InsiderKeys.BASKET_TAXONOMY] =
                params.productList?.mapNotNull { it?.eventInfo?.itemCategory.toString() } ?: emptyList<String>()
            this[InsiderKeys.APP_SRC] = "evmerel"
            this[InsiderKeys.SEARCH_QUERY] = params.listingName
        }
    }
}
