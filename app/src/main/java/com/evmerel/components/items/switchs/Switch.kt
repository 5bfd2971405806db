/*
 * Draws a toggle switch on a Canvas: a rounded track filled with the checked or unchecked color,
 * and a circular thumb whose center animates between the two ends. Each composable keeps the
 * toggle value in remembered mutable state and turns that value and its size inputs into a target
 * x-position for the thumb in pixels. On tap it flips the value, then passes the new value to
 * onChecked. The container and canvas automation tags include the caller's tag, and the canvas tag
 * also carries "checked" or "unchecked" so tests can read the current value.
 */
package com.evmerel.components.items.switchs

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safeFalse

/**
 * Groups the switch composables under one name, so callers write Switch.Switch.
 */
object Switch {

    /**
     * A reusable [Switch] Component
     *
     * @param checked True if default state is checked
     * @param dimension Switch size.
     * @param checkedColor Color of background when checked
     * @param uncheckedColor Color of background when unchecked
     * @param thumbColor Color of thumb
     * @param tag Identifier used in the automation tags
     * @param onChecked Callback for state change
     *
     *
     */

    @Composable
    fun Switch(
        checked: Boolean? = true,
        dimension: SwitchDimension = SwitchDimension.LARGE,
        checkedColor: Color = EvmerelComponent.backgroundButtonColors.primaryDefault,
        uncheckedColor: Color = EvmerelComponent.backgroundButtonColors.disabled,
        thumbColor: Color = EvmerelComponent.foregroundInverseColors.primary,
        tag: String = "",
        onChecked: (Boolean) -> Unit,
    ) {
        // Keying remember on checked resets the local value whenever the caller passes a different
        // checked value. Taps made between such changes are kept only in this local state.
        val state = remember(checked) {
            mutableStateOf(checked.safeFalse)
        }

        // The target is the thumb's center x: the thumb radius plus a 2.dp inset, measured from
        // the edge that matches the state. For example, with width 52.dp and buttonRadius 12.dp,
        // checked gives 52 - 2 - 12 = 38.dp and unchecked gives 2 + 12 = 14.dp, each converted
        // with the current density.
        val thumbPosition by animateFloatAsState(
            targetValue = with(LocalDensity.current) {
                if (state.value) {
                    (dimension.width - (2.dp)  - dimension.buttonRadius).toPx()
                } else {
                    (2.dp + dimension.buttonRadius).toPx()
                }
            }, label = ""
        )

        // The container takes the size from dimension and centers the canvas, which is drawn at
        // the same width and height.
        Column(
            modifier = Modifier
                .width(dimension.width)
                .height(dimension.height)
                .automationTag(TestTags.Switch.container(tag)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Canvas(
                modifier = Modifier
                    .size(
                        dimension.width, dimension.height
                    )
                    .automationTag(
                        TestTags.Switch.toggle(
                            tag, if (state.value) "checked" else "unchecked"
                        )
                    )
                    .pointerInput(state, onChecked) {
                        // The local state is flipped before onChecked runs, so the callback
                        // receives the new value. The gesture block restarts when the holder or
                        // onChecked changes, and it reads the state through its holder, so
                        // repeated taps keep toggling.
                        detectTapGestures(onTap = {
                            state.value = !state.value
                            onChecked(state.value)
                        })
                    },
                onDraw = {
                    // Draw background
                    drawRoundRect(
                        color = when (state.value) {
                            // Radius.PILL is used for both corner axes, so the ends of the track
                            // are rounded.
                            true -> checkedColor
                            else -> uncheckedColor
                        }, cornerRadius = CornerRadius(Radius.PILL.toPx(), Radius.PILL.toPx())
                    )

                    // Draw thumb
                    when (state.value) {
                        true -> {
                        }

                        else -> {
                        }
                    }

                    drawCircle(
                        color = thumbColor,
                        radius = dimension.buttonRadius.toPx(),
                        center = Offset(thumbPosition, size.height / 2)
                    )
                })
        }
    }

    /**
     * This is the older variant. It is sized by explicit width, height and thumbPadding and
     * enlarged with a graphics scale, instead of a SwitchDimension.
     */
    @Composable
    @Deprecated("Use Switch.Switch")
    fun SwitchCase(
        tag: String = "",
        onChecked: (Boolean) -> Unit,
        checked: Boolean? = true,
        scale: Float = 2f,
        width: Dp = 28.dp,
        height: Dp = 18.dp,
        checkedColor: Color = EvmerelComponent.backgroundButtonColors.primaryDefault,
        uncheckedColor: Color = EvmerelComponent.backgroundButtonColors.disabled,
        thumbColor: Color = EvmerelComponent.foregroundInverseColors.primary,
        thumbPadding: Dp = 2.dp,
    ) {
        // Because remember has no key, it keeps the first checked value for the life of this
        // composition, so later changes to checked are not applied here. The value stays nullable.
        val state = remember {
            mutableStateOf(checked)
        }

        // thumbOffset serves as the thumb radius. With the defaults, 18.dp / 2 - 2.dp = 7.dp,
        // which leaves a 2.dp gap above and below the thumb.
        val thumbOffset: Dp = height / 2 - thumbPadding

        // With the defaults, checked targets 28 - 7 - 2 = 19.dp and unchecked targets 7 + 2 =
        // 9.dp, so the thumb center sits 9.dp from whichever edge it rests against.
        val thumbPosition by animateFloatAsState(
            targetValue = with(LocalDensity.current) {
                if (state.value == true) {
                    (width - thumbOffset - thumbPadding).toPx()
                } else {
                    (thumbOffset + thumbPadding).toPx()
                }
            }, label = ""
        )

        // The container is fixed at 52 by 32 dp, whatever width and height are. The canvas is
        // drawn at width by height and then scaled, so the 28 by 18 dp defaults appear at twice
        // that size.
        Column(
            modifier = Modifier
                .automationTag(TestTags.Switch.container(tag))
                .width(52.dp)
                .height(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Canvas(
                modifier = Modifier
                    .automationTag(
                        TestTags.Switch.toggle(
                            tag, if (state.value == true) "checked" else "unchecked"
                        )
                    )
                    .size(
                        width, height
                    ).scale(scale)
                    .pointerInput(Unit) {
                        // Writing "state.value != true" sends both null and false to true, so a
                        // null start becomes checked on the first tap. The callback always
                        // receives a non-null Boolean.
                        detectTapGestures(onTap = {
                            state.value = state.value != true
                            onChecked(state.value == true)
                        })
                    },
                onDraw = {
                    // Draw background
                    drawRoundRect(
                        color = when (state.value) {
                            // A null value falls to the else branch and uses uncheckedColor. The
                            // 100.dp corner radius is much larger than the track height, so the
                            // ends are rounded.
                            true -> checkedColor
                            else -> uncheckedColor
                        }, cornerRadius = CornerRadius(100.dp.toPx(), 100.dp.toPx())
                    )

                    // Draw thumb
                    when (state.value) {
                        true -> {
                        }

                        else -> {
                        }
                    }

                    drawCircle(
                        color = thumbColor,
                        radius = thumbOffset.toPx(),
                        center = Offset(thumbPosition, size.height / 2)
                    )
                })
        }
    }

}
