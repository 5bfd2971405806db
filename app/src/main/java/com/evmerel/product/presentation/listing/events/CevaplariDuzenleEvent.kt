/*
 * Sends an Insider-only button-click event carrying the seller name and an app source that
 * defaults to "evmerel".
 */
package com.evmerel.product.presentation.listing.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys

class CevaplariDuzenleEvent(
    override val eventTitle: Events = Events.HA_CEVAPLARI_DUZENLE_BUTTON_CLICK,
    override val eventParams: Params
) : EvmerelBaseEvent<CevaplariDuzenleEvent.Params>(
    listOf(AnalyticsTarget.INSIDER)
) {
    init {
        setKeys(targetName = AnalyticsTarget.INSIDER, customKeys = mapOf(
            InsiderKeys.SELLER_NAME to eventParams.sellerName,
            InsiderKeys.APP_SRC to eventParams.appSrc
        ))
    }

    /**
     * Params also implements InsiderParam. insiderProcessType is mutable, starts as null and is
     * not among the keys set in init.
     */
    data class Params(
        val sellerName: String,
        val appSrc: String = "evmerel",
        override var insiderProcessType: InsiderProcessType? = null
    ): InsiderParam
}
