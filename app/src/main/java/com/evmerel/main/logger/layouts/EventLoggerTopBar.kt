/*
 * Lays out a full-width title row: a spacer, the title text and an icon button share the width by
 * weights 1, 4 and 1, and a tap on the button goes straight to the caller's onClick, with no state
 * kept here.
 */
package com.evmerel.main.logger.layouts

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

@Composable
fun EventLoggerTopBar(
    title: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer takes the same weight as the button, so the title sits centred across the
        // whole row; on a 360dp row the three parts get 60dp, 240dp and 60dp.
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
        IconButton(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(),
            onClick = onClick
        ) { }
    }
}
