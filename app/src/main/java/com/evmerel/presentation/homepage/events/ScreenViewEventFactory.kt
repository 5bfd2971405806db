/*
 * Dagger generates this factory, which builds ScreenViewEvent from both assisted arguments, with
 * the title defaulting to SCREEN_VIEW.
 */
package com.evmerel.presentation.homepage.events

import com.evmerel.analytics.Events

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ScreenViewEventFactory {
    fun create(
        eventTitle: Events = Events.SCREEN_VIEW,
        eventParams: ScreenViewEvent.Params
    ): ScreenViewEvent
}
