package com.evmerel.components.items.checkbox

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One entry of a checkbox list: id identifies it among the checked ones, title is its label. */
data class CheckBoxItem(val id: Int, val title: String)

/** Checkbox sizes (the box's side), as the radio buttons have them. */
enum class CheckBoxSize(val size: Dp) {
    SMALL(20.dp),
    LARGE(24.dp),
}
