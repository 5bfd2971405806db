/*
 * Draws the logger's header row from a title string and a trash-button callback, and sizes its
 * three children by weight.
 */
package com.evmerel.now.nowmain.logger.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The logger's title, centred, with the trash button that clears the logs. */
@Composable
fun EventLoggerTopBar(
    title: String,
    onClick: () -> Unit
) {
    // Weights 1, 4 and 1 split the width into sixths. The spacer and the button take one sixth
    // each, so the title's box and its centred text sit at the middle of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .wrapContentHeight()
        )
        Text(
            text = title,
            modifier = Modifier
                .weight(4f)
                .fillMaxWidth()
                .wrapContentHeight(),
            textAlign = TextAlign.Center
        )
        // EventLoggerScreen passes onClearClick here, and the activity turns it into OnClearClick,
        // which clears the store and resets the state.
        IconButton(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(),
            onClick = onClick,
            content = ComposableSingletonsEventLoggerTopBar.trashIcon
        )
    }
}
