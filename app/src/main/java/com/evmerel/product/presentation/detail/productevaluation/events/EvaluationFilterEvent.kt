/*
 * Builds the Firebase analytics event sent when comments are filtered. Its init block maps the
 * merchant, comment and filter fields of Params onto Firebase keys. Only the FIREBASE target is
 * passed to the base class, and keys are set for that target alone.
 */
package com.evmerel.product.presentation.detail.productevaluation.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey

class EvaluationFilterEvent(
    override val eventTitle: Events = Events.EVMEREL_COMMENT_FILTERING,
    override val eventParams: Params
) : EvmerelBaseEvent<EvaluationFilterEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * Every field is non-null, including userId, which is mapped to CD_USER_ID_USER instead of the
     * CD_USER_ID_EVENT key that the other two events use.
     */
    data class Params(

        val section: String = BnrSection.EVMEREL.section,
        val merchantName: String,
        val merchantId: String,
        val commentId: String,
        val commentCategory: String,
        val filterType: String,
        val userId: String
    )

    /**
     * Holds label strings for the two filter kinds. Params.filterType is a plain String, so
     * nothing in this class checks that it matches one of them.
     */
    enum class FilterType(val type: String) {
        ISSUE("Konuya Göre"),
        RATE("Puana Göre")
    }

    init {
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_MERCHANT_NAME to eventParams.merchantName,
                FirebaseKey.CD_MERCHANT_ID to eventParams.merchantId,
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.COMMENT_ITEM_ID to eventParams.commentId,
                FirebaseKey.COMMENT_ITEM_CATEGORY to eventParams.commentCategory,
                FirebaseKey.COMMENT_FILTER_TYPE to eventParams.filterType,
                FirebaseKey.CD_USER_ID_USER to eventParams.userId
            )
        )
    }
}
