/*
 * Assisted factory that Dagger implements to build ScreenViewEvent from a caller-given title,
 * which defaults to SCREEN_VIEW, and the parameters.
 */
package com.evmerel.product.presentation.detail.event

import com.evmerel.analytics.Events

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ScreenViewEventFactory {

    fun create(eventTitle: Events = Events.SCREEN_VIEW,
               eventParams: ScreenViewEvent.Params
    ): ScreenViewEvent
}
