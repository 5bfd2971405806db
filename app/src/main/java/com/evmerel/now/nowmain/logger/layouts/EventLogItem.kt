/*
 * Renders one analytics log entry as a clickable bordered card: the date on top, then a divider,
 * then the title in the caller's color and the event name below it. Every text goes through
 * getSafe before display. The title and event name also pass through highlightStringYellow with
 * the search query. Clicking anywhere on the card hands the same log back to the caller.
 */
package com.evmerel.now.nowmain.logger.layouts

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
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.highlightStringYellow

@Composable
internal fun EventLogItem(
    log: EventLogModel,
    color: Color,
    query: String,
    onClick: (EventLogModel) -> Unit
) {
    // Clickable comes after padding, so the 8 dp side and 16 dp top spacing lies outside the tap
    // area.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp)
            .clickable {
                // Passing the log itself lets one callback serve every item in a list.
                onClick(log)
            },
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(width = 1.dp, color = EvmerelColors.darkest)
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
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
            )
            // The divider has end padding only, so it starts flush at the card's left edge.
            HorizontalDivider(
                modifier = Modifier.padding(end = 8.dp),
                thickness = 1.dp,
                color = EvmerelColors.darkest
            )
            // Only the title uses the color parameter; the date and event name keep the default
            // text color.
            Text(
                text = highlightStringYellow(query, log.title.getSafe()),
                modifier = Modifier.padding(start = 8.dp, bottom = 4.dp),
                color = color
            )
            Text(
                text = highlightStringYellow(query, log.eventName.getSafe()),
                modifier = Modifier.padding(start = 8.dp, bottom = 4.dp),
            )
        }
    }
}
