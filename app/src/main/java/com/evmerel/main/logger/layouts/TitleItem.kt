/*
 * Shows a bordered, clickable card holding a title whose colors swap each time it is tapped. The
 * toggle is the card's own saved state, and every tap also passes the title to the caller's
 * callback.
 */
package com.evmerel.main.logger.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors

@Composable
fun TitleItem(title: String,
              onClick: (title: String) -> Unit) {
    // Starts unchecked, and rememberSaveable keeps the value across recomposition and activity
    // recreation.
    var checked by rememberSaveable { mutableStateOf(false) }
    Card (
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            .clickable {
                // The state flips before the callback runs, but the callback receives only the
                // title, never the new checked value.
                checked = !checked
                onClick(title)
            },
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (checked) EvmerelColors.darkest else EvmerelColors.veryPeri10,
        ),
        border = BorderStroke(width = 1.dp, color = EvmerelColors.darkest)
        ) {
        // The text color is the reverse of the container color in each state, so the two swap
        // together.
        Text(
            title,
            modifier = Modifier.padding(8.dp),
            color = if (checked) EvmerelColors.veryPeri10 else EvmerelColors.darkest
        )
    }
}
