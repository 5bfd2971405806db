/*
 * Lists the UI actions the logger screens can send: picking a log, clearing, choosing a title,
 * searching, and clearing the search.
 */
package com.evmerel.now.nowmain.logger

import com.evmerel.analytics.EventLogModel
import com.evmerel.now.core.ui.state.UIAction

/**
 * Because the interface is sealed, a `when` over these actions can be exhaustive without an else
 * branch.
 */
sealed interface EventLogEvents : UIAction {
    data class OnLogClicked(val log: EventLogModel) : EventLogEvents
    data object OnClearClick : EventLogEvents
    data class TitleSelected(val title: String) : EventLogEvents
    data class OnClickSearch(val searchQuery: String) : EventLogEvents
    data object OnSearchClearClick : EventLogEvents
}
