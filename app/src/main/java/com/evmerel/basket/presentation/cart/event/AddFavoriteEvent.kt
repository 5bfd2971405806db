/*
 * Builds one add-to-favorites analytics event for the basket screen and targets it at Firebase,
 * Insider and Adjust. The init block runs at construction and fills each target's payload from
 * Params through setKeys and setParam, both inherited from EvmerelBaseEvent. This means the event
 * is fully populated as soon as the object exists. Nullable fields pass through safe before they
 * are stored. fullCategoryName is non-null and is stored as given.
 */
package com.evmerel.basket.presentation.cart.event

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
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

class AddFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_ADD_FAVORITES,
    override val eventParams: Params
) :
    EvmerelBaseEvent<AddFavoriteEvent.Params>(
        listOf(
            AnalyticsTarget.FIREBASE,
            AnalyticsTarget.INSIDER,
            AnalyticsTarget.ADJUST
        )
    ) {

    /**
     * Carries product, merchant and user data. insiderProcessType is a var because init always
     * overwrites it, so any value a caller passes in is replaced.
     */
    data class Params(
        val productId: Int?,
        val price: String?,
        val name: String?,
        val category: String?,
        val merchantName: String?,
        val merchantId: String?,
        val fullCategoryName: String,
        val userSession: UserSession,
        val userId: String?,
        override var insiderProcessType: InsiderProcessType? = null
    ) : AdjustParams, InsiderParam


    init {
        eventParams.apply {

            // Firebase gets the item and merchant fields plus fixed context: the event name
            // add_to_favorites, the basket screen type, the section and the design version
            // constants.
            setKeys(AnalyticsTarget.FIREBASE,
                mapOf(
                    FirebaseKey.CD_MERCHANT_NAME to merchantName.safe,
                    FirebaseKey.CD_MERCHANT_ID to merchantId.safe,
                    FirebaseKey.CD_ITEM_FULL_CATEGORY to fullCategoryName,
                    FirebaseKey.CD_ITEM_CATEGORY to category.safe,
                    FirebaseKey.CD_EVENT_NAME to "add_to_favorites",
                    FirebaseKey.CD_ITEM_ID to productId.safe,
                    FirebaseKey.CD_SCREEN_TYPE to ScreenType.BASKET.type,
                    FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                    FirebaseKey.DESIGN_VERSION to DesignVersion.NEW_DESIGN.version

                )
            )

            // Adjust gets the user's email and phone as sha256 hashes taken from userSession,
            // together with the product, user and vendor fields.
            setKeys(AnalyticsTarget.ADJUST,
                mapOf(
                    AdjustKeys.SHA_MAIL to userSession.userEmail.sha256(),
                    AdjustKeys.SHA_PHONE to userSession.userPhone.sha256(),
                    AdjustKeys.PRODUCT_ID to productId.safe,
                    AdjustKeys.PRODUCT_PRICE to price.safe,
                    AdjustKeys.PRODUCT_NAME to name.safe,
                    AdjustKeys.PRODUCT_CATEGORY to category.safe,
                    AdjustKeys.USER_ID to userId.safe,
                    AdjustKeys.ITEM_VENDOR to merchantName.safe,
                    AdjustKeys.ITEM_VENDOR_ID to merchantId.safe
                )
            )


            // This assignment must come before setParam below, which reads it. Insider receives
            // only the product name and product id.
            insiderProcessType = EvmerelEvent(
                "item_added_to_wishlist", mapOf(
                    InsiderKeys.PRODUCT_NAME.value to name.safe,
                    InsiderKeys.PRODUCT_ID.value to productId.safe
                )
            )
            // The Insider payload is the string form of the EvmerelEvent built above.
            setParam(
                AnalyticsTarget.INSIDER,
                "Add to Favorite",
                insiderProcessType.toString()
            )



        }
    }

}
