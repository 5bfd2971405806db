/*
 * Builds the cart-view analytics event and fills its parameters for Firebase, Adjust and Insider
 * while the object is constructed, because every setParams and setParam call sits in init. Each
 * target reads the same basketItems.groupedItemList in list order. Firebase gets one Bundle per
 * item plus screen and location fields. Adjust gets one comma-joined string per product field plus
 * hashed contact data. Insider gets a VisitCartPage of NewProduct entries, which is also written
 * back into eventParams.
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
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.base.dispatchers.insider.VisitCartPage
import com.evmerel.now.basket.cart.event.ext.setProductCategories
import com.evmerel.now.basket.domain.ext.getDisplayPriceWithoutTL
import com.evmerel.now.basket.domain.ext.getOneItemPrice
import com.evmerel.now.basket.domain.ext.getSize
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeDoublePrice
import com.evmerel.now.core.ext.sha256

/**
 * The title defaults to EVMEREL_NOW_VIEW_CART, and the three targets are fixed in the superclass
 * call, so callers choose only the Params.
 */
class ViewCartEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_VIEW_CART,
    override val eventParams: Params
) : EvmerelBaseEvent<ViewCartEvent.Params>(
    analyticsTarget = listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.ADJUST, AnalyticsTarget.INSIDER)
) {
    /**
     * Gives one Bundle per grouped item, in list order; a null groupedItemList gives an empty
     * list. A null item still adds a bundle, whose item fields are null and whose affiliation is
     * the section.
     */
    private fun getProductList(): ArrayList<Bundle> {
        val productList = ArrayList<Bundle>()
        eventParams.basketItems.groupedItemList?.forEach { item ->
            val parameterBundle = bundleOf(
                ITEM_ID to item?.id,
                ITEM_NAME to item?.editorDisplayName,
                ITEM_BRAND to item?.brandName,
                ITEM_VARIANT to item?.getSize(),
                PRICE to item?.getOneItemPrice(),
                QUANTITY to item?.quantity,
                AFFILIATION to eventParams.section
            )
            // Prefer the product category, fall back to the Google category
            val categoryBundle = item?.let {
                // Uses productGtm.category when present, otherwise googleCategoryName. If both are
                // null, categoryBundle is null and the item bundle gets no category keys.
                return@let it.productGtm?.category?.setProductCategories() ?: item.productGtm?.googleCategoryName?.setProductCategories()
            }
            categoryBundle?.let {
                parameterBundle.putAll(it)
            }
            productList.add(parameterBundle)
        }
        return productList
    }

    /**
     * Joins item ids with commas, for example ids 12 and 34 become "12,34". toString turns a null
     * item or id into the text "null", so positions stay aligned. A null list is passed to getSafe
     * instead.
     */
    private fun addIds(): String {
        val productIdList = eventParams.basketItems.groupedItemList?.joinToString(separator = ",") {
            it?.id.toString()
        }
        return productIdList.getSafe()
    }

    /**
     * Same joining rule as addIds, so the Nth brand matches the Nth id in the Adjust strings.
     */
    private fun addBrandNames(): String {
        val productBrandList = eventParams.basketItems.groupedItemList?.joinToString(separator = ",") {
            it?.brandName.toString()
        }
        return productBrandList.getSafe()
    }

    /**
     * Uses the display price from getDisplayPriceWithoutTL, not the single-item price that
     * getProductList sends to Firebase.
     */
    private fun addPrices(): String {
        val productPriceList = eventParams.basketItems.groupedItemList?.joinToString(separator = ",") {
            it?.getDisplayPriceWithoutTL().toString()
        }
        return productPriceList.getSafe()
    }

    private fun addDisplayNames(): String {
        val productDisplayNameList = eventParams.basketItems.groupedItemList?.joinToString(separator = ",") {
            it?.editorDisplayName.toString()
        }
        return productDisplayNameList.getSafe()
    }

    /**
     * Reads only googleCategoryName, unlike the Firebase bundle, which prefers
     * productGtm.category, so the two targets can report different categories for one item.
     */
    private fun addCategoryNames(): String {
        val productCategoryList = eventParams.basketItems.groupedItemList?.joinToString(separator = ",") {
            it?.productGtm?.googleCategoryName.toString()
        }
        return productCategoryList.getSafe()
    }

    init {
        // A null campaignAppliedPrice leaves value null before getSafe; otherwise the string is
        // parsed by getSafeDoublePrice.
        val amount: String? = eventParams.basketItems.campaignAppliedPrice
        val value = when (amount) {
            null -> null
            else -> amount.getSafeDoublePrice()
        }

        // Currency is fixed to "TRY", and loginStatus is sent as the text "true" or "false".
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                ITEMS to getProductList(),
                CD_BNR_SECTION to eventParams.section,
                DESIGN_VERSION to eventParams.designVersion,
                CURRENCY to "TRY",
                VALUE to value.getSafe(),
                SCREEN_NAME to eventParams.screenName,
                SCREEN_CLASS to eventParams.screenClass,
                CD_SCREEN_TYPE to eventParams.screenType,
                CD_LOGIN_STATUS to eventParams.loginStatus.toString(),
                CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                CD_CITY to eventParams.city,
                CD_DISTRICT to eventParams.district,
                CD_HOMETOWN to eventParams.homeTown,
                CD_MAGAZA to eventParams.storeId
            )
        )

        // Email and phone go through sha256 before getSafe, so the raw values are not placed in
        // the Adjust map.
        setParams(
            AnalyticsTarget.ADJUST,
            mapOf(
                PRODUCT_ID to addIds(),
                PRODUCT_BRAND to addBrandNames(),
                PRODUCT_PRICE to addPrices(),
                PRODUCT_NAME to addDisplayNames(),
                PRODUCT_CATEGORY to addCategoryNames(),
                USER_ID to eventParams.userId.getSafe(),
                SHA_MAIL to eventParams.userEmail.sha256().getSafe(),
                SHA_PHONE to eventParams.userPhone.sha256().getSafe()
            )
        )

        // A null groupedItemList gives an empty product list. price prefers strikeThroughPrice and
        // salePrice prefers campaignPrice, and each falls back to actualPriceToShowOnScreen.
        // taxonomy splits googleCategoryName on "/", so "A/B/C" becomes ["A", "B", "C"].
        val newProducts = this.eventParams.basketItems.groupedItemList?.map {
            NewProduct(
                id = it?.id.getSafe().toString(),
                name = it?.displayName.getSafe(),
                category = arrayOf(it?.categoryName.getSafe()),
                imgUrl = it?.cartItemPictureUrl.getSafe(),
                price = it?.strikeThroughPrice ?: it?.actualPriceToShowOnScreen.getSafe(),
                currency = "TRY",
                taxonomy = it?.productGtm?.googleCategoryName?.split("/")?.toTypedArray(),
                quantity = it?.quantity,
                salePrice = it?.campaignPrice ?: it?.actualPriceToShowOnScreen,
                variantId = it?.variantID.getSafe().toString()
            )
        } ?: listOf()
        // Writes into the mutable insiderProcessType of Params, so the caller's Params object
        // changes. This must run before the next line, which reads it.
        eventParams.insiderProcessType = VisitCartPage(newProducts, "NOW")
        // Sends the text form of the VisitCartPage under the "Visit Cart Page" key.
        setParam(AnalyticsTarget.INSIDER, "Visit Cart Page", eventParams.insiderProcessType.toString())
    }

    /**
     * Holds the keys used in the Firebase bundles and maps. The later group holds the keys used
     * only in the Adjust map.
     */
    companion object KEYS {
        // Event parameter keys
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_BRAND = "item_brand"
        const val ITEM_VARIANT = "item_variant"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val AFFILIATION = "affiliation"
        const val ITEMS = "items"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
        const val SCREEN_CLASS = "screen_class"
        const val CD_LOGIN_STATUS = "cd_login_status"
        const val CD_CITY = "cd_sehir"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_HOMETOWN = "cd_mahalle"
        const val CD_MAGAZA = "cd_magaza"
        const val DESIGN_VERSION = "cd_design_version"
        const val CURRENCY = "currency"
        const val VALUE = "value"
        const val SCREEN_NAME = "screen_name"
        const val CD_SCREEN_TYPE = "cd_screen_type"
        const val SHA_PHONE = "sha256_user_phone"
        const val SHA_MAIL = "sha256_user_email"
        const val USER_ID = "user_id"
        const val CD_BNR_SECTION = "cd_bnr_section"

        // Adjust Analytic regarding keys are declared here
        const val PRODUCT_ID = "product_id"
        const val PRODUCT_BRAND = "product_brand"
        const val PRODUCT_PRICE = "product_price"
        const val PRODUCT_NAME = "product_name"
        const val PRODUCT_CATEGORY = "product_category"
    }

    /**
     * Only the basket, screen class, login state, location, store and contact fields lack
     * defaults. insiderProcessType starts null, and init replaces it. userId may be null and is
     * passed through getSafe wherever it is sent.
     */
    data class Params(
        val basketItems: BasketUIModel,
        val screenClass: String,
        val loginStatus: Boolean,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String,
        val userEmail: String,
        val userPhone: String,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val screenName: String = ScreenName.EVMEREL_NOW_BASKET_SCREEN.value,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenType: String = ScreenType.BASKET.type,
        override var insiderProcessType: InsiderProcessType? = null,
        override val userId: String?,
        override val eventType: FireBaseEventType = FireBaseEventType.VIEW_CART,
        override val userProperty: Pair<String, String>? = null
    ) : FirebaseParams, AdjustParams, InsiderParam
}
