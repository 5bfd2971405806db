/*
 * Builds one view-item-list analytics event for a product listing and fills three dispatcher
 * payloads from a single Params object while it is constructed. The superclass gets Firebase,
 * Adjust and Insider as targets. The init block then stores a Firebase map with one bundle per
 * product plus listing, screen and location context, an Adjust map of comma-joined product fields
 * and hashed contact data, and an Insider entry built from the taxonomy. Every payload is computed
 * once in init, so it reflects eventParams as it was at construction.
 */
package com.evmerel.now.product.listing.events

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
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.VisitListingPage
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.sha256
import com.evmerel.now.product.domain.listing.models.ProductItemHolder
import com.evmerel.now.product.productdetail.User
import com.evmerel.now.product.productdetail.events.ext.setProductCategories

/**
 * eventTitle has a default, so callers normally supply only eventParams; the target list passed up
 * fixes which dispatchers receive this event.
 */
class ProductListViewEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_VIEW_ITEM_LIST,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductListViewEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.INSIDER)
) {

    init {
        // Picks the human-readable list name from the listing type; LISTING has no branch of its
        // own and takes the else label. For example, SEARCH with categoryName "Shoes" gives
        // "Search Result - Shoes". A null categoryName is rendered by the string template as the
        // text "null".
        val s = when (eventParams.listingType) {
            ListingType.CAMPAIGN -> "Campaign Page - ${eventParams.categoryName}"
            ListingType.SEARCH -> "Search Result - ${eventParams.categoryName}"
            ListingType.CATEGORY -> "Category Page - ${eventParams.categoryName}"
            else -> "Listing Page - ${eventParams.categoryName}"
        }

        // Firebase payload: ITEM_LIST_ID comes from the first product's categoryName only, filters
        // are joined with ", ", currency is a fixed literal, and the screen name is built as
        // screenName, a hyphen, a space, then categoryName.
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                PRODUCT_DETAIL_KEY to arrayListOf<Bundle>().apply {
                    // Positions are 1-based and offset by startIndex, so a later page keeps
                    // counting from where the earlier one stopped: with startIndex 20, the third
                    // item (index 2) gets "23". A null holder still adds a bundle, because each
                    // field goes through getSafe.
                    eventParams.productList?.forEachIndexed { index, productItemHolder ->
                        val productEventInfo = productItemHolder?.productEventInfo
                        add(
                            bundleOf(
                                ITEM_ID to getSafe(productEventInfo?.productId),
                                ITEM_NAME to getSafe(productEventInfo?.productName),
                                ITEM_BRAND to getSafe(productEventInfo?.brandName),
                                PRICE to getSafe(productEventInfo?.campaignPrice),
                                INDEX to (getSafe(eventParams.startIndex) + index + 1).toString(),
                                AFFILIATION to eventParams.section
                            ).apply {
                                // Category keys are merged into a bundle only when
                                // googleCategoryName is present and setProductCategories returns a
                                // map.
                                productEventInfo?.googleCategoryName?.setProductCategories()?.let { putAll(it) }
                            }
                        )
                    }
                },
                CD_BNR_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CD_LISTING_SORT to getSafe(eventParams.sortType),
                CD_LISTING_FILTER to getSafe(eventParams.filter?.joinToString(separator = ", ")),
                ITEM_LIST_NAME to s,
                ITEM_LIST_ID to getSafe(eventParams.productList?.firstOrNull()?.productEventInfo?.categoryName),
                CURRENCY to "TRY",
                SCREEN_NAME_KEY to "${eventParams.screenName}- ${eventParams.categoryName}",
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                CD_USER_ID_KEY to getSafe(eventParams.userId),
                CD_DISTRICT_KEY to getSafe(eventParams.district),
                CD_HOMETOWN_KEY to getSafe(eventParams.homeTown),
                CD_MAGAZA_KEY to getSafe(eventParams.storeId),
                CD_CITY_KEY to getSafe(eventParams.city)
            )
        )

        // Adjust payload: the four product lists are joined in productList order, so the nth entry
        // of each one describes the same product. For example, ids A1 and B2 become "A1,B2". A
        // null holder or field appears as "null" inside the joined text.
        setParams(
            AnalyticsTarget.ADJUST,
            mapOf(
                SHA_MAIL to eventParams.user?.userEmail.sha256(),
                SHA_PHONE to eventParams.user?.userPhone.sha256(),
                PRODUCT_ID to getSafe(eventParams.productList?.map { it?.productEventInfo?.productId }
                    ?.joinToString(separator = ",")),
                PRODUCT_PRICE to getSafe(eventParams.productList?.map { it?.productEventInfo?.campaignPrice }
                    ?.joinToString(separator = ",")),
                PRODUCT_BRAND to getSafe(eventParams.productList?.map { it?.productEventInfo?.brandName }
                    ?.joinToString(separator = ",")),
                PRODUCT_NAME to getSafe(eventParams.productList?.map { it?.productEventInfo?.productName }
                    ?.joinToString(separator = ",")),
                CATEGORY to getSafe(eventParams.categoryName),
                USER_ID to getSafe(eventParams.userId)
            )
        )

        // Insider takes its data through setKeys rather than setParams, under the INSIDER_CUSTOM
        // key, with the taxonomy array and the literal "NOW".
        setKeys(
            AnalyticsTarget.INSIDER,
            mutableMapOf<Any, Any>().apply {
                put(
                    InsiderKeys.INSIDER_CUSTOM,
                    VisitListingPage(
                        eventParams.taxonomy,
                        "NOW"
                    )
                )
            }
        )
    }

    /**
     * Only the enum constant is read in init to choose the list-name label.
     */
    enum class ListingType(val type: String) {
        CATEGORY("category"),
        CAMPAIGN("campaign"),
        LISTING("listing"),
        SEARCH("search")
    }

    /**
     * Carries every input for all three targets by implementing the Firebase, Adjust and Insider
     * parameter interfaces. Screen, section, design and event-type values default to fixed
     * constants. insiderProcessType is declared var, which makes it the only property that can be
     * reassigned after construction.
     */
    data class Params(
        val productList: List<ProductItemHolder?>?,
        val storeId: String?,
        val city: String?,
        val district: String?,
        val homeTown: String?,
        val screenClass: String,
        val loginStatus: Boolean,
        val startIndex: Int?,
        val sortType: String?,
        val categoryName: String?,
        val filter: List<String>?,
        val taxonomy: Array<String>,
        val screenName: String = ScreenName.EVMEREL_NOW_PRODUCT_LIST_SCREEN.value,
        val screenType: String = ScreenType.PRODUCT_LIST.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val listingType: ListingType,
        val friendlyUri: String,
        override val userId: String?,
        override val eventType: FireBaseEventType = FireBaseEventType.VIEW_ITEM_LIST,
        override val userProperty: Pair<String, String>? = null,
        override var insiderProcessType: InsiderProcessType? = null,
        val adjustKey: String = "1lte1s",
        val adjustRevenueParam: Pair<Double, String>? = null,
        val adjustOrderIdParam: String? = null,
        val user: User?
    ) : FirebaseParams, AdjustParams, InsiderParam

    /**
     * The companion is private, so these key strings are visible only inside this event class.
     * They are grouped by the target whose map uses them.
     */
    private companion object KEYS {

        /**
         * Firebase event keys
         * */
        const val ITEM_LIST_NAME: String = "item_list_name"
        const val ITEM_LIST_ID: String = "item_list_id"
        const val CURRENCY: String = "currency"
        /**
         * Holds the ArrayList of per-product bundles rather than a single value.
         */
        const val PRODUCT_DETAIL_KEY: String = "items"
        const val SCREEN_NAME_KEY: String = "screen_name"
        const val SCREEN_CLASS_KEY: String = "screen_class"
        const val CD_BNR_SECTION_KEY: String = "cd_bnr_section"
        const val SCREEN_TYPE_KEY: String = "cd_screen_type"
        const val DESIGN_VERSION_KEY: String = "cd_design_version"
        const val CD_LISTING_SORT: String = "cd_listing_sort"
        const val CD_LISTING_FILTER: String = "cd_listing_filter"
        const val CD_LOGIN_STATUS_KEY: String = "cd_login_status"
        /**
         * The Firebase user id uses this key, while the Adjust map sends the same userId under
         * USER_ID.
         */
        const val CD_USER_ID_KEY: String = "cd_user_id_event"
        const val CD_DISTRICT_KEY: String = "cd_ilce"
        const val CD_HOMETOWN_KEY: String = "cd_mahalle"
        const val CD_MAGAZA_KEY: String = "cd_magaza"
        const val CD_CITY_KEY: String = "cd_sehir"
        const val ITEM_ID: String = "item_id"
        const val ITEM_NAME: String = "item_name"
        const val ITEM_BRAND: String = "item_brand"
        const val PRICE: String = "price"
        /**
         * The value stored under this key is a String, not an Int.
         */
        const val INDEX: String = "index"
        const val AFFILIATION: String = "affiliation"

        /**
         * Adjust event keys
         * */
        const val SHA_MAIL: String = "sha256_user_email"
        const val SHA_PHONE: String = "sha256_user_phone"
        const val PRODUCT_ID: String = "product_id"
        const val PRODUCT_PRICE: String = "product_price"
        const val PRODUCT_BRAND: String = "product_brand"
        const val PRODUCT_NAME: String = "product_name"
        /**
         * Sent from the listing's categoryName in Params, not from any product's own category.
         */
        const val CATEGORY: String = "listing_page_category"
        const val USER_ID: String = "user_id"
    }
}
