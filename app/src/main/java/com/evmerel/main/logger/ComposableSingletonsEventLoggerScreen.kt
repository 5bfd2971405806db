/*
 * Shows EventLoggerScreen in the Compose preview with a fixed EventLogState of two titles and two
 * sample entries; every callback is an empty lambda, so clicks change nothing.
 */
package com.evmerel.main.logger

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.analytics.EventLogModel
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType

@Preview
@Composable
private fun EventLoggerScreenSamplePreview() {
    // The two entries differ only in their first argument, and the last argument is null in both.
    EventLoggerScreen(
        state = EventLogState(
            eventTitleList = listOf("Firebase", "Adjust"),
            eventList = listOf(
                EventLogModel(
                    "12.12.12",
                    "LogEvent",
                    FireBaseEventType.SCREEN_VIEW.toString(),
                    null
                ),
                EventLogModel(
                    "13.12.12",
                    "LogEvent",
                    FireBaseEventType.SCREEN_VIEW.toString(),
                    null
                )
            )
        ),
        onClickClear = {},
        onClickTitle = {},
        onClickItem = {},
        onClickSearch = {},
        onClickSearchClear = {}
    )
}
