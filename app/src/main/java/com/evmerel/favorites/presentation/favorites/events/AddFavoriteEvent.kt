/*
 * Builds the analytics payload for adding a product to favorites and aims it at Firebase, Insider
 * and Adjust. All the work runs in the init block during construction. It maps Params fields to
 * keys for each target with setKeys, then builds an Insider event object and writes it back onto
 * the Params. Finally it registers that object's string form with setParam, so the write has to
 * come before the setParam call.
 */
package com.evmerel.favorites.presentation.favorites.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.components.utils.getSafe
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

/**
 * eventTitle defaults to EVMEREL_ADD_FAVORITES, and the list passed to the base class names the
 * three targets whose keys the init block fills.
 */
class AddFavoriteEvent(
        override val eventTitle: Events = Events.EVMEREL_ADD_FAVORITES,
        override val eventParams: AddFavoriteEvent.Params,
) : EvmerelBaseEvent<AddFavoriteEvent.Params>(
        listOf(
                AnalyticsTarget.FIREBASE,
                AnalyticsTarget.INSIDER,
                AnalyticsTarget.ADJUST
        )
) {

    init {
        // Firebase keys mix Params values with fixed labels: screen type BASKET, the EVMEREL
        // banner section and the new design version. Every add-favorite event therefore reports
        // those same constants whatever screen it came from.
        setKeys(
                AnalyticsTarget.FIREBASE, mapOf(
                FirebaseKey.CD_MERCHANT_NAME to getSafe(eventParams.merchantName),
                FirebaseKey.CD_MERCHANT_ID to getSafe(eventParams.merchantId),
                FirebaseKey.CD_ITEM_FULL_CATEGORY to eventParams.fullCategoryName,
                FirebaseKey.CD_EVENT_NAME to "add_to_favorites",
                FirebaseKey.CD_ITEM_ID to getSafe(eventParams.productId),
                FirebaseKey.CD_SCREEN_TYPE to ScreenType.BASKET.type,
                FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version,
        )
        )
        // Adjust gets the session's email and phone passed through sha256 rather than the raw
        // values, next to the product and vendor fields.
        setKeys(
                AnalyticsTarget.ADJUST, mapOf(
                AdjustKeys.SHA_MAIL to eventParams.userSession.userEmail.sha256(),
                AdjustKeys.SHA_PHONE to eventParams.userSession.userPhone.sha256(),
                AdjustKeys.PRODUCT_ID to getSafe(eventParams.productId),
                AdjustKeys.PRODUCT_PRICE to getSafe(eventParams.price),
                AdjustKeys.PRODUCT_NAME to getSafe(eventParams.name),
                AdjustKeys.PRODUCT_CATEGORY to getSafe(eventParams.category),
                AdjustKeys.USER_ID to getSafe(eventParams.userId),
                AdjustKeys.ITEM_VENDOR to getSafe(eventParams.merchantName),
                AdjustKeys.ITEM_VENDOR_ID to getSafe(eventParams.merchantId),
        )
        )
        // The Insider event is named item_added_to_wishlist, and its currency is fixed to TRY for
        // both unit prices. It must be assigned before setParam below, because that call
        // interpolates this field, and a null value would produce the text "null".
        eventParams.insiderProcessType = EvmerelEvent(
                "item_added_to_wishlist", mapOf(
                InsiderKeys.PRODUCT_NAME.value to getSafe(eventParams.name),
                InsiderKeys.PRODUCT_ID.value to getSafe(eventParams.productId),
                InsiderKeys.BASKET_TAXONOMY.value to getSafe(eventParams.fullCategoryName),
                InsiderKeys.BASKET_IMAGE_URL.value to getSafe(eventParams.imageUrl),
                InsiderKeys.BASKET_UNIT_PRICE.value to getSafe(eventParams.unitPrice),
                InsiderKeys.BASKET_UNIT_SALE_PRICE.value to getSafe(eventParams.unitSalePrice),
                InsiderKeys.PRODUCT_URL.value to getSafe(eventParams.friendlyURI),
                InsiderKeys.BASKET_CURRENCY.value to "TRY"

        )
        )
        // Insider receives the interpolated text of the EvmerelEvent, not the object itself.
        setParam(
                AnalyticsTarget.INSIDER,
                "Add to Favorite",
                "${eventParams.insiderProcessType}"
        )
    }


    /**
     * Most fields are nullable strings, but fullCategoryName and userSession are not.
     * insiderProcessType is a var because the init block writes it after construction, so callers
     * can leave it at its default.
     */
    data class Params(
            val productId: String?,
            val price: String?,
            val name: String?,
            val category: String?,
            val merchantName: String?,
            val merchantId: String?,
            val fullCategoryName: String,
            val userSession: UserSession,
            val userId: String?,
            val imageUrl: String?,
            val unitPrice: String?,
            val unitSalePrice: String?,
            val friendlyURI: String?,
            override var insiderProcessType: InsiderProcessType? = null,
    ) : AdjustParams,
            InsiderParam
}
