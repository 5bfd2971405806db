/*
 * Shows one logged event in a scrollable column under a search field: title, date, event name,
 * then each target's parameters. The current query is highlighted in the name and parameter text.
 */
package com.evmerel.main.logger

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.analytics.EventLogModel
import com.evmerel.main.logger.ext.highlightStringYellow
import com.evmerel.main.logger.layouts.SearchTextField
import com.evmerel.main.testidentifiers.EvmerelMainTestTags
import com.evmerel.ui.ext.automationTag

/** One logged event: its date, service, name and the parameters sent to each service. */
@Composable
fun EventLoggerDetailScreen(
    log: EventLogModel?,
    queryText: String?,
    onClickSearch: (String) -> Unit,
    onClickSearchClear: () -> Unit,
) {
    Column(
        modifier = Modifier
            .automationTag(EvmerelMainTestTags.EventLoggerDetail.SCREEN_CONTAINER)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The search field is drawn before the null check, so it stays available even when no log
        // was tapped.
        SearchTextField(onClickSearch, onClickSearchClear)
        if (log == null) return@Column
        Text(
            text = log.title,
            modifier = Modifier.automationTag(EvmerelMainTestTags.EventLoggerDetail.TITLE_TEXT).padding(8.dp)
        )
        // The date string was already formatted when the event was added to EventLogStore.
        Text(
            text = log.date,
            modifier = Modifier.automationTag(EvmerelMainTestTags.EventLoggerDetail.DATE_TEXT).padding(horizontal = 8.dp)
        )
        Text(
            text = highlightStringYellow(queryText, log.eventName),
            modifier = Modifier.automationTag(EvmerelMainTestTags.EventLoggerDetail.EVENT_NAME_TEXT).padding(8.dp)
        )
        // Each target gets one block, and blocks are separated by a blank line: the target's name,
        // then one "key = value" line per parameter. A null parameter map counts as empty, and a
        // null event gives an empty string. For example, target A with {id=5} and target B with no
        // parameters give "A\nid = 5\n\nB\n".
        val params = log.event?.let { event ->
            event.targets.joinToString("\n\n") { target ->
                target.name + "\n" + event.getParamsFor(target).orEmpty().entries.joinToString("\n") { "${it.key} = ${it.value}" }
            }
        }.orEmpty()
        Text(
            text = highlightStringYellow(queryText, params),
            modifier = Modifier.automationTag(EvmerelMainTestTags.EventLoggerDetail.PARAMS_TEXT).padding(8.dp)
        )
    }
}
