/*
 * Reports the outcome of a barcode search to Insider only. It sends a fixed app source together
 * with the success flag from its params.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.InsiderKeys

class BarcodeSearchEvent(
    override val eventTitle: Events = Events.BARCODE_SEARCH,
    override val eventParams: Params
) : EvmerelBaseEvent<BarcodeSearchEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    /**
     * Lets callers pass just the params positionally while the barcode-search title keeps its
     * default.
     */
    constructor(status: Params) : this(eventParams = status)

    data class Params(
        val isSuccess: Boolean
    )

    init {
        setKeys(
            AnalyticsTarget.INSIDER,
            mapOf(
                InsiderKeys.APP_SRC to "evmerel",
                InsiderKeys.SUCCESS to eventParams.isSuccess
            )
        )
    }
}
