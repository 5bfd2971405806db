/*
 * Wraps a list row so the user can drag it sideways to reveal up to two fixed-width action buttons
 * behind it. SwipeContainer builds one AnchoredDraggableState whose open anchor is sized from
 * which callbacks are given. It passes that state, the row content and the action row to
 * DraggableItem. Tapping an action first schedules resetAnchorState to drag the row back, then
 * calls the matching callback with the item, so the gesture and both buttons share the same state.
 */
package com.evmerel.components.utils

import androidx.compose.animation.core.snap
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows content(item) as the draggable front and one 72 dp button for each non-null callback; with
 * both callbacks null the open width is still one button and the action row is empty. key is used
 * only in test tags, so rows with distinct keys get distinct tags.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <T> SwipeContainer(
    item: T,
    onFavorite: ((T) -> Unit)? = null,
    onDelete: ((T) -> Unit)? = null,
    height: Dp,
    key: String = "",
    content: @Composable (T) -> Unit,
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Width of each action button; both the open anchor and the reset distance are derived from
    // it.
    val sizeDp = 72.dp
    // The end anchor leaves room for one action, or for two when both are shown
    val sizePx =
        with(density) { if (onFavorite != null && onDelete != null) (2 * sizeDp).toPx() else sizeDp.toPx() }
    // Remembered without keys, so the anchors are fixed at first composition; later changes to
    // which callbacks are non-null, or to density, do not resize the open position.
    val animatedFloat = remember {
        AnchoredDraggableState(
            initialValue = DragAnchors.Center,
            anchors = DraggableAnchors {
                // Start and Center share offset 0, so a row at rest and a row dragged fully back
                // sit in the same place; only End reveals the actions.
                DragAnchors.Start at 0f
                DragAnchors.Center at 0f
                // With both actions, End is 144 dp in pixels, so a slow release past 72 dp settles
                // open and one short of it settles closed, while a fling faster than 100 dp per
                // second goes to the next anchor in its direction.
                DragAnchors.End at sizePx
            },
            positionalThreshold = { totalDistance -> totalDistance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = snap(),
            decayAnimationSpec = splineBasedDecay(density),
        )
    }
    // The same state object goes to DraggableItem and is captured by both buttons, so a tap can
    // move the row that the gesture opened.
    DraggableItem(
        state = animatedFloat,
        startContent = { Box(modifier = Modifier.automationTag(TestTags.ListItem.container(key))) { content(item) } },
        endContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Buttons are end-aligned in declaration order, so with both present favorite sits
                // to the left of delete.
                if (onFavorite != null)
                    Box(
                        modifier = Modifier
                            .width(sizeDp)
                            .height(height)
                            .clickable {
                                // The reset is only launched here, so the callback below runs in
                                // the same click without waiting for the row to move back.
                                resetAnchorState(
                                    scope = scope,
                                    state = animatedFloat,
                                    density = density,
                                    defaultActionSize = sizeDp
                                )
                                onFavorite(item)
                            }
                            .drawBehind { drawRect(color = EvmerelColors.dark) }
                            .automationTag(TestTags.ListItem.trailingIcon(key + "-fav"))
                            .padding(16.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_HEART_MEDIUM.id),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            tint = Color.White
                        )
                    }
                if (onDelete != null)
                    Box(
                        modifier = Modifier
                            .width(sizeDp)
                            .height(height)
                            .clickable {
                                resetAnchorState(
                                    scope = scope,
                                    state = animatedFloat,
                                    density = density,
                                    defaultActionSize = sizeDp
                                )
                                onDelete(item)
                            }
                            .background(colorResource(R.color.cinnabar))
                            .automationTag(TestTags.ListItem.trailingIcon(key + "-delete"))
                            .padding(16.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_TRASH_BOLD.id),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(24.dp),
                            tint = Color.White
                        )
                    }
            }
        }
    )
}

/**
 * Pulls the row closed by dispatching a negative raw delta of two button widths, the widest open
 * offset, so the move covers the whole open distance whether one or two buttons are shown. The
 * offset changes directly, with no animation and no threshold check.
 */
private fun resetAnchorState(
    scope: CoroutineScope,
    state: AnchoredDraggableState<DragAnchors>,
    density: Density,
    defaultActionSize: Dp,
) {
    scope.launch {
        // At density 2, for example, 2 × 72 dp gives a delta of -288 px.
        state.dispatchRawDelta(-with(density) { (defaultActionSize * 2).toPx() })
    }
}
