/*
 * Shows a title as a bordered, clickable card that keeps its own selected flag and reports the
 * title to the caller on each tap. A tap first flips the flag and then calls onClick, so the
 * card's colors change whatever the caller does with the title.
 */
package com.evmerel.now.nowmain.logger.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors

@Composable
fun TitleItem(
    title: String,
    onClick: (String) -> Unit,
) {
    // rememberSaveable keeps the flag through recomposition and saved-state restoration, and the
    // caller cannot set or reset it.
    val isSelected = rememberSaveable { mutableStateOf(false) }
    // Keyed on onClick and title, so a new callback or title builds a fresh lambda instead of one
    // that calls a stale callback.
    val onClickTitle = remember(isSelected, onClick, title) {
        {
            isSelected.value = isSelected.value.not()
            onClick(title)
            Unit
        }
    }
    Card(
        modifier = Modifier.wrapContentSize()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
            .clickable(onClick = onClickTitle),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = if (isSelected.value) EvmerelColors.darkest else EvmerelColors.veryPeri10),
        border = BorderStroke(width = 1.dp, color = EvmerelColors.darkest),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(8.dp),
            color = if (isSelected.value) EvmerelColors.veryPeri10 else EvmerelColors.darkest,
        )
    }
}
