/*
 * Holds container colors for the unscrolled and scrolled states and blends between them by how far
 * the bar has collapsed. equals and hashCode compare both colors, so instances with the same
 * colors count as equal.
 */
package com.evmerel.now.core.ui.component.topBar

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

class FlexibleTopBarColors internal constructor(
    val containerColor: Color,
    val scrolledContainerColor: Color
) {
    @Composable
    fun containerColor(collapsedFraction: Float): Color {
        // A fraction of 0 yields containerColor and 1 yields scrolledContainerColor. Because the
        // easing starts slowly, a fraction of 0.5 stays closer to containerColor.
        return lerp(
            containerColor,
            scrolledContainerColor,
            FastOutLinearInEasing.transform(collapsedFraction)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlexibleTopBarColors) return false

        if (containerColor != other.containerColor) return false
        if (scrolledContainerColor != other.scrolledContainerColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + scrolledContainerColor.hashCode()
        return result
    }
}
