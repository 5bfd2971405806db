/*
 * Builds a comment-sorting analytics event that is sent only to Firebase. The init block maps each
 * Params field onto a Firebase key through setKeys, so the key map is set up as soon as the event
 * is constructed. FilterType is a separate enum of label strings that this class itself never
 * reads.
 */
package com.evmerel.product.presentation.detail.productevaluation.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey

class SortCommentEvent(
    override val eventTitle: Events = Events.EVMEREL_COMMENT_SORTING,
    override val eventParams: Params
) : EvmerelBaseEvent<SortCommentEvent.Params>(
    dispatchers = listOf(AnalyticsTarget.FIREBASE)
) {

    init {
        // Because this runs in init, all six keys are registered at construction, with each value
        // read from eventParams at that moment.
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.CD_MERCHANT_NAME to eventParams.merchantName,
                FirebaseKey.CD_MERCHANT_ID to eventParams.merchantId,
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.COMMENT_ITEM_ID to eventParams.itemID,
                FirebaseKey.COMMENT_ITEM_CATEGORY to eventParams.itemCategory,
                FirebaseKey.COMMENT_SORTING_TYPE to eventParams.sortingType
            )
        )
    }

    /**
     * The section falls back to the Evmerel section when the caller omits it.
     */
    data class Params(
        val section: String = BnrSection.EVMEREL.section,
        val merchantName: String,
        val merchantId: String,
        val itemID: String,
        val itemCategory: String,
        val sortingType: String
    )

    /**
     * Each constant carries its display label in type.
     */
    enum class FilterType(val type: String) {
        ISSUE("Konuya Göre"),
        RATE("Puana Göre")
    }
}
