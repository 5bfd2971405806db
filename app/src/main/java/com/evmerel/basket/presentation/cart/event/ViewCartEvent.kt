/*
 * Builds the view-cart analytics event from a basket model and fills a separate key map for
 * Firebase, Adjust and Insider. The init block calls setKeys once per target, in that order.
 * Firebase gets one Bundle per item plus screen and login fields. Adjust gets comma-joined
 * strings, and Insider gets a list of NewProduct objects. Every builder reads the same eventParams
 * and walks merchants in order, then each merchant's grouped items, so the item positions line up
 * across the product-level Adjust strings.
 */
package com.evmerel.basket.presentation.cart.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.ext.getDisplayPriceWithoutTL
import com.evmerel.basket.domain.ext.getOneItemPrice
import com.evmerel.basket.domain.ext.getProductName
import com.evmerel.basket.domain.ext.getSize
import com.evmerel.basket.presentation.cart.event.ext.setProductCategories
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeDoublePrice
import com.evmerel.core.ext.sha256

/**
 * The base constructor receives the three targets this event is sent to. eventTitle defaults to
 * EVMEREL_VIEW_CART.
 */
class ViewCartEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_CART,
    override val eventParams: Params
) : EvmerelBaseEvent<ViewCartEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER
    )
) {

    /**
     * section, screenName, designVersion and screenType default to basket-screen constants, so
     * callers usually pass only the basket, screen class, login state and contact fields. userId
     * may be null and is passed through getSafe wherever it is sent.
     */
    data class Params(
        val basketItems: BasketUIModel,
        val screenClass: String,
        val loginStatus: Boolean,
        val userEmail: String,
        val userPhone: String,
        val section: String = BnrSection.EVMEREL.section,
        val screenName: String = ScreenName.EVMEREL_BASKET_SCREEN.value,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val screenType: String = ScreenType.BASKET.type,
        override var insiderProcessType: InsiderProcessType? = null,
        val userId: String?
    ) : AdjustParams, InsiderParam

    init {
        // VALUE comes from campaignAppliedPrice and goes through getSafe, so a null price still
        // yields an entry. Currency is fixed to "TRY", and loginStatus is sent as the text "true"
        // or "false".
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.ITEMS to getProductList(),
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.CURRENCY to "TRY",
                FirebaseKey.VALUE to eventParams.basketItems.campaignAppliedPrice?.getSafeDoublePrice()
                    .getSafe(),
                FirebaseKey.SCREEN_NAME to eventParams.screenName,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to eventParams.screenType,
                FirebaseKey.CD_LOGIN_STATUS to eventParams.loginStatus.toString(),
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe()
            )
        )

        // Email and phone are hashed with sha256 before they are sent. Each joined string comes
        // from its own walk over the basket.
        setKeys(
            AnalyticsTarget.ADJUST,
            mapOf(
                AdjustKeys.PRODUCT_ID to addIds(),
                AdjustKeys.PRODUCT_BRAND to addBrandNames(),
                AdjustKeys.PRODUCT_PRICE to addPrices(),
                AdjustKeys.PRODUCT_NAME to addDisplayNames(),
                AdjustKeys.PRODUCT_CATEGORY to addCategoryNames(),
                AdjustKeys.ITEM_VENDOR to getMerchantNames(),
                AdjustKeys.ITEM_VENDOR_ID to getMerchantIds(),
                AdjustKeys.USER_ID to eventParams.userId.getSafe(),
                AdjustKeys.SHA_MAIL to eventParams.userEmail.sha256().getSafe(),
                AdjustKeys.SHA_PHONE to eventParams.userPhone.sha256().getSafe()
            )
        )
        // The Insider keys are built from the basket alone; the user fields are not used here.
        setKeys(AnalyticsTarget.INSIDER,getInsiderParams(eventParams.basketItems))
    }

    /**
     * Merchants with a null item list add nothing, and null merchants give an empty list. price
     * uses strikeThroughPrice when present, otherwise actualPriceToShowOnScreen. salePrice uses
     * campaignPrice, otherwise actualPriceToShowOnScreen. taxonomy splits the category on "/", so
     * "Home/Kitchen/Pans" becomes three entries; it is null when there is no category.
     */
    private fun getInsiderParams(response: BasketUIModel): MutableMap<AnalyticsKey,Any> = buildMap<AnalyticsKey, Any> {
        put(
            InsiderKeys.INSIDER_CUSTOM, response.merchants?.flatMap {
                it.groupedItemList?.map {
                    NewProduct(
                        id = it.id.getSafe().toString(),
                        name = it.displayName.getSafe(),
                        category = arrayOf(it.categoryName.getSafe()),
                        imgUrl = it.cartItemPictureUrl.getSafe(),
                            price = (it.strikeThroughPrice
                                ?: (it.actualPriceToShowOnScreen.getSafe())),
                        currency = "TRY",
                        taxonomy = it.productGtmModel?.category?.split("/")?.toTypedArray(),
                        quantity = it.quantity,
                        salePrice = it.campaignPrice
                            ?: it.actualPriceToShowOnScreen,
                        variantId = it.variantID.getSafe().toString()
                    )
                } ?: emptyList()
            } ?: emptyList<NewProduct>()
        )
        // APP_SRC is a fixed label that goes with every Insider payload.
        put(
            InsiderKeys.APP_SRC, "evmerel"
        )
    }.toMutableMap()

    /**
     * A null merchants list gives null before the final getSafe, and a null item list counts as
     * empty. Ids 12 and 34 give "12,34", and a null id is written as the text "null".
     */
    private fun addIds(): String? {
        return eventParams.basketItems.merchants?.flatMap { it.groupedItemList.getSafe() }
            ?.joinToString(",") { it.id.toString() }.getSafe()
    }

    /**
     * Uses the same flattening as addIds, so brand positions match id positions.
     */
    private fun addBrandNames(): String? {
        return eventParams.basketItems.merchants?.flatMap { it.groupedItemList.getSafe() }
            ?.joinToString(",") { it.brandName.toString() }.getSafe()
    }

    /**
     * The price per item comes from getDisplayPriceWithoutTL and is joined in the same item order
     * as the ids.
     */
    private fun addPrices(): String? {
        return eventParams.basketItems.merchants?.flatMap { it.groupedItemList.getSafe() }
            ?.joinToString(",") { it.getDisplayPriceWithoutTL().toString() }.getSafe()
    }

    /**
     * Uses getProductName rather than displayName, which the Insider payload uses.
     */
    private fun addDisplayNames(): String? {
        return eventParams.basketItems.merchants
            ?.flatMap { it.groupedItemList.getSafe() }
            ?.joinToString(",") { it.getProductName().toString() }.getSafe()
    }

    /**
     * An item with no productGtmModel or category adds the text "null", which keeps the positions
     * aligned with the ids.
     */
    private fun addCategoryNames(): String? {
        return eventParams.basketItems.merchants?.flatMap { it.groupedItemList.getSafe() }
            ?.joinToString(",") { it.productGtmModel?.category.toString() }.getSafe()
    }

    /**
     * Adds one entry per merchant, not per item, so this string usually has fewer entries than the
     * product strings.
     */
    private fun getMerchantNames(): String? {
        return eventParams.basketItems.merchants?.joinToString(",") { it.name.toString() }.getSafe()
    }

    /**
     * Its entries follow the same merchant order as getMerchantNames.
     */
    private fun getMerchantIds(): String? {
        return eventParams.basketItems.merchants?.joinToString(",") { it.merchantID.toString() }
            .getSafe()
    }

    /**
     * Makes one Bundle per grouped item. Each item's Bundle carries its merchant's name and ID,
     * and section is sent as AFFILIATION.
     */
    private fun getProductList(): ArrayList<Bundle> {
        val itemList = arrayListOf<Bundle>()
        eventParams.basketItems.merchants?.forEach { merchantItem ->
            merchantItem.groupedItemList?.forEach {
                itemList.add(
                    bundleOf(
                        FirebaseKey.ITEM_ID.value to it.id,
                        FirebaseKey.ITEM_NAME.value to it.getProductName(),
                        FirebaseKey.ITEM_BRAND.value to it.brandName,
                        FirebaseKey.ITEM_VARIANT.value to it.getSize(),
                        FirebaseKey.PRICE.value to it.getOneItemPrice(),
                        FirebaseKey.QUANTITY.value to it.quantity,
                        FirebaseKey.AFFILIATION.value to eventParams.section,
                        FirebaseKey.CD_ITEM_VENDOR.value to merchantItem.name,
                        FirebaseKey.CD_ITEM_VENDOR_ID.value to merchantItem.merchantID
                    ).also { bundle ->
                        it.productGtmModel?.category?.setProductCategories()?.let { categories ->
                            bundle.putAll(categories)
                        }
                    }
                )
            }

        }
        // Returns an empty list when there are no merchants or no items.
        return itemList
    }

}
