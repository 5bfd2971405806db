package com.evmerel.components.items.sidebar

/** One entry of a side bar's sub items: its text and what a tap does. */
data class SubItemData(
    val text: String,
    val onClick: () -> Unit,
)
