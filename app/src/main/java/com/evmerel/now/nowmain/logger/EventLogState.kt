/*
 * Holds immutable logger screen state. Every field has a default, so EventLogState() starts with
 * empty lists, the title "Events" and null selection.
 */
package com.evmerel.now.nowmain.logger

import com.evmerel.analytics.EventLogModel
import com.evmerel.now.core.ui.state.UIState

data class EventLogState(
    val eventTitleList: List<String> = emptyList(),
    val eventList: List<EventLogModel> = emptyList(),
    val filterList: List<String> = emptyList(),
    val eventTitle: String = "Events",
    val clickedLog: EventLogModel? = null,
    val queryText: String? = null
) : UIState
