/*
 * Builds FlexibleTopBarColors from the theme, with the container defaulting to the primary color.
 */
package com.evmerel.ui.topBar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object FlexibleTopBarDefaults {

    /**
     * The scrolled color differs only when the container equals the surface color, where it
     * becomes surface tinted at 4dp elevation; otherwise scrolling leaves the color unchanged.
     */
    @Composable
    fun topAppBarColors(
        containerColor: Color = MaterialTheme.colorScheme.primary,
        scrolledContainerColor: Color = if (containerColor == MaterialTheme.colorScheme.surface)
            MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp) else containerColor
    ):FlexibleTopBarColors{
        return  FlexibleTopBarColors(
            containerColor= containerColor,
            scrolledContainerColor = scrolledContainerColor
        )
    }
}
