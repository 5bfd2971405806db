/*
 * Dagger generates this factory, whose create builds BasketScreenViewEvent from caller-given title
 * and Params plus injected UserSession.
 */
package com.evmerel.basket.presentation.cart.event

import com.evmerel.analytics.Events
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BasketScreenViewEventFactory {

    fun create(
        eventTitle: Events = Events.SCREEN_VIEW,
        eventParams: BasketScreenViewEvent.Params,
    ): BasketScreenViewEvent
}
