package com.evmerel.components.items.radiobutton.items

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A choice of a radio group: its id and label. */
data class RadioItem(val id: Int, val label: String) {
    val title: String
        get() = label
}

/** A radio item whose label is given as text or title. */
fun RadioItem(id: Int, text: String? = null, title: String? = null): RadioItem = RadioItem(id, (text ?: title).orEmpty())

/** The mark of a selected radio button. */
enum class SelectedIconType {
    ICON_OK,
    ICON_DOT
}

/** Radio button sizes (the circle's diameter). */
enum class RadioButtonSize(val size: Dp) {
    SMALL(20.dp),
    LARGE(24.dp),
}

/** The gap between a radio button and its label. */
enum class PaddingVariant(val value: Dp) {
    SMALL(8.dp),
    MEDIUM(12.dp),
    LARGE(16.dp),
}
