/*
 * Holds the two top-bar background colors and blends between them as content scrolls, with value
 * equality so equal color pairs compare and hash alike.
 */
package com.evmerel.ui.topBar

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

@Immutable
class FlexibleTopBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
) {

    @Composable
    fun containerColor(colorTransitionFraction: Float): Color {
        // The fraction is eased with FastOutLinearInEasing before lerp, so the color changes
        // slowly near 0 and faster toward 1; 0 gives containerColor and 1 gives
        // scrolledContainerColor.
        return lerp(
            containerColor,
            scrolledContainerColor,
            FastOutLinearInEasing.transform(colorTransitionFraction)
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
