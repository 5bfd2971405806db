package com.evmerel.product.presentation.search.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey

/**
 * Reported only to the FIREBASE target, under EVMEREL_PRIME_WIDGET_CLICK unless another title is
 * passed.
 */
class PrimeWidgetClickEvent(override val eventTitle: Events = Events.EVMEREL_PRIME_WIDGET_CLICK, override val eventParams: Params) : EvmerelBaseEvent<PrimeWidgetClickEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    /**
     * bnrSection defaults to EVMEREL, so callers pass it only for another section.
     */
    data class Params(
        val prime_widget_section: String?,
        val prime_widget_clicked_text: String?,
        val bnrSection: BnrSection = BnrSection.EVMEREL
    ) {
        // The search screen names the section channel and the clicked text name.
        constructor(channel: String?, name: String?) : this(prime_widget_section = channel, prime_widget_clicked_text = name)
    }

    init {
        /**
         * A null section or text goes through toString(), so it is sent as the text "null", not
         * dropped.
         */
        setKeys(
            dispatcherTarget = AnalyticsTarget.FIREBASE,
            params = mapOf(
                FirebaseKey.PRIME_WIDGET_SECTION to eventParams.prime_widget_section.toString(),
                FirebaseKey.PRIME_WIDGET_CLICK_TEXT to eventParams.prime_widget_clicked_text.toString(),
                FirebaseKey.CD_BNR_SECTION to eventParams.bnrSection.section
            )
        )
    }
}
