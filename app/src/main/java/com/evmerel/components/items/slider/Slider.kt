/*
 * Draws a styled three-stop slider with a row of text labels under it, and reports each value
 * change to the caller. The slider keeps its own position in remembered state, which starts at the
 * middle stop; callers get values only through the callback and cannot set the position. The
 * overload taking sliderSections passes its arguments on to the full version unchanged. The
 * preview sets the Evmerel colours before drawing the slider, because the slider's default colours
 * are read from EvmerelComponent.
 */
package com.evmerel.components.items.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Slider Component.
 * @param sliderRangeText A list containing Texts for the slider.
 * @param onValueChange Called with the new slider value.
 */
@OptIn(ExperimentalMaterial3Api::class)
/** EvmerelSlider with its stop labels given as sliderSections. */
@Composable
fun EvmerelSlider(sliderSections: List<String>, onValueChanged: (Float) -> Unit) =
    EvmerelSlider(sliderRangeText = sliderSections, onValueChange = onValueChanged)

/**
 * The full version: color fills the whole block behind both rows, values pads the content inside
 * that fill, and testTag is added to the container and track automation tags.
 */
@Composable
fun EvmerelSlider(
    color: Color = EvmerelComponent.backgroundDefaultColors.secondary,
    values: PaddingValues = PaddingValues(),
    sliderRangeText: List<String>,
    testTag: String = "",
    onValueChange: (Float) -> Unit,
) {
    // The position lives inside the composable, so each call site keeps its own value across
    // recompositions and the parent never holds it.
    var sliderValue by remember {
        // 1f is the middle of 0f..2f, so a new slider starts on the middle label.
        mutableFloatStateOf(1f)
    }

    // drawBehind comes before padding in the chain, so the colour fills the padded area too, not
    // only the content.
    Column(
        modifier = Modifier
            .automationTag(TestTags.Slider.container(testTag))
            .fillMaxWidth()
            .drawBehind {
                // The colour is painted as a plain rectangle with no shape or rounding.
                drawRect(color)
            }
            .padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // steps = 1 with valueRange 0f..2f puts one tick between the ends, giving stops at 0, 1
        // and 2.
        Slider(
            value = sliderValue,
            onValueChange = {
                sliderValue = it
                onValueChange.invoke(sliderValue)
            },
            modifier = Modifier
                .automationTag(TestTags.Slider.track(testTag))
                .fillMaxWidth()
                .padding(),
            colors = SliderDefaults.colors(
                thumbColor = EvmerelComponent.foregroundDefaultColors.primary,
                activeTrackColor = EvmerelComponent.borderDefaultColors.primary,
                inactiveTrackColor = EvmerelComponent.borderDefaultColors.primary,
                inactiveTickColor = EvmerelComponent.borderDefaultColors.primary,
                activeTickColor = EvmerelComponent.borderDefaultColors.primary
            ),
            steps = 1,
            thumb = {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(EvmerelComponent.foregroundDefaultColors.primary, CircleShape)
                )
            },
            track = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(EvmerelComponent.borderDefaultColors.primary)
                )
            },
            valueRange = 0f..2f
        )

        // SpaceBetween pins the first and last labels to the edges and spreads any others between
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Labels are not tied to stop positions by value; only their order and the row's
            // spacing line them up. With three labels, the one at index 1 is the middle label and
            // gets a 16dp start inset.
            sliderRangeText.forEachIndexed { index, text ->
                TextPrimary(
                    text = text,
                    modifier = Modifier.padding(start = if (index == 1) 16.dp else 0.dp, end = 0.dp),
                    typography = EvmerelTypography.p12
                )
            }
        }
    }
}

/**
 * Renders the slider with three sample labels and a callback that does nothing.
 */
@Composable
@Preview(showBackground = true)
fun EvmerelSliderPrew() {
    // The Evmerel colours are set before EvmerelSlider reads its default colours from
    // EvmerelComponent.
    ColorSet.setEvmerelColors()
    // The labels match the three stops: index 0 to 0f, 1 to 1f, 2 to 2f.
    EvmerelSlider(
        sliderRangeText = listOf("Kötü", "Orta", "Çok iyi"),
        onValueChange = {}
    )
}
