/*
 * Renders a single logged event below a search field, with the active query highlighted in the
 * event name and in the combined parameter text.
 */
package com.evmerel.now.nowmain.logger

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
import com.evmerel.now.core.ui.ext.highlightStringYellow
import com.evmerel.now.nowmain.logger.layouts.SearchTextField

/** One logged event: its date, service, name and the parameters sent to each service. */
@Composable
fun EventLoggerDetailScreen(
    uiState: EventLogModel?,
    queryText: String?,
    onSearchClick: (String) -> Unit,
    onSearchClearClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        SearchTextField(onSearchClick, onSearchClearClick)
        // Without a clicked log the function returns from the column right after the search field,
        // so nothing else is drawn.
        if (uiState == null) return@Column
        Text(text = uiState.title, modifier = Modifier.padding(8.dp))
        Text(text = uiState.date, modifier = Modifier.padding(horizontal = 8.dp))
        Text(text = highlightStringYellow(queryText, uiState.eventName), modifier = Modifier.padding(8.dp))
        // Each target becomes its name followed by one key = value line per parameter, with a
        // blank line between targets. For example, target A with {id=5} followed by target B with
        // no parameters gives A, then id = 5, then a blank line, then B. A null event yields an
        // empty string.
        val params = uiState.event?.let { event ->
            event.targets.joinToString("\n\n") { target ->
                target.name + "\n" + event.getParamsFor(target).orEmpty().entries.joinToString("\n") { "${it.key} = ${it.value}" }
            }
        }.orEmpty()
        Text(text = highlightStringYellow(queryText, params), modifier = Modifier.padding(8.dp))
    }
}
