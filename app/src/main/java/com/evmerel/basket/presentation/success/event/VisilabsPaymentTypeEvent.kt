package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.related.CRMEventConstants
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.RelatedKeys

/**
 * Sipariş tamamlandığında ödeme tipini gönderen eventtir
 */
class VisilabsPaymentTypeEvent constructor(override val eventTitle:  Events = Events.EVMEREL_ORDER_COMPLETE_PAYMENT_TYPE,
                                           override val eventParams: Params
) : EvmerelBaseEvent<VisilabsPaymentTypeEvent.Params>(
    targets = listOf(AnalyticsTarget.RELATED, AnalyticsTarget.INSIDER)
){

    /**
     * Only paymentType has no default, and channel falls back to the Evmerel CRM value.
     * insiderProcessType starts null and, being a var, can be set after construction.
     */
    data class Params(
        val channel: String = CRMEventConstants.EVMEREL.value,
        val paymentType: String,
        override var insiderProcessType: InsiderProcessType? = null
    ): InsiderParam

    /**
     * Insider receives only the app source, fixed to the Evmerel section; the payment type goes to
     * Related alone.
     */
    init {
        setKeys(
            target = AnalyticsTarget.INSIDER,
            mapOf(InsiderKeys.APP_SRC to BnrSection.EVMEREL.section)
        )

        setKeys(
            target = AnalyticsTarget.RELATED,
            mapOf(
                RelatedKeys.EVMEREL_CHANNEL to eventParams.channel,
                RelatedKeys.PAYMENT_TYPE to eventParams.paymentType
            )
        )
    }
}
