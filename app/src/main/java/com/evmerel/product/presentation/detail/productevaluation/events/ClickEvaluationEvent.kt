/*
 * Builds the Firebase analytics event for a click on a product's evaluation entry by turning a
 * Params record into a key-value map. The base class gets a one-element target list, and the init
 * block sets keys for that same target.
 */
package com.evmerel.product.presentation.detail.productevaluation.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.core.ext.getSafe

class ClickEvaluationEvent(
    override val eventTitle: Events = Events.EVMEREL_CLICK_EVALUATION,
    override val eventParams: Params
) : EvmerelBaseEvent<ClickEvaluationEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * Only userId is nullable, and it goes through getSafe before mapping; every other field is
     * passed on unchanged.
     */
    data class Params(
        val userId: String?,
        val itemId: String,
        val merchantName: String,
        val merchantId: String,
        val bnrSection: String = BnrSection.EVMEREL.section,
        val itemCategory: String
    )

    /**
     * Runs after the constructor properties are assigned, so eventParams can be read here.
     */
    init {
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                FirebaseKey.CD_MERCHANT_NAME to eventParams.merchantName,
                FirebaseKey.CD_MERCHANT_ID to eventParams.merchantId,
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection,
                FirebaseKey.COMMENT_ITEM_ID to eventParams.itemId,
                FirebaseKey.COMMENT_ITEM_CATEGORY to eventParams.itemCategory
            )
        )
    }
}
