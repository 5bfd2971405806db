/*
 * Builds one add-to-cart analytics event from a single Params value and registers a separate
 * payload for each of three targets: Firebase, Adjust and Insider. All the work happens in the
 * init block at construction time. It first collects optional affiliation and item-list fields,
 * then merges them into the one item bundle of the Firebase map. Next it builds a smaller Adjust
 * map with hashed contact fields. Last, it writes an Insider item object back onto the params and
 * registers that object's string form, so that assignment must come before the Insider setParam
 * call.
 */
package com.evmerel.now.product.productdetail.events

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
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.sha256
import com.evmerel.now.product.productdetail.events.ext.setProductCategories

/**
 * Callers normally pass only eventParams. The title defaults to the Now add-to-cart event, and the
 * target list is fixed here, so every instance goes to all three targets.
 */
class AddToCartEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_ADD_TO_CART,
    override val eventParams: Params,
) : EvmerelBaseEvent<AddToCartEvent.Params>(
    targets = listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.INSIDER),
) {

    /**
     * Each value is the parameter name sent to a dispatcher, so editing a value renames what is
     * sent. Code reads them as KEYS.X through the named companion.
     */
    companion object KEYS {
        const val PRODUCT_DETAIL_KEY = "items"
        const val AFFILIATION = "affiliation"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"

        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_BRAND = "item_brand"
        const val ITEM_VARIANT = "item_variant"
        const val PRODUCT_CATEGORY = "product_category"
        const val PRODUCT_PRICE = "product_price"
        const val PRICE = "price"
        const val VALUE = "value"
        const val CURRENCY = "currency"
        const val ADD_TO_CART_PLACE_KEY = "add_to_cart_place"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        /**
         * CD_CITY_KEY through CD_MAGAZA_KEY carry the location fields city, district, homeTown and
         * storeId from Params, in that order, and are sent only to Firebase.
         */
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_MAGAZA_KEY = "cd_magaza"

        //adjust constants
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_BRAND = "product_brand"
        const val PRODUCT_NAME = "product_name"
        /**
         * USER_ID is the Adjust key for the user id, while USER_ID_KEY below carries the same
         * value to Firebase.
         */
        const val USER_ID = "user_id"

        //hashed constants
        const val SHA_MAIL = "sha256_user_email"
        const val SHA_PHONE = "sha256_user_phone"

        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"


        //item list constant
        const val ITEM_LIST_NAME = "item_list_name"
        const val ITEM_LIST_ID = "item_list_id"

        //Common user
        const val USER_ID_KEY = "cd_user_id_event"
    }

    /**
     * commonParam must be built before the Firebase map because it is merged into the item bundle.
     */
    init {
        val commonParam = setConditionalParameters()
        setParams(
            AnalyticsTarget.FIREBASE,
            eventParams
                .run {
                    // The items list always holds exactly one bundle. The price is sent twice: as
                    // PRICE inside the item and as VALUE at the top level. Currency is fixed to
                    // "TRY" whatever the product is.
                    mapOf(
                        KEYS.PRODUCT_DETAIL_KEY to arrayListOf(
                            bundleOf(
                                KEYS.ITEM_ID to productId.getSafe(),
                                KEYS.ITEM_NAME to productName,
                                KEYS.ITEM_BRAND to productBrand,
                                KEYS.ITEM_VARIANT to productSize,
                                KEYS.PRICE to productPrice,
                            ).apply {
                                // Categories are merged only when non-null. commonParam is merged
                                // after them, so if a key appears in both, the value from
                                // commonParam overwrites the category one.
                                productCategories?.let { categories ->
                                    putAll(categories.setProductCategories())
                                }
                                putAll(commonParam)
                            },
                        ),
                        KEYS.CD_BNR_SECTION_KEY to section,
                        KEYS.DESIGN_VERSION_KEY to designVersion,
                        KEYS.VALUE to productPrice.getSafe(),
                        KEYS.ADD_TO_CART_PLACE_KEY to addToCartPlace,
                        KEYS.SCREEN_NAME_KEY to screenName,
                        KEYS.SCREEN_CLASS_KEY to screenClass,
                        KEYS.SCREEN_TYPE_KEY to screenType,
                        KEYS.CD_LOGIN_STATUS_KEY to loginStatus.toString(),
                        KEYS.USER_ID_KEY to userId.getSafe(),
                        KEYS.CD_CITY_KEY to city.getSafe(),
                        KEYS.CD_DISTRICT_KEY to district.getSafe(),
                        KEYS.CD_HOMETOWN_KEY to homeTown.getSafe(),
                        KEYS.CD_MAGAZA_KEY to storeId.getSafe(),
                        KEYS.CURRENCY to "TRY",
                    )
                },
        )
        // Adjust receives the email and phone only in hashed form, never the raw values.
        // Categories go to Adjust as one unsplit string, unlike the Insider category array.
        setParams(
            AnalyticsTarget.ADJUST,
            eventParams
                .run {
                    mapOf(
                        KEYS.SHA_MAIL to userEmail.sha256(),
                        KEYS.SHA_PHONE to userPhone.sha256(),
                        KEYS.PRODUCT_ID to productId.getSafe(),
                        KEYS.PRODUCT_PRICE to productPrice.getSafe(),
                        KEYS.PRODUCT_BRAND to productBrand.getSafe(),
                        KEYS.PRODUCT_NAME to productName.getSafe(),
                        KEYS.PRODUCT_CATEGORY to productCategories.getSafe(),
                        KEYS.USER_ID to userId.getSafe(),
                    )
                },
        )
        // Insider payload for a single item added to the cart
        eventParams.insiderProcessType = ItemAddedToCart(
            insiderProduct = NewProduct(
                id = eventParams.productId.getSafe().toString(),
                name = eventParams.productName.getSafe(),
                category = eventParams.productCategories?.split("/")?.toTypedArray() ?: arrayOf(),
                imgUrl = eventParams.firstImageURL.getSafe(),
                price = eventParams.productPrice.getSafe(),
                currency = "TRY",
            ),
            quantity = 1,
            size = eventParams.productSize.getSafe(),
            salePrice = eventParams.productPrice.getSafe(),
            customAttributes = Pair("app_src", "shopco"),
            appSrc = "NOW",
        )
        // This call must follow the insiderProcessType assignment, because it stores that object's
        // toString(). In that object, categories "Food/Snacks" become ["Food", "Snacks"], and null
        // categories become an empty array.
        setParam(
            AnalyticsTarget.INSIDER,
            "Item Add To Cart",
            eventParams.insiderProcessType.toString(),
        )
    }

    // Affiliation and item list fields, added only when present
    private fun setConditionalParameters(): Bundle {
        // Returns an empty bundle when neither condition holds, so merging it then adds nothing.
        val commonParams = bundleOf()

        // An empty section skips affiliation. The default section from BnrSection yields
        // affiliation equal to that section string.
        if (eventParams.section.isNotEmpty()) {
            commonParams.apply {
                putString(KEYS.AFFILIATION, eventParams.section)
            }
        }
        // Only null skips this block, so an empty itemListName still adds both keys. The same
        // value is used as both list id and list name.
        eventParams.itemListName?.let {
            commonParams.apply {
                putString(KEYS.ITEM_LIST_ID, it)
                putString(KEYS.ITEM_LIST_NAME, it)
            }
        }

        return commonParams
    }

    /**
     * Screen, section and design fields have defaults matching the product detail screen, so most
     * callers supply only product, user and location data. productVariant and
     * strikeThroughPriceToShowOnScreen are not read by this event. insiderProcessType is a var
     * that the init block always overwrites, so any value passed in is replaced.
     */
    data class Params(
        val screenName: String = ScreenName.EVMEREL_NOW_PRODUCT_DETAIL_SCREEN.value,
        val screenType: String = ScreenType.PRODUCT_DETAIL.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val addToCartPlace: String = ScreenType.PRODUCT_DETAIL.type,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val productId: Int?,
        val firstImageURL: String?,
        val productName: String?,
        val productBrand: String?,
        val productCategories: String?,
        val productPrice: Double?,
        val productVariant: String?, // not used in the events
        val productSize: String?,
        val screenClass: String,
        val loginStatus: Boolean,
        val userEmail: String?,
        val userPhone: String?,

        // user location attributes
        val city: String?,
        val district: String?,
        val homeTown: String?,
        val storeId: String?,

        val itemListName: String?,
        val strikeThroughPriceToShowOnScreen: Double?, // the initial price to be shown on screen but not included in events
        // user related attributes if any
        override val userId: String?,
        override val eventType: FireBaseEventType = FireBaseEventType.ADD_TO_CART,
        override val userProperty: Pair<String, String>? = null,
        override var insiderProcessType: InsiderProcessType? = null,

    ) : FirebaseParams, AdjustParams, InsiderParam
}
