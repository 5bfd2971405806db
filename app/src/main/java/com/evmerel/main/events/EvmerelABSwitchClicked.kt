package com.evmerel.main.events

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType

class EvmerelABSwitchClicked(
    override val eventTitle: Events = Events.APP_SPLASH_AB_EVMEREL_SWITCH_CLICK,
    override val eventParams: Params,
) : EvmerelBaseEvent<EvmerelABSwitchClicked.Params>(listOf(AnalyticsTarget.FIREBASE)) {
    data class Params(
        val eventType: FireBaseEventType = FireBaseEventType.APP_SPLASH_AB_EVMEREL_SWITCH_CLICK,
        val userId: String? = "",
        val userProperty: Pair<String, String>? = null,
    )

    /**
     * Only the Firebase target is registered here, with an empty map. The Params fields are not
     * copied into it and are exposed only through eventParams.
     */
    init {
        setParams(
            target = AnalyticsTarget.FIREBASE,
            params = mapOf()
        )
    }
}
