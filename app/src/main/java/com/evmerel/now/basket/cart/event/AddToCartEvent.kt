/*
 * Builds a single add-to-cart analytics event and fills parameter sets for Firebase, Adjust and
 * Insider from one Params object when the event is constructed. The init block runs once. It first
 * computes the optional item keys, then builds the Firebase map around an items list holding one
 * product bundle. Next it builds the Adjust map with hashed contact fields, and finally builds an
 * Insider process object. That object is written back into Params and sent as its string form. The
 * base class is given all three targets, so every map set here belongs to a declared target.
 */
package com.evmerel.now.basket.cart.event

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
import com.evmerel.analytics.base.dispatchers.insider.ItemAddedToCart
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.now.basket.cart.event.ext.setProductCategories
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.sha256

/**
 * eventTitle defaults to the shared add-to-cart event, so callers usually pass only eventParams.
 */
class AddToCartEvent(
    override val eventTitle: Events =
        Events.EVMEREL_NOW_ADD_TO_CART,
    override val eventParams: Params
) : EvmerelBaseEvent<AddToCartEvent.Params>(listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.INSIDER)) {

    /**
     * Naming the companion KEYS still lets init refer to these constants without qualification.
     */
    companion object KEYS {
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_PRICE = "product_price"
        const val CURRENCY = "currency"
        const val VALUE = "value"
        const val SHA_MAIL = "sha256_user_email"
        const val SHA_PHONE = "sha256_user_phone"
        const val PRODUCT_BRAND = "product_brand"
        const val PRODUCT_NAME = "product_name"
        const val PRODUCT_CATEGORY = "product_category"
        const val USER_ID = "user_id"
        const val PRODUCT_SEASON = "product_season"

        // FIREBASE CONSTANTS
        const val AFFILIATION = "affiliation"
        const val ITEM_LIST_ID = "item_list_id"
        const val ITEM_LIST_NAME = "item_list_name"
        /**
         * Under this key Firebase receives a list of bundles, and this event always puts exactly
         * one bundle in it.
         */
        const val PRODUCT_DETAIL_KEY = "items"

        const val ITEM_ID = "item_id"

        const val ITEM_VARIANT = "item_variant"

        const val ITEM_BRAND = "item_brand"
        const val ITEM_NAME = "item_name"

        const val PRICE = "price"

        const val SCREEN_NAME_KEY = "screen_name"

        const val SCREEN_TYPE_KEY = "cd_screen_type"

        const val DESIGN_VERSION_KEY = "cd_design_version"

        const val ADD_TO_CART_PLACE_KEY = "add_to_cart_place"

        const val CD_BNR_SECTION_KEY = "cd_bnr_section"

        const val USER_ID_KEY = "cd_user_id_event"

        const val CD_LOGIN_STATUS_KEY = "cd_login_status"

        const val CD_CITY_KEY = "cd_sehir"

        const val CD_DISTRICT_KEY = "cd_ilce"

        const val CD_HOMETOWN_KEY = "cd_mahalle"

        const val CD_MAGAZA_KEY = "cd_magaza"

        const val SCREEN_CLASS_KEY = "screen_class"
    }

    init {
        with(eventParams) {
            // This runs before the item bundle is built so that its keys can be merged into that
            // bundle with putAll.
            val conditionalParams = setConditionalParameters()
            setParams(
                AnalyticsTarget.FIREBASE,
                mapOf(
                    PRODUCT_DETAIL_KEY to arrayListOf(
                        bundleOf(
                            ITEM_ID.to(productId.getSafe()),
                            ITEM_NAME.to(productName),
                            ITEM_BRAND.to(productBrand),
                            ITEM_VARIANT.to(productSize),
                            PRICE.to(productPrice)
                        ).apply {
                            // Category entries are added only when productCategories is non-null,
                            // and their layout is whatever setProductCategories returns.
                            productCategories?.let { categories -> putAll(categories.setProductCategories()) }
                            // Conditional keys are merged last, so on any key clash they replace
                            // the category or base item values.
                            putAll(conditionalParams)
                        }
                    ),
                    CD_BNR_SECTION_KEY to section,
                    DESIGN_VERSION_KEY to designVersion,
                    VALUE to productPrice.getSafe(),
                    ADD_TO_CART_PLACE_KEY to addToCartPlace,
                    SCREEN_NAME_KEY to screenName,
                    SCREEN_CLASS_KEY to screenClass,
                    SCREEN_TYPE_KEY to screenType,
                    CD_LOGIN_STATUS_KEY to loginStatus.toString(),
                    USER_ID_KEY to userId.getSafe(),
                    CD_CITY_KEY to city.getSafe(),
                    CD_DISTRICT_KEY to district.getSafe(),
                    CD_HOMETOWN_KEY to homeTown.getSafe(),
                    CD_MAGAZA_KEY to storeId.getSafe(),
                    CURRENCY to "TRY"
                )
            )

            // Adjust gets only sha256 digests of email and phone, never the raw values.
            // PRODUCT_CATEGORY here is the whole unsplit category string.
            setParams(
                AnalyticsTarget.ADJUST,
                mapOf(
                    SHA_MAIL to userEmail.sha256(),
                    SHA_PHONE to userPhone.sha256(),
                    PRODUCT_ID to productId.getSafe(),
                    PRODUCT_PRICE to productPrice.getSafe(),
                    PRODUCT_BRAND to productBrand.getSafe(),
                    PRODUCT_NAME to productName.getSafe(),
                    PRODUCT_CATEGORY to productCategories.getSafe(),
                    USER_ID to userId.getSafe(),
                    PRODUCT_SEASON to yearAndSeaon.getSafe()
                )

            )
            // Categories are split on "/", so "Home/Kitchen/Pans" becomes three elements and null
            // becomes an empty array. An empty string becomes one empty element instead.
            val product = NewProduct(
                id = productId.getSafe(),
                name = productName.getSafe(),
                category = productCategories?.split("/")?.toTypedArray() ?: emptyArray(),
                imgUrl = firstImageURL.getSafe(),
                price = productPrice.getSafe(),
                currency = "TRY"
            )
            // The quantity is fixed at 1. Because insiderProcessType is a var on Params, this
            // assignment changes the caller's Params object, and anyone holding it sees the new
            // value.
            insiderProcessType = ItemAddedToCart(
                product,
                1,
                productSize.getSafe(),
                productPrice.getSafe(),
                Pair("app_src", "evmerel_now"),
                "NOW"
            )
            // Insider receives the process object's toString result under the literal key "Item
            // Added To Cart".
            setParam(
                AnalyticsTarget.INSIDER,
                "Item Added To Cart",
                insiderProcessType.toString()
            )

        }
    }

    /**
     * AFFILIATION is added only when section is non-empty. Both list keys get the same
     * itemListName whenever it is non-null, even if it is empty. For example, section "" with
     * itemListName "Deals" gives item_list_id and item_list_name set to "Deals" and no
     * affiliation.
     */
    private fun setConditionalParameters(): Bundle {
        val bundle = bundleOf()
        with(eventParams) {
            if (section.isNotEmpty()) {
                bundle.putString(AFFILIATION, section)
            }
            itemListName?.let {
                with(bundle) {
                    putString(ITEM_LIST_ID, it)
                    putString(ITEM_LIST_NAME, it)
                }
            }

        }
        return bundle
    }

    /**
     * The defaults describe the basket screen. The nullable product, contact and location fields
     * have no defaults, so callers must pass each one, even if only as null. Implementing all
     * three param interfaces lets one object serve every target.
     */
    data class Params(
        val screenName: String = ScreenName.EVMEREL_NOW_BASKET_SCREEN.value,
        val screenType: String = ScreenType.BASKET.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val addToCartPlace: String = ScreenType.BASKET.type,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val productId: String?,
        val firstImageURL: String?,
        val productName: String?,
        val productBrand: String?,
        val productCategories: String?,
        val productPrice: Double?,
        val productVariant: Int?,
        val productSize: String?,
        val screenClass: String,
        val loginStatus: Boolean,
        val userEmail: String?,
        val userPhone: String?,
        val city: String?,
        val district: String?,
        val homeTown: String?,
        val storeId: String?,
        val itemListName: String?,
        val yearAndSeaon: String?,
        val strikeThroughPriceToShowOnScreen: Double?,
        override val userId: String?,
        val adjustKey: String = "YOUR_ADJUST_EVENT_TOKEN",
        val adjustRevenueParam: Pair<Double, String>? = null,
        val adjustOrderIdParam: String? = null,
        override val eventType: FireBaseEventType = FireBaseEventType.ADD_TO_CART,
        override val userProperty: Pair<String, String>? = null,
        override var insiderProcessType: InsiderProcessType? = null
    ) : FirebaseParams, AdjustParams, InsiderParam
}
