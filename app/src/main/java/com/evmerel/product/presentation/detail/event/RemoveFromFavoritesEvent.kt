/*
 * Builds the remove-from-favorites analytics event and fans one Params bundle out to four targets.
 * Firebase, Adjust and Meta each get their own key map through setKeys. Insider instead gets an
 * EvmerelEvent that is written back into the params' insiderProcessType. All of this runs in the
 * init block, so every map is fixed at construction from the values and session state present
 * then. The same product fields feed every target under target-specific keys, and the session
 * email and phone go through sha256 for Adjust and Meta.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.sha256
import com.evmerel.session.prefs.usecase.UserSession

/**
 * Favorilerden kaldır eventi
 */

class RemoveFromFavoritesEvent(
    override val eventTitle: Events = Events.EVMEREL_REMOVE_FROM_FAVORITE,
    override val eventParams: Params
) : EvmerelBaseEvent<RemoveFromFavoritesEvent.Params>(
    listOf(AnalyticsTarget.FIREBASE,AnalyticsTarget.INSIDER, AnalyticsTarget.ADJUST, AnalyticsTarget.META)
) {

    /**
     * Every product field except productId is nullable. insiderProcessType is mutable and starts
     * as null because this event's init block fills it in after the Params object has been
     * created; it overrides the InsiderParam member.
     */
    data class Params(
        val productId: String,
        val productName: String?,
        val productPrice: String?,
        val productCategory: String?,
        val merchantName: String?,
        val merchantId: String?,
        val userSession: UserSession,
        val userId: String?,
        val screenName: String = "Product Detail",
        val screenClass: String,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override var insiderProcessType: InsiderProcessType? = null
    ): InsiderParam

    init {
        // The Firebase map carries product, merchant, screen and login data. Every nullable field
        // passes through getSafe, and the price stays a string as received.
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            map = mapOf(
                FirebaseKey.ITEM_ID to eventParams.productId,
                FirebaseKey.ITEM_NAME to eventParams.productName.getSafe(),
                FirebaseKey.SCREEN_NAME to eventParams.screenName,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.CD_EVENT_NAME to "remove_from_favorites",
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin().toString(),
                FirebaseKey.CD_MERCHANT_NAME to eventParams.merchantName.getSafe(),
                FirebaseKey.CD_MERCHANT_ID to eventParams.merchantId.getSafe(),
                FirebaseKey.CD_ITEM_CATEGORY to eventParams.productCategory.getSafe(),
                FirebaseKey.PRICE to eventParams.productPrice.getSafe()
            )
        )

        // Adjust receives the session email and phone passed through sha256 in place of the raw
        // values. Only the merchant name is sent here; merchantId is not included.
        setKeys(
            target = AnalyticsTarget.ADJUST,
            map = mapOf(
                AdjustKeys.SHA_MAIL to sha256(eventParams.userSession.getUserEmail()),
                AdjustKeys.SHA_PHONE to sha256(eventParams.userSession.getUserPhone()),
                AdjustKeys.PRODUCT_ID to eventParams.productId,
                AdjustKeys.PRODUCT_NAME to eventParams.productName.getSafe(),
                AdjustKeys.PRODUCT_PRICE to eventParams.productPrice.getSafe(),
                AdjustKeys.PRODUCT_CATEGORY to eventParams.productCategory.getSafe(),
                AdjustKeys.PRODUCT_MERCHANT to eventParams.merchantName.getSafe(),
                AdjustKeys.USER_ID to eventParams.userId.getSafe()
            )
        )

        // The Meta map uses fixed content type and category strings. It sends merchantName as
        // BRAND and productPrice as VALUE, and the price is still a string.
        setKeys(
            target = AnalyticsTarget.META,
            map = mapOf(
                MetaKeys.EVENT_NAME to "remove_from_favorites",
                MetaKeys.CONTENT_TYPE to "product",
                MetaKeys.ID to eventParams.productId,
                MetaKeys.EMAIL_HASH to sha256(eventParams.userSession.getUserEmail()),
                MetaKeys.PHONE_HASH to sha256(eventParams.userSession.getUserPhone()),
                MetaKeys.CONTENT_CATEGORY to "product_interaction",
                MetaKeys.BRAND to eventParams.merchantName.getSafe(),
                MetaKeys.VALUE to eventParams.productPrice.getSafe()
            )
        )
        // This assignment mutates the caller's Params object, so that same instance carries the
        // Insider event afterwards. Unlike the other maps, nullable fields go in without getSafe,
        // so values in this map may be null.
        eventParams.insiderProcessType = EvmerelEvent(
            eventName = "item_removed_from_wishlist",
            eventParams = mapOf(
                InsiderKeys.PRODUCT_ID.value to eventParams.productId,
                InsiderKeys.PRODUCT_NAME.value to eventParams.productName,
                InsiderKeys.PRODUCT_PRICE.value to eventParams.productPrice,
                InsiderKeys.CATEGORY_NAME.value to eventParams.productCategory,
                InsiderKeys.CD_SATICI.value to eventParams.merchantName,
                InsiderKeys.CD_SATICI_ID.value to eventParams.merchantId,
                InsiderKeys.USER_ID.value to eventParams.userId
            )
        )
    }
}
