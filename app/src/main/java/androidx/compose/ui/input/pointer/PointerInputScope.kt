/*
 * Gives pointer-input handlers the size, view configuration and density conversions;
 * awaitPointerEventScope suspends to run a block that reads pointer events and returns its result.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

interface PointerInputScope : Density {
    val size: IntSize

    val viewConfiguration: ViewConfiguration

    var interceptOutOfBoundsChildEvents: Boolean
        get() = false
        set(_) {}

    @get:Suppress("AutoBoxing")
    val extendedTouchPadding: Size
        get() = Size.Zero

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
