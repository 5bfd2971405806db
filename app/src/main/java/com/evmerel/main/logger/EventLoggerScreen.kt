/*
 * Builds the event logger screen in Compose: a scaffold whose top bar shows the current event
 * title and a clear action, above a search field, a horizontal row of event titles and a vertical
 * list of logged events. EventLoggerScreen only sets up the scaffold and passes callbacks on,
 * while EventLogsScreen reads EventLogState and draws the content. Data flows one way: the
 * composables read state and report clicks, search text and clears through lambdas, so nothing on
 * screen changes until the caller updates the state.
 */
package com.evmerel.main.logger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.analytics.EventLogModel
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.main.logger.enums.EventLogColors
import com.evmerel.main.logger.layouts.EventLogItem
import com.evmerel.main.logger.layouts.EventLoggerTopBar
import com.evmerel.main.logger.layouts.SearchTextField
import com.evmerel.main.logger.layouts.TitleItem
import com.evmerel.ui.ext.automationTag

/**
 * There are two separate clear actions here: the top bar's clear goes to onClickClear, while
 * onClickSearchClear reaches the search field through EventLogsScreen.
 */
@Composable
internal fun EventLoggerScreen(
    state: EventLogState,
    onClickClear: () -> Unit,
    onClickTitle: (String) -> Unit,
    onClickItem: (event: EventLogModel) -> Unit,
    onClickSearch: (text: String) -> Unit,
    onClickSearchClear: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .automationTag("event-logger-screen-container")
            .fillMaxSize(),
        topBar = { EventLoggerTopBar(state.eventTitle, onClickClear) }
    ) {
        // Padding by the scaffold's content padding keeps the content from being drawn under the
        // top bar.
        Column(
            modifier = Modifier.fillMaxSize().padding(it)
        ) {
            // EventLogsScreen's onClickClear receives onClickSearchClear, not onClickClear, so
            // swapping these arguments would change which clear the search field triggers.
            EventLogsScreen(
                state = state,
                onClickClear = onClickSearchClear,
                onClickTitle = onClickTitle,
                onClickItem = onClickItem,
                onClickSearch = onClickSearch,
            )
        }
    }
}

@Composable
fun EventLogsScreen(
    state: EventLogState,
    onClickTitle: (title: String) -> Unit,
    onClickItem: (event: EventLogModel) -> Unit,
    onClickSearch: (title: String) -> Unit,
    onClickClear: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Both callbacks are passed by position, so their order must match SearchTextField's
        // parameters.
        SearchTextField(onClickSearch, onClickClear)
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
        ) {
            // Each entry in eventTitleList becomes one TitleItem in list order, and a click sends
            // that title to onClickTitle.
            items(state.eventTitleList) { title ->
                TitleItem(
                    title = title,
                    onClick = onClickTitle
                )
            }
        }
        // Each event row's color follows its title's position, so reordering eventTitleList
        // changes the colors of rows already shown.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The color is picked by the title's position in eventTitleList. indexOf gives -1 for
            // a title not in that list, and any position that no EventLogColors entry carries
            // falls back to EvmerelColors.darkest. The lookup scans the title list once for every
            // event row.
            items(state.eventList) { item ->
                EventLogItem(
                    log = item,
                    // The color follows the position of the event's title in the title list
                    color = EventLogColors.entries.firstOrNull { color ->
                        color.index == state.eventTitleList.indexOf(item.title)
                    }?.color ?: EvmerelColors.darkest,
                    filterQuery = state.queryText,
                    onClick = { event -> onClickItem(event) }
                )
            }
        }
    }
}

@Composable
@Preview
fun EventLoggerScreenPreview() {
    MaterialTheme {

    }
}
