/*
 * Builds the follow-seller analytics event for Insider and Firebase, registering each target's
 * keys in the init block as the object is constructed. Insider gets the seller name with the app
 * source; Firebase gets the seller name, the numeric seller id and bnrSection.section.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys

class FollowSellerEvent(
    override val eventTitle: Events = Events.EVMEREL_FOLLOW_SELLER,
    override val eventParams: Params
) : EvmerelBaseEvent<FollowSellerEvent.Params>(
    listOf(
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.FIREBASE
    )
) {
    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                InsiderKeys.SELLER_NAME to eventParams.sellerName,
                InsiderKeys.APP_SRC to eventParams.appSrc
            )
        )
        // This Firebase key set matches FollowSellerAndEarnEvent's; between the two classes only
        // the default eventTitle differs.
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_MERCHANT_NAME to eventParams.sellerName,
                FirebaseKey.CD_MERCHANT_ID to eventParams.sellerId,
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section
            )
        )
    }
    /**
     * appSrc defaults to "evmerel" and only reaches Insider.
     */
    data class Params(val sellerId: Int, val sellerName: String, val appSrc: String = "evmerel", val bnrSection: BnrSection)
}
