/*
 * Builds a remove-from-favorites analytics event aimed at both the Firebase and Insider targets.
 * Its init block reads a Params bundle holding the product, screen, section, design version and
 * user session. It registers one key map per target through setKeys, so the two targets get
 * different payloads from the same input.
 */
package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.session.prefs.usecase.UserSession

class RemoveFromFavoriteEvent(
    override val eventTitle: Events = Events.EVMEREL_REMOVE_FAVORITES,
    override val eventParams: Params
) : EvmerelBaseEvent<RemoveFromFavoriteEvent.Params>(
    target = listOf(
        AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER
    )
) {
    data class Params(
        val product: WidgetPortraitItem,
        val screenClass: String,
        val screenName: String,
        val bnrSection: BnrSection,
        val designVersion: DesignVersion,
        val user: UserSession,
    )

    init {
        eventParams.run {
            // The Firebase map holds a fixed event name and screen type text, plus the section,
            // the design version and the product id; it carries no user data.
            setKeys(
                AnalyticsTarget.FIREBASE, mapOf(
                    FirebaseKey.CD_EVENT_NAME to "remove_from_favorites",
                    FirebaseKey.CD_BNR_SECTION to bnrSection.section,
                    FirebaseKey.DESIGN_VERSION to designVersion.version,
                    FirebaseKey.CD_SCREEN_TYPE to "Product List",
                    FirebaseKey.CD_ITEM_FULL_CATEGORY to "",
                    FirebaseKey.CD_ITEM_ID to product.productId
                )
            )
            // The Insider map reuses the section, design version and product id. It adds the
            // product detail as the name, the price, and the user's id and hashed email and phone,
            // all keyed with FirebaseKey constants.
            setKeys(
                AnalyticsTarget.INSIDER, mapOf(
                    FirebaseKey.PRODUCT_NAME to product.detail,
                    FirebaseKey.PRODUCT_CATEGORIES to "",
                    FirebaseKey.USER_HASH_EMAIL_SHA256 to user.hashEmailSha256,
                    FirebaseKey.PRODUCT_PRICE to product.price?.price.toString(),
                    FirebaseKey.CD_BNR_SECTION to bnrSection.section,
                    FirebaseKey.DESIGN_VERSION to designVersion.version,
                    FirebaseKey.CD_ITEM_FULL_CATEGORY to "",
                    FirebaseKey.USER_HASH_PHONE_SHA256 to user.hashPhoneSha256,
                    FirebaseKey.USER_ID to user.userId,
                    FirebaseKey.PRODUCT_ID to product.productId
                )
            )
        }
    }
}
