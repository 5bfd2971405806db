/*
 * User actions the event log screen sends as UIAction: three carry a title, query or log entry,
 * and two objects carry nothing.
 */
package com.evmerel.main.logger

import com.evmerel.analytics.EventLogModel
import com.evmerel.ui.state.UIAction

sealed interface EventLogEvents : UIAction {
    data class TitleSelected(val title: String) : EventLogEvents
    data class OnClickSearch(val searchQuery: String) : EventLogEvents
    data class OnLogClicked(val log: EventLogModel) : EventLogEvents
    data object OnClearClick : EventLogEvents
    data object OnSearchClearClick : EventLogEvents
}
