package com.evmerel.basket.presentation.checkout.layouts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evmerel.ui.ext.automationTag
import kotlin.math.roundToInt

/**
 * Remembered so the same AnchorState survives recomposition and the modifier keeps writing to one
 * instance.
 */
@Composable
fun rememberAnchorState(): AnchorState = remember { AnchorState() }

/** Use on the TopBar root to update [anchor.topPx] as it moves/changes size. */
fun Modifier.anchorForSheet(anchor: AnchorState): Modifier =
    this.onGloballyPositioned { coords ->
        anchor.topPx = coords.boundsInRoot().top.roundToInt()
    }

/* ---------------- Bottom sheet (overlay) ---------------- */

/**
 * Bottom sheet overlay that slides in from the bottom,
 * with its bottom edge at [height] pixels and at most [height] pixels tall.
 *
 * - Scrim: fills the whole box (fades in/out), tapping it dismisses
 * - Sheet: animates translateY with animate*AsState
 * - Visible only while its `visible` flag is true (caller controls)
 */
@Composable
fun AnchoredBottomSheet(
    visible: Boolean,
    height: Int,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    scrimColor: Color = Color.Black.copy(alpha = 0.45f),
    content: @Composable ColumnScope.() -> Unit
) {

    // Measured sheet height in px; it stays 0 until the first layout pass reports a size.
    val sheetHeightPx = remember { mutableIntStateOf(0) }

    // Prepare animated offset based on the open/closed state
    val targetOffsetPx = if (visible) 0 else sheetHeightPx.intValue
    // When hidden, the target offset equals the sheet's own height, which pushes its top edge down
    // to `height`.
    val animatedOffsetPx by animateIntAsState(
        targetValue = targetOffsetPx,
        label = "anchoredSheetOffset"
    )

    // The sheet is declared after the scrim, so it draws above it and takes taps first.
    Box(Modifier
        .fillMaxSize()
        .automationTag("checkout-anchored-bottom-sheet")) {
        // Scrim
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // While shown, the scrim takes taps over the whole box, so content beneath is not
            // clickable.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(scrimColor)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },   // no ripple
                        indication = null,
                        onClick = onDismissRequest
                    )
            )
        }

        // Sheet
        Surface(
            modifier = modifier
                .zIndex(1f)                      // ensure above content
                .fillMaxWidth()
                .offset {
                    // heightIn caps the sheet at `height`, so resting is never negative. For
                    // example, height 800 and sheet 300 give resting 500, so the sheet spans y 500
                    // to 800.
                    val resting = height - sheetHeightPx.intValue
                    // The offset is read at placement, so animation frames reposition the sheet
                    // without recomposing it.
                    IntOffset(x = 0, y = resting + animatedOffsetPx)
                }
                .onGloballyPositioned { coords ->
                    sheetHeightPx.intValue = coords.size.height
                }
                .heightIn(max = with(LocalDensity.current) { height.toDp() }),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
            tonalElevation = 6.dp,
            shadowElevation = 0.dp,
            border = null
        ) {
            Column {
                content()
            }
        }
    }
}
