/*
 * Builds a purchase analytics event for the Insider target from the checkout basket. Params holds
 * the basket, the order and default screen labels. During construction the init block maps each
 * grouped basket item to a NewProduct, writes the resulting NewPurchasedList back into the params,
 * then registers it as an Insider parameter on the base event.
 */
package com.evmerel.now.basket.checkout.approve.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.base.dispatchers.insider.NewPurchasedList
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.core.ext.getSafe

/**
 * eventTitle defaults to EVMEREL_NOW_PURCHASE, and the base class is given a target list holding
 * only INSIDER.
 */
class PurchasedEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_PURCHASE,
    override val eventParams: Params
) : EvmerelBaseEvent<PurchasedEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    /**
     * insiderProcessType is a var because init overwrites it, so any value a caller passes is
     * replaced. The screen fields default to checkout payment screen values.
     */
    data class Params(
        val basket: BasketUIModel,
        val order: OrderUIModel,
        val screenClass: String,
        val screenName: String = ScreenName.EVMEREL_NOW_CHECKOUT_PAYMENT_SCREEN.value,
        val screenType: String = ScreenType.CHECKOUT.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

    /**
     * Key constants reachable through the companion object named KEYS.
     */
    companion object KEYS {
        const val SCREEN_NAME_KEY = "screen_name"
        const val SCREEN_CLASS_KEY = "screen_class"
        const val SCREEN_TYPE_KEY = "cd_screen_type"
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"
        const val DESIGN_VERSION_KEY = "cd_design_version"
        const val ORDER_SUCCESS_RESPONSE_KEY = "ORDER_SUCCESS_RESPONSE"
        const val ORDER_SALE_ID_KEY = "ORDER_SALE_ID_KEY"
    }

    /**
     * A null groupedItemList gives an empty product list through orEmpty. A null item inside the
     * list still yields a NewProduct filled from getSafe results. For example, an item with
     * campaignPrice 12.5 and on-screen price 15 gets price 12.5, and a googleCategoryName of
     * "Food/Snacks" becomes addedFrom ["Food", "Snacks"].
     */
    init {
        // Currency is fixed to "TRY" for every product, and the list-level variantID is fixed to
        // "NOW".
        eventParams.insiderProcessType = NewPurchasedList(
            products = eventParams.basket.groupedItemList?.map { product ->
                NewProduct(
                    itemId = product?.id.getSafe().toString(),
                    itemName = product?.displayName.getSafe(),
                    category = arrayOf(product?.categoryName.getSafe()),
                    imageUrl = product?.cartItemPictureUrl.getSafe(),
                    // Campaign price wins over the on-screen price when present
                    price = product?.campaignPrice ?: product?.actualPriceToShowOnScreen.getSafe(),
                    currency = "TRY",
                    addedFrom = product?.productGtm?.googleCategoryName?.split("/")?.toTypedArray(),
                    quantity = product?.quantity,
                    creationDate = product?.campaignPrice ?: product?.actualPriceToShowOnScreen,
                    variantID = product?.variantID.getSafe().toString()
                )
            }.orEmpty(),
            variantID = "NOW"
        )
        // Must come after the assignment above, or the caller's value (null by default) would be
        // sent. The dispatcher reads the NewPurchasedList under INSIDER_CUSTOM.
        setParam(
            AnalyticsTarget.INSIDER,
            InsiderKeys.INSIDER_CUSTOM.value,
            eventParams.insiderProcessType
        )
    }
}
