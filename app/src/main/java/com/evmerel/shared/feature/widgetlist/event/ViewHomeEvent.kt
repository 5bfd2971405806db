package com.evmerel.shared.feature.widgetlist.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.core.ext.getSafe

/**
 * Event that is triggered when the user views the home screen.
 *
 * @property eventTitle The title of the event, defaults to [Events.EVMEREL_VIEW_HOME].
 * @property eventParams The parameters of the event.
 * @constructor Creates a new instance of [ViewHomeEvent] with the given parameters.
 */
class ViewHomeEvent(
    override val eventTitle: Events = Events.EVMEREL_VIEW_HOME,
    override val eventParams: Params,
) : EvmerelBaseEvent<ViewHomeEvent.Params>(listOf(AnalyticsTarget.ADJUST)) {
    /**
     * ADJUST is the only target passed to the base class, so it is the only one keyed. The values
     * are fixed when the event is built.
     */
    init {
        eventParams.run {
            // shaMail and shaPhone are sent exactly as given and nothing here hashes them, so
            // callers must pass values that are already hashed.
            setKeys(
                target = AnalyticsTarget.ADJUST,
                keys = mapOf(
                    AdjustKeys.USER_ID to userId.getSafe(),
                    AdjustKeys.SHA_MAIL to shaMail.getSafe(),
                    AdjustKeys.SHA_PHONE to shaPhone.getSafe()
                )
            )
        }
    }

    /**
     * Event property class for triggering [ViewHomeEvent].
     *
     * @property userId The user's ID.
     * @property shaMail The SHA hash of the user's email address.
     * @property shaPhone The SHA hash of the user's phone number.
     * @constructor Creates a new instance of [Params] with the given parameters.
     */
    data class Params(
        val userId: String?,
        val shaMail: String?,
        val shaPhone: String?,
    )
}
