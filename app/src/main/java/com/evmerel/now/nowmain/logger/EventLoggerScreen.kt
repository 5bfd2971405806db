/*
 * Lays out the logger's list view: a top bar with the current title and clear button, the search
 * field, a horizontal row of title chips and a vertical list of events. It keeps no state of its
 * own. Everything shown comes from EventLogState, and each interaction goes up through a callback.
 */
package com.evmerel.now.nowmain.logger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.analytics.EventLogModel
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.nowmain.logger.enums.EventLogColors
import com.evmerel.now.nowmain.logger.layouts.EventLogItem
import com.evmerel.now.nowmain.logger.layouts.EventLoggerTopBar
import com.evmerel.now.nowmain.logger.layouts.SearchTextField
import com.evmerel.now.nowmain.logger.layouts.TitleItem

/** The logged events: search field, service chips and the list; each action goes out through a callback. */
@Composable
fun EventLoggerScreen(
    uiState: EventLogState,
    onClearClick: () -> Unit,
    onTitleClick: (String) -> Unit,
    onItemClick: (EventLogModel) -> Unit,
    onSearchClick: (String) -> Unit,
    onSearchClearClick: () -> Unit,
) {
    // The Scaffold's inner padding is applied to the column so the search field starts below the
    // top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { EventLoggerTopBar(uiState.eventTitle, onClearClick) }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            SearchTextField(onSearchClick, onSearchClearClick)
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
            ) {
                // The view model builds eventTitleList from all stored logs, not only the filtered
                // ones, so every chip stays visible while a filter or search narrows the events.
                items(uiState.eventTitleList) { title ->
                    TitleItem(title = title, onClick = onTitleClick)
                }
            }
            LazyColumn(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // A title at index 1 of eventTitleList takes the EventLogColors entry whose index
                // is 1. A title that has no entry at its index falls back to the darkest palette
                // color.
                items(uiState.eventList) { item ->
                    EventLogItem(
                        log = item,
                        // The color follows the position of the event's title in the title list
                        color = EventLogColors.entries.firstOrNull { color ->
                            color.index == uiState.eventTitleList.indexOf(item.title)
                        }?.color ?: EvmerelColors.darkest,
                        query = uiState.queryText.getSafe(),
                        onClick = onItemClick
                    )
                }
            }
        }
    }
}
