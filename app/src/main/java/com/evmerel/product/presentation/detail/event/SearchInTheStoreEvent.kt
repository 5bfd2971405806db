/*
 * Builds the search-in-store analytics event for the product detail screen and fans it out to
 * Firebase, Insider, Adjust and Meta. The init block fills one key map per target through setKeys,
 * hashing the user's email and phone with sha256 before they go to Adjust and Meta. Insider gets
 * no key map. Instead, init writes an EvmerelEvent into the parameters' mutable
 * insiderProcessType, which is why Params implements InsiderParam with a var.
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

class SearchInTheStoreEvent(
    override val eventTitle: Events = Events.EVMEREL_SEARCH_IN_STORE,
    override val eventParams: Params
) : EvmerelBaseEvent<SearchInTheStoreEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.META
    )
) {

    /**
     * userSession supplies the login state, email and phone, so it must be given.
     * insiderProcessType starts null and is overwritten by init.
     */
    data class Params(
        val productId: String,
        val storeName: String,
        val userSession: UserSession,
        val userId: String?,
        val screenName: String = "Product Detail",
        val screenClass: String,
        val section: String = BnrSection.EVMEREL.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam

    init {

        // The same event name, search_in_store, is used here, for Meta and for Insider, so
        // renaming it means changing all three places.
        setKeys(
            target = AnalyticsTarget.FIREBASE,
            keys = mapOf(
                FirebaseKey.ITEM_ID to eventParams.productId,
                FirebaseKey.CD_STORE_NAME to eventParams.storeName,
                FirebaseKey.SCREEN_NAME to eventParams.screenName,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.CD_EVENT_NAME to "search_in_store",
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                FirebaseKey.CD_LOGIN_STATUS to eventParams.userSession.isLogin()
                    .toString(),
            )
        )
        setKeys(
            target = AnalyticsTarget.ADJUST,
            keys = mapOf(
                AdjustKeys.SHA_MAIL to eventParams.userSession.getUserEmail().sha256(),
                AdjustKeys.SHA_PHONE to eventParams.userSession.getUserPhone().sha256(),
                AdjustKeys.PRODUCT_ID to eventParams.productId,
                AdjustKeys.USER_ID to eventParams.userId.getSafe(),
            )
        )
        setKeys(
            target = AnalyticsTarget.META,
            keys = mapOf(
                MetaKeys.EVENT_NAME to "search_in_store",
                MetaKeys.CONTENT_TYPE to "store_search",
                MetaKeys.ID to eventParams.productId,
                MetaKeys.EMAIL_HASH to eventParams.userSession.getUserEmail().sha256(),
                MetaKeys.PHONE_HASH to eventParams.userSession.getUserPhone().sha256(),
                MetaKeys.CONTENT_CATEGORY to "store_interaction",
            )
        )
        // This mutates the caller's Params object, so reusing one Params for a second event
        // replaces its Insider payload. Because the field belongs to the data class, the change
        // also alters equals and hashCode. The raw userId goes in here, so this entry can be null,
        // unlike the getSafe values sent to Firebase and Adjust.
        eventParams.insiderProcessType = EvmerelEvent(
            "search_in_store", mapOf(
                InsiderKeys.PRODUCT_ID.value to eventParams.productId,
                InsiderKeys.USER_ID.value to eventParams.userId,
            )
        )

    }
}
