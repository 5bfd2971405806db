/*
 * Builds the analytics payload sent when a product is added to favorites. The constructor takes a
 * Params snapshot of screen, user, product and merchant data and hands the three target platforms
 * to the base event. The init block then maps those same values onto each platform's own key set.
 * Firebase gets screen and category context, Insider gets the fullest product and price set, and
 * Adjust gets a product-and-user subset.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession

class AddToFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_ADD_FAVORITES,
    override val eventParams: Params
) : EvmerelBaseEvent<AddToFavoriteEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER, AnalyticsTarget.ADJUST)
) {

    /**
     * Plain value holder that only init reads. Prices arrive both as a Double (productPrice) and
     * as strings (unitPrice, unitSalePrice) that are converted for Insider. The user session
     * decides whether a user id is sent.
     */
    data class Params(
        val screenClass: String,
        val screenName: String,

        val bnrSection: BnrSection,
        val designVersion: DesignVersion,

        val user: UserSession,

        val brand: String,
        val color: String,
        val categories: String,

        val productId: Int,
        val productName: String,
        val productPrice: Double,
        val unitPrice: String,
        val unitSalePrice: String,

        val shareURL: String,

        val merchantName: String,
        val merchantId: String,

        val season: String
    )

    /**
     * Runs after the base constructor and after eventParams is set, so every map can read the
     * params. Each setKeys call pairs one target from the list given to the base class with its
     * own key map.
     */
    init {
        /**
         * The Firebase keys carry screen, design and category context plus the product id, and the
         * full-category key is sent as an empty string.
         */
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_EVENT_NAME to "add_to_favorites",
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion.version,

                FirebaseKey.CD_SCREEN_TYPE to eventParams.screenName,

                FirebaseKey.CD_ITEM_CATEGORY to eventParams.categories,
                FirebaseKey.CD_ITEM_FULL_CATEGORY to "",

                FirebaseKey.CD_ITEM_ID to eventParams.productId
            )
        )

        /**
         * The user id goes out only when the session reports a logged-in user, and otherwise it is
         * an empty string. Taxonomy swaps slashes for commas, so "Ev/Mutfak/Tencere" becomes
         * "Ev,Mutfak,Tencere". The custom entry is formatted text, not a map: merchant "X" with id
         * "42" gives "{merchandiser: X, merchantId: 42}".
         */
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(

                InsiderKeys.PRODUCT_NAME to eventParams.productName,
                InsiderKeys.PRODUCT_CATEGORIES to eventParams.categories,
                InsiderKeys.SHA_MAIL to eventParams.user.hashEmailSha256,
                InsiderKeys.SHA_PHONE to eventParams.user.hashPhoneSha256,
                InsiderKeys.CD_BNR_SECTION to eventParams.bnrSection.section,
                InsiderKeys.CD_DESIGN_VERSION to eventParams.designVersion.version,
                InsiderKeys.CD_SCREEN_TYPE to eventParams.screenName,

                //:: -- product
                InsiderKeys.PRODUCT_ID to eventParams.productId,
                InsiderKeys.USER_ID to if (eventParams.user.isLogin) eventParams.user.userId else "",
                InsiderKeys.PRODUCT_PRICE to eventParams.productPrice,
                InsiderKeys.BASKET_CURRENCY to "TRY",
                InsiderKeys.BASKET_UNIT_PRICE to
                        eventParams.unitPrice.getDoublePrice().getSafe(),
                InsiderKeys.BASKET_UNIT_SALE_PRICE to eventParams.unitSalePrice.getDoublePrice().getSafe(),
                InsiderKeys.URL to eventParams.shareURL,
                InsiderKeys.BRAND_NAME to eventParams.brand,
                InsiderKeys.CD_SATICI to eventParams.merchantName,
                InsiderKeys.CD_SATICI_ID to eventParams.merchantId,
                InsiderKeys.BASKET_TAXONOMY to eventParams.categories.getSafe().split("/").joinToString(","),
                InsiderKeys.COLOR to eventParams.color,
                InsiderKeys.CUSTOM to "{merchandiser: ${eventParams.merchantName}, merchantId: ${eventParams.merchantId}}"
            )
        )

        /**
         * Adjust reuses the numeric productPrice rather than the parsed unit prices. It applies
         * the same logged-in check to the user id.
         */
        setKeys(
            AnalyticsTarget.ADJUST,
            mapOf(
                AdjustKeys.PRODUCT_SEASON to eventParams.season,
                AdjustKeys.PRODUCT_ID to eventParams.productId,
                AdjustKeys.PRODUCT_PRICE to eventParams.productPrice,
                AdjustKeys.PRODUCT_NAME to eventParams.productName,
                AdjustKeys.PRODUCT_BRAND to eventParams.brand,
                AdjustKeys.PRODUCT_CATEGORY to eventParams.categories,
                AdjustKeys.USER_ID to if (eventParams.user.isLogin) eventParams.user.userId else "",
                AdjustKeys.ITEM_VENDOR to eventParams.merchantName,
                AdjustKeys.ITEM_VENDOR_ID to eventParams.merchantId,
                AdjustKeys.SHA_MAIL to eventParams.user.hashEmailSha256,
                AdjustKeys.SHA_PHONE to eventParams.user.hashPhoneSha256,
            )
        )
    }

}
