/*
 * Immutable UIState for the event log screen; EventLogState() defaults to empty lists, the title
 * "Events", and null clickedLog and queryText.
 */
package com.evmerel.main.logger

import com.evmerel.analytics.EventLogModel
import com.evmerel.ui.state.UIState

data class EventLogState(
    val eventTitleList: List<String> = emptyList(),
    val eventList: List<EventLogModel> = emptyList(),
    val filterList: List<String> = emptyList(),
    val eventTitle: String = "Events",
    val clickedLog: EventLogModel? = null,
    val queryText: String? = null
) : UIState
