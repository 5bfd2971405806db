/*
 * Renders one event log entry as a bordered, clickable card: the date on top, a divider, then the
 * title in the caller's color and the event name below it. Both the title and the event name pass
 * through highlightStringYellow, so the first case-insensitive match of filterQuery shows in
 * yellow, while a null query leaves them plain. Tapping anywhere on the card hands the same log
 * back through onClick.
 */
package com.evmerel.main.logger.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evmerel.analytics.EventLogModel
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.core.ext.getSafe
import com.evmerel.main.logger.ext.highlightStringYellow

@Composable
fun EventLogItem(
    log: EventLogModel,
    color: Color,
    filterQuery: String?,
    onClick : (EventLogModel) -> Unit
) {

    // Top padding of 16 dp with none at the bottom is what spaces the cards apart when several are
    // stacked vertically.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp)
            .clickable { onClick(log) },
        border = BorderStroke(1.dp, EvmerelColors.darkest),
        shape = RoundedCornerShape(5.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = log.date.getSafe(),
                modifier = Modifier
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    )
            )

            HorizontalDivider(
                modifier = Modifier.padding(end = 8.dp),
                thickness = 1.dp,
                color = EvmerelColors.darkest
            )

            // Only the title takes the color argument, and the highlighted part stays yellow
            // because its own SpanStyle overrides that color. The match is rebuilt from the query
            // text, so a query found at index 0 appears with its first letter uppercased.
            Text(
                text = highlightStringYellow(filterQuery, log.title.getSafe()),
                color = color,
                modifier = Modifier.padding(start = 8.dp, bottom = 4.dp)
            )

            Text(
                text = highlightStringYellow(filterQuery, log.eventName.getSafe()),
                modifier = Modifier.padding(start = 8.dp, bottom = 4.dp)
            )
        }
    }

}
