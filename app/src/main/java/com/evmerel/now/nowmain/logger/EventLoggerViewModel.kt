/*
 * Keeps the logger's screen state in one StateFlow and rebuilds the visible lists from
 * EventLogStore after every change. onTriggerEvent first updates the filter, the query or the
 * clicked log, or resets everything. Then refresh reads all stored logs and derives the title list
 * and the filtered event list from the updated state.
 */
package com.evmerel.now.nowmain.logger

import androidx.lifecycle.ViewModel
import com.evmerel.analytics.EventLogModel
import com.evmerel.main.logger.EventLogStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Lists the logged events of the Now host: the title chips filter by service (none selected shows
 * all), the search keeps the events whose service, name or parameters contain the query.
 */
@HiltViewModel
class EventLoggerViewModel @Inject constructor() : ViewModel() {

    private val _viewState = MutableStateFlow(EventLogState())
    val viewState: StateFlow<EventLogState> = _viewState.asStateFlow()

    init {
        refresh()
    }

    fun onTriggerEvent(event: EventLogEvents) {
        when (event) {
            is EventLogEvents.TitleSelected -> _viewState.update {
                // With filters [A], selecting A leaves [] and the title reads Events. Selecting B
                // instead gives [A, B], which is shown as A, B.
                val filters = if (event.title in it.filterList) it.filterList - event.title else it.filterList + event.title
                it.copy(filterList = filters, eventTitle = if (filters.isEmpty()) "Events" else filters.joinToString())
            }
            is EventLogEvents.OnClickSearch -> _viewState.update { it.copy(queryText = event.searchQuery.ifBlank { null }) }
            is EventLogEvents.OnLogClicked -> _viewState.update { it.copy(clickedLog = event.log) }
            // The reset drops the filters, the query and the clicked log, and refresh then
            // rebuilds the lists from whatever the store holds after clear.
            EventLogEvents.OnClearClick -> {
                EventLogStore.clear()
                _viewState.update { EventLogState() }
            }
            EventLogEvents.OnSearchClearClick -> _viewState.update { it.copy(queryText = null) }
        }
        // Every branch ends here, so the event list always matches the latest filters and query.
        refresh()
    }

    private fun refresh() {
        val logs = EventLogStore.all()
        // The lambda reads filterList and queryText from the state passed to update, so the lists
        // match the state they are written into.
        _viewState.update { state ->
            state.copy(
                eventTitleList = logs.map { it.title }.distinct(),
                eventList = logs.filter { log ->
                    (state.filterList.isEmpty() || log.title in state.filterList) && log.matches(state.queryText)
                },
            )
        }
    }

    /**
     * Case is ignored, and a null or blank query matches every log. Parameters are compared
     * through their map's toString text, so a query can also match parameter keys.
     */
    private fun EventLogModel.matches(query: String?): Boolean =
        query.isNullOrBlank() || title.contains(query, true) || eventName.contains(query, true) ||
            event?.targets.orEmpty().any { target -> event?.getParamsFor(target)?.toString().orEmpty().contains(query, true) }
}
