package com.evmerel.now.core.ui.component.topBar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object FlexibleTopBarDefaults {
    /**
     * Colors of the flexible top bar in its unscrolled and scrolled states.
     *
     * @param containerColor the container color when the content behind it is not scrolled.
     * @param scrolledContainerColor the container color when the content behind it is scrolled.
     */
    @Composable
    fun topAppBarColors(
        containerColor: Color = MaterialTheme.colorScheme.primary,
        scrolledContainerColor: Color =
            if (containerColor == MaterialTheme.colorScheme.surface) {
                MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp)
            } else {
                containerColor
            }
    ): FlexibleTopBarColors = FlexibleTopBarColors(containerColor, scrolledContainerColor)
}
