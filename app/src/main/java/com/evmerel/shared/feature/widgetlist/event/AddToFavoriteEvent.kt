/*
 * Defines the add-to-favorites analytics event for Firebase, Insider and Adjust. The constructor
 * takes a Params bundle of product, screen, banner section, design version and user session. The
 * init block then builds a separate key map for each target through setKeys, so every key value is
 * fixed when the event is constructed and taken from eventParams at that moment.
 */
package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.session.prefs.usecase.UserSession

/**
 * eventTitle defaults to EVMEREL_ADD_FAVORITES, so only eventParams has to be passed.
 */
class AddToFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_ADD_FAVORITES,
    override val eventParams: Params
): EvmerelBaseEvent<AddToFavoriteEvent.Params>(
    availableDispatchers = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.ADJUST
    )
) {
    /**
     * Params also implements InsiderParam and AdjustParams. Its insiderProcessType is mutable and
     * starts as null.
     */
    data class Params (
        val product: WidgetPortraitItem,
        val screenClass: String,
        val screenName: String,
        val bnrSection: BnrSection,
        val designVersion: DesignVersion,
        val user: UserSession,
        override var insiderProcessType: InsiderProcessType? = null
    ): InsiderParam, AdjustParams

    init {
        // Firebase gets a fixed event name and screen type, blank category fields, and the product
        // id without any null handling.
        setKeys(key = AnalyticsTarget.FIREBASE, keyValueMap = mapOf(
            // FIREBASE
            FirebaseKey.CD_EVENT_NAME to "add_to_favorites",
            FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section,
            FirebaseKey.CD_ITEM_CATEGORY to "",
            FirebaseKey.DESIGN_VERSION to eventParams.designVersion.version,
            FirebaseKey.CD_SCREEN_TYPE to "Product List",
            FirebaseKey.CD_ITEM_FULL_CATEGORY to "",
            FirebaseKey.CD_ITEM_ID to eventParams.product.productId,
        ))

        // Insider receives the hashed email and phone, and userId as USER_ID; detail and price
        // pass through getSafe.
        setKeys(key = AnalyticsTarget.INSIDER, keyValueMap = mapOf(
            // INSIDER
            InsiderKeys.PRODUCT_NAME to eventParams.product.detail.getSafe(),
            InsiderKeys.PRODUCT_CATEGORIES to "",
            InsiderKeys.SHA_MAIL to eventParams.user.hashEmailSha256,
            InsiderKeys.SHA_PHONE to eventParams.user.hashPhoneSha256,
            InsiderKeys.CD_BNR_SECTION to eventParams.bnrSection.section,
            InsiderKeys.CD_DESIGN_VERSION to eventParams.designVersion.version,
            InsiderKeys.CD_SCREEN_TYPE to "Product List",
            InsiderKeys.CD_ITEM_FULL_CATEGORY to "",
            InsiderKeys.PRODUCT_ID to eventParams.product.productId,
            InsiderKeys.USER_ID to eventParams.user.userId,
            InsiderKeys.PRODUCT_PRICE to eventParams.product.price?.price.getSafe()
        ))

        // Adjust maps detail to the product name, name to the brand and merchantName to the
        // vendor. The price uses a safe call, so a missing price object still passes null into
        // getSafe.
        setKeys(key = AnalyticsTarget.ADJUST, keyValueMap = mapOf(
            // ADJUST
            AdjustKeys.PRODUCT_ID to eventParams.product.productId,
            AdjustKeys.PRODUCT_PRICE to eventParams.product.price?.price.getSafe(),
            AdjustKeys.PRODUCT_NAME to eventParams.product.detail.getSafe(),
            AdjustKeys.PRODUCT_BRAND to eventParams.product.name.getSafe(),
            AdjustKeys.USER_ID to eventParams.user.userId,
            AdjustKeys.ITEM_VENDOR to eventParams.product.merchantName.getSafe(),
            AdjustKeys.SHA_MAIL to eventParams.user.hashEmailSha256,
            AdjustKeys.SHA_PHONE to eventParams.user.hashPhoneSha256
        ))
    }
}
