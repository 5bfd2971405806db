/*
 * Reports a click on the Hopi HHL limit button on the basket page to both Firebase and Insider.
 * The init block first registers fixed Firebase keys for button location and section. It then sets
 * an Insider event on Params and passes that event's string form to setParam.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.keys.FirebaseKey

class HopiHHLClickedEvent(
    override val eventTitle: Events = Events.HOPI_HHL_LIMITINI_OGREN_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<HopiHHLClickedEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER
    )
) {

    init {
        eventParams.run {
            setKeys(
                AnalyticsTarget.FIREBASE, mapOf(
                    FirebaseKey.CD_HHL_BUTTON_LOCATION to "Basket Page",
                    FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section
                )
            )
            // Unlike the discount and gift events, this EvmerelEvent is built from a name alone,
            // with no app source map.
            insiderProcessType = EvmerelEvent("hopi_hhl_limit_click")
            // This reads insiderProcessType after the assignment above, so any value the caller
            // put in Params has already been replaced.
            setParam(AnalyticsTarget.INSIDER , "Hopi HHL Clicked" , eventParams.insiderProcessType.toString())
        }
    }

    data class Params(
        override var insiderProcessType: InsiderProcessType? = null,
    ) : InsiderParam

}
