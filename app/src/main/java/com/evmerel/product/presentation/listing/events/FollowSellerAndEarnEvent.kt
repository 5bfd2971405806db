/*
 * Builds the follow-seller-and-earn analytics event and sends it to both Insider and Firebase,
 * with each target's keys set in the init block during construction. The seller name goes to both
 * targets, while the seller id and the section string taken from bnrSection go only to Firebase.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys

class FollowSellerAndEarnEvent(
    override val eventTitle: Events = Events.EVMEREL_FOLLOW_SELLER_AND_EARN,
    override val eventParams: Params
) : EvmerelBaseEvent<FollowSellerAndEarnEvent.Params>(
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
        // Firebase receives the id as the Int from Params and the section as bnrSection.section,
        // not the enum value itself.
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
