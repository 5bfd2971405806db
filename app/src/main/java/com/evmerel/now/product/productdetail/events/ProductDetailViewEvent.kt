/*
 * Builds a product-detail view analytics event and fans one Params object out to three targets.
 * All the work happens during construction: the init block builds an attribution bundle from from,
 * section, itemListName and searchKey, then places it with the category fields inside a single
 * item bundle for Firebase. It also builds a flat product map with sha256-processed contact fields
 * for Adjust, and wraps an Insider product object under one custom key. Each payload is handed to
 * the base class through setParams or setKeys, so Params must be fully filled before the event is
 * created.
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
import com.evmerel.analytics.base.dispatchers.insider.CreateNewProduct
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.sha256
import com.evmerel.now.product.productdetail.events.ext.setProductCategories

/**
 * The target list passed to the base class names the three targets; init supplies a payload for
 * each one, so adding a target here needs a matching setParams or setKeys call.
 */
class ProductDetailViewEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_VIEW_ITEM,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductDetailViewEvent.Params>(
    analyticsType = listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.INSIDER)
) {
    /**
     * Screen, section and design fields default to enum values. from and searchKey only decide how
     * the item list attribution is written, and userEmail and userPhone only reach Adjust.
     */
    data class Params(
        val screenName: String = ScreenName.EVMEREL_NOW_PRODUCT_DETAIL_SCREEN.value,
        val screenType: String = ScreenType.PRODUCT_DETAIL.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val productId: Int?,
        val firstImageURL: String?,
        val productName: String?,
        val productBrand: String?,
        val productBrandId: Int?,
        val productCategories: String?,
        val productPrice: Double?,
        val productVariant: Int?,
        val productSize: String?,
        val totalStock: Int?,
        val isOutOfStock: Boolean?,
        val screenClass: String,
        val loginStatus: Boolean,

        // adjust
        val userEmail: String?,
        val userPhone: String?,

        val city: String?,
        val district: String?,
        val homeTown: String?,
        val storeId: String?,
        val itemListName: String?,
        val strikeThroughPriceToShowOnScreen: Double?,
        val seoFriendlyUri: String?,
        override val userId: String?,
        override val eventType: FireBaseEventType = FireBaseEventType.VIEW_ITEM,
        override val userProperty: Pair<String, String>? = null,

        // insider
        override var insiderProcessType: InsiderProcessType? = null,

        // flow centric
        val from: String,
        val searchKey: String
    ) : FirebaseParams, AdjustParams, InsiderParam

    /**
     * The key strings are the wire names each analytics backend receives, so renaming one changes
     * the reported data rather than just the code.
     */
    companion object KEYS {
        /**
         * Firebase event keys
         */
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_NAME_KEY = "screen_name"

        const val CURRENCY = "currency"
        const val PRICE = "price"
        /**
         * Under this key Firebase gets an ArrayList holding exactly one item bundle, the viewed
         * product.
         */
        const val PRODUCT_DETAIL_KEY = "items"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_BRAND = "item_brand"
        const val ITEM_VARIANT = "item_variant"
        const val AFFILIATION = "affiliation"
        const val ITEM_LIST_ID = "item_list_id"
        const val ITEM_LIST_NAME = "item_list_name"
        /**
         * These four location keys carry homeTown, district, city and storeId in that order, as
         * mapped in init.
         */
        const val CD_HOMETOWN_KEY = "cd_mahalle"
        const val CD_DISTRICT_KEY = "cd_ilce"
        const val CD_CITY_KEY = "cd_sehir"
        const val CD_MAGAZA_KEY = "cd_magaza"
        const val CD_PRODUCT_TOTAL_REVIEW = "cd_product_total_review"
        const val CD_PRODUCT_AVG_RATE = "cd_product_avg_rate"
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val USER_ID_KEY = "cd_user_id_event"

        /**
         * Adjust event keys
         */
        const val PRODUCT_BRAND = "product_brand"
        /**
         * The Adjust keys form a flat map, unlike the nested Firebase item bundle.
         */
        const val PRODUCT_CATEGORY = "product_category"
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_NAME = "product_name"
        const val PRODUCT_PRICE = "product_price"
        /**
         * The values under these two keys come from sha256 applied to userEmail and userPhone, not
         * from the raw fields.
         */
        const val SHA_MAIL = "sha256_user_email"
        const val SHA_PHONE = "sha256_user_phone"
        const val USER_ID = "user_id"

        /**
         * Firebase screen type key
         */
        const val SCREEN_TYPE_KEY = "cd_screen_type"
    }

    init {
        // This runs first because the resulting bundle is merged into the item bundle built in the
        // next call.
        val conditionalParameters = setConditionalParameters(eventParams.from)
        setParams(
            AnalyticsTarget.FIREBASE, mapOf(
                PRODUCT_DETAIL_KEY to arrayListOf(
                    bundleOf(
                        ITEM_ID to eventParams.productId.getSafe(),
                        ITEM_NAME to eventParams.productName,
                        ITEM_BRAND to eventParams.productBrand,
                        ITEM_VARIANT to eventParams.productVariant,
                        PRICE to eventParams.productPrice
                    ).also { bundle ->
                        eventParams.productCategories?.let { bundle.putAll(setProductCategories(it)) }
                        // The conditional bundle is merged after the category fields, so if
                        // setProductCategories ever returned an affiliation or item_list key, the
                        // value here would overwrite it.
                        bundle.putAll(conditionalParameters)
                    }
                ),
                CD_PRODUCT_TOTAL_REVIEW to 0,
                CD_PRODUCT_AVG_RATE to 0.0,
                SCREEN_NAME_KEY to eventParams.screenName,
                SCREEN_CLASS_KEY to eventParams.screenClass,
                SCREEN_TYPE_KEY to eventParams.screenType,
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                USER_ID_KEY to eventParams.userId.getSafe(),
                CD_CITY_KEY to eventParams.city.getSafe(),
                CD_DISTRICT_KEY to eventParams.district.getSafe(),
                CD_HOMETOWN_KEY to eventParams.homeTown.getSafe(),
                CD_MAGAZA_KEY to eventParams.storeId.getSafe(),
                CD_BNR_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                CURRENCY to "TRY"
            )
        )

        // Every nullable field except the contact fields passes through getSafe before reaching
        // Adjust. Brand and category appear here as plain values rather than inside an item
        // bundle.
        setParams(
            AnalyticsTarget.ADJUST, mapOf(
                PRODUCT_ID to eventParams.productId.getSafe(),
                PRODUCT_PRICE to eventParams.productPrice.getSafe(),
                PRODUCT_NAME to eventParams.productName.getSafe(),
                PRODUCT_CATEGORY to eventParams.productCategories.getSafe(),
                USER_ID to eventParams.userId.getSafe(),
                SHA_MAIL to eventParams.userEmail.sha256(),
                SHA_PHONE to eventParams.userPhone.sha256(),
                PRODUCT_BRAND to eventParams.productBrand.getSafe()
            )
        )

        // Insider gets its data through setKeys with AnalyticsKey entries rather than a
        // string-keyed map.
        setKeys(AnalyticsTarget.INSIDER, getInsiderParams(eventParams))

    }
    /**
     * Builds a one-entry map whose only value is a CreateNewProduct describing the viewed product.
     */
    private fun getInsiderParams(param: Params): MutableMap<AnalyticsKey, Any> {
        val insiderParams = mutableMapOf<AnalyticsKey, Any>()

        // The whole productCategories string is used as the single element of both category and
        // taxonomy. price and salePrice carry the same productPrice, quantity is fixed at 1 and
        // the currency at TRY. A null productVariant becomes an empty variantId string, for
        // example variant 42 gives "42".
        val createNewProduct = CreateNewProduct(
            insiderProduct = NewProduct(
                id = param.productId.getSafe().toString(),
                name = param.productName.getSafe(),
                category = arrayOf(param.productCategories.getSafe()),
                imgUrl = param.firstImageURL.getSafe(),
                price = param.productPrice.getSafe(),
                currency = "TRY",
                quantity = 1,
                taxonomy = arrayOf(param.productCategories.getSafe()),
                salePrice = param.productPrice.getSafe(),
                variantId = param.productVariant?.toString() ?: "",
                totalStock = param.totalStock.getSafe(),
                isOutOfStock = param.isOutOfStock.getSafeFalse()
            ),
            salePrice = param.productPrice.getSafe(),
            customAttributesList = listOf(
                "brand" to param.productBrand.getSafe(),
                "brandid" to param.productBrandId.getSafe().toString(),
                "app_src" to "evmerel_now",
                "url" to param.seoFriendlyUri.getSafe(),
                "size" to param.productSize.getSafe()
            )
        )

        // INSIDER_CUSTOM is the only key set, so any other Insider field has to be added to this
        // map.
        insiderParams[InsiderKeys.INSIDER_CUSTOM] = createNewProduct

        return insiderParams
    }
    /**
     * Returns a new Bundle holding the affiliation and item list fields for the Firebase item; the
     * keys it adds depend on section, from and the list or search values.
     */
    private fun setConditionalParameters(from: String): Bundle {
        return bundleOf().also { bundle ->

            if (eventParams.section.isNotEmpty()) {
                // Affiliation is added only when section is non-empty; the default section comes
                // from BnrSection.EVMEREL_NOW.
                bundle.putString(AFFILIATION, eventParams.section)
            }

            // Only the exact "listing" string takes this branch. Any other from value, including
            // "search" or an unexpected string, falls to the search branch.
            if (from == DetailType.LISTING.type) {
                // A null itemListName adds no list keys at all, so a listing view can reach
                // Firebase without attribution.
                eventParams.itemListName?.let { listName ->
                    bundle.putString(ITEM_LIST_ID, listName)
                    bundle.putString(ITEM_LIST_NAME, listName)
                }
            } else {
                // searchKey is non-null, so the keys are always set here. For example, searchKey
                // "milk" gives "Search Text | milk" for both keys, and an empty searchKey still
                // yields "Search Text | ".
                eventParams.searchKey.let { searchKey ->
                    bundle.putString(ITEM_LIST_ID, "Search Text | $searchKey")
                    bundle.putString(ITEM_LIST_NAME, "Search Text | $searchKey")
                }

            }
        }
    }

    /**
     * The type strings are what from is compared against in setConditionalParameters. SEARCH is
     * never compared directly, because every non-listing value is treated as a search.
     */
    enum class DetailType(val type: String) {
        LISTING("listing"), SEARCH("search")
    }
}
