/*
 * Stores a composable lambda that draws EventLoggerScreen with sample state: two titles, two
 * SCREEN_VIEW entries with a null last argument, and five no-op callbacks.
 */
package com.evmerel.now.nowmain.logger

import androidx.compose.runtime.Composable
import com.evmerel.analytics.EventLogModel
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType

/**
 * The state sets only two lists, so filterList stays empty, eventTitle stays "Events", and
 * clickedLog and queryText stay null.
 */
object `ComposableSingletons$EventLoggerScreenKt` {
    // Sample content for the event logger screen preview
    internal val eventLoggerScreenSample: @Composable () -> Unit = {
        EventLoggerScreen(
            EventLogState(
                listOf("Firebase", "Adjust"),
                listOf(
                    EventLogModel("12.12.12", "LogEvent", FireBaseEventType.SCREEN_VIEW.toString(), null),
                    EventLogModel("13.12.12", "LogEvent", FireBaseEventType.SCREEN_VIEW.toString(), null)
                )
            ),
            {},
            {},
            {},
            {},
            {}
        )
    }
}
