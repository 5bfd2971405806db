package com.evmerel.local_components.cmswidget.widget15

import androidx.compose.ui.graphics.Color

/**
 * The countdown widget's content: heading, description, the time left and the background colour.
 */
data class CMSWidget15Item(
    val header: String,
    val description: String,
    val counter: Counter,
    val backgroundColor: Color = Color.Transparent,
)

/** Time left on a countdown, split into days, hours, minutes and seconds. */
data class Counter(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
)
