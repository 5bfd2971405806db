/*
 * Dagger assisted factory that creates ScreenViewEvent from params and a title, which defaults to
 * SCREEN_VIEW.
 */
package com.evmerel.presentation.bag.events

import com.evmerel.analytics.Events

import dagger.assisted.AssistedFactory

@AssistedFactory
internal interface ScreenViewEventFactory {
    fun create(
        eventTitle: Events = Events.SCREEN_VIEW,
        eventParams: ScreenViewEvent.Params,
    ): ScreenViewEvent
}
