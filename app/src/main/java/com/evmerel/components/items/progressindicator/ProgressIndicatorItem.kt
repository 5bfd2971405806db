/*
 * Draws a horizontal progress bar with optional count labels, using one of three layouts chosen by
 * a ProgressDimensions value. ProgressIndicatorItem is the public entry point and passes its
 * arguments to one private layout composable for each size group. All three layouts compute the
 * fill the same way and draw the bar with butt caps, no gap and an empty stop indicator. Colors
 * are read from EvmerelComponent while composing, so a color set must be installed first, as the
 * preview does. Container and bar automation tags come from TestTags.ProgressIndicator combined
 * with the caller's testTag.
 */
package com.evmerel.components.items.progressindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.indicatorCount

import kotlin.math.roundToInt

/**
 * A Evmerel-styled progress indicator that displays [current] out of [total].
 * The visual layout (counter position, bar position, clip) is determined by [size].
 *
 * - [ProgressDimensions.LARGE] / [ProgressDimensions.MEDIUM]: progress bar on the left,
 *   fraction counter ("x/y") on the right.
 * - [ProgressDimensions.SMALL]: cap counters on both ends of the bar.
 * - [ProgressDimensions.X_SMALL]: counter centered above the bar; the bar is left out
 *   when [hideBar] is `true`.
 *
 * Bar colors are resolved from [EvmerelComponent.borderDefaultColors].
 * Counter labels use [EvmerelTypography.p16] (medium sizes), [EvmerelTypography.h7] (small size)
 * or [EvmerelTypography.h8] (extra small size).
 *
 * @param testTag Passed to the container and bar test tags. See [automationTag].
 */
@Composable
fun ProgressIndicatorItem(
    current: Float,
    total: Float,
    size: ProgressDimensions,
    showCounter: Boolean = true,
    hideBar: Boolean = false,
    clip: Boolean = false,
    testTag: String = "",
) {
    // The when is exhaustive over the four sizes, so a new ProgressDimensions entry stops
    // compilation here until it gets a layout. hideBar is used only by the X_SMALL layout, and the
    // size argument is passed on only for LARGE and MEDIUM.
    when (size) {
        ProgressDimensions.LARGE, ProgressDimensions.MEDIUM -> ProgressIndicatorEndCounter(
            current,
            total,
            size,
            showCounter,
            clip,
            testTag,
        )

        // Arguments follow the callee's order (clip before showCounter), which differs from the
        // other two calls. Swapping them would still compile, because both are Boolean.
        ProgressDimensions.SMALL -> ProgressIndicatorSidedCounter(
            current,
            total,
            clip,
            showCounter,
            testTag,
        )

        ProgressDimensions.X_SMALL -> ProgressIndicatorTopCounter(
            current,
            total,
            showCounter,
            hideBar,
            clip,
            testTag,
        )
    }
}

/**
 * Lays out the bar and the counter in one row. The bar takes its height from size.size, and
 * weight(1f) gives it all the width left after the optional counter and the 2dp side padding.
 */
@Composable
private fun ProgressIndicatorEndCounter(
    current: Float,
    total: Float,
    size: ProgressDimensions,
    showCounter: Boolean,
    clip: Boolean,
    testTag: String = "",
) {
    val indicator = TestTags.ProgressIndicator
    Row(
        modifier = Modifier
            .automationTag(indicator.container(testTag))
            .fillMaxWidth()
            .padding(horizontal = 2.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fill is current rounded to an Int, divided by total as a Float. For example, 2.6 of
        // 4 becomes 3 / 4f = 0.75, while total itself is not rounded. remember keyed on both
        // values keeps the same lambda across recompositions until either value changes. Clip
        // comes after height and weight, so the rounded corners apply to the sized bar.
        LinearProgressIndicator(
            progress = remember(current, total) { { (current.roundToInt() / total) } },
            modifier = Modifier
                .automationTag(indicator.bar(testTag))
                .height(size.size)
                .weight(1f)
                .then(if (clip) Modifier.clip(RoundedCornerShape(Radius.MEDIUM)) else Modifier),
            color = EvmerelComponent.borderDefaultColors.secondary,
            trackColor = EvmerelComponent.borderDefaultColors.primary,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
        // This counter rounds both values directly, so 3f and 4f read "3/4". The other two layouts
        // format their numbers through indicatorCount instead.
        if (showCounter) Text(
            text = "${current.roundToInt()}/${total.roundToInt()}",
            modifier = Modifier
                .padding(start = 8.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p16,
        )
    }
}

/**
 * Colors are set before any item is composed, since every item reads its colors through
 * EvmerelComponent.
 */
@Composable
private fun ProgressIndicatorPreview() {
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Spacer below has padding of spaced.dp on every side and no content, so it takes
        // 16dp of vertical space between items.
        val spaced = 8
        ProgressIndicatorItem(
            current = 3f,
            total = 4f,
            size = ProgressDimensions.LARGE,
        )
        Spacer(modifier = Modifier.padding(spaced.dp))
        ProgressIndicatorItem(
            current = 3f,
            total = 4f,
            size = ProgressDimensions.MEDIUM,
        )
        Spacer(modifier = Modifier.padding(spaced.dp))
        ProgressIndicatorItem(
            current = 3f,
            total = 4f,
            size = ProgressDimensions.SMALL,
        )
        Spacer(modifier = Modifier.padding(spaced.dp))
        // The three X_SMALL items cover counter with bar, bar alone (showCounter false) and
        // counter alone (hideBar true).
        ProgressIndicatorItem(
            current = 3f,
            total = 4f,
            size = ProgressDimensions.X_SMALL,
            showCounter = true,
            hideBar = false,
            clip = false,
        )
        Spacer(modifier = Modifier.padding(spaced.dp))
        ProgressIndicatorItem(
            current = 3f,
            total = 4f,
            size = ProgressDimensions.X_SMALL,
            showCounter = false,
            hideBar = false,
            clip = false,
        )
        Spacer(modifier = Modifier.padding(spaced.dp))
        ProgressIndicatorItem(
            current = 3f,
            total = 4f,
            size = ProgressDimensions.X_SMALL,
            showCounter = true,
            hideBar = true,
            clip = false,
        )
    }
}

/**
 * Puts the current value before the bar and the total after it, and shows or hides both labels
 * together with showCounter. The bar always uses the SMALL height and, unlike the end-counter
 * layout, the selected border color for its fill.
 */
@Composable
private fun ProgressIndicatorSidedCounter(
    current: Float,
    total: Float,
    clip: Boolean,
    showCounter: Boolean,
    testTag: String = "",
) {
    val indicator = TestTags.ProgressIndicator
    Row(
        modifier = Modifier
            .automationTag(indicator.container(testTag))
            .fillMaxWidth()
            .padding(horizontal = 2.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showCounter) Text(
            text = current.indicatorCount,
            modifier = Modifier
                .padding(end = 8.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h7,
        )
        // Same fill formula and keyed remember as the end-counter layout. weight(1f) lets the bar
        // shrink to fit between the two labels.
        LinearProgressIndicator(
            progress = remember(current, total) { { (current.roundToInt() / total) } },
            modifier = Modifier
                .automationTag(indicator.bar(testTag))
                .height(ProgressDimensions.SMALL.size)
                .weight(1f)
                .then(if (clip) Modifier.clip(RoundedCornerShape(Radius.MEDIUM)) else Modifier),
            color = EvmerelComponent.borderDefaultColors.selected,
            trackColor = EvmerelComponent.borderDefaultColors.primary,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
        if (showCounter) Text(
            text = total.indicatorCount,
            modifier = Modifier
                .padding(start = 8.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h7,
        )
    }
}

/**
 * Stacks the counter label above the bar, centered horizontally. Either part can be left out: with
 * showCounter false and hideBar true, only the tagged empty column is composed.
 */
@Composable
private fun ProgressIndicatorTopCounter(
    current: Float,
    total: Float,
    showCounter: Boolean,
    hideBar: Boolean,
    clip: Boolean,
    testTag: String = "",
) {
    val indicator = TestTags.ProgressIndicator
    Column(
        modifier = Modifier
            .automationTag(indicator.container(testTag))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label sits on the overlay background color at 60% alpha with inverse foreground
        // text. The background is applied before the padding, so the tinted area includes the
        // SMALL_2X padding.
        if (showCounter) Text(
            text = "${current.indicatorCount} | ${total.indicatorCount}",
            modifier = Modifier
                .background(
                    color = EvmerelComponent.backgroundDefaultColors.overlay.copy(
                        alpha = 0.6f
                    )
                )
                .padding(
                    Dimensions.SMALL_2X,
                ),
            color = EvmerelComponent.foregroundInverseColors.primary,
            style = EvmerelTypography.h8,
        )
        // Padding comes before height, so the X_SMALL height applies to the bar inside the side
        // and top insets, and the clip rounds only that inner bar. The automation bar tag exists
        // only when the bar is shown.
        if (!hideBar) LinearProgressIndicator(
            progress = remember(current, total) { { (current.roundToInt() / total) } },
            modifier = Modifier
                .automationTag(indicator.bar(testTag))
                .fillMaxWidth()
                .padding(
                    start = Dimensions.SMALL_3X,
                    top = Dimensions.SMALL,
                    end = Dimensions.SMALL_3X
                )
                .height(ProgressDimensions.X_SMALL.size)
                .then(if (clip) Modifier.clip(RoundedCornerShape(Radius.MEDIUM)) else Modifier),
            color = EvmerelComponent.borderDefaultColors.selected,
            trackColor = EvmerelComponent.borderDefaultColors.primary,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }
}
