/*
 * Builds the analytics event recorded when a product search results screen is shown, and sends it
 * to Firebase and Adjust. During construction the init block reads the Params object and registers
 * one key-value map per target with setParams, using keys from the private companion object.
 * Firebase receives search, listing, location and screen details. Adjust receives hashed contact
 * data and the user id. Every value must therefore be in Params before the event is created.
 */
package com.evmerel.now.product.listing.events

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
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.sha256
import com.evmerel.now.product.productdetail.User

/**
 * Event sent when showing a search products screen.
 */
class ProductSearchListViewEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_VIEW_SEARCH_RESULTS,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductSearchListViewEvent.Params>(
    targets = listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST)
) {

    /**
     * Runs once in the constructor after eventParams is set, so both target maps exist as soon as
     * the event object does.
     */
    init {
        with(eventParams) {
            // searchTerm feeds four keys: for "milk", item_list_name becomes "Search Text | milk",
            // item_list_id is "milk", and screen_name is the screen name followed by " - milk". A
            // filter of ["a", "b"] is joined to "a, b". loginStatus is sent as "true" or "false",
            // and currency is always "TRY". Nullable values pass through getSafe.
            setParams(
                target = AnalyticsTarget.FIREBASE,
                params = mapOf(
                    ITEM_LIST_NAME to "Search Text | $searchTerm",
                    SCREEN_CLASS_KEY to screenClass,
                    ITEM_LIST_ID to searchTerm,
                    CD_LISTING_FILTER to filter?.joinToString(separator = ", ").getSafe(),
                    CD_LISTING_SORT to sortType.getSafe(),
                    SCREEN_NAME_KEY to "$screenName - $searchTerm",
                    USER_ID_KEY to userId.getSafe(),
                    CD_HOMETOWN_KEY to homeTown.getSafe(),
                    CURRENCY to "TRY",
                    DESIGN_VERSION_KEY to designVersion,
                    CD_DISTRICT_KEY to district.getSafe(),
                    CD_MAGAZA_KEY to storeId.getSafe(),
                    SCREEN_TYPE_KEY to screenType,
                    CD_BNR_SECTION_KEY to section,
                    CD_LOGIN_STATUS_KEY to loginStatus.toString(),
                    CD_CITY_KEY to city.getSafe(),
                    SEARCH_TERM to searchTerm.getSafe(),
                    CD_SEARCH_PRODUCT_COUNT to searchProductCount.getSafe()
                )
            )

            // Email and phone come from the optional user and pass through sha256, so only hashed
            // forms are put in the Adjust map.
            setParams(
                target = AnalyticsTarget.ADJUST,
                params = mapOf(
                    SHA_MAIL to user?.userEmail.sha256(),
                    SHA_PHONE to user?.userPhone.sha256(),
                    USER_ID to userId.getSafe()
                )
            )
        }
    }

    /**
     * Implements both FirebaseParams and AdjustParams, so one object serves both targets. The
     * defaults point screen name, type, section and design version at the product list screen, and
     * eventType at VIEW_SEARCH_RESULTS.
     */
    data class Params(
        val storeId: String?,
        val city: String?,
        val district: String?,
        val homeTown: String?,
        val screenClass: String,
        val loginStatus: Boolean,
        val sortType: String?,
        val filter: List<String>?,
        val taxonomy: Array<String>,
        val screenName: String = ScreenName.EVMEREL_NOW_PRODUCT_LIST_SCREEN.value,
        val screenType: String = ScreenType.PRODUCT_LIST.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val searchTerm: String,
        val searchProductCount: String,
        override val userId: String?,
        override val eventType: FireBaseEventType = FireBaseEventType.VIEW_SEARCH_RESULTS,
        override val userProperty: Pair<String, String>? = null,
        val user: User?
    ) : FirebaseParams, AdjustParams

    /**
     * Keys for both maps. The user id goes to Adjust under "user_id" and to Firebase under
     * "cd_user_id_event".
     */
    private companion object KEYS {
        const val SEARCH_TERM = "search_term"
        const val CURRENCY = "currency"
        const val USER_ID = "user_id"
        const val ITEM_LIST_ID = "item_list_id"
        const val ITEM_LIST_NAME = "item_list_name"
        const val USER_ID_KEY = "cd_user_id_event"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val SHA_MAIL = "sha256_user_email"
        const val SHA_PHONE = "sha256_user_phone"
        const val CD_LISTING_FILTER = "cd_listing_filter"
        const val CD_LISTING_SORT = "cd_listing_sort"
        /**
         * searchProductCount is sent as a string under this key.
         */
        const val CD_SEARCH_PRODUCT_COUNT = "site_search_product_number"
    }
}
