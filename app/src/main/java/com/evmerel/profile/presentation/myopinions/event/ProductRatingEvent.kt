/*
 * Reports a product rating to the Insider target only. On construction it builds an EvmerelEvent
 * titled product_rating from Params and writes it back into the mutable insiderProcessType field.
 * It then registers that object's string form under the Product Rating key. Because the init block
 * writes into Params, a Params instance shared by two events holds whatever the later one set.
 */
package com.evmerel.profile.presentation.myopinions.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe

class ProductRatingEvent(
    override val eventTitle: Events = Events.PRODUCT_RATING,
    override val eventParams: Params
) : EvmerelBaseEvent<ProductRatingEvent.Params>(listOf(AnalyticsTarget.INSIDER)) {

    init {
        with(eventParams) {
            // This assignment must come before setParam, which reads insiderProcessType back. With
            // the default null still in place, toString would yield the text "null".
            this.insiderProcessType = EvmerelEvent(
                title = "product_rating",
                GTMParams = buildMap {
                    put(InsiderKeys.PRODUCT_NAME.value, name.getSafe())
                    put(InsiderKeys.BASKET_PRODUCT_ID.value, productId.getSafe())
                    put(InsiderKeys.SELLER_ID.value, merchantId.getSafe())
                    // comment can be null and is put as it is, while the nullable name, product id
                    // and merchant id go through getSafe.
                    put(InsiderKeys.COMMENT.value, comment)
                    put(InsiderKeys.POINT.value, point)
                    // The source values are fixed, so they are the same in every rating event.
                    put(InsiderKeys.SRC.value , "app")
                    put(InsiderKeys.APP_SRC.value , "Evmerel")
                }
            )
        }
        setParam(
            eventName = AnalyticsTarget.INSIDER,
            key = "Product Rating",
            value = eventParams.insiderProcessType.toString()
        )
    }

    /**
     * insiderProcessType is a var defaulting to null, so the event's init block can fill it in.
     */
    data class Params(
        val productId: String?,
        val name: String?,
        val merchantId: String?,
        val comment : String? ,
        val point: String,
        override var insiderProcessType: InsiderProcessType? = null
    ) : AdjustParams, InsiderParam
}
