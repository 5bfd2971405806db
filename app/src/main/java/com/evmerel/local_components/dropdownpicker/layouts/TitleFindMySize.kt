/*
 * Renders a size title row with an optional find-my-size button and a thin divider beneath it,
 * plus a preview showing a plain state and a warning state. When sizeWarning becomes true, a
 * LaunchedEffect keyed on it fires a long-press haptic and drives a decaying sine shake through a
 * remembered Animatable. It then eases the shake back to zero and calls onWarningAnimationEnd. The
 * title Text reads that Animatable as its horizontal offset, and it switches its string and color
 * on the same flag.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

import kotlinx.coroutines.delay
import kotlin.math.sin

@Composable
private fun PreviewTitleFindMySize() {

    // Switches the color set to test mode before the two variants below are composed.
    ColorSet.setTestModeColors()

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The plain state: normal title with no button.
        TitleFindMySize(
            onFindSizeClicked = {},
            sizeWarning = false,
            showFindMySizeButton = false
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The warning state, with the button shown.
        TitleFindMySize(
            onFindSizeClicked = {},
            sizeWarning = true,
            showFindMySizeButton = true
        )
    }
}

/**
 * Size label and (if showFindMySizeButton true) the find-my-size button.
 * When sizeWarning is true the label shakes and is shown in the danger color.
 * @param onFindSizeClicked a function holding what to do on go to size advice
 */
@Composable
fun TitleFindMySize(
    onFindSizeClicked: () -> Unit,
    sizeWarning: Boolean = false,
    showFindMySizeButton: Boolean,
    onWarningAnimationEnd: () -> Unit = {},
    testTag: String = ""
) {
    val haptic = LocalHapticFeedback.current

    // Remembered so the shake position survives recompositions; 0f means the title is not shifted.
    val shakeOffset = remember { Animatable(0f) }

    // Keyed on sizeWarning, so the effect restarts whenever the flag changes; when it is false,
    // nothing runs.
    LaunchedEffect(sizeWarning) {
        if (sizeWarning) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)

            val durationMs = 1500L
            val stepMs = 16L
            val amplitude = 8f
            val frequency = 5f
            var elapsed = 0L
            // Runs 94 steps (elapsed 0 to 1488 ms). Example: at 48 ms, t=0.048,
            // sin(2π·5·0.048)≈0.998 and decay=0.968, so the offset is about 7.7 dp. Amplitude
            // shrinks linearly toward zero over 7.5 oscillations.
            while (elapsed < durationMs) {
                val time = elapsed / 1000f
                val decay = 1f - (elapsed.toFloat() / durationMs)
                val offset = sin(2f * Math.PI.toFloat() * frequency * time) * amplitude * decay
                // snapTo jumps without animating. Elapsed counts steps, not wall-clock time, so a
                // slow frame stretches the shake.
                shakeOffset.snapTo(offset)
                delay(stepMs)
                elapsed += stepMs
            }
            // The last snapped value is near, but not exactly, zero; this tween settles it at 0
            // dp.
            shakeOffset.animateTo(0f, animationSpec = tween(150))

            // If the effect is cancelled first, by sizeWarning changing or the composable leaving,
            // delay throws and this callback is skipped.
            onWarningAnimationEnd()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Size title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag(TestTags.DropdownPicker.container(testTag)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(
                    if (sizeWarning) R.string.text_pick_size else R.string.text_size),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = shakeOffset.value.dp, y = 0.dp)
                    .automationTag(TestTags.DropdownPicker.title(testTag)),
                color = if (sizeWarning) {
                    EvmerelComponent.borderSystemColors.danger
                } else {
                    EvmerelComponent.foregroundDefaultColors.primary
                },
                style = EvmerelTypography.h6
            )

            // The button appears only when showFindMySizeButton is true, and its clicks go
            // straight to onFindSizeClicked.
            if (showFindMySizeButton){
                FindMySizeButton(
                    onClick = onFindSizeClicked,
                    tag = testTag
                )
            }
        }

        // This spacer has padding only, which gives a 9 dp gap above the divider.
        Spacer(
            modifier = Modifier
                .padding(top = 9.dp)
        )

        // Small divider
        Spacer(
            modifier = Modifier
                .padding(top = 1.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(EvmerelComponent.borderDefaultColors.divider)
        )
    }
}
