/*
 * Builds a Firebase-only analytics event from a Params value. init turns those values into one
 * Firebase key map as the object is constructed, so every key is fixed by then. Sending is a
 * separate send() call inherited from the base event.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe
import com.evmerel.session.prefs.usecase.UserSession

/**
 * Sent to Firebase when the product detail's seller link opens the seller page, with the product
 * and the seller it leads to.
 */
class ProductDetailToSellerPageEvent(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_DETAIL_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductDetailToSellerPageEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * Screen name, section and design version have defaults, so callers pass them only to override
     * them. userToken is the only nullable field.
     */
    data class Params(
        val productId: String,
        val merchantName: String,
        val sellerId: String,
        val userSession: UserSession,
        val userToken: String?,
        val currentPage: String,
        val screenName: String = "Product Detail",
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version
    )

    init {
        /**
         * The event name and action are fixed strings, not taken from eventTitle. A null userToken
         * goes through getSafe, and the login status is sent in its string form.
         */
        this.setKeys(
            target = AnalyticsTarget.FIREBASE,
            map = mapOf(
                FirebaseKey.ITEM_ID to eventParams.productId,
                FirebaseKey.CD_MERCHANT_NAME to eventParams.merchantName,
                FirebaseKey.CD_MERCHANT_ID to eventParams.sellerId,
                FirebaseKey.SCREEN_NAME to eventParams.screenName,
                FirebaseKey.SCREEN_CLASS to eventParams.currentPage,
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.CD_EVENT_NAME to "product_detail_to_seller_page",
                FirebaseKey.CD_EVENT_ACTION to "click",
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userToken.getSafe(),
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin().toString()
            )
        )
    }
}
