package com.evmerel.local_components.cmswidget.widget6

/**
 * One button under a widget6 banner: its label and what a click does.
 */
data class ButtonData(
    val text: String,
    val onClick: () -> Unit,
)
