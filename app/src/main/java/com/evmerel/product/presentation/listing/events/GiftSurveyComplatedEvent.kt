/*
 * Builds the analytics event for a completed gift survey, sent only to Insider. At construction,
 * the init block turns the survey answers and fixed app identifiers in Params into Insider keys.
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe

class GiftSurveyComplatedEvent(
    override val eventTitle: Events = Events.EVMEREL_GIFT_SURVEY_COMPLETED,
    override val eventParams: Params,
) : EvmerelBaseEvent<GiftSurveyComplatedEvent.Params>(
    dispatcherTarget = listOf(AnalyticsTarget.INSIDER)
) {
    init {
        // Only the four nullable survey answers pass through getSafe. The three identifier fields
        // have non-null defaults and are mapped as they are.
        setKeys(
            target = AnalyticsTarget.INSIDER,
            keys = mapOf(
                InsiderKeys.APP_SRC to eventParams.appSrc,
                InsiderKeys.DEVICE_TYPE to eventParams.deviceType,
                InsiderKeys.SOURCE to eventParams.source,
                InsiderKeys.FOR to eventParams.forWhom.getSafe(),
                InsiderKeys.GENDER to eventParams.gender.getSafe(),
                InsiderKeys.OCCASION to eventParams.occasion.getSafe(),
                InsiderKeys.CATEGORY to eventParams.category.getSafe(),
            )
        )
    }

    /**
     * appSrc, deviceType and source have fixed defaults, so callers usually pass only forWhom,
     * gender, occasion and category. None of these four has a default, and each may be null.
     */
    data class Params(
        val appSrc: String = "evmerel",
        val deviceType: String = "android",
        val source: String = "app",
        val forWhom: String?,
        val gender: String?,
        val occasion: String?,
        val category: String?,
    )
}
